/*
 * Binds layout md_custom_controller, a RelativeLayout whose children include text views,
 * AppCompatImageViews, a DefaultTimeBar and two LinearLayout rows. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves fifteen child IDs in a fixed order and
 * returns an instance only when all of them are present; otherwise it throws naming the first
 * missing one. One field, controllerRl, is the root itself rather than a child, so it and getRoot
 * always return the same object.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdCustomControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by ID: bind assigns the root view cast to RelativeLayout, so this is the same
   * object as rootView and needs no ID check.
   */
  @NonNull
  public final RelativeLayout controllerRl;

  /**
   * Unlike controllerRl, this is a separate RelativeLayout found below the root under its own ID
   * controllerbgg.
   */
  @NonNull
  public final RelativeLayout controllerbgg;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  /**
   * Named after ID exo_nexttttt exactly; renaming that ID in the layout without renaming it here
   * makes bind throw with this ID in the message.
   */
  @NonNull
  public final AppCompatImageView exoNexttttt;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final AppCompatImageView exoPrevious;

  /**
   * Typed as DefaultTimeBar, so the view with ID exo_progress must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final AppCompatImageView imageViewAdvanceFullScreen;

  @NonNull
  public final AppCompatImageView imageViewFullScreen;

  @NonNull
  public final AppCompatImageView imageViewLock;

  @NonNull
  public final LinearLayout linearLayoutControlBottom;

  @NonNull
  public final LinearLayout linearLayoutControlUp;

  private MdCustomControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controllerRl, @NonNull RelativeLayout controllerbgg,
      @NonNull TextView exoDuration, @NonNull AppCompatImageView exoFfwd,
      @NonNull AppCompatImageView exoNexttttt, @NonNull AppCompatImageView exoPause,
      @NonNull AppCompatImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull AppCompatImageView exoPrevious, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageView exoRew, @NonNull AppCompatImageView imageViewAdvanceFullScreen,
      @NonNull AppCompatImageView imageViewFullScreen, @NonNull AppCompatImageView imageViewLock,
      @NonNull LinearLayout linearLayoutControlBottom,
      @NonNull LinearLayout linearLayoutControlUp) {
    this.rootView = rootView;
    this.controllerRl = controllerRl;
    this.controllerbgg = controllerbgg;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNexttttt = exoNexttttt;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrevious = exoPrevious;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.imageViewAdvanceFullScreen = imageViewAdvanceFullScreen;
    this.imageViewFullScreen = imageViewFullScreen;
    this.imageViewLock = imageViewLock;
    this.linearLayoutControlBottom = linearLayoutControlBottom;
    this.linearLayoutControlUp = linearLayoutControlUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdCustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdCustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below runs only for a true flag, and a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.md_custom_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdCustomControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView with no lookup, so this step can never break to the missing-ID path; a
      // root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
      RelativeLayout controllerRl = (RelativeLayout) rootView;

      // From here on, each step stores the ID before it searches, so a null result breaks out with
      // id still naming the absent view; the search covers only views below rootView.
      id = R.id.controllerbgg;
      RelativeLayout controllerbgg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controllerbgg == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      // Several controls are cast to AppCompatImageView, so each inflated view under these IDs
      // must be that class or a subclass.
      AppCompatImageView exoFfwd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_nexttttt;
      AppCompatImageView exoNexttttt =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoNexttttt == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      AppCompatImageView exoPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_previous;
      AppCompatImageView exoPrevious =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoPrevious == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      AppCompatImageView exoRew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.imageViewAdvanceFullScreen;
      AppCompatImageView imageViewAdvanceFullScreen =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdvanceFullScreen == null) {
        break missingId;
      }

      id = R.id.imageViewFullScreen;
      AppCompatImageView imageViewFullScreen =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullScreen == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      AppCompatImageView imageViewLock =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.linearLayoutControlBottom;
      LinearLayout linearLayoutControlBottom =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControlBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutControlUp;
      LinearLayout linearLayoutControlUp =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControlUp == null) {
        break missingId;
      }

      // rootView is cast again for the private constructor; it is the same object already held in
      // controllerRl.
      return new MdCustomControllerBinding((RelativeLayout) rootView, controllerRl, controllerbgg,
          exoDuration, exoFfwd, exoNexttttt, exoPause, exoPlay, exoPosition, exoPrevious,
          exoProgress, exoRew, imageViewAdvanceFullScreen, imageViewFullScreen, imageViewLock,
          linearLayoutControlBottom, linearLayoutControlUp);
    }
    // getResourceName turns the stored ID into its full resource name for the exception; for
    // example, a layout missing exo_rew reports a name ending in id/exo_rew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
