/*
 * Binds the bottomsheetdialog layout: a ConstraintLayout root with three TextViews and an
 * AppCompatImageView, exposed as public final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent and pass the root to bind. Bind looks up the four
 * children in field order and throws, naming the first one missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class BottomsheetdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final AppCompatImageView thumbnailIcon;

  @NonNull
  public final TextView tvDescription;

  private BottomsheetdialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnKeep, @NonNull AppCompatImageView thumbnailIcon,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnKeep = btnKeep;
    this.thumbnailIcon = thumbnailIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses the parent only as a source of layout params. Attachment is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.bottomsheetdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetdialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, and the labeled block below exits on the first null, leaving
    // id set for the error message. For example, if btnKeep is absent, btnDelete passes, the
    // second check breaks, and the message names btnKeep.
    int id;
    missingId: {
      id = AppResources.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = AppResources.id.btnKeep;
      TextView btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = AppResources.id.thumbnailIcon;
      AppCompatImageView thumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      id = AppResources.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new BottomsheetdialogBinding((ConstraintLayout) rootView, btnDelete, btnKeep,
          thumbnailIcon, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
