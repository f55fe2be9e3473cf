/*
 * Holds typed references to a small item layout whose root LinearLayout holds one image and two
 * text views. inflate builds the tree and passes its root to bind, which looks up the three
 * children by id and either builds the holder or throws a NullPointerException naming the first
 * missing one.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdHowToUseItemBinding implements ViewBinding {
  /**
   * Filled from the view given to bind via a cast to LinearLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private MdHowToUseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIntro,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIntro = imgIntro;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdHowToUseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdHowToUseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout parameters, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.md_how_to_use_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdHowToUseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is img_intro, tv_description, then tv_title; if the first two are both absent, only
    // img_intro is named.
    missingId: {
      id = AppResources.id.img_intro;
      ImageView imgIntro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = AppResources.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The same tv_title id also appears in other layouts, but the lookup searches only under
      // this rootView, so matches elsewhere on screen are not picked up.
      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MdHowToUseItemBinding((LinearLayout) rootView, imgIntro, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
