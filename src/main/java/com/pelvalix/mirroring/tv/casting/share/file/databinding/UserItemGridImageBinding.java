/*
 * Binds the user_item_grid_image layout, a ConstraintLayout root with one ImageView, to a holder.
 * inflate builds the tree, and bind finds itemImageUser by the item_image_user id, then either
 * returns the holder or throws with that id's resource name.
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

public final class UserItemGridImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageUser;

  private UserItemGridImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageUser) {
    this.rootView = rootView;
    this.itemImageUser = itemImageUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The root is attached solely by the addView call below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.user_item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGridImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.item_image_user;
      ImageView itemImageUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImageUser == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; getRoot then returns it with
      // that type.
      return new UserItemGridImageBinding((ConstraintLayout) rootView, itemImageUser);
    }
    // Reached only when the single lookup fails, so the message always names the item_image_user
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
