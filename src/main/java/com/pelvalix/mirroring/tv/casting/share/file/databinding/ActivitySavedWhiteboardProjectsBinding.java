/*
 * Holds typed references to the nine named views of the activity_saved_whiteboard_projects layout,
 * among them a GridView and a ConstraintLayout with two text views. inflate builds the tree and
 * delegates to bind. bind checks each id in turn and hands every found view to the private
 * constructor, whose final fields fix the instance to that one tree. getRoot exposes the top
 * ConstraintLayout.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivitySavedWhiteboardProjectsBinding implements ViewBinding {
  /**
   * Top of the tree; private and exposed only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editWhiteboard;

  @NonNull
  public final GridView gvContentsUser;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutNoDataFound;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvNoDataFound2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views that are all non-null.
   */
  private ActivitySavedWhiteboardProjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editWhiteboard, @NonNull GridView gvContentsUser,
      @NonNull ImageView imageView3, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutNoDataFound, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvNoDataFound2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editWhiteboard = editWhiteboard;
    this.gvContentsUser = gvContentsUser;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.layoutNoDataFound = layoutNoDataFound;
    this.linearLayout4 = linearLayout4;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNoDataFound2 = tvNoDataFound2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedWhiteboardProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedWhiteboardProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false even when attaching, since LayoutInflater would otherwise return the parent
    // instead of this layout's root; the addView call below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_whiteboard_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedWhiteboardProjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so breaking out leaves it set to the first missing view.
    // For example, if editWhiteboard is found but gvContents_user is not, id ends as
    // R.id.gvContents_user.
    missingId: {
      id = R.id.editWhiteboard;
      ImageView editWhiteboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editWhiteboard == null) {
        break missingId;
      }

      id = R.id.gvContents_user;
      // If a view with this id exists but is not a GridView, the cast throws ClassCastException
      // instead of the missing-view error.
      GridView gvContentsUser = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gvContentsUser == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutNoDataFound;
      ConstraintLayout layoutNoDataFound = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataFound == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_NoDataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_NoDataFound2;
      TextView tvNoDataFound2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned views; casting the root to ConstraintLayout
      // requires the layout's top element to be one.
      return new ActivitySavedWhiteboardProjectsBinding((ConstraintLayout) rootView, editWhiteboard,
          gvContentsUser, imageView3, imgBack, layoutNoDataFound, linearLayout4, tvNoDataFound,
          tvNoDataFound2, tvTitle);
    }
    // Converts the id to its "package:id/name" resource name so the exception message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
