/*
 * Binds the md_activity_how_to layout to a holder of eleven typed child views, including a
 * ViewPager2, a DotsIndicator from the viewpagerdotsindicator library, two ad-related containers
 * and several text and image views, under a ConstraintLayout root. inflate creates the tree from
 * the layout and passes the root to bind. bind looks up every id in a fixed order and either
 * returns a holder in which each field is set, or throws for the first id it cannot find.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.mirroring.tv.casting.share.file.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class MdActivityHowToBinding implements ViewBinding {
  /**
   * This is the root as passed to bind, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayoutIt;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout nativeAdLayoutLanguages;

  /**
   * nextBt is a TextView, while nextBt1 below is an ImageView. They are separate ids, next_bt and
   * next_bt1, and each has its own cast in bind.
   */
  @NonNull
  public final TextView nextBt;

  @NonNull
  public final ImageView nextBt1;

  @NonNull
  public final ImageView prevBt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The constructor is private, so only bind creates instances, after checking all eleven views
   * for null.
   */
  private MdActivityHowToBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayoutIt, @NonNull TextView adText, @NonNull ImageView backBtn,
      @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout nativeAdLayoutLanguages,
      @NonNull TextView nextBt, @NonNull ImageView nextBt1, @NonNull ImageView prevBt,
      @NonNull TextView textView2, @NonNull TextView tvSkip, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.adLayoutIt = adLayoutIt;
    this.adText = adText;
    this.backBtn = backBtn;
    this.dotsIndicator = dotsIndicator;
    this.nativeAdLayoutLanguages = nativeAdLayoutLanguages;
    this.nextBt = nextBt;
    this.nextBt1 = nextBt1;
    this.prevBt = prevBt;
    this.textView2 = textView2;
    this.tvSkip = tvSkip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdActivityHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so parent can only provide layout params; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.md_activity_how_to, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityHowToBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. For example, if both dotsIndicator
    // and viewPager2 are absent, the message names dotsIndicator because it is checked first.
    missingId: {
      id = R.id.ad_layout_it;
      FrameLayout adLayoutIt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayoutIt == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      // back_btn is also used by other layouts' bindings. The search only covers descendants of
      // this rootView, so those other uses do not clash here.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutLanguages;
      LinearLayout nativeAdLayoutLanguages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutLanguages == null) {
        break missingId;
      }

      id = R.id.next_bt;
      TextView nextBt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.next_bt1;
      ImageView nextBt1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextBt1 == null) {
        break missingId;
      }

      id = R.id.prev_bt;
      ImageView prevBt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prevBt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // ViewPager2 is the last lookup, so it only runs once the ten views before it have been
      // found.
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout; that
      // check happens only after every child lookup has passed.
      return new MdActivityHowToBinding((ConstraintLayout) rootView, adLayoutIt, adText, backBtn,
          dotsIndicator, nativeAdLayoutLanguages, nextBt, nextBt1, prevBt, textView2, tvSkip,
          viewPager2);
    }
    // The exception message is built from the resource name of the id that failed, which makes the
    // absent view identifiable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
