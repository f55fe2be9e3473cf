/*
 * Gives typed access to the stream fragment layout: its ConstraintLayout root and a FrameLayout
 * found under the fl_fragment_stream_ad_view_container id. Only the FrameLayout is searched for;
 * llFragmentStreamAddresses is the root itself. inflate builds the view tree and hands it to bind,
 * which either returns the holder or throws naming the missing id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class FragmentStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentStreamAdViewContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a search.
   */
  @NonNull
  public final ConstraintLayout llFragmentStreamAddresses;

  private FragmentStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentStreamAdViewContainer,
      @NonNull ConstraintLayout llFragmentStreamAddresses) {
    this.rootView = rootView;
    this.flFragmentStreamAdViewContainer = flFragmentStreamAdViewContainer;
    this.llFragmentStreamAddresses = llFragmentStreamAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means fl_fragment_stream_ad_view_container was not
    // found, and the message names it.
    missingId: {
      id = AppResources.id.fl_fragment_stream_ad_view_container;
      FrameLayout flFragmentStreamAdViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFragmentStreamAdViewContainer == null) {
        break missingId;
      }

      ConstraintLayout llFragmentStreamAddresses = (ConstraintLayout) rootView;

      return new FragmentStreamBinding((ConstraintLayout) rootView,
          flFragmentStreamAdViewContainer, llFragmentStreamAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, and parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
