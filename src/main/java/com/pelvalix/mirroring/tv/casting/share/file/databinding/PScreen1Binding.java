/*
 * Binds the p_screen_1 layout to an object that holds its root ConstraintLayout and eight named
 * children: two AppCompatImageViews, four LinearLayouts and two ConstraintLayouts. inflate builds
 * the tree from the layout resource and passes it to bind, and bind can also be called on a tree
 * that already exists. Lookups run in field order and stop at the first missing id, which is
 * reported by name in a NullPointerException, so a returned object has every field non-null.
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

public final class PScreen1Binding implements ViewBinding {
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
   * Private and unchecked: it only stores what bind found. The paired AppCompatImageView,
   * LinearLayout and ConstraintLayout parameters would accept swapped arguments without a compile
   * error.
   */
  private PScreen1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image2,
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
  public static PScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only shapes the root's layout params, and the call
    // returns the layout's root, not parent.
    View root = inflater.inflate(AppResources.layout.p_screen_1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PScreen1Binding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported below.
    int id;
    // For example, if image2 and image22 are found but linearLayout is missing, the break leaves
    // id at AppResources.id.linearLayout and the five lookups after it never run.
    missingId: {
      id = AppResources.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.id.image22;
      AppCompatImageView image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.liner2;
      LinearLayout liner2 = ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = AppResources.id.liner22;
      LinearLayout liner22 = ViewBindings.findChildViewById(rootView, id);
      if (liner22 == null) {
        break missingId;
      }

      id = AppResources.id.selectP3;
      ConstraintLayout selectP3 = ViewBindings.findChildViewById(rootView, id);
      if (selectP3 == null) {
        break missingId;
      }

      id = AppResources.id.unSelectP3;
      ConstraintLayout unSelectP3 = ViewBindings.findChildViewById(rootView, id);
      if (unSelectP3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout, even when all eight children were found.
      return new PScreen1Binding((ConstraintLayout) rootView, image2, image22, linearLayout,
          linearLayout2, liner2, liner22, selectP3, unSelectP3);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
