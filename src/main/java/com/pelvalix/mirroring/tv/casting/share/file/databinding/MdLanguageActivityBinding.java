/*
 * Ties the md_language_activity layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads end in bind, and callers holding an already inflated tree can
 * call bind directly. bind finds every required child by id in a fixed order and builds a nested
 * ToponNativeSelfBinding for the native_selfrender_view subtree. It throws a NullPointerException
 * naming the first id it cannot find. The result only stores references, so its fields point at
 * the live views of one inflated tree.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout flAdplaceholderLanguages;

  @NonNull
  public final RecyclerView langRecyclerId;

  @NonNull
  public final LinearLayout nativeAdLayoutLanguages;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Unlike the other fields this is a binding object, not a view; its own fields cover the
   * children inside the native_selfrender_view subtree.
   */
  @NonNull
  public final ToponNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final ShimmerFrameLayout shimmerAnimationExit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all of its references have been found
   * non-null.
   */
  private MdLanguageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
      @NonNull FrameLayout flAdplaceholderLanguages, @NonNull RecyclerView langRecyclerId,
      @NonNull LinearLayout nativeAdLayoutLanguages, @NonNull ATNativeView nativeAdView,
      @NonNull ToponNativeSelfBinding nativeSelfrenderView,
      @NonNull ShimmerFrameLayout shimmerAnimationExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.flAdplaceholderLanguages = flAdplaceholderLanguages;
    this.langRecyclerId = langRecyclerId;
    this.nativeAdLayoutLanguages = nativeAdLayoutLanguages;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.shimmerAnimationExit = shimmerAnimationExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the addView below, so the returned view is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.md_language_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdLanguageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so if both buttonNext and tvTitle are absent the error names
    // buttonNext.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder_languages;
      FrameLayout flAdplaceholderLanguages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderLanguages == null) {
        break missingId;
      }

      id = R.id.lang_recycler_id;
      RecyclerView langRecyclerId = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (langRecyclerId == null) {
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
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // A required view missing inside the nested subtree throws from ToponNativeSelfBinding.bind,
      // before the shimmer and title ids are checked.
      ToponNativeSelfBinding binding_nativeSelfrenderView = ToponNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.shimmer_animation_exit;
      ShimmerFrameLayout shimmerAnimationExit = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAnimationExit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new MdLanguageActivityBinding((ConstraintLayout) rootView, buttonNext,
          flAdplaceholderLanguages, langRecyclerId, nativeAdLayoutLanguages, nativeAdView,
          binding_nativeSelfrenderView, shimmerAnimationExit, tvTitle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable id such as one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
