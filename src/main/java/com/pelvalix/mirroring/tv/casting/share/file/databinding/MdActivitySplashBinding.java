/*
 * Binds the md_activity_splash layout to one object whose fields expose its start and privacy
 * controls, a privacy checkbox and container, two Lottie animation views and two text views.
 * inflate creates the view tree and passes it to bind. bind searches for each of the eight
 * required children in field order and stops at the first one it cannot find. The private
 * constructor is reached only after every lookup succeeds, so each public field is non-null for
 * the life of the binding.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdActivitySplashBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, and only after all eight children have
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView letsStartBtnId;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final TextView sharephone;

  /**
   * Both splash views are LottieAnimationView from the Lottie library, so callers can drive their
   * animations directly.
   */
  @NonNull
  public final LottieAnimationView splashIcon;

  @NonNull
  public final LottieAnimationView splashLottieId;

  @NonNull
  public final TextView textView;

  private MdActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView letsStartBtnId, @NonNull TextView privacyBtn,
      @NonNull CheckBox privacyCheckBox, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull TextView sharephone, @NonNull LottieAnimationView splashIcon,
      @NonNull LottieAnimationView splashLottieId, @NonNull TextView textView) {
    this.rootView = rootView;
    this.letsStartBtnId = letsStartBtnId;
    this.privacyBtn = privacyBtn;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.sharephone = sharephone;
    this.splashIcon = splashIcon;
    this.splashLottieId = splashLottieId;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, widened to View to satisfy ViewBinding.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MdActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container-specific layout parameters until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters; adding happens on the next line, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.md_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    // id is overwritten before every search, so after a break it names the first absent child. For
    // example, if privacyCheckBox is missing, the search for privacy_policy_layout and the ones
    // after it never run.
    missingId: {
      id = AppResources.id.lets_start_btn_id;
      TextView letsStartBtnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letsStartBtnId == null) {
        break missingId;
      }

      id = AppResources.id.privacyBtn;
      TextView privacyBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = AppResources.id.privacyCheckBox;
      CheckBox privacyCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = AppResources.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = AppResources.id.sharephone;
      TextView sharephone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharephone == null) {
        break missingId;
      }

      id = AppResources.id.splash_icon;
      LottieAnimationView splashIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = AppResources.id.splash_lottie_id;
      LottieAnimationView splashLottieId = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (splashLottieId == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only when none of the eight searches returned null, so each constructor argument is a
      // found view.
      return new MdActivitySplashBinding((ConstraintLayout) rootView, letsStartBtnId, privacyBtn,
          privacyCheckBox, privacyPolicyLayout, sharephone, splashIcon, splashLottieId, textView);
    }
    // Turns the failed id into its resource name, such as one ending ":id/privacyCheckBox", so the
    // NullPointerException identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
