/*
 * Gives typed access to the loading open-ad layout, whose root is a CardView containing one
 * ImageView under the icon_animation id. bind checks for that ImageView and throws a
 * NullPointerException naming icon_animation if it is absent. The inflate methods inflate the
 * layout and then call bind.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class LoadingOpenAdLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconAnimation;

  private LoadingOpenAdLayoutBinding(@NonNull CardView rootView, @NonNull ImageView iconAnimation) {
    this.rootView = rootView;
    this.iconAnimation = iconAnimation;
  }

  /**
   * Typed as CardView, so callers get the card's own methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOpenAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = AppResources.id.icon_animation;
      ImageView iconAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation == null) {
        break missingId;
      }

      // The view given to bind must be a CardView, or this cast throws ClassCastException.
      return new LoadingOpenAdLayoutBinding((CardView) rootView, iconAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingOpenAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingOpenAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attaching is asked for, it happens through
    // addView after inflation and before bind runs.
    View root = inflater.inflate(AppResources.layout.loading_open_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
