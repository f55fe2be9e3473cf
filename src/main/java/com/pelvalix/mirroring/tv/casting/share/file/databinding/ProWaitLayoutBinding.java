/*
 * Wraps the pro_wait_layout layout, a ConstraintLayout root holding one Lottie animation view, in
 * a typed holder. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the animation view by id and returns the holder, or throws with the resource name of the missing
 * id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class ProWaitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  private ProWaitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView2) {
    this.rootView = rootView;
    this.lottieAnimationView2 = lottieAnimationView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens through the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.pro_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWaitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProWaitLayoutBinding((ConstraintLayout) rootView, lottieAnimationView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
