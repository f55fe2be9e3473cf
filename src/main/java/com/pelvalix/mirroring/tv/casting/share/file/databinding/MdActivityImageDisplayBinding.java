/*
 * Binds the md_activity_image_display layout to typed fields: a back button, a folder name
 * TextView, a LinearLayout, a ProgressBar and a RecyclerView under a FrameLayout root. inflate
 * builds the tree and passes its root to bind. bind finds each view by id in a fixed order and
 * returns a holder only when all five exist, so no field is ever null. The shape matches the audio
 * display binding, except that back_btn is cast to ImageView here.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdActivityImageDisplayBinding implements ViewBinding {
  /**
   * This is the FrameLayout root from bind, and getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is typed as ImageView, so the layout may declare ImageView or any subclass of it,
   * AppCompatImageView included.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView foldername;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The constructor is private, so instances exist only after bind has checked all five views.
   */
  private MdActivityImageDisplayBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView foldername, @NonNull LinearLayout linearLayout4,
      @NonNull ProgressBar loader, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.foldername = foldername;
    this.linearLayout4 = linearLayout4;
    this.loader = loader;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, and attaching happens
    // afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.md_activity_image_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityImageDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When several ids are absent, the first in this order is the one reported. For example, if
    // loader and recycler are both missing, the message names loader.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.foldername;
      TextView foldername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after all five lookups have succeeded.
      return new MdActivityImageDisplayBinding((FrameLayout) rootView, backBtn, foldername,
          linearLayout4, loader, recycler);
    }
    // getResourceName converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
