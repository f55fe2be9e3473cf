/*
 * Binds the md_fragment_howtofrags layout, a FrameLayout root holding one required ImageView, to a
 * typed object. inflate creates the view tree and passes it to bind, which is the only route to
 * the private constructor.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdFragmentHowtofragsBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewHowTo;

  private MdFragmentHowtofragsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewHowTo) {
    this.rootView = rootView;
    this.imageViewHowTo = imageViewHowTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdFragmentHowtofragsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdFragmentHowtofragsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The inflater returns the layout root
    // itself, and the attach happens below.
    View root = inflater.inflate(AppResources.layout.md_fragment_howtofrags, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdFragmentHowtofragsBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the view that is not found.
    missingId: {
      id = AppResources.id.imageViewHowTo;
      // The result is null when no view below the root has this id. A view with the id that is not
      // an ImageView throws ClassCastException on the cast.
      ImageView imageViewHowTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewHowTo == null) {
        break missingId;
      }

      return new MdFragmentHowtofragsBinding((FrameLayout) rootView, imageViewHowTo);
    }
    // Only one lookup exists, so the message, when thrown, always names imageViewHowTo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
