/*
 * Binds the page_layout layout to one typed child, its RecyclerView, plus the ConstraintLayout
 * root. inflate creates the tree and defers to bind, which throws with the ID's name if the
 * RecyclerView is absent.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class PageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  private PageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gamesRecyclerView) {
    this.rootView = rootView;
    this.gamesRecyclerView = gamesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // With a single lookup the labeled block has one exit to the error path. Another view would go
    // in as another check before the return.
    missingId: {
      id = AppResources.id.gamesRecyclerView;
      RecyclerView gamesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gamesRecyclerView == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws.
      return new PageLayoutBinding((ConstraintLayout) rootView, gamesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
