/*
 * Binds the md_activity_main layout, whose root is a DrawerLayout holding a child with id
 * drawerView. bind takes the root itself as drawerLayoutId without any lookup. It then finds
 * drawerView and passes that subtree to MdNavHeaderBinding.bind, so the nested holder's fields are
 * reached through the drawerView field.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayoutId;

  /**
   * This holds the nested binding that MdNavHeaderBinding.bind built from the drawerView subtree.
   */
  @NonNull
  public final MdNavHeaderBinding drawerView;

  private MdActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutId, @NonNull MdNavHeaderBinding drawerView) {
    this.rootView = rootView;
    this.drawerLayoutId = drawerLayoutId;
    this.drawerView = drawerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point; when attachToParent is true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.md_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivityMainBinding bind(@NonNull View rootView) {
    // The root needs no lookup because it is the drawer itself. If it is not a DrawerLayout, this
    // cast throws ClassCastException before any search runs.
    DrawerLayout drawerLayoutId = (DrawerLayout) rootView;

    int id = R.id.drawerView;
    // The id is searched among the root's descendants. A missing id throws NullPointerException
    // with the resource name, before the nested bind is reached.
    View drawerView = ViewBindings.findChildViewById(rootView, id);
    if (drawerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // Binding of the drawerView subtree is delegated here, so any rules for its inner views are
    // applied by MdNavHeaderBinding.bind, not in this class.
    MdNavHeaderBinding binding_drawerView = MdNavHeaderBinding.bind(drawerView);

    return new MdActivityMainBinding((DrawerLayout) rootView, drawerLayoutId, binding_drawerView);
  }
}
