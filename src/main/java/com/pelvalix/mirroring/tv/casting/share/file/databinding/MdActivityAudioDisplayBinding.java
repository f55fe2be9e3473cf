/*
 * Binds the views of the md_activity_audio_display layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind can also be called on a root the caller
 * already has. It looks up five child views by id, casts each one to its widget type and keeps
 * them together with the FrameLayout root in an immutable holder. If any of the five ids is
 * absent, bind throws instead of returning a holder with a null field.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdActivityAudioDisplayBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to FrameLayout, and getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView foldername;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  private MdActivityAudioDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull TextView foldername,
      @NonNull LinearLayout linearLayout4, @NonNull ProgressBar loader,
      @NonNull RecyclerView recycler) {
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
  public static MdActivityAudioDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityAudioDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so parent can supply layout
    // params, and it is attached by hand below. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.md_activity_audio_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityAudioDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in this fixed order, so when several ids are absent the earliest one is
    // reported. For example, if foldername and loader are both missing, the message names
    // foldername.
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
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

      // The cast is reached only after all five lookups succeed, and it throws ClassCastException
      // if the given root is not a FrameLayout.
      return new MdActivityAudioDisplayBinding((FrameLayout) rootView, backBtn, foldername,
          linearLayout4, loader, recycler);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
