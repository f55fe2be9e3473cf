/*
 * Holds typed references to the views of the activity_transparent layout: a ConstraintLayout root,
 * two ImageViews and three TextViews. Both inflate overloads end in bind, and a caller with an
 * already inflated root can call bind directly. Bind looks each child up by id and throws, naming
 * the first id it cannot find, so a returned instance has every field set.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class ActivityTransparentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which overrides the ViewBinding method with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConnectToWifi;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView thumbnailIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConnectToWifi, @NonNull ImageView imgLine,
      @NonNull ImageView thumbnailIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnectToWifi = btnConnectToWifi;
    this.imgLine = imgLine;
    this.thumbnailIcon = thumbnailIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout params and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params, and
    // addView attaches it afterwards. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(AppResources.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    int id;
    // The id is reassigned before each lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the missing view's id.
    missingId: {
      id = AppResources.id.btnConnectToWifi;
      TextView btnConnectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectToWifi == null) {
        break missingId;
      }

      id = AppResources.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = AppResources.id.thumbnailIcon;
      ImageView thumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      id = AppResources.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. It runs only after all five children
      // were found, so a missing child is reported before a wrong root type.
      return new ActivityTransparentBinding((ConstraintLayout) rootView, btnConnectToWifi, imgLine,
          thumbnailIcon, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
