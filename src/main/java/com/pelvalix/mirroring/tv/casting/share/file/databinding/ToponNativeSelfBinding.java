/*
 * Binds the topon_native_self layout, a RelativeLayout root, to a holder exposing thirteen child
 * views: seven TextViews, two ImageViews, one ATNativeImageView and three FrameLayouts. inflate
 * builds the tree and hands the root to bind. bind checks all thirteen ids in field declaration
 * order and returns a holder only when each is present, throwing on the first that is not. Every
 * field is final and non-null once built, so callers can use any view without null checks.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.nativead.api.ATNativeImageView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class ToponNativeSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nativeAdClose;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdDomain;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final TextView nativeAdInstallBtn;

  /**
   * The only child typed as ATNativeImageView; the cast in bind fails if the layout declares an
   * unrelated view class for native_ad_logo.
   */
  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final FrameLayout nativeAdLogoContainer;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeAdWarning;

  /**
   * Typed as a TextView rather than an image view, so code using it sets text on it, not a
   * drawable.
   */
  @NonNull
  public final TextView nativeAdvertiserIcon;

  /**
   * Typed only as FrameLayout, so callers get a container here, not an ImageView; the same holds
   * for nativeImage below.
   */
  @NonNull
  public final FrameLayout nativeIcon;

  @NonNull
  public final FrameLayout nativeImage;

  @NonNull
  public final ImageView nativeSelfAdlogo;

  private ToponNativeSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nativeAdClose,
      @NonNull TextView nativeAdDesc, @NonNull TextView nativeAdDomain,
      @NonNull TextView nativeAdFrom, @NonNull TextView nativeAdInstallBtn,
      @NonNull ATNativeImageView nativeAdLogo, @NonNull FrameLayout nativeAdLogoContainer,
      @NonNull TextView nativeAdTitle, @NonNull TextView nativeAdWarning,
      @NonNull TextView nativeAdvertiserIcon, @NonNull FrameLayout nativeIcon,
      @NonNull FrameLayout nativeImage, @NonNull ImageView nativeSelfAdlogo) {
    this.rootView = rootView;
    this.nativeAdClose = nativeAdClose;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdDomain = nativeAdDomain;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdLogoContainer = nativeAdLogoContainer;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdWarning = nativeAdWarning;
    this.nativeAdvertiserIcon = nativeAdvertiserIcon;
    this.nativeIcon = nativeIcon;
    this.nativeImage = nativeImage;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToponNativeSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToponNativeSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The root is attached solely by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.topon_native_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToponNativeSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirteen lookups follow, each storing its id before searching. If native_ad_logo and
    // native_image were both absent, the block exits at the sixth lookup with id set to
    // AppResources.id.native_ad_logo, and native_image is never checked.
    missingId: {
      id = AppResources.id.native_ad_close;
      ImageView nativeAdClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClose == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_desc;
      TextView nativeAdDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_domain;
      TextView nativeAdDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDomain == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_from;
      TextView nativeAdFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_logo;
      // The cast requires the found view to be an ATNativeImageView or a subclass. A view of
      // another class with this id throws ClassCastException instead of being reported as missing.
      ATNativeImageView nativeAdLogo = (ATNativeImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_logo_container;
      FrameLayout nativeAdLogoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogoContainer == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_title;
      TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_warning;
      TextView nativeAdWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdWarning == null) {
        break missingId;
      }

      id = AppResources.id.native_advertiser_icon;
      TextView nativeAdvertiserIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiserIcon == null) {
        break missingId;
      }

      id = AppResources.id.native_icon;
      FrameLayout nativeIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = AppResources.id.native_image;
      FrameLayout nativeImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeImage == null) {
        break missingId;
      }

      id = AppResources.id.native_self_adlogo;
      ImageView nativeSelfAdlogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declaration
      // order. Adding a view means updating the field, the constructor and this call together.
      return new ToponNativeSelfBinding((RelativeLayout) rootView, nativeAdClose, nativeAdDesc,
          nativeAdDomain, nativeAdFrom, nativeAdInstallBtn, nativeAdLogo, nativeAdLogoContainer,
          nativeAdTitle, nativeAdWarning, nativeAdvertiserIcon, nativeIcon, nativeImage,
          nativeSelfAdlogo);
    }
    // getResourceName resolves the id left by the failed lookup, so the exception names that
    // view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
