/*
 * Binds the device address item layout: a ConstraintLayout root with two ImageViews under the copy
 * and share ids and two TextViews, textView7 and tv_item_device_address. bind resolves those four
 * children in that order and constructs the holder only after each has been found. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id. The inflate
 * overloads inflate item_device_address and route the result through bind, so both entry points
 * get the same checks.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class ItemDeviceAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemDeviceAddressCopy;

  @NonNull
  public final ImageView ivItemDeviceAddressShare;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvItemDeviceAddress;

  /**
   * Private: bind is the single place instances are created, after the null checks.
   */
  private ItemDeviceAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemDeviceAddressCopy, @NonNull ImageView ivItemDeviceAddressShare,
      @NonNull TextView textView7, @NonNull TextView tvItemDeviceAddress) {
    this.rootView = rootView;
    this.ivItemDeviceAddressCopy = ivItemDeviceAddressCopy;
    this.ivItemDeviceAddressShare = ivItemDeviceAddressShare;
    this.textView7 = textView7;
    this.tvItemDeviceAddress = tvItemDeviceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its search. If both image views exist but textView7 is
    // absent, the break leaves id equal to textView7, and tv_item_device_address is never
    // examined.
    missingId: {
      id = AppResources.id.iv_item_device_address_copy;
      ImageView ivItemDeviceAddressCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceAddressCopy == null) {
        break missingId;
      }

      id = AppResources.id.iv_item_device_address_share;
      ImageView ivItemDeviceAddressShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceAddressShare == null) {
        break missingId;
      }

      id = AppResources.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = AppResources.id.tv_item_device_address;
      TextView tvItemDeviceAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceAddress == null) {
        break missingId;
      }

      return new ItemDeviceAddressBinding((ConstraintLayout) rootView, ivItemDeviceAddressCopy,
          ivItemDeviceAddressShare, textView7, tvItemDeviceAddress);
    }
    // getResourceName gives the package-qualified name, ending in id/ and the entry name, so the
    // message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeviceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ItemDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_device_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
