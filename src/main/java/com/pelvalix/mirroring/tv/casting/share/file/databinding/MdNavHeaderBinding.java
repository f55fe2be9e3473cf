/*
 * Binds the layout R.layout.md_nav_header to typed final fields, so its 27 child views are reached
 * without repeated findViewById calls. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child by ID and casts it to its declared class, then calls the private
 * constructor with the root cast to ConstraintLayout. Fields are set once and never reassigned, so
 * a binding always reflects the view tree it was built from. A missing ID raises
 * NullPointerException naming that resource; a view of the wrong class raises ClassCastException.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdNavHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout FreeTrailBtnLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView days;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.fedd_view without a cast;
   * the same holds for every other View-typed field in this class.
   */
  @NonNull
  public final View feddView;

  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final TextView foldername;

  /**
   * Bound as a Guideline, so the view under R.id.guideline2 must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout howToUseBtn;

  @NonNull
  public final View howView;

  /**
   * Requires AppCompatImageView or a subclass; a plain ImageView under R.id.image would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View lanView;

  @NonNull
  public final LinearLayout languageBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final View moreView;

  @NonNull
  public final TextView price;

  /**
   * A ConstraintLayout distinct from the root; bind finds it by R.id.primumBtn_menu beneath the
   * root like any other child.
   */
  @NonNull
  public final ConstraintLayout primumBtnMenu;

  @NonNull
  public final View privaceView;

  @NonNull
  public final LinearLayout privacyBtn;

  @NonNull
  public final View rateusView;

  @NonNull
  public final LinearLayout ratusBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final View shareView;

  @NonNull
  public final TextView titleS;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only through bind. The parameter order must match the argument
   * order at the single call in bind, because many neighbouring parameters share a type and a swap
   * would still compile while binding the wrong views.
   */
  private MdNavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout FreeTrailBtnLayout, @NonNull ImageView backBtn,
      @NonNull TextView days, @NonNull View feddView, @NonNull LinearLayout feedbackBtn,
      @NonNull TextView foldername, @NonNull Guideline guideline2,
      @NonNull LinearLayout howToUseBtn, @NonNull View howView, @NonNull AppCompatImageView image,
      @NonNull View lanView, @NonNull LinearLayout languageBtn, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout liner2,
      @NonNull LinearLayout moreBtn, @NonNull View moreView, @NonNull TextView price,
      @NonNull ConstraintLayout primumBtnMenu, @NonNull View privaceView,
      @NonNull LinearLayout privacyBtn, @NonNull View rateusView, @NonNull LinearLayout ratusBtn,
      @NonNull LinearLayout shareBtn, @NonNull View shareView, @NonNull TextView titleS,
      @NonNull View view) {
    this.rootView = rootView;
    this.FreeTrailBtnLayout = FreeTrailBtnLayout;
    this.backBtn = backBtn;
    this.days = days;
    this.feddView = feddView;
    this.feedbackBtn = feedbackBtn;
    this.foldername = foldername;
    this.guideline2 = guideline2;
    this.howToUseBtn = howToUseBtn;
    this.howView = howView;
    this.image = image;
    this.lanView = lanView;
    this.languageBtn = languageBtn;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.liner2 = liner2;
    this.moreBtn = moreBtn;
    this.moreView = moreView;
    this.price = price;
    this.primumBtnMenu = primumBtnMenu;
    this.privaceView = privaceView;
    this.privacyBtn = privacyBtn;
    this.rateusView = rateusView;
    this.ratusBtn = ratusBtn;
    this.shareBtn = shareBtn;
    this.shareView = shareView;
    this.titleS = titleS;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, which the ViewBinding interface allows
    // as a covariant return.
    return rootView;
  }

  @NonNull
  public static MdNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done by addView
    // afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.md_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdNavHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with both FreeTrailBtn_layout and
      // title_s absent, the error names FreeTrailBtn_layout.
      id = R.id.FreeTrailBtn_layout;
      RelativeLayout FreeTrailBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtnLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.fedd_view;
      // No cast: the View returned by findChildViewById is kept as is, so only the presence of the
      // ID is checked.
      View feddView = ViewBindings.findChildViewById(rootView, id);
      if (feddView == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      LinearLayout feedbackBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.foldername;
      TextView foldername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.howToUseBtn;
      LinearLayout howToUseBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howToUseBtn == null) {
        break missingId;
      }

      id = R.id.how_view;
      View howView = ViewBindings.findChildViewById(rootView, id);
      if (howView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lan_view;
      View lanView = ViewBindings.findChildViewById(rootView, id);
      if (lanView == null) {
        break missingId;
      }

      id = R.id.languageBtn;
      LinearLayout languageBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      LinearLayout moreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_view;
      View moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.primumBtn_menu;
      // Its ConstraintLayout cast applies to this child only and is unrelated to the later cast of
      // the root.
      ConstraintLayout primumBtnMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (primumBtnMenu == null) {
        break missingId;
      }

      id = R.id.privace_view;
      View privaceView = ViewBindings.findChildViewById(rootView, id);
      if (privaceView == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      LinearLayout privacyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.rateus_view;
      View rateusView = ViewBindings.findChildViewById(rootView, id);
      if (rateusView == null) {
        break missingId;
      }

      id = R.id.ratusBtn;
      LinearLayout ratusBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratusBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_view;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_s;
      TextView titleS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleS == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; reaching the return below means all 27 IDs were present.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new MdNavHeaderBinding((ConstraintLayout) rootView, FreeTrailBtnLayout, backBtn, days,
          feddView, feedbackBtn, foldername, guideline2, howToUseBtn, howView, image, lanView,
          languageBtn, linearLayout, linearLayout4, liner2, moreBtn, moreView, price, primumBtnMenu,
          privaceView, privacyBtn, rateusView, ratusBtn, shareBtn, shareView, titleS, view);
    }
    // id holds the last ID assigned before the break, so the message names exactly the missing
    // view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
