/*
 * Wraps the md_activity_media_files layout in one object, so callers reach its thirteen child
 * views through typed final fields instead of repeated id lookups. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child in the same order as the
 * fields, and either returns a fully populated binding or throws naming the first id it could not
 * find. Every field is set once in the private constructor, which only bind calls, so a binding
 * never holds a null child.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdActivityMediaFilesBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the inflated root to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayoutIt;

  @NonNull
  public final TextView adText;

  @NonNull
  public final Button askPermissionAgain;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final AppCompatImageView imageMirroring;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout noPermissionContainer;

  @NonNull
  public final TabLayout tabVideo;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpagerVideo;

  /**
   * Private, so bind is the only way to build a binding, and bind has already checked that every
   * argument is non-null.
   */
  private MdActivityMediaFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayoutIt, @NonNull TextView adText,
      @NonNull Button askPermissionAgain, @NonNull AppCompatImageView backBtn,
      @NonNull CardView cardTab, @NonNull AppCompatImageView imageMirroring,
      @NonNull AppCompatImageView imageView6, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout noPermissionContainer, @NonNull TabLayout tabVideo,
      @NonNull TextView textView6, @NonNull TextView tvTitle, @NonNull ViewPager viewpagerVideo) {
    this.rootView = rootView;
    this.adLayoutIt = adLayoutIt;
    this.adText = adText;
    this.askPermissionAgain = askPermissionAgain;
    this.backBtn = backBtn;
    this.cardTab = cardTab;
    this.imageMirroring = imageMirroring;
    this.imageView6 = imageView6;
    this.linearLayout4 = linearLayout4;
    this.noPermissionContainer = noPermissionContainer;
    this.tabVideo = tabVideo;
    this.textView6 = textView6;
    this.tvTitle = tvTitle;
    this.viewpagerVideo = viewpagerVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by delegating to getRootView, so both methods return the same object.
    // getRootView keeps the narrower ConstraintLayout type for callers that need it.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MdActivityMediaFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root
    // gets them only when some caller later adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdActivityMediaFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters matching
    // the parent's type while leaving the adding to the next step. Calling with attachToParent
    // true therefore needs a non-null parent, otherwise addView is called on null.
    View root = inflater.inflate(AppResources.layout.md_activity_media_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a freshly inflated tree this fails only if the layout resource lacks one of the expected
    // ids or gives a view an unexpected type.
    return bind(root);
  }

  @NonNull
  public static MdActivityMediaFilesBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    // Each step stores the id it is about to search for before searching, so a break leaves id
    // naming exactly the view that was absent. For example, if ad_layout_it is found but adText is
    // not, id holds adText's id after the break and later lookups never run.
    missingId: {
      id = AppResources.id.ad_layout_it;
      FrameLayout adLayoutIt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayoutIt == null) {
        break missingId;
      }

      id = AppResources.id.adText;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = AppResources.id.ask_permission_again;
      Button askPermissionAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (askPermissionAgain == null) {
        break missingId;
      }

      id = AppResources.id.back_btn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = AppResources.id.cardTab;
      CardView cardTab = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = AppResources.id.imageMirroring;
      AppCompatImageView imageMirroring = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMirroring == null) {
        break missingId;
      }

      id = AppResources.id.imageView6;
      AppCompatImageView imageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = AppResources.id.no_permission_container;
      ConstraintLayout noPermissionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noPermissionContainer == null) {
        break missingId;
      }

      id = AppResources.id.tab_video;
      TabLayout tabVideo = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = AppResources.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.viewpager_video;
      ViewPager viewpagerVideo = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast happens here, after the
      // children, so a missing child is reported before a wrong root type would be.
      return new MdActivityMediaFilesBinding((ConstraintLayout) rootView, adLayoutIt, adText,
          askPermissionAgain, backBtn, cardTab, imageMirroring, imageView6, linearLayout4,
          noPermissionContainer, tabVideo, textView6, tvTitle, viewpagerVideo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the adText case
    // the message ends in ":id/adText" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The exception reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
