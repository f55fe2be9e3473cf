/*
 * Binds the layout R.layout.md_noconnecteddevice_layout to five typed child fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the children by ID and stops at the first absent one with a NullPointerException naming
 * it. Only when all five are found does the private constructor run.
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

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdNoconnecteddeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so bind's cast accepts a TextView or any subclass, such as Button, under this
   * ID; the same applies to btnTutorial.
   */
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnTutorial;

  @NonNull
  public final ImageView thumbnailIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind, after its checks, is the only producer of instances.
   */
  private MdNoconnecteddeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConnect, @NonNull TextView btnTutorial,
      @NonNull ImageView thumbnailIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnTutorial = btnTutorial;
    this.thumbnailIcon = thumbnailIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdNoconnecteddeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdNoconnecteddeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done afterwards by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.md_noconnecteddevice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdNoconnecteddeviceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: if btnConnect and tvTitle are both missing, the
      // message names btnConnect.
      id = R.id.btnConnect;
      TextView btnConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      TextView btnTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.thumbnailIcon;
      ImageView thumbnailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups pass.
      return new MdNoconnecteddeviceLayoutBinding((ConstraintLayout) rootView, btnConnect,
          btnTutorial, thumbnailIcon, tvDescription, tvTitle);
    }
    // id is the value assigned just before the break, giving a name of the form package:id/entry
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
