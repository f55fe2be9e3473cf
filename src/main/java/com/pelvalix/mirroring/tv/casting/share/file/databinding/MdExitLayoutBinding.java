/*
 * Binds layout md_exit_layout: two buttons, a LinearLayout, a FrameLayout, an ATNativeView, a
 * ShimmerFrameLayout, and an included view wrapped in its own ToponNativeSelfBinding. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each ID in order and
 * either returns an instance with every field set or throws naming the first missing ID.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.nativead.api.ATNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdExitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout exitLayoutId;

  @NonNull
  public final FrameLayout flAdplaceholderExit;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it from
   * the view found under native_selfrender_view.
   */
  @NonNull
  public final ToponNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final Button ok;

  @NonNull
  public final ShimmerFrameLayout shimmerAnimationExit;

  private MdExitLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout exitLayoutId, @NonNull FrameLayout flAdplaceholderExit,
      @NonNull ATNativeView nativeAdView, @NonNull ToponNativeSelfBinding nativeSelfrenderView,
      @NonNull Button ok, @NonNull ShimmerFrameLayout shimmerAnimationExit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exitLayoutId = exitLayoutId;
    this.flAdplaceholderExit = flAdplaceholderExit;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.ok = ok;
    this.shimmerAnimationExit = shimmerAnimationExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the add happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.md_exit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdExitLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit_layout_id;
      LinearLayout exitLayoutId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitLayoutId == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder_exit;
      FrameLayout flAdplaceholderExit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderExit == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = (ATNativeView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Fetched as a plain View with no cast; only the null check is done here before the view is
      // handed to ToponNativeSelfBinding.bind.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // Nothing here catches what ToponNativeSelfBinding.bind throws, so such an exception leaves
      // this method directly, bypassing the missing-ID message, and the ok and shimmer lookups
      // never run.
      ToponNativeSelfBinding binding_nativeSelfrenderView = ToponNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.ok;
      Button ok = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.shimmer_animation_exit;
      ShimmerFrameLayout shimmerAnimationExit =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerAnimationExit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the other arguments are the views and
      // the nested binding resolved above, in constructor order.
      return new MdExitLayoutBinding((ConstraintLayout) rootView, cancel, exitLayoutId,
          flAdplaceholderExit, nativeAdView, binding_nativeSelfrenderView, ok, shimmerAnimationExit);
    }
    // On any break, id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
