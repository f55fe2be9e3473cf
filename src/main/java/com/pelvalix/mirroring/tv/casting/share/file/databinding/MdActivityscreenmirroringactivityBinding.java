/*
 * Wraps the views of layout md_activityscreenmirroringactivity in one object whose public fields
 * point straight at its required child views. Callers use one of the inflate overloads, which
 * inflate the layout and pass the root to bind, or call bind on a tree that is already inflated.
 * bind looks up ten child views by ID in a fixed order. It either returns an instance with every
 * field set or throws on the first ID it cannot find, so a returned instance never holds a null
 * field.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdActivityscreenmirroringactivityBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot; bind casts the root to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayoutIt;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button buttonStartMirroring;

  @NonNull
  public final ImageView infoicon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final RecyclerView tvListRV;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle1 comes from ID tvTitle, while tvTitle comes from ID tv_title; these are two distinct
   * IDs, and the suffix keeps the two field names apart.
   */
  @NonNull
  public final TextView tvTitle1;

  private MdActivityscreenmirroringactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayoutIt, @NonNull TextView adText, @NonNull ImageView backBtn,
      @NonNull Button buttonStartMirroring, @NonNull ImageView infoicon,
      @NonNull LinearLayout linearLayout4, @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull RecyclerView tvListRV, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.adLayoutIt = adLayoutIt;
    this.adText = adText;
    this.backBtn = backBtn;
    this.buttonStartMirroring = buttonStartMirroring;
    this.infoicon = infoicon;
    this.linearLayout4 = linearLayout4;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.tvListRV = tvListRV;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdActivityscreenmirroringactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityscreenmirroringactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent supplies layout params
    // but attaching is left to the next step; a true attachToParent with a null parent throws,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.md_activityscreenmirroringactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityscreenmirroringactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id holding exactly
    // the missing ID; checks run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.ad_layout_it;
      // findChildViewById searches the views below rootView, not rootView itself; a view found
      // under this ID but of another type fails the cast with ClassCastException instead of
      // reaching the missing-ID path.
      FrameLayout adLayoutIt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayoutIt == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonStartMirroring;
      Button buttonStartMirroring = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonStartMirroring == null) {
        break missingId;
      }

      id = R.id.infoicon;
      ImageView infoicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoicon == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.tvListRV;
      RecyclerView tvListRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tvListRV == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new MdActivityscreenmirroringactivityBinding((ConstraintLayout) rootView, adLayoutIt,
          adText, backBtn, buttonStartMirroring, infoicon, linearLayout4, lottieAnimationView2,
          tvListRV, tvTitle, tvTitle1);
    }
    // Converts the numeric ID into its resource name for the message; for example, a layout
    // without back_btn produces a message ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
