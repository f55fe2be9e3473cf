/*
 * Holds typed references to one inflated list-item layout: a root ConstraintLayout with two cards,
 * a button, an icon image and two text views. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by id and stops with a NullPointerException at the
 * first one it cannot find; otherwise it creates the holder through the private constructor. The
 * fields are final and set once, so callers read the views directly from the returned object.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdGamesManagerAdapterBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException before any holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView appIconCard;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameSize;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it receives has
   * already passed a null check.
   */
  private MdGamesManagerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appIconCard, @NonNull Button button, @NonNull CardView cardView,
      @NonNull ImageView gameIcon, @NonNull TextView gameName, @NonNull TextView gameSize) {
    this.rootView = rootView;
    this.appIconCard = appIconCard;
    this.button = button;
    this.cardView = cardView;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameSize = gameSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdGamesManagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdGamesManagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // the explicit addView below does any attaching. When attachToParent is true, parent must not
    // be null, or addView fails.
    View root = inflater.inflate(AppResources.layout.md_games_manager_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdGamesManagerAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both button and gameSize are absent, only
    // button is named, because the block is left at that earlier check.
    missingId: {
      id = AppResources.id.appIconCard;
      CardView appIconCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (appIconCard == null) {
        break missingId;
      }

      id = AppResources.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResources.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.gameIcon;
      ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = AppResources.id.gameName;
      TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = AppResources.id.gameSize;
      TextView gameSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameSize == null) {
        break missingId;
      }

      return new MdGamesManagerAdapterBinding((ConstraintLayout) rootView, appIconCard, button,
          cardView, gameIcon, gameName, gameSize);
    }
    // getResourceName turns the integer id into a package:type/entry string, for example one
    // ending in id/gameName, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
