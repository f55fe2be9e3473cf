/*
 * Gives typed access to the views of the activity_in_app_two_play_screen layout. inflate builds
 * the view tree from that resource and passes its root to bind. bind fetches each required child
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When all are found, one instance is built whose public
 * fields and getRoot all refer into that single tree.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

/**
 * The constructor is private, so instances come only from bind. Fields are final and are set once
 * from the views found in one inflated tree.
 */
public final class ActivityInAppTwoPlayScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bestText;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * The field is typed as LottieAnimationView, so the element with id continueBtn must be of that
   * type, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView continueBtn;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout lifeTimeBtn;

  @NonNull
  public final TextView lifeTimePrice;

  /**
   * This field is not found by id. bind stores the root here, so main and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout monthlyBtn;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView payOnce;

  /**
   * The field is filled from the id premium_text; the field name drops the underscore.
   */
  @NonNull
  public final TextView premiumText;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The constructor stores its arguments without checks, trusting bind to pass them non-null and
   * in parameter order.
   */
  private ActivityInAppTwoPlayScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bestText, @NonNull AppCompatImageView bgImage,
      @NonNull ConstraintLayout btnLayout, @NonNull AppCompatImageView closeBtn,
      @NonNull LottieAnimationView continueBtn, @NonNull TextView freeText,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout6,
      @NonNull LinearLayout lifeTimeBtn, @NonNull TextView lifeTimePrice,
      @NonNull ConstraintLayout main, @NonNull LinearLayout monthlyBtn,
      @NonNull TextView monthlyPrice, @NonNull TextView payOnce, @NonNull TextView premiumText,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.bestText = bestText;
    this.bgImage = bgImage;
    this.btnLayout = btnLayout;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.freeText = freeText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.lifeTimeBtn = lifeTimeBtn;
    this.lifeTimePrice = lifeTimePrice;
    this.main = main;
    this.monthlyBtn = monthlyBtn;
    this.monthlyPrice = monthlyPrice;
    this.payOnce = payOnce;
    this.premiumText = premiumText;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root given at construction, the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityInAppTwoPlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppTwoPlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which bind
    // needs. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_in_app_two_play_screen, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppTwoPlayScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bestText;
      // The helper searches only below rootView and yields null when nothing there has this id.
      TextView bestText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bestText == null) {
        break missingId;
      }

      id = R.id.bgImage;
      AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ConstraintLayout btnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LottieAnimationView continueBtn = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.lifeTimeBtn;
      LinearLayout lifeTimeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeBtn == null) {
        break missingId;
      }

      id = R.id.lifeTimePrice;
      TextView lifeTimePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePrice == null) {
        break missingId;
      }

      // The root is used directly because the lookup helper never checks the root itself. No break
      // can come from this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyBtn;
      LinearLayout monthlyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.payOnce;
      TextView payOnce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payOnce == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      // For example, if every earlier view exists but scrollView2 does not, the break leaves id
      // equal to R.id.scrollView2, and that name appears in the exception.
      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The views go in by position. Several share a type, such as the six LinearLayouts, so the
      // order must match the constructor exactly or fields bind to the wrong views.
      return new ActivityInAppTwoPlayScreenBinding((ConstraintLayout) rootView, bestText, bgImage,
          btnLayout, closeBtn, continueBtn, freeText, layout1, layout2, layout3, layout4, layout5,
          layout6, lifeTimeBtn, lifeTimePrice, main, monthlyBtn, monthlyPrice, payOnce,
          premiumText, scrollView2);
    }
    // This is reached only after a break. getResourceName gives the readable name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means inflate and bind never return an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
