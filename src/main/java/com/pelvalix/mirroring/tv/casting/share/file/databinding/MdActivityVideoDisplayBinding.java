/*
 * Gives typed access to the md_activity_video_display layout, a FrameLayout root holding a back
 * image, a folder name label, a container, a progress bar and a RecyclerView. inflate builds the
 * tree and passes it to bind, which searches for the five children in field order and throws on
 * the first absent one. The private constructor runs only after every search succeeds, so no
 * public field is ever null.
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

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdActivityVideoDisplayBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to FrameLayout after finding the children, so a differently
   * typed root fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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

  private MdActivityVideoDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView foldername,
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
  public View getRoot() {
    // Returns the same object as getRootView; only the declared type differs.
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MdActivityVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until some caller
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters only, and the manual addView below means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.md_activity_video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityVideoDisplayBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    // Every step sets id before searching, so a break carries out the id of the absent view. For
    // example, a missing loader leaves its id here and skips the recycler search.
    missingId: {
      id = AppResources.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = AppResources.id.foldername;
      TextView foldername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = AppResources.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the root cast is the last thing that can
      // fail.
      return new MdActivityVideoDisplayBinding((FrameLayout) rootView, backBtn, foldername,
          linearLayout4, loader, recycler);
    }
    // Resolves the failed id to a name such as one ending ":id/loader" so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
