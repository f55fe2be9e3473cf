/*
 * Collects the 24 child views of the activity_white_borad_sketch layout, with its ConstraintLayout
 * root, into public final fields. An activity can then reach the PhotoEditorView, the image
 * buttons, the two seek bars, the two RecyclerViews and the nested layouts without repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. Bind resolves each child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityWhiteBoradSketchBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. getRoot returns it with the narrower ConstraintLayout
   * type, which the ViewBinding interface allows as a covariant override.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatImageView brushBtn;

  @NonNull
  public final ConstraintLayout brushLayout;

  @NonNull
  public final AppCompatSeekBar burchSeekBar;

  @NonNull
  public final AppCompatImageView clearAllBtn;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final AppCompatImageView emojiBtn;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final AppCompatImageView eraserBtn;

  @NonNull
  public final ConstraintLayout eraserLayout;

  @NonNull
  public final AppCompatSeekBar eraserSeekBar;

  @NonNull
  public final ImageView imageMirroring;

  @NonNull
  public final ImageView ivCloseBrushPopup;

  @NonNull
  public final AppCompatImageView radioBtn;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvBrushSize;

  @NonNull
  public final AppCompatImageView undoBtn;

  /**
   * This PhotoEditorView comes from the photoeditor library. Bind looks it up last, so it is
   * reported missing only when all 23 earlier views were found.
   */
  @NonNull
  public final PhotoEditorView whiteBoardSketch;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameters follow the same order as the lookups in bind.
   */
  private ActivityWhiteBoradSketchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomSheet,
      @NonNull AppCompatImageView brushBtn, @NonNull ConstraintLayout brushLayout,
      @NonNull AppCompatSeekBar burchSeekBar, @NonNull AppCompatImageView clearAllBtn,
      @NonNull RecyclerView colorRv, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Button downloadButton, @NonNull AppCompatImageView emojiBtn,
      @NonNull ConstraintLayout emojiLayout, @NonNull RecyclerView emojiRv,
      @NonNull AppCompatImageView eraserBtn, @NonNull ConstraintLayout eraserLayout,
      @NonNull AppCompatSeekBar eraserSeekBar, @NonNull ImageView imageMirroring,
      @NonNull ImageView ivCloseBrushPopup, @NonNull AppCompatImageView radioBtn,
      @NonNull LinearLayout tabLayout, @NonNull TextView title, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvBrushSize, @NonNull AppCompatImageView undoBtn,
      @NonNull PhotoEditorView whiteBoardSketch) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.brushBtn = brushBtn;
    this.brushLayout = brushLayout;
    this.burchSeekBar = burchSeekBar;
    this.clearAllBtn = clearAllBtn;
    this.colorRv = colorRv;
    this.constraintLayout2 = constraintLayout2;
    this.downloadButton = downloadButton;
    this.emojiBtn = emojiBtn;
    this.emojiLayout = emojiLayout;
    this.emojiRv = emojiRv;
    this.eraserBtn = eraserBtn;
    this.eraserLayout = eraserLayout;
    this.eraserSeekBar = eraserSeekBar;
    this.imageMirroring = imageMirroring;
    this.ivCloseBrushPopup = ivCloseBrushPopup;
    this.radioBtn = radioBtn;
    this.tabLayout = tabLayout;
    this.title = title;
    this.topBar = topBar;
    this.tvBrushSize = tvBrushSize;
    this.undoBtn = undoBtn;
    this.whiteBoardSketch = whiteBoardSketch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteBoradSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. With no parent, the root's layout_
    // attributes cannot be turned into layout params and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteBoradSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so a given parent only supplies layout params. The
    // real attachment happens below through addView, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(AppResources.layout.activity_white_borad_sketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteBoradSketchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every lookup below breaks out of this labeled block on null, skipping the return and falling
    // through to the throw. The return is reached only when all 24 lookups succeed.
    missingId: {
      id = AppResources.id.backBtn;
      // findChildViewById searches the views below rootView, not rootView itself, so a view with
      // this id nested inside a child layout is still found.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = AppResources.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = AppResources.id.brushBtn;
      AppCompatImageView brushBtn = ViewBindings.findChildViewById(rootView, id);
      if (brushBtn == null) {
        break missingId;
      }

      id = AppResources.id.brushLayout;
      ConstraintLayout brushLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushLayout == null) {
        break missingId;
      }

      id = AppResources.id.burchSeekBar;
      AppCompatSeekBar burchSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (burchSeekBar == null) {
        break missingId;
      }

      id = AppResources.id.clearAllBtn;
      AppCompatImageView clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = AppResources.id.colorRv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = AppResources.id.emojiBtn;
      AppCompatImageView emojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiBtn == null) {
        break missingId;
      }

      id = AppResources.id.emojiLayout;
      ConstraintLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      // The resource id is emoji_rv while the field is emojiRv. The error message uses the
      // resource name, so a failure here names emoji_rv.
      id = AppResources.id.emoji_rv;
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      id = AppResources.id.eraserBtn;
      AppCompatImageView eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = AppResources.id.eraserLayout;
      ConstraintLayout eraserLayout = ViewBindings.findChildViewById(rootView, id);
      if (eraserLayout == null) {
        break missingId;
      }

      id = AppResources.id.eraserSeekBar;
      AppCompatSeekBar eraserSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraserSeekBar == null) {
        break missingId;
      }

      id = AppResources.id.imageMirroring;
      ImageView imageMirroring = ViewBindings.findChildViewById(rootView, id);
      if (imageMirroring == null) {
        break missingId;
      }

      // This uses the same mapping as emoji_rv: the resource iv_close_brush_popup fills the field
      // ivCloseBrushPopup.
      id = AppResources.id.iv_close_brush_popup;
      ImageView ivCloseBrushPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBrushPopup == null) {
        break missingId;
      }

      id = AppResources.id.radioBtn;
      AppCompatImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // tv_brush_size fills tvBrushSize, and a failure reports the underscored resource name.
      id = AppResources.id.tv_brush_size;
      TextView tvBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBrushSize == null) {
        break missingId;
      }

      id = AppResources.id.undoBtn;
      AppCompatImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = AppResources.id.whiteBoardSketch;
      PhotoEditorView whiteBoardSketch = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardSketch == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type. A root that is not a ConstraintLayout throws ClassCastException.
      return new ActivityWhiteBoradSketchBinding((ConstraintLayout) rootView, backBtn, bottomSheet,
          brushBtn, brushLayout, burchSeekBar, clearAllBtn, colorRv, constraintLayout2, downloadButton,
          emojiBtn, emojiLayout, emojiRv, eraserBtn, eraserLayout, eraserSeekBar, imageMirroring,
          ivCloseBrushPopup, radioBtn, tabLayout, title, topBar, tvBrushSize, undoBtn,
          whiteBoardSketch);
    }
    // getResourceName returns the full package:type/entry form, so when only the undo button is
    // absent the message ends in id/undoBtn. The exception is a NullPointerException, matching the
    // null lookup that caused it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
