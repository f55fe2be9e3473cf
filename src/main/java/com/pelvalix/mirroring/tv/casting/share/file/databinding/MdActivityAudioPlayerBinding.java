/*
 * Holds typed references to the seventeen child views of the md_activity_audio_player layout,
 * along with its ConstraintLayout root. The child views are five ImageViews, two
 * AppCompatImageViews, four TextViews, three LinearLayouts, a RelativeLayout, a SeekBar and a
 * LottieAnimationView. inflate creates the view tree from the layout and hands its root to bind,
 * and callers may also call bind directly on an existing root. bind resolves the ids one after
 * another, casting each result to its widget type. It builds the holder only when all seventeen
 * are found, so every public field is non-null once an instance exists.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdActivityAudioPlayerBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object bind received rather than a new view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view comes from the Lottie library. The layout must declare this class, or a subclass of
   * it, at the id animationView, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This field is typed as AppCompatImageView, while btnBackward, btnForward, btnPause, btnPlay
   * and imageMirroring are plain ImageView; each type matches its cast in bind.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final LinearLayout controllerLl;

  @NonNull
  public final ImageView imageMirroring;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView musicIcon;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SeekBar sBar;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSname;

  @NonNull
  public final TextView txtSongTime;

  @NonNull
  public final TextView txtStartTime;

  private MdActivityAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView backBtn,
      @NonNull ImageView btnBackward, @NonNull ImageView btnForward, @NonNull ImageView btnPause,
      @NonNull ImageView btnPlay, @NonNull LinearLayout controllerLl,
      @NonNull ImageView imageMirroring, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatImageView musicIcon, @NonNull RelativeLayout relativeLayout2,
      @NonNull SeekBar sBar, @NonNull LinearLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull TextView txtSname, @NonNull TextView txtSongTime, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backBtn = backBtn;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.controllerLl = controllerLl;
    this.imageMirroring = imageMirroring;
    this.linearLayout3 = linearLayout3;
    this.musicIcon = musicIcon;
    this.relativeLayout2 = relativeLayout2;
    this.sBar = sBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.txtSname = txtSname;
    this.txtSongTime = txtSongTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, leaving the caller to place
    // getRoot() in a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so parent
    // only supplies layout params here; the actual attach happens in the branch below.
    View root = inflater.inflate(R.layout.md_activity_audio_player, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The seventeen lookups run from animationView to txtStartTime in this order, and the first
    // null one ends the search. For example, if btnPause and sBar are both absent from the layout,
    // the exception names btnPause and the lookup for sBar never runs.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnBackward;
      ImageView btnBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageView btnForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.controllerLl;
      LinearLayout controllerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controllerLl == null) {
        break missingId;
      }

      id = R.id.imageMirroring;
      ImageView imageMirroring = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMirroring == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Here the resource id is music_icon while the field is musicIcon, and the same split
      // applies to tv_title and tvTitle. An error message shows the underscored resource name, not
      // the field name.
      id = R.id.music_icon;
      AppCompatImageView musicIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.sBar;
      SeekBar sBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSname;
      TextView txtSname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSname == null) {
        break missingId;
      }

      id = R.id.txtSongTime;
      TextView txtSongTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSongTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // All seventeen views were found by this point. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MdActivityAudioPlayerBinding((ConstraintLayout) rootView, animationView, backBtn,
          btnBackward, btnForward, btnPause, btnPlay, controllerLl, imageMirroring, linearLayout3,
          musicIcon, relativeLayout2, sBar, tabLayout, tvTitle, txtSname, txtSongTime,
          txtStartTime);
    }
    // The message carries the id's full resource name as returned by getResourceName, not its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
