/*
 * Holds the gallery item layout's views: a ConstraintLayout root, an ImageView under the cross id
 * and an AppCompatImageView under the image id. bind looks both up under the root and fails with a
 * NullPointerException naming whichever is missing first. The inflate overloads produce the view
 * tree and then call bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Exposes the root a second time under the name root; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private GalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cross,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.cross = cross;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cross is checked before image, so when both are absent the exception names only cross.
    missingId: {
      id = AppResources.id.cross;
      ImageView cross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = AppResources.id.image;
      // The result is cast to AppCompatImageView, so a plain ImageView under this id would fail
      // with ClassCastException.
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new GalleryItemBinding((ConstraintLayout) rootView, cross, image, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
