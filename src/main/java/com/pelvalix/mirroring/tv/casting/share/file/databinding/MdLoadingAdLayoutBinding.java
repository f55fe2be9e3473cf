/*
 * Binds the md_loading_ad_layout layout to typed fields: a ConstraintLayout root holding a single
 * required Lottie animation view. inflate builds the tree and passes it to bind, which finds the
 * child by id or throws a NullPointerException naming that id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdLoadingAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  private MdLoadingAdLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MdLoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdLoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes the addView below throw; layout
    // params still come from parent when it is given.
    View root = inflater.inflate(R.layout.md_loading_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdLoadingAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, the only id the error can report is lottieAnimationView2.
    missingId: {
      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here rather than the
      // missing-view error.
      return new MdLoadingAdLayoutBinding((ConstraintLayout) rootView, lottieAnimationView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
