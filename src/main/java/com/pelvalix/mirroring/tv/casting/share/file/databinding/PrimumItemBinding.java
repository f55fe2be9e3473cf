/*
 * Holds typed references to the fourteen views of the primum_item layout: six TextViews, two
 * AppCompatImageViews, four LinearLayouts and two nested ConstraintLayouts. inflate inflates that
 * layout, adds it to a parent if asked, and returns the result of bind. bind resolves each view by
 * ID in the order of the field declarations and calls the private constructor only when all
 * fourteen are found. Because the fields are final and public, code using this binding reads and
 * changes the views directly, without further lookups.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class PrimumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ID day_un. In the same way, priceUn comes from price_un and titleS from
   * title_s, while the other fields match their IDs.
   */
  @NonNull
  public final TextView dayUn;

  @NonNull
  public final TextView days;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView image22;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout liner2;

  @NonNull
  public final LinearLayout liner22;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUn;

  @NonNull
  public final ConstraintLayout select2;

  @NonNull
  public final TextView titleS;

  @NonNull
  public final TextView titleUn;

  @NonNull
  public final ConstraintLayout unSelect1;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share a type, so swapping
   * two TextViews still compiles but binds the wrong views.
   */
  private PrimumItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayUn,
      @NonNull TextView days, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView image22, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout liner2,
      @NonNull LinearLayout liner22, @NonNull TextView price, @NonNull TextView priceUn,
      @NonNull ConstraintLayout select2, @NonNull TextView titleS, @NonNull TextView titleUn,
      @NonNull ConstraintLayout unSelect1) {
    this.rootView = rootView;
    this.dayUn = dayUn;
    this.days = days;
    this.image = image;
    this.image22 = image22;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.liner2 = liner2;
    this.liner22 = liner22;
    this.price = price;
    this.priceUn = priceUn;
    this.select2 = select2;
    this.titleS = titleS;
    this.titleUn = titleUn;
    this.unSelect1 = unSelect1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built against any container. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true, parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.primum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimumItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Fourteen lookups share one failure path. Each break skips the constructor call and falls
    // into the code after this block.
    missingId: {
      id = AppResources.id.day_un;
      TextView dayUn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayUn == null) {
        break missingId;
      }

      id = AppResources.id.days;
      TextView days = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = AppResources.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.image22;
      AppCompatImageView image22 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.liner2;
      LinearLayout liner2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      id = AppResources.id.liner22;
      LinearLayout liner22 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liner22 == null) {
        break missingId;
      }

      // The order matters for the message: if both price and title_s are missing, price is checked
      // first, so it is the one reported.
      id = AppResources.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.id.price_un;
      TextView priceUn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceUn == null) {
        break missingId;
      }

      id = AppResources.id.select2;
      ConstraintLayout select2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = AppResources.id.title_s;
      TextView titleS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleS == null) {
        break missingId;
      }

      id = AppResources.id.title_un;
      TextView titleUn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleUn == null) {
        break missingId;
      }

      id = AppResources.id.unSelect1;
      ConstraintLayout unSelect1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unSelect1 == null) {
        break missingId;
      }

      // All fourteen views are non-null at this point. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new PrimumItemBinding((ConstraintLayout) rootView, dayUn, days, image, image22,
          linearLayout, linearLayout2, liner2, liner22, price, priceUn, select2, titleS, titleUn,
          unSelect1);
    }
    // Example: if only unSelect1 is absent, the thirteen earlier checks pass, id equals
    // AppResources.id.unSelect1, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
