/*
 * Wraps the md_activity_splash_new layout, a ConstraintLayout root with a Guideline and three text
 * views, in one object with a typed field per child. inflate creates the tree and hands it to
 * bind, which searches for the four children in field order. bind either returns a binding with
 * every field set or throws naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;

import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view that other children are positioned against; it
   * still has an id and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView letsStartBtnId;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  private MdActivitySplashNewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull TextView letsStartBtnId, @NonNull TextView textView,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.guide = guide;
    this.letsStartBtnId = letsStartBtnId;
    this.textView = textView;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as getRootView, exposed as View for the ViewBinding interface.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MdActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters suit it, but never attaches here; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.md_activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivitySplashNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    // Each search writes its id first, so if textView is absent the break leaves that id for the
    // error message and the textView10 search is skipped.
    missingId: {
      id = AppResources.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = AppResources.id.lets_start_btn_id;
      TextView letsStartBtnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letsStartBtnId == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // All four children were found; only now is the root cast to ConstraintLayout.
      return new MdActivitySplashNewBinding((ConstraintLayout) rootView, guide, letsStartBtnId,
          textView, textView10);
    }
    // Converts the failed id to its resource name so the message reads like "Missing required view
    // with ID: <package>:id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
