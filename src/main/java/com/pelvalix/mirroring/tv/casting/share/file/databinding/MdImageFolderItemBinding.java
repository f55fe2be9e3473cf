/*
 * Holds typed references to one item layout: a root ConstraintLayout with a card, a name text view
 * and a picture. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the three children by id and constructs the holder only when all are present, otherwise
 * throwing a NullPointerException that names the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdImageFolderItemBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind after a cast to ConstraintLayout; another root type causes
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView folderCard;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView folderPic;

  private MdImageFolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView folderCard, @NonNull TextView folderName, @NonNull ImageView folderPic) {
    this.rootView = rootView;
    this.folderCard = folderCard;
    this.folderName = folderName;
    this.folderPic = folderPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdImageFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdImageFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.md_image_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdImageFolderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run folderCard, folderName, folderPic; the first null leaves the block with id still
    // set to that view's id.
    missingId: {
      id = AppResources.id.folderCard;
      CardView folderCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (folderCard == null) {
        break missingId;
      }

      id = AppResources.id.folderName;
      TextView folderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = AppResources.id.folderPic;
      ImageView folderPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (folderPic == null) {
        break missingId;
      }

      return new MdImageFolderItemBinding((ConstraintLayout) rootView, folderCard, folderName,
          folderPic);
    }
    // If folderName were missing but folderCard present, id holds folderName's value and the
    // message ends with id/folderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
