/*
 * Holds typed references to the views of one screen layout, whose root ConstraintLayout contains
 * tabs, a pager, a recycler list, buttons, a progress bar, an empty-state panel, ad containers and
 * a nested sub-layout. inflate builds the tree and passes its root to bind. bind resolves each of
 * the 22 children by id in a fixed order, wrapping the nested sub-layout in its own binding along
 * the way. It then builds the holder through the private constructor, or throws a
 * NullPointerException naming the first child it could not find. All fields are final and set once
 * at construction.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

public final class MdGamesmanagerActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; a root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar appListProgressBar;

  @NonNull
  public final TextView apps;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final Button btnStartMirroring;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final FrameLayout flAdplaceholderLanguages;

  @NonNull
  public final TextView games;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final ImageView imageMirroring;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout nativeAdLayoutLanguages;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Not a single view but the binding of the sub-layout found under native_selfrender_view, so its
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final ToponNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final ImageView noFileFoundIcon;

  @NonNull
  public final ConstraintLayout nogameFoundLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutLanguages;

  @NonNull
  public final TabLayout tabVideo;

  @NonNull
  public final TextView textView;

  /**
   * A ConstraintLayout found under the root by its own id, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpagerVideo;

  /**
   * Private, so only bind creates instances, and it passes a value for every parameter only after
   * all lookups succeed.
   */
  private MdGamesmanagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar appListProgressBar, @NonNull TextView apps, @NonNull ImageView backBtn,
      @NonNull Button btnGoToHome, @NonNull Button btnStartMirroring, @NonNull CardView cardTab,
      @NonNull FrameLayout flAdplaceholderLanguages, @NonNull TextView games,
      @NonNull RecyclerView gamesRecyclerView, @NonNull ImageView imageMirroring,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout nativeAdLayoutLanguages,
      @NonNull ATNativeView nativeAdView,
      @NonNull ToponNativeSelfBinding nativeSelfrenderView, @NonNull ImageView noFileFoundIcon,
      @NonNull ConstraintLayout nogameFoundLayout, @NonNull ShimmerFrameLayout shimmerLayoutLanguages,
      @NonNull TabLayout tabVideo, @NonNull TextView textView, @NonNull ConstraintLayout top,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewpagerVideo) {
    this.rootView = rootView;
    this.appListProgressBar = appListProgressBar;
    this.apps = apps;
    this.backBtn = backBtn;
    this.btnGoToHome = btnGoToHome;
    this.btnStartMirroring = btnStartMirroring;
    this.cardTab = cardTab;
    this.flAdplaceholderLanguages = flAdplaceholderLanguages;
    this.games = games;
    this.gamesRecyclerView = gamesRecyclerView;
    this.imageMirroring = imageMirroring;
    this.linearLayout4 = linearLayout4;
    this.nativeAdLayoutLanguages = nativeAdLayoutLanguages;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.noFileFoundIcon = noFileFoundIcon;
    this.nogameFoundLayout = nogameFoundLayout;
    this.shimmerLayoutLanguages = shimmerLayoutLanguages;
    this.tabVideo = tabVideo;
    this.textView = textView;
    this.top = top;
    this.tvTitle = tvTitle;
    this.viewpagerVideo = viewpagerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdGamesmanagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdGamesmanagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which therefore only borrows the parent's
    // layout parameters; the addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.md_gamesmanager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdGamesmanagerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first missing view, so one call reports at most
    // one missing id even when several are absent.
    missingId: {
      id = AppResources.id.appListProgressBar;
      ProgressBar appListProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (appListProgressBar == null) {
        break missingId;
      }

      id = AppResources.id.apps;
      TextView apps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }

      // The resource name back_btn differs from the field name backBtn, so a failure here reports
      // id/back_btn in the exception message.
      id = AppResources.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = AppResources.id.btnGoToHome;
      Button btnGoToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = AppResources.id.btnStartMirroring;
      Button btnStartMirroring = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartMirroring == null) {
        break missingId;
      }

      id = AppResources.id.cardTab;
      CardView cardTab = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      // Each cast assumes the layout declares that view type under this id; a view of a different
      // class throws a ClassCastException rather than the missing-view exception.
      id = AppResources.id.fl_adplaceholder_languages;
      FrameLayout flAdplaceholderLanguages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholderLanguages == null) {
        break missingId;
      }

      id = AppResources.id.games;
      TextView games = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = AppResources.id.gamesRecyclerView;
      RecyclerView gamesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gamesRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.imageMirroring;
      ImageView imageMirroring = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMirroring == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = AppResources.id.nativeAdLayoutLanguages;
      LinearLayout nativeAdLayoutLanguages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutLanguages == null) {
        break missingId;
      }

      id = AppResources.id.native_ad_view;
      ATNativeView nativeAdView = (ATNativeView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = AppResources.id.native_selfrender_view;
      // Fetched as a plain View because it is only the root of the nested sub-layout; the null
      // check here covers that root alone, not the views inside it.
      View nativeSelfrenderView = (View) ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested binding runs its own checks between the native_ad_view and noFileFoundIcon
      // lookups. Any exception it throws leaves this method directly rather than through the block
      // exit, so the id variable is not used for it.
      ToponNativeSelfBinding binding_nativeSelfrenderView = ToponNativeSelfBinding.bind(nativeSelfrenderView);

      id = AppResources.id.noFileFoundIcon;
      ImageView noFileFoundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noFileFoundIcon == null) {
        break missingId;
      }

      id = AppResources.id.nogameFoundLayout;
      ConstraintLayout nogameFoundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nogameFoundLayout == null) {
        break missingId;
      }

      id = AppResources.id.shimmerLayoutLanguages;
      ShimmerFrameLayout shimmerLayoutLanguages = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutLanguages == null) {
        break missingId;
      }

      id = AppResources.id.tab_video;
      TabLayout tabVideo = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.id.top;
      ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.viewpager_video;
      ViewPager2 viewpagerVideo = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerVideo == null) {
        break missingId;
      }

      // All 22 references are non-null at this point; the root is cast here, so a layout whose
      // root is not a ConstraintLayout fails only after every child was found.
      return new MdGamesmanagerActivityBinding((ConstraintLayout) rootView, appListProgressBar,
          apps, backBtn, btnGoToHome, btnStartMirroring, cardTab, flAdplaceholderLanguages, games,
          gamesRecyclerView, imageMirroring, linearLayout4, nativeAdLayoutLanguages, nativeAdView,
          binding_nativeSelfrenderView, noFileFoundIcon, nogameFoundLayout,
          shimmerLayoutLanguages, tabVideo, textView, top, tvTitle, viewpagerVideo);
    }
    // If btnGoToHome were the first missing view, id would still hold its value, and the message
    // would end with id/btnGoToHome in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
