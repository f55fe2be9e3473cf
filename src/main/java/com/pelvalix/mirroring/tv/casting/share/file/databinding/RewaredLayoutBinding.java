/*
 * Binds the rewared_layout layout, rooted in a ConstraintLayout, to a holder with three
 * LinearLayout children: exitLayoutId, premumBtn and rewaredBtn. inflate produces the view tree
 * and delegates to bind. bind resolves the three ids in turn and throws on the first one that is
 * absent, so a returned holder never carries a null view.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class RewaredLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exitLayoutId;

  @NonNull
  public final LinearLayout premumBtn;

  @NonNull
  public final LinearLayout rewaredBtn;

  private RewaredLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exitLayoutId, @NonNull LinearLayout premumBtn,
      @NonNull LinearLayout rewaredBtn) {
    this.rootView = rootView;
    this.exitLayoutId = exitLayoutId;
    this.premumBtn = premumBtn;
    this.rewaredBtn = rewaredBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewaredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewaredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, when requested, goes through addView
    // and then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.rewared_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewaredLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id exit_layout_id maps to the field exitLayoutId, while the other two ids are spelled
      // the same as their fields.
      id = AppResources.id.exit_layout_id;
      LinearLayout exitLayoutId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitLayoutId == null) {
        break missingId;
      }

      id = AppResources.id.premumBtn;
      LinearLayout premumBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premumBtn == null) {
        break missingId;
      }

      id = AppResources.id.rewaredBtn;
      LinearLayout rewaredBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewaredBtn == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new RewaredLayoutBinding((ConstraintLayout) rootView, exitLayoutId, premumBtn,
          rewaredBtn);
    }
    // id still holds the lookup that failed. For example, it is AppResources.id.premumBtn if
    // exit_layout_id was found but premumBtn was not, and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
