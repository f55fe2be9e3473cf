/*
 * Binds a layout that nests an ATNativeView and an included self-render section inside a
 * ConstraintLayout root. bind first finds the ATNativeView, then finds the included section's root
 * as a plain View and wraps it in a ToponNativeSelfBinding. That section's own children are
 * therefore resolved by that class's bind. The inflate overloads inflate layout_native_selflayot
 * and end in bind.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.nativead.api.ATNativeView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class LayoutNativeSelflayotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ATNativeView nativeAdView2;

  /**
   * A nested binding rather than a view, built by ToponNativeSelfBinding.bind from the included
   * section's root.
   */
  @NonNull
  public final ToponNativeSelfBinding nativeSelfrenderView;

  private LayoutNativeSelflayotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ATNativeView nativeAdView2, @NonNull ToponNativeSelfBinding nativeSelfrenderView) {
    this.rootView = rootView;
    this.nativeAdView2 = nativeAdView2;
    this.nativeSelfrenderView = nativeSelfrenderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelflayotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = AppResources.id.native_ad_view2;
      ATNativeView nativeAdView2 = (ATNativeView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView2 == null) {
        break missingId;
      }

      id = AppResources.id.native_selfrender_view;
      // Found as a plain View because only its presence is checked here; typing its children is
      // left to ToponNativeSelfBinding.bind.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // Runs only after the include root is found, so a missing native_selfrender_view is reported
      // by this method. Anything thrown from the nested bind propagates unchanged.
      ToponNativeSelfBinding binding_nativeSelfrenderView = ToponNativeSelfBinding.bind(nativeSelfrenderView);

      return new LayoutNativeSelflayotBinding((ConstraintLayout) rootView, nativeAdView2,
          binding_nativeSelfrenderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNativeSelflayotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSelflayotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_native_selflayot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
