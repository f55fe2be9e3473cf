/*
 * Collects typed references to the twenty-five named views of the
 * activity_screen_and_web_mirroring layout, several of them from libraries: Lottie animation
 * views, an ATNativeView, a ShimmerFrameLayout and an included layout wrapped in its own
 * ToponNativeSelfBinding. inflate builds the tree and passes its root to bind. bind looks up each
 * id in a fixed order, binds the included layout through its own bind when it reaches it, and
 * calls the private constructor only after all twenty-five succeed. The final fields tie an
 * instance to one tree, and getRoot exposes its top ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityScreenAndWebMirroringBinding implements ViewBinding {
  /**
   * Top of the inflated tree; private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSmartTv;

  @NonNull
  public final LottieAnimationView animWebMirroring;

  /**
   * Declared as a plain ImageView, unlike imgflootingtools below, which is a LottieAnimationView;
   * the cast in bind must match whatever element the layout uses for this id.
   */
  @NonNull
  public final ImageView animflootingtools;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closePrimum;

  @NonNull
  public final FrameLayout flAdplaceholderLanguages;

  @NonNull
  public final ConstraintLayout floortingtools;

  @NonNull
  public final AppCompatImageView imgSmartTv;

  @NonNull
  public final AppCompatImageView imgWebMirroring;

  @NonNull
  public final LottieAnimationView imgflootingtools;

  @NonNull
  public final ImageView infoicon;

  @NonNull
  public final ConstraintLayout layoutSmartTv;

  @NonNull
  public final ConstraintLayout layoutWebMirroring;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout nativeAdLayoutLanguages;

  /**
   * Typed as ATNativeView, so the layout element with this id must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds a nested binding rather than a View, so the included layout's own views are reached
   * through this field's members, and its root through its getRoot.
   */
  @NonNull
  public final ToponNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutLanguages;

  @NonNull
  public final TextView tvSmartTv1;

  @NonNull
  public final TextView tvSmartTv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebMirroring1;

  @NonNull
  public final TextView tvWebMirroring2;

  @NonNull
  public final TextView tvflootingtools;

  @NonNull
  public final TextView tvflootingtools2;

  /**
   * Private; bind is its only caller and supplies all twenty-five views plus the root, each
   * already checked for null.
   */
  private ActivityScreenAndWebMirroringBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSmartTv, @NonNull LottieAnimationView animWebMirroring,
      @NonNull ImageView animflootingtools, @NonNull ImageView backBtn,
      @NonNull ImageView closePrimum, @NonNull FrameLayout flAdplaceholderLanguages,
      @NonNull ConstraintLayout floortingtools, @NonNull AppCompatImageView imgSmartTv,
      @NonNull AppCompatImageView imgWebMirroring, @NonNull LottieAnimationView imgflootingtools,
      @NonNull ImageView infoicon, @NonNull ConstraintLayout layoutSmartTv,
      @NonNull ConstraintLayout layoutWebMirroring, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout nativeAdLayoutLanguages, @NonNull ATNativeView nativeAdView,
      @NonNull ToponNativeSelfBinding nativeSelfrenderView,
      @NonNull ShimmerFrameLayout shimmerLayoutLanguages, @NonNull TextView tvSmartTv1,
      @NonNull TextView tvSmartTv2, @NonNull TextView tvTitle, @NonNull TextView tvWebMirroring1,
      @NonNull TextView tvWebMirroring2, @NonNull TextView tvflootingtools,
      @NonNull TextView tvflootingtools2) {
    this.rootView = rootView;
    this.animSmartTv = animSmartTv;
    this.animWebMirroring = animWebMirroring;
    this.animflootingtools = animflootingtools;
    this.backBtn = backBtn;
    this.closePrimum = closePrimum;
    this.flAdplaceholderLanguages = flAdplaceholderLanguages;
    this.floortingtools = floortingtools;
    this.imgSmartTv = imgSmartTv;
    this.imgWebMirroring = imgWebMirroring;
    this.imgflootingtools = imgflootingtools;
    this.infoicon = infoicon;
    this.layoutSmartTv = layoutSmartTv;
    this.layoutWebMirroring = layoutWebMirroring;
    this.linearLayout4 = linearLayout4;
    this.nativeAdLayoutLanguages = nativeAdLayoutLanguages;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.shimmerLayoutLanguages = shimmerLayoutLanguages;
    this.tvSmartTv1 = tvSmartTv1;
    this.tvSmartTv2 = tvSmartTv2;
    this.tvTitle = tvTitle;
    this.tvWebMirroring1 = tvWebMirroring1;
    this.tvWebMirroring2 = tvWebMirroring2;
    this.tvflootingtools = tvflootingtools;
    this.tvflootingtools2 = tvflootingtools2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenAndWebMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenAndWebMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent and bind would receive the wrong root; the parent is still supplied so its layout
    // params apply.
    View root = inflater.inflate(R.layout.activity_screen_and_web_mirroring, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, since it is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenAndWebMirroringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup stores its id first, so a break leaves id naming the first view not found; with
    // several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.animSmartTv;
      // A view that has this id but is not a LottieAnimationView makes the cast throw
      // ClassCastException before any null check runs.
      LottieAnimationView animSmartTv = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animSmartTv == null) {
        break missingId;
      }

      id = R.id.animWebMirroring;
      LottieAnimationView animWebMirroring = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animWebMirroring == null) {
        break missingId;
      }

      id = R.id.animflootingtools;
      ImageView animflootingtools = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animflootingtools == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closePrimum;
      ImageView closePrimum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePrimum == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder_languages;
      FrameLayout flAdplaceholderLanguages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderLanguages == null) {
        break missingId;
      }

      id = R.id.floortingtools;
      ConstraintLayout floortingtools = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floortingtools == null) {
        break missingId;
      }

      id = R.id.imgSmartTv;
      AppCompatImageView imgSmartTv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSmartTv == null) {
        break missingId;
      }

      id = R.id.imgWebMirroring;
      AppCompatImageView imgWebMirroring = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWebMirroring == null) {
        break missingId;
      }

      id = R.id.imgflootingtools;
      LottieAnimationView imgflootingtools = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgflootingtools == null) {
        break missingId;
      }

      id = R.id.infoicon;
      ImageView infoicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoicon == null) {
        break missingId;
      }

      id = R.id.layoutSmartTv;
      ConstraintLayout layoutSmartTv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartTv == null) {
        break missingId;
      }

      id = R.id.layoutWebMirroring;
      ConstraintLayout layoutWebMirroring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWebMirroring == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutLanguages;
      LinearLayout nativeAdLayoutLanguages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutLanguages == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = (ATNativeView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Fetched as a plain View because it is only handed on to ToponNativeSelfBinding.bind below,
      // which does its own typing.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's children itself and can throw its own
      // missing-view exception naming an id inside that layout; if it throws, the lookups for
      // shimmerLayoutLanguages and every view after it are never reached.
      ToponNativeSelfBinding binding_nativeSelfrenderView = ToponNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.shimmerLayoutLanguages;
      ShimmerFrameLayout shimmerLayoutLanguages = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutLanguages == null) {
        break missingId;
      }

      id = R.id.tvSmartTv1;
      TextView tvSmartTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmartTv1 == null) {
        break missingId;
      }

      id = R.id.tvSmartTv2;
      TextView tvSmartTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmartTv2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWebMirroring1;
      TextView tvWebMirroring1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMirroring1 == null) {
        break missingId;
      }

      id = R.id.tvWebMirroring2;
      TextView tvWebMirroring2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMirroring2 == null) {
        break missingId;
      }

      id = R.id.tvflootingtools;
      TextView tvflootingtools = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvflootingtools == null) {
        break missingId;
      }

      id = R.id.tvflootingtools2;
      TextView tvflootingtools2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvflootingtools2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout, and the nested binding, not the raw View, is passed for
      // nativeSelfrenderView.
      return new ActivityScreenAndWebMirroringBinding((ConstraintLayout) rootView, animSmartTv,
          animWebMirroring, animflootingtools, backBtn, closePrimum, flAdplaceholderLanguages,
          floortingtools, imgSmartTv, imgWebMirroring, imgflootingtools, infoicon, layoutSmartTv,
          layoutWebMirroring, linearLayout4, nativeAdLayoutLanguages, nativeAdView,
          binding_nativeSelfrenderView, shimmerLayoutLanguages, tvSmartTv1, tvSmartTv2, tvTitle,
          tvWebMirroring1, tvWebMirroring2, tvflootingtools, tvflootingtools2);
    }
    // Resolves the integer id to its "package:id/name" form for the message. For example, if every
    // view up to back_btn is found but closePrimum is missing, id holds R.id.closePrimum and the
    // exception names closePrimum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
