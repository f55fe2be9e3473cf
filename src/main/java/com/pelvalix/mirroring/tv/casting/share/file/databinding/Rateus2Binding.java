/*
 * Binds the rateus2 layout, whose root is a RelativeLayout, to a holder exposing nine child views:
 * a rating bar, a Button, two TextViews, an ImageView, a Lottie animation view and three layout
 * containers. inflate creates the tree and hands its root to bind, which looks each child up in a
 * fixed order. bind returns a holder only when every child is found and throws otherwise. All
 * references are final, so one holder stays tied to the tree it was bound to.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class Rateus2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circleconstraint;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView dis;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topimg;

  private Rateus2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleconstraint, @NonNull ImageView cross, @NonNull TextView dis,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rel, @NonNull Button submit, @NonNull TextView title,
      @NonNull ConstraintLayout topimg) {
    this.rootView = rootView;
    this.circleconstraint = circleconstraint;
    this.cross = cross;
    this.dis = dis;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.ratingBar = ratingBar;
    this.rel = rel;
    this.submit = submit;
    this.title = title;
    this.topimg = topimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Rateus2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; a
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rateus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params that suit
    // parent. The explicit addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.rateus2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rateus2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first missing view ends the block.
    // If both cross and submit were absent, id would still hold AppResources.id.cross when control
    // leaves, so only cross is reported.
    missingId: {
      id = AppResources.id.circleconstraint;
      RelativeLayout circleconstraint = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (circleconstraint == null) {
        break missingId;
      }

      id = AppResources.id.cross;
      ImageView cross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = AppResources.id.dis;
      TextView dis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = AppResources.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // The id is rating_bar while the field is ratingBar, so renaming the layout id means
      // changing this line, not the field.
      id = AppResources.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.id.rel;
      RelativeLayout rel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = AppResources.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.topimg;
      ConstraintLayout topimg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topimg == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a RelativeLayout; another root type fails here
      // with ClassCastException after all lookups passed.
      return new Rateus2Binding((RelativeLayout) rootView, circleconstraint, cross, dis,
          lottieAnimationView2, ratingBar, rel, submit, title, topimg);
    }
    // Reached only by a break. getResourceName turns the numeric id left by the failed lookup into
    // its full resource name, such as one ending in id/cross, so the exception points at the
    // layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
