/*
 * Binds the browser_items_md layout, a ConstraintLayout root with two AppCompatImageViews and one
 * TextView. The inflate overloads and bind follow one path: inflate without attaching, add to a
 * parent if asked, then bind. Bind resolves browserImage, browserName and premiumImage in that
 * order and throws on the first that is missing.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class BrowserItemsMdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView browserImage;

  @NonNull
  public final TextView browserName;

  @NonNull
  public final AppCompatImageView premiumImage;

  private BrowserItemsMdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView browserImage, @NonNull TextView browserName,
      @NonNull AppCompatImageView premiumImage) {
    this.rootView = rootView;
    this.browserImage = browserImage;
    this.browserName = browserName;
    this.premiumImage = premiumImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserItemsMdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are ignored, since there
    // is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserItemsMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(AppResources.layout.browser_items_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserItemsMdBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw below, with id still set to the failing lookup.
    missingId: {
      id = AppResources.id.browserImage;
      AppCompatImageView browserImage = ViewBindings.findChildViewById(rootView, id);
      if (browserImage == null) {
        break missingId;
      }

      id = AppResources.id.browserName;
      TextView browserName = ViewBindings.findChildViewById(rootView, id);
      if (browserName == null) {
        break missingId;
      }

      id = AppResources.id.premiumImage;
      AppCompatImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast is checked only after all three children
      // were found.
      return new BrowserItemsMdBinding((ConstraintLayout) rootView, browserImage, browserName,
          premiumImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
