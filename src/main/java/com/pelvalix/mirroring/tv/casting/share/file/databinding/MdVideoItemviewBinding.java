/*
 * Wraps a layout rooted at a ConstraintLayout and gives typed access to two image views, image and
 * startVideo. Both inflate overloads end in bind, which finds each child by id and returns the
 * binding only when both are found. Otherwise it throws with the resource name of the first child
 * it could not find.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdVideoItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView startVideo;

  private MdVideoItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView startVideo) {
    this.rootView = rootView;
    this.image = image;
    this.startVideo = startVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdVideoItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdVideoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false. The addView below attaches the view, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.md_video_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdVideoItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed. image is
    // checked before startVideo, so when both are missing the exception names image.
    missingId: {
      id = AppResources.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.startVideo;
      ImageView startVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startVideo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is built.
      return new MdVideoItemviewBinding((ConstraintLayout) rootView, image, startVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
