/*
 * Wraps a layout whose root is a RelativeLayout and gives typed access to its image, rating bar
 * and button. Both inflate overloads end in bind, which finds each child by id and either builds
 * the binding or throws with the name of the first id it could not find. The binding keeps only
 * these view references and no other state.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

/**
 * The constructor is private, so instances come only from bind, and bind passes no field until its
 * lookup has returned non-null.
 */
public final class MdRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconHeartId;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submit;

  private MdRateUsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconHeartId, @NonNull RatingBar ratingBar,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.iconHeartId = iconHeartId;
    this.ratingBar = ratingBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that parent's type without attaching the view; the addView below then attaches it once. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.md_rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdRateUsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and goes to the error path with id still set to the failed lookup.
    // Checks run in order, so if both rating_bar and submit are missing, only rating_bar is
    // reported.
    missingId: {
      id = AppResources.id.icon_heart_id;
      AppCompatImageView iconHeartId = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHeartId == null) {
        break missingId;
      }

      id = AppResources.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new MdRateUsDialogBinding((RelativeLayout) rootView, iconHeartId, ratingBar, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
