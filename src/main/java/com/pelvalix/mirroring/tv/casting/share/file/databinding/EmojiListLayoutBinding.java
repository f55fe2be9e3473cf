/*
 * Holds typed references to the emoji list layout: a ConstraintLayout root, an inner
 * ConstraintLayout and a RecyclerView. bind searches the root for the two inner views in turn and
 * aborts with a NullPointerException naming the first missing id. It reuses the root itself for
 * parentBottomEditTextDialogues. The inflate methods inflate emoji_list_layout and then delegate
 * to bind.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class EmojiListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Refers to the same object as rootView and getRoot(); bind fills it by casting the root, not by
   * a search.
   */
  @NonNull
  public final ConstraintLayout parentBottomEditTextDialogues;

  private EmojiListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView emojiRv,
      @NonNull ConstraintLayout parentBottomEditTextDialogues) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emojiRv = emojiRv;
    this.parentBottomEditTextDialogues = parentBottomEditTextDialogues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id pointing at the
    // view that was not found. For example, if constraintLayout is present but emoji_rv is not,
    // the message names emoji_rv.
    missingId: {
      id = AppResources.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = AppResources.id.emoji_rv;
      RecyclerView emojiRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      // The root needs no lookup. This cast and the one below throw ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout parentBottomEditTextDialogues = (ConstraintLayout) rootView;

      return new EmojiListLayoutBinding((ConstraintLayout) rootView, constraintLayout, emojiRv,
          parentBottomEditTextDialogues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmojiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.emoji_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
