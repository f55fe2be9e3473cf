/*
 * Wraps a layout rooted at a ConstraintLayout and gives typed access to a FrameLayout named
 * container and a Guideline named glide. Both inflate overloads pass the inflated root to bind.
 * bind finds both children by id and throws with the first missing child's resource name instead
 * of returning a partly filled binding.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class OpenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline glide;

  private OpenAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull Guideline glide) {
    this.rootView = rootView;
    this.container = container;
    this.glide = glide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lets the inflater build matching layout params, but attachToRoot is false. The
    // view is attached only by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.open_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the error path, with id left at the id that
    // failed. container is checked before glide, so when both are absent the message names
    // container.
    missingId: {
      id = AppResources.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.glide;
      // A Guideline is a View in the hierarchy, so it is found by id the same way as container.
      // The cast throws ClassCastException if this id belongs to a different view type.
      Guideline glide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glide == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new OpenAdBinding((ConstraintLayout) rootView, container, glide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
