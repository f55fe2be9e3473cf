/*
 * Gives typed access to the eight child views of the p_screen_3 layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each child by resource ID in a
 * fixed order and passes them all, with the root cast to ConstraintLayout, to the private
 * constructor. The object keeps only final references, so it holds the views found at bind time
 * and never looks them up again. A missing child stops construction with an exception naming its
 * ID.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class PScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image22;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout liner22;

  @NonNull
  public final ConstraintLayout selectP3;

  @NonNull
  public final ConstraintLayout unSelectP3;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private PScreen3Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image22, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout liner2,
      @NonNull LinearLayout liner22, @NonNull ConstraintLayout selectP3,
      @NonNull ConstraintLayout unSelectP3) {
    this.rootView = rootView;
    this.image2 = image2;
    this.image22 = image22;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.liner2 = liner2;
    this.liner22 = liner22;
    this.selectP3 = selectP3;
    this.unSelectP3 = unSelectP3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but false
    // keeps it detached. Attaching happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.p_screen_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PScreen3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, so one error path
    // serves all eight views.
    missingId: {
      // The checks run in this order, so if both image22 and liner2 are missing, the error names
      // image22 only.
      id = AppResources.id.image2;
      AppCompatImageView image2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.id.image22;
      AppCompatImageView image22 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.liner2;
      LinearLayout liner2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = AppResources.id.liner22;
      LinearLayout liner22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner22 == null) {
        break missingId;
      }

      id = AppResources.id.selectP3;
      ConstraintLayout selectP3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectP3 == null) {
        break missingId;
      }

      id = AppResources.id.unSelectP3;
      ConstraintLayout unSelectP3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unSelectP3 == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PScreen3Binding((ConstraintLayout) rootView, image2, image22, linearLayout,
          linearLayout2, liner2, liner22, selectP3, unSelectP3);
    }
    // Converts the numeric ID to its full resource name, so the message names the view, such as
    // liner22, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
