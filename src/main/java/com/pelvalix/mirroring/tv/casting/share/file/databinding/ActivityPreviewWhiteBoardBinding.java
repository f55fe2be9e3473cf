/*
 * Gives typed, ready-made references to the views of the activity_preview_white_board layout so
 * callers do not repeat id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves thirteen child ids in a fixed order and calls the private
 * constructor only when every one is found. All fields are final and set once, so an instance
 * always describes a single tree, whose top ConstraintLayout getRoot returns for use as content
 * view or child.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityPreviewWhiteBoardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot, which satisfies the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayoutIt;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreviewSticker;

  @NonNull
  public final CardView itemCardViewUser;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has
   * already passed a null check.
   */
  private ActivityPreviewWhiteBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayoutIt, @NonNull TextView adText, @NonNull ImageView iconDelete,
      @NonNull ImageView iconShare, @NonNull ImageView imgBack,
      @NonNull ImageView imgPreviewSticker, @NonNull CardView itemCardViewUser,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutShare,
      @NonNull LinearLayout toolbar, @NonNull TextView tvDelete, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLayoutIt = adLayoutIt;
    this.adText = adText;
    this.iconDelete = iconDelete;
    this.iconShare = iconShare;
    this.imgBack = imgBack;
    this.imgPreviewSticker = imgPreviewSticker;
    this.itemCardViewUser = itemCardViewUser;
    this.layoutDelete = layoutDelete;
    this.layoutShare = layoutShare;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewWhiteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated root when told to attach, and bind needs the layout's own root; the parent is still
    // passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.activity_preview_white_board, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; parent must be non-null whenever attachToParent is true,
      // because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewWhiteBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; when several views are missing, the order of these checks decides which id is
    // reported.
    missingId: {
      id = R.id.ad_layout_it;
      // A view that has this id but is of another class fails this cast with ClassCastException
      // rather than reaching the missing-view error below.
      FrameLayout adLayoutIt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayoutIt == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      ImageView iconDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iconShare;
      ImageView iconShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPreviewSticker;
      ImageView imgPreviewSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewSticker == null) {
        break missingId;
      }

      id = R.id.item_card_view_user;
      CardView itemCardViewUser = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (itemCardViewUser == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root is cast to ConstraintLayout,
      // so a layout whose top element is another type fails here.
      return new ActivityPreviewWhiteBoardBinding((ConstraintLayout) rootView, adLayoutIt, adText,
          iconDelete, iconShare, imgBack, imgPreviewSticker, itemCardViewUser, layoutDelete,
          layoutShare, toolbar, tvDelete, tvShare, tvTitle);
    }
    // Turns the integer id into its "package:id/name" form, so the message names the view. For
    // example, if ad_layout_it is found but adText is not, id still holds R.id.adText and the
    // message names adText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
