/*
 * Gives typed access to the views of the md_fragment_all_images layout through public final
 * fields, so callers need no findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind is the only caller of the private constructor. It looks up six views
 * below the root in a fixed order and either returns a binding holding all of them or throws for
 * the first one that is absent.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdFragmentAllImagesBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final Button btnStartMirroring;

  @NonNull
  public final ImageView noFileFoundIcon;

  @NonNull
  public final ConstraintLayout noImageFoundLayout;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView textView;

  private MdFragmentAllImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToHome, @NonNull Button btnStartMirroring,
      @NonNull ImageView noFileFoundIcon, @NonNull ConstraintLayout noImageFoundLayout,
      @NonNull RecyclerView rvImages, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnGoToHome = btnGoToHome;
    this.btnStartMirroring = btnStartMirroring;
    this.noFileFoundIcon = noFileFoundIcon;
    this.noImageFoundLayout = noImageFoundLayout;
    this.rvImages = rvImages;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdFragmentAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdFragmentAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type while still returning the layout root itself, which bind needs. Attaching is
    // done separately below.
    View root = inflater.inflate(AppResources.layout.md_fragment_all_images, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdFragmentAllImagesBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = AppResources.id.btnGoToHome;
      // findChildViewById returns null when no view below the root has this id. A view with the id
      // but a different class is not reported as missing; the cast throws ClassCastException
      // instead.
      Button btnGoToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = AppResources.id.btnStartMirroring;
      Button btnStartMirroring = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartMirroring == null) {
        break missingId;
      }

      id = AppResources.id.noFileFoundIcon;
      ImageView noFileFoundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noFileFoundIcon == null) {
        break missingId;
      }

      id = AppResources.id.noImageFoundLayout;
      ConstraintLayout noImageFoundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noImageFoundLayout == null) {
        break missingId;
      }

      id = AppResources.id.rvImages;
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MdFragmentAllImagesBinding((ConstraintLayout) rootView, btnGoToHome,
          btnStartMirroring, noFileFoundIcon, noImageFoundLayout, rvImages, textView);
    }
    // id still holds the value from the lookup that failed. If only rvImages is absent, the first
    // four lookups pass and id becomes AppResources.id.rvImages. The message then ends with that
    // id's full resource name, in package:id/rvImages form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws here, none of the six view fields of a returned binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
