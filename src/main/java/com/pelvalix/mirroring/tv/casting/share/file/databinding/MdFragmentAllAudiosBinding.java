/*
 * Binds layout md_fragment_all_audios and exposes a RecyclerView, two buttons, an ImageView, a
 * nested ConstraintLayout and a TextView as fields. Either inflate overload inflates the layout
 * and passes the root to bind. bind checks the six IDs in order and returns an instance only when
 * every one is found; otherwise it throws naming the first absent ID.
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

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdFragmentAllAudiosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final Button btnStartMirroring;

  @NonNull
  public final ImageView noFileFoundIcon;

  /**
   * A ConstraintLayout below the root, found by ID noImageFoundLayout; it is a different object
   * from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout noImageFoundLayout;

  @NonNull
  public final TextView textView;

  private MdFragmentAllAudiosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioRv, @NonNull Button btnGoToHome, @NonNull Button btnStartMirroring,
      @NonNull ImageView noFileFoundIcon, @NonNull ConstraintLayout noImageFoundLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.audioRv = audioRv;
    this.btnGoToHome = btnGoToHome;
    this.btnStartMirroring = btnStartMirroring;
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
  public static MdFragmentAllAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdFragmentAllAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.md_fragment_all_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdFragmentAllAudiosBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the break carries the failing ID out of the block;
    // the found views are locals and reach the instance only through the constructor call at the
    // end.
    missingId: {
      id = R.id.audioRv;
      RecyclerView audioRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (audioRv == null) {
        break missingId;
      }

      id = R.id.btnGoToHome;
      Button btnGoToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = R.id.btnStartMirroring;
      Button btnStartMirroring = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartMirroring == null) {
        break missingId;
      }

      id = R.id.noFileFoundIcon;
      ImageView noFileFoundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noFileFoundIcon == null) {
        break missingId;
      }

      id = R.id.noImageFoundLayout;
      ConstraintLayout noImageFoundLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noImageFoundLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MdFragmentAllAudiosBinding((ConstraintLayout) rootView, audioRv, btnGoToHome,
          btnStartMirroring, noFileFoundIcon, noImageFoundLayout, textView);
    }
    // For example, if btnGoToHome is absent, the message ends with the resource name of that ID,
    // and later IDs such as noFileFoundIcon are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
