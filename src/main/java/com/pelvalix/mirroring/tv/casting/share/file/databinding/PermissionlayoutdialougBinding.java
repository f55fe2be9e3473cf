/*
 * Wraps the permissionlayoutdialoug layout: four TextViews and one LottieAnimationView under a
 * ConstraintLayout root. inflate creates the views from that layout and calls bind. bind checks
 * each ID in declaration order and builds the object only when all five are present. Callers then
 * reach the views through final public fields instead of repeated lookups, and getRoot gives the
 * tree to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class PermissionlayoutdialougBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dis1;

  @NonNull
  public final TextView dis2;

  @NonNull
  public final TextView permissionallow;

  /**
   * Typed as Lottie's animation view, so the view with this ID must be of that class; a plain
   * ImageView there fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView permissionimg;

  @NonNull
  public final TextView textpremissiontitle;

  private PermissionlayoutdialougBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dis1,
      @NonNull TextView dis2, @NonNull TextView permissionallow,
      @NonNull LottieAnimationView permissionimg, @NonNull TextView textpremissiontitle) {
    this.rootView = rootView;
    this.dis1 = dis1;
    this.dis2 = dis2;
    this.permissionallow = permissionallow;
    this.permissionimg = permissionimg;
    this.textpremissiontitle = textpremissiontitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionlayoutdialougBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionlayoutdialougBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.permissionlayoutdialoug, parent, false);
    // Attaching after inflation rather than through the inflater gives one code path for both
    // cases. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionlayoutdialougBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = AppResources.id.dis1;
      TextView dis1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dis1 == null) {
        break missingId;
      }

      id = AppResources.id.dis2;
      TextView dis2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dis2 == null) {
        break missingId;
      }

      id = AppResources.id.permissionallow;
      TextView permissionallow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionallow == null) {
        break missingId;
      }

      // The cast runs before the null check, so a view of another type with this ID throws
      // ClassCastException instead of reaching the missing-ID error.
      id = AppResources.id.permissionimg;
      LottieAnimationView permissionimg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (permissionimg == null) {
        break missingId;
      }

      id = AppResources.id.textpremissiontitle;
      TextView textpremissiontitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textpremissiontitle == null) {
        break missingId;
      }

      return new PermissionlayoutdialougBinding((ConstraintLayout) rootView, dis1, dis2,
          permissionallow, permissionimg, textpremissiontitle);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
