/*
 * Gathers the md_activity_media_view layout, a RelativeLayout root holding a video view, image
 * views, a floating full-screen button, a name label and a tab strip, into one object with typed
 * fields. inflate builds the tree and hands it to bind, which looks up the required children in
 * field order and throws on the first absent one. The relativeLayoutParent field is not looked up
 * but is the root itself, so it and getRootView return the same object.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdActivityMediaViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FloatingActionButton fullScreen;

  @NonNull
  public final ImageView idIVImage;

  @NonNull
  public final ImageView imageMirroring;

  @NonNull
  public final TextView mediaName;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutParent;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final VideoView videoView;

  private MdActivityMediaViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull FloatingActionButton fullScreen, @NonNull ImageView idIVImage,
      @NonNull ImageView imageMirroring, @NonNull TextView mediaName,
      @NonNull RelativeLayout relativeLayoutParent, @NonNull LinearLayout tabLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fullScreen = fullScreen;
    this.idIVImage = idIVImage;
    this.imageMirroring = imageMirroring;
    this.mediaName = mediaName;
    this.relativeLayoutParent = relativeLayoutParent;
    this.tabLayout = tabLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so getRoot and getRootView return one object, with getRootView typed as
    // RelativeLayout.
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MdActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.md_activity_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityMediaViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // As each step sets id before searching, a null result leaves id holding the absent view's
      // id for the message after the block.
      id = AppResources.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = AppResources.id.fullScreen;
      FloatingActionButton fullScreen = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = AppResources.id.idIVImage;
      ImageView idIVImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idIVImage == null) {
        break missingId;
      }

      id = AppResources.id.imageMirroring;
      ImageView imageMirroring = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMirroring == null) {
        break missingId;
      }

      id = AppResources.id.mediaName;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      // No search and no id assignment here, so this step cannot break out, and id keeps the
      // mediaName value until tabLayout overwrites it. The cast runs before the tabLayout and
      // video_view lookups, so a root that is not a RelativeLayout throws ClassCastException even
      // if those children are also missing.
      RelativeLayout relativeLayoutParent = (RelativeLayout) rootView;

      id = AppResources.id.tabLayout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeLayoutParent.
      return new MdActivityMediaViewBinding((RelativeLayout) rootView, backBtn, fullScreen,
          idIVImage, imageMirroring, mediaName, relativeLayoutParent, tabLayout, videoView);
    }
    // If video_view is the only absent child, id holds its value here and the message ends in
    // ":id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
