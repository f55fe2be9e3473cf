/*
 * Binds the activity_video_player layout, whose root is a RelativeLayout holding an ExoPlayer
 * PlayerView. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * then hand the root to bind, which resolves the player by id or throws naming the missing id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final PlayerView player;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentRelative, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.parentRelative = parentRelative;
    this.player = player;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(AppResources.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // parentRelative is the root view itself, cast before any lookup, so a root of another type
    // fails with ClassCastException before the player is checked. The cast in the constructor call
    // yields the same object.
    RelativeLayout parentRelative = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = AppResources.id.player;
      PlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, parentRelative, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
