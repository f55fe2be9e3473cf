/*
 * Turns the md_fragment_image_folder layout into a typed holder whose public final fields
 * reference six required views. inflate creates the tree, attaches it only on request, and
 * delegates to bind. bind searches below the root for each id in a fixed order and builds the
 * holder through the private constructor only if all six are present. The first absent id is
 * reported in a NullPointerException.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdFragmentImageFolderBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It must be a ConstraintLayout because bind casts to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final Button btnStartMirroring;

  @NonNull
  public final RecyclerView imagefolderRecycler;

  /**
   * Typed as AppCompatImageView, not ImageView as in the other folder and list bindings. The view
   * with this id must be that class or a subclass, or bind's cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView noFileFoundIcon;

  @NonNull
  public final ConstraintLayout noImageFoundLayout;

  @NonNull
  public final TextView textView;

  private MdFragmentImageFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToHome, @NonNull Button btnStartMirroring,
      @NonNull RecyclerView imagefolderRecycler, @NonNull AppCompatImageView noFileFoundIcon,
      @NonNull ConstraintLayout noImageFoundLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnGoToHome = btnGoToHome;
    this.btnStartMirroring = btnStartMirroring;
    this.imagefolderRecycler = imagefolderRecycler;
    this.noFileFoundIcon = noFileFoundIcon;
    this.noImageFoundLayout = noImageFoundLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdFragmentImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdFragmentImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // requires. A non-null parent still gives the root matching layout parameters.
    View root = inflater.inflate(AppResources.layout.md_fragment_image_folder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdFragmentImageFolderBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = AppResources.id.btnGoToHome;
      Button btnGoToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = AppResources.id.btnStartMirroring;
      Button btnStartMirroring = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartMirroring == null) {
        break missingId;
      }

      id = AppResources.id.imagefolderRecycler;
      // Like every lookup here, a null result means no view below the root carries this id. The
      // search order decides which id is reported when several are missing.
      RecyclerView imagefolderRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imagefolderRecycler == null) {
        break missingId;
      }

      id = AppResources.id.noFileFoundIcon;
      // The cast to AppCompatImageView fails with ClassCastException if the layout declares a
      // plain ImageView under this id.
      AppCompatImageView noFileFoundIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noFileFoundIcon == null) {
        break missingId;
      }

      id = AppResources.id.noImageFoundLayout;
      ConstraintLayout noImageFoundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noImageFoundLayout == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The root cast is the last check that can
      // throw.
      return new MdFragmentImageFolderBinding((ConstraintLayout) rootView, btnGoToHome,
          btnStartMirroring, imagefolderRecycler, noFileFoundIcon, noImageFoundLayout, textView);
    }
    // id keeps the value of the lookup that broke out. For example, if only imagefolderRecycler is
    // missing, the two button lookups pass and its name, in package:id/imagefolderRecycler form,
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
