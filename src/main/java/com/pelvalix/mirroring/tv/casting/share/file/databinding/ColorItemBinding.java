/*
 * Binds the color_item layout, whose ConstraintLayout root holds two AppCompatImageViews, circle
 * and clr. Inflation goes through bind, which finds both images by id and throws naming the first
 * missing one. parentLayout is not looked up; it is the root view itself.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circle;

  @NonNull
  public final AppCompatImageView clr;

  /**
   * This is the same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView circle,
      @NonNull AppCompatImageView clr, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.circle = circle;
    this.clr = clr;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it only on request. That step needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.circle;
      AppCompatImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = AppResources.id.clr;
      AppCompatImageView clr = ViewBindings.findChildViewById(rootView, id);
      if (clr == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing circle or clr is reported before a wrong
      // root type throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new ColorItemBinding((ConstraintLayout) rootView, circle, clr, parentLayout);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
