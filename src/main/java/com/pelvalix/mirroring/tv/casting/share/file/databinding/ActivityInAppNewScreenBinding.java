/*
 * Wraps the layout activity_in_app_new_screen in a holder with fourteen public final fields plus
 * the private root. bind resolves thirteen of them by id in a fixed order and stops at the first
 * absent view, reporting it through a NullPointerException. The field main is not looked up; it is
 * the root itself. inflate creates the tree and hands its root to bind, and bind can also wrap a
 * tree that is already inflated.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityInAppNewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout constrant1;

  @NonNull
  public final ConstraintLayout constrant2;

  @NonNull
  public final ConstraintLayout constrant3;

  @NonNull
  public final LottieAnimationView freTrialBtn;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView line;

  /**
   * Refers to the same ConstraintLayout object as rootView and getRoot(); bind assigns it from the
   * root without a search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView showOtherPlayBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView thenFreeTrial;

  private ActivityInAppNewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout constrant1,
      @NonNull ConstraintLayout constrant2, @NonNull ConstraintLayout constrant3,
      @NonNull LottieAnimationView freTrialBtn, @NonNull TextView freeText,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView line,
      @NonNull ConstraintLayout main, @NonNull TextView showOtherPlayBtn,
      @NonNull TextView textView11, @NonNull TextView thenFreeTrial) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.constrant1 = constrant1;
    this.constrant2 = constrant2;
    this.constrant3 = constrant3;
    this.freTrialBtn = freTrialBtn;
    this.freeText = freeText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.line = line;
    this.main = main;
    this.showOtherPlayBtn = showOtherPlayBtn;
    this.textView11 = textView11;
    this.thenFreeTrial = thenFreeTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppNewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppNewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_in_app_new_screen, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppNewScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in ASCII order of the id names, so when several views are missing, the earliest
    // in that order is reported. For example, if closeBtn and constrant1 resolve but constrant2
    // does not, the break leaves id equal to R.id.constrant2, and none of the later lookups run.
    missingId: {
      id = R.id.closeBtn;
      // Each cast requires the element with this id to be of the declared type or a subclass;
      // otherwise ClassCastException is thrown instead of the missing-view error.
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constrant1;
      ConstraintLayout constrant1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrant1 == null) {
        break missingId;
      }

      id = R.id.constrant2;
      ConstraintLayout constrant2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrant2 == null) {
        break missingId;
      }

      id = R.id.constrant3;
      ConstraintLayout constrant3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrant3 == null) {
        break missingId;
      }

      id = R.id.freTrialBtn;
      LottieAnimationView freTrialBtn = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (freTrialBtn == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This step cannot break out, because rootView is the non-null argument. id still holds
      // R.id.line here, which is harmless because the next step overwrites it before any further
      // check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.showOtherPlayBtn;
      TextView showOtherPlayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showOtherPlayBtn == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.thenFreeTrial;
      TextView thenFreeTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thenFreeTrial == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityInAppNewScreenBinding((ConstraintLayout) rootView, closeBtn, constrant1,
          constrant2, constrant3, freTrialBtn, freeText, img1, img2, img3, line, main,
          showOtherPlayBtn, textView11, thenFreeTrial);
    }
    // Reached only through a break; the full resource name in the message tells which layout
    // element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
