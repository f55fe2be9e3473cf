/*
 * Binds the watchadusefreelayout layout, rooted in a ConstraintLayout, to a holder with three
 * TextViews (buyProButton, promptText, watchAdButton) and one Lottie animation view, phoneIcon.
 * inflate creates the tree and passes its root to bind. bind resolves the four ids in order and
 * returns the holder only when all are found; otherwise it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class WatchadusefreelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a Button in the layout still passes the cast in bind, since Button
   * extends TextView; an unrelated view class does not.
   */
  @NonNull
  public final TextView buyProButton;

  @NonNull
  public final LottieAnimationView phoneIcon;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView watchAdButton;

  private WatchadusefreelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyProButton, @NonNull LottieAnimationView phoneIcon,
      @NonNull TextView promptText, @NonNull TextView watchAdButton) {
    this.rootView = rootView;
    this.buyProButton = buyProButton;
    this.phoneIcon = phoneIcon;
    this.promptText = promptText;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchadusefreelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchadusefreelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields parent-suited layout params. Actual
    // attachment is left to addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.watchadusefreelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchadusefreelayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.buy_pro_button;
      TextView buyProButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyProButton == null) {
        break missingId;
      }

      // phone_icon must be a LottieAnimationView in the layout, not a plain ImageView, or this
      // cast throws ClassCastException.
      id = AppResources.id.phone_icon;
      LottieAnimationView phoneIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = AppResources.id.prompt_text;
      TextView promptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = AppResources.id.watch_ad_button;
      TextView watchAdButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      return new WatchadusefreelayoutBinding((ConstraintLayout) rootView, buyProButton, phoneIcon,
          promptText, watchAdButton);
    }
    // If prompt_text is absent, id holds AppResources.id.prompt_text, watch_ad_button is never
    // looked up, and the message carries prompt_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
