/*
 * Wraps one inflated overlay_layout view tree in an object that holds typed references to its root
 * ConstraintLayout and thirty named child views, among them image buttons, seek bars, a
 * PreviewView, a ColorSeekBar and a PhotoEditorView. There are two ways in: inflate builds the
 * tree from the layout resource and passes it to bind, or a caller hands bind a tree it already
 * holds. bind looks up each child id in a fixed order and throws at the first id it cannot find.
 * An instance therefore exists only when every lookup has succeeded, and after that it cannot
 * change, because each field is final and is set once by the private constructor.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Implements ViewBinding, so code that needs only the root can use getRoot without knowing any of
 * the thirty fields.
 */
public final class OverlayLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other class throws ClassCastException and this field is
   * never set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, like every public field below, is non-null in any instance, because bind returns
   * no object when one of its lookups comes back null.
   */
  @NonNull
  public final ImageView appopenagainicon;

  @NonNull
  public final LinearLayout brusheraselayout;

  @NonNull
  public final ImageView brushicon;

  @NonNull
  public final ConstraintLayout camera;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView cameracross;

  @NonNull
  public final ImageView cameraroutate;

  @NonNull
  public final TextView clearall;

  @NonNull
  public final ImageView collapseicon;

  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final TextView colortext;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView doneerase;

  @NonNull
  public final ConstraintLayout eraseconstraint;

  @NonNull
  public final ImageView eraseicon;

  @NonNull
  public final SeekBar eraseseekbar;

  @NonNull
  public final TextView erasetext;

  @NonNull
  public final ImageView layoutcross;

  @NonNull
  public final TextView opacitiestext;

  @NonNull
  public final SeekBar opacityseekbar;

  @NonNull
  public final LinearLayout overlayicons;

  @NonNull
  public final ImageView penicon;

  @NonNull
  public final ImageView redoicon;

  @NonNull
  public final AppCompatImageView settingoverlay;

  @NonNull
  public final ConstraintLayout sizeconstraint;

  @NonNull
  public final SeekBar sizeseekbar;

  @NonNull
  public final TextView sizetext;

  @NonNull
  public final ImageView undoicon;

  @NonNull
  public final ImageView videoicon;

  @NonNull
  public final PhotoEditorView whiteBoardSketch;

  /**
   * Private, so bind is the only caller. It stores references and checks nothing, relying on bind
   * to have rejected nulls. Many parameters share a type (ImageView, SeekBar, TextView,
   * ConstraintLayout), so reordering them here or in the call at the end of bind would still
   * compile but would silently swap views.
   */
  private OverlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appopenagainicon, @NonNull LinearLayout brusheraselayout,
      @NonNull ImageView brushicon, @NonNull ConstraintLayout camera,
      @NonNull PreviewView cameraView, @NonNull ImageView cameracross,
      @NonNull ImageView cameraroutate, @NonNull TextView clearall,
      @NonNull ImageView collapseicon, @NonNull ColorSeekBar colorSeekBar,
      @NonNull TextView colortext, @NonNull ImageView done, @NonNull ImageView doneerase,
      @NonNull ConstraintLayout eraseconstraint, @NonNull ImageView eraseicon,
      @NonNull SeekBar eraseseekbar, @NonNull TextView erasetext, @NonNull ImageView layoutcross,
      @NonNull TextView opacitiestext, @NonNull SeekBar opacityseekbar,
      @NonNull LinearLayout overlayicons, @NonNull ImageView penicon, @NonNull ImageView redoicon,
      @NonNull AppCompatImageView settingoverlay, @NonNull ConstraintLayout sizeconstraint,
      @NonNull SeekBar sizeseekbar, @NonNull TextView sizetext, @NonNull ImageView undoicon,
      @NonNull ImageView videoicon, @NonNull PhotoEditorView whiteBoardSketch) {
    this.rootView = rootView;
    this.appopenagainicon = appopenagainicon;
    this.brusheraselayout = brusheraselayout;
    this.brushicon = brushicon;
    this.camera = camera;
    this.cameraView = cameraView;
    this.cameracross = cameracross;
    this.cameraroutate = cameraroutate;
    this.clearall = clearall;
    this.collapseicon = collapseicon;
    this.colorSeekBar = colorSeekBar;
    this.colortext = colortext;
    this.done = done;
    this.doneerase = doneerase;
    this.eraseconstraint = eraseconstraint;
    this.eraseicon = eraseicon;
    this.eraseseekbar = eraseseekbar;
    this.erasetext = erasetext;
    this.layoutcross = layoutcross;
    this.opacitiestext = opacitiestext;
    this.opacityseekbar = opacityseekbar;
    this.overlayicons = overlayicons;
    this.penicon = penicon;
    this.redoicon = redoicon;
    this.settingoverlay = settingoverlay;
    this.sizeconstraint = sizeconstraint;
    this.sizeseekbar = sizeseekbar;
    this.sizetext = sizetext;
    this.undoicon = undoicon;
    this.videoicon = videoicon;
    this.whiteBoardSketch = whiteBoardSketch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so changes made through it show up in the
    // live tree.
    return rootView;
  }

  @NonNull
  public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent. Passing
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(AppResources.layout.overlay_layout, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OverlayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported below.
    int id;
    // The labelled block works as a forward jump. break missingId skips the return and lands on
    // the error code after the closing brace, with id still holding the lookup that failed.
    missingId: {
      id = AppResources.id.appopenagainicon;
      // findChildViewById is generic, so the declared local type fixes what it returns. A view of
      // another class under this id fails with ClassCastException at this assignment instead of
      // taking the null path.
      ImageView appopenagainicon = ViewBindings.findChildViewById(rootView, id);
      if (appopenagainicon == null) {
        break missingId;
      }

      // For example, if appopenagainicon is found but brusheraselayout is not, id has just been
      // set to AppResources.id.brusheraselayout, the break fires and that name is reported.
      // Nothing from brushicon onward is looked up.
      id = AppResources.id.brusheraselayout;
      LinearLayout brusheraselayout = ViewBindings.findChildViewById(rootView, id);
      if (brusheraselayout == null) {
        break missingId;
      }

      id = AppResources.id.brushicon;
      ImageView brushicon = ViewBindings.findChildViewById(rootView, id);
      if (brushicon == null) {
        break missingId;
      }

      id = AppResources.id.camera;
      ConstraintLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = AppResources.id.cameraView;
      // The declared type here is PreviewView, so the view under this id must be that class or a
      // subclass for the assignment to succeed.
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = AppResources.id.cameracross;
      ImageView cameracross = ViewBindings.findChildViewById(rootView, id);
      if (cameracross == null) {
        break missingId;
      }

      id = AppResources.id.cameraroutate;
      ImageView cameraroutate = ViewBindings.findChildViewById(rootView, id);
      if (cameraroutate == null) {
        break missingId;
      }

      id = AppResources.id.clearall;
      TextView clearall = ViewBindings.findChildViewById(rootView, id);
      if (clearall == null) {
        break missingId;
      }

      id = AppResources.id.collapseicon;
      ImageView collapseicon = ViewBindings.findChildViewById(rootView, id);
      if (collapseicon == null) {
        break missingId;
      }

      id = AppResources.id.colorSeekBar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = AppResources.id.colortext;
      TextView colortext = ViewBindings.findChildViewById(rootView, id);
      if (colortext == null) {
        break missingId;
      }

      id = AppResources.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = AppResources.id.doneerase;
      ImageView doneerase = ViewBindings.findChildViewById(rootView, id);
      if (doneerase == null) {
        break missingId;
      }

      id = AppResources.id.eraseconstraint;
      ConstraintLayout eraseconstraint = ViewBindings.findChildViewById(rootView, id);
      if (eraseconstraint == null) {
        break missingId;
      }

      id = AppResources.id.eraseicon;
      ImageView eraseicon = ViewBindings.findChildViewById(rootView, id);
      if (eraseicon == null) {
        break missingId;
      }

      id = AppResources.id.eraseseekbar;
      SeekBar eraseseekbar = ViewBindings.findChildViewById(rootView, id);
      if (eraseseekbar == null) {
        break missingId;
      }

      id = AppResources.id.erasetext;
      TextView erasetext = ViewBindings.findChildViewById(rootView, id);
      if (erasetext == null) {
        break missingId;
      }

      id = AppResources.id.layoutcross;
      ImageView layoutcross = ViewBindings.findChildViewById(rootView, id);
      if (layoutcross == null) {
        break missingId;
      }

      id = AppResources.id.opacitiestext;
      TextView opacitiestext = ViewBindings.findChildViewById(rootView, id);
      if (opacitiestext == null) {
        break missingId;
      }

      id = AppResources.id.opacityseekbar;
      SeekBar opacityseekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacityseekbar == null) {
        break missingId;
      }

      id = AppResources.id.overlayicons;
      LinearLayout overlayicons = ViewBindings.findChildViewById(rootView, id);
      if (overlayicons == null) {
        break missingId;
      }

      id = AppResources.id.penicon;
      ImageView penicon = ViewBindings.findChildViewById(rootView, id);
      if (penicon == null) {
        break missingId;
      }

      id = AppResources.id.redoicon;
      ImageView redoicon = ViewBindings.findChildViewById(rootView, id);
      if (redoicon == null) {
        break missingId;
      }

      id = AppResources.id.settingoverlay;
      AppCompatImageView settingoverlay = ViewBindings.findChildViewById(rootView, id);
      if (settingoverlay == null) {
        break missingId;
      }

      id = AppResources.id.sizeconstraint;
      ConstraintLayout sizeconstraint = ViewBindings.findChildViewById(rootView, id);
      if (sizeconstraint == null) {
        break missingId;
      }

      id = AppResources.id.sizeseekbar;
      SeekBar sizeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (sizeseekbar == null) {
        break missingId;
      }

      id = AppResources.id.sizetext;
      TextView sizetext = ViewBindings.findChildViewById(rootView, id);
      if (sizetext == null) {
        break missingId;
      }

      id = AppResources.id.undoicon;
      ImageView undoicon = ViewBindings.findChildViewById(rootView, id);
      if (undoicon == null) {
        break missingId;
      }

      id = AppResources.id.videoicon;
      ImageView videoicon = ViewBindings.findChildViewById(rootView, id);
      if (videoicon == null) {
        break missingId;
      }

      id = AppResources.id.whiteBoardSketch;
      PhotoEditorView whiteBoardSketch = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardSketch == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast of rootView is the one
      // check here that the null tests do not cover, and the argument order must match the
      // constructor exactly.
      return new OverlayLayoutBinding((ConstraintLayout) rootView, appopenagainicon,
          brusheraselayout, brushicon, camera, cameraView, cameracross, cameraroutate, clearall,
          collapseicon, colorSeekBar, colortext, done, doneerase, eraseconstraint, eraseicon,
          eraseseekbar, erasetext, layoutcross, opacitiestext, opacityseekbar, overlayicons,
          penicon, redoicon, settingoverlay, sizeconstraint, sizeseekbar, sizetext, undoicon,
          videoicon, whiteBoardSketch);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message, and it throws Resources.NotFoundException itself if those resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a plain NullPointerException, so a caller that wants to handle a missing view
    // must catch that class. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
