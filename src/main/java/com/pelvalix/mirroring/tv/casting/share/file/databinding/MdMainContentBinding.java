/*
 * Holds typed, non-null references to the views of the md_main_content layout, so callers need no
 * findViewById calls. The inflate methods build the view tree and pass it to bind. bind looks up
 * each required child by resource ID, casts it to its declared type and passes them all to the
 * private constructor; the public fields then stay fixed for the life of the object. If a required
 * child is absent, bind throws a NullPointerException naming the first missing ID, so removing or
 * renaming one of these IDs in the layout fails at binding time rather than at first use.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

/**
 * Instances come only from bind, either called directly on an existing view tree or through
 * inflate. The root of that tree must be a ConstraintLayout, because bind casts it.
 */
public final class MdMainContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores the same object in mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the layout IDs in camelCase: BrowserBtnn matches ID BrowserBtnn, while
   * adLayoutIt and castingImag below match ad_layout_it and casting_imag. Search the layout by the
   * ID, not by the field name.
   */
  @NonNull
  public final ConstraintLayout BrowserBtnn;

  @NonNull
  public final AppCompatImageView BrowserImg;

  @NonNull
  public final TextView BrowserText;

  /**
   * Bound from ID ad_layout_it; the cast in bind needs that view to be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout adLayoutIt;

  @NonNull
  public final TextView adText;

  /**
   * Declared as Button, so a view with ID btnConnect of another type makes bind throw
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final AppCompatImageView castingImag;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView dev;

  @NonNull
  public final ConstraintLayout feedBackBtnn;

  @NonNull
  public final AppCompatImageView feedImg;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final AppCompatImageView imageAudios;

  @NonNull
  public final AppCompatImageView imageGamesMirroring;

  @NonNull
  public final AppCompatImageView imageImages;

  @NonNull
  public final AppCompatImageView imageVideos;

  @NonNull
  public final AppCompatImageView imageWebMirroring;

  @NonNull
  public final AppCompatImageView imgDrawer;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgLanguages;

  @NonNull
  public final ConstraintLayout layoutAudios;

  @NonNull
  public final ConstraintLayout layoutGamesMirroring;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final ConstraintLayout layoutScreenMirroring;

  @NonNull
  public final ConstraintLayout layoutVideos;

  @NonNull
  public final ConstraintLayout layoutWebMirroring;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Bound from ID main_scrollview.
   */
  @NonNull
  public final ScrollView mainScrollview;

  /**
   * Typed as the Lottie animation view class, so the view with ID primumBtn must be that class or
   * a subclass of it.
   */
  @NonNull
  public final LottieAnimationView primumBtn;

  @NonNull
  public final ConstraintLayout spurtedDeviceBtn;

  @NonNull
  public final TextView textViewAudios;

  @NonNull
  public final TextView textViewGamesMirroring;

  @NonNull
  public final TextView textViewImages;

  @NonNull
  public final TextView textViewVideos;

  @NonNull
  public final TextView textViewWebMirroring;

  @NonNull
  public final TextView textdev;

  @NonNull
  public final TextView tvConnectDescription;

  @NonNull
  public final TextView tvConnectDescription2;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final ConstraintLayout whiteBordBtn;

  @NonNull
  public final TextView whiteT;

  @NonNull
  public final AppCompatImageView whiteText;

  /**
   * Private and unchecked: stores what it is given and relies on bind to have null-checked and
   * cast every argument first. Argument order must match the call in bind exactly. Many
   * neighbouring parameters share a type, so a swap would still compile and would silently bind
   * the wrong view.
   */
  private MdMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout BrowserBtnn, @NonNull AppCompatImageView BrowserImg,
      @NonNull TextView BrowserText, @NonNull FrameLayout adLayoutIt, @NonNull TextView adText,
      @NonNull Button btnConnect, @NonNull AppCompatImageView castingImag,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatImageView dev, @NonNull ConstraintLayout feedBackBtnn,
      @NonNull AppCompatImageView feedImg, @NonNull TextView feedText,
      @NonNull AppCompatImageView imageAudios, @NonNull AppCompatImageView imageGamesMirroring,
      @NonNull AppCompatImageView imageImages, @NonNull AppCompatImageView imageVideos,
      @NonNull AppCompatImageView imageWebMirroring, @NonNull AppCompatImageView imgDrawer,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatImageView imgLanguages,
      @NonNull ConstraintLayout layoutAudios, @NonNull ConstraintLayout layoutGamesMirroring,
      @NonNull ConstraintLayout layoutImages, @NonNull ConstraintLayout layoutScreenMirroring,
      @NonNull ConstraintLayout layoutVideos, @NonNull ConstraintLayout layoutWebMirroring,
      @NonNull ConstraintLayout mainLayout, @NonNull ScrollView mainScrollview,
      @NonNull LottieAnimationView primumBtn, @NonNull ConstraintLayout spurtedDeviceBtn,
      @NonNull TextView textViewAudios, @NonNull TextView textViewGamesMirroring,
      @NonNull TextView textViewImages, @NonNull TextView textViewVideos,
      @NonNull TextView textViewWebMirroring, @NonNull TextView textdev,
      @NonNull TextView tvConnectDescription, @NonNull TextView tvConnectDescription2,
      @NonNull TextView tvConnectTitle, @NonNull TextView tvTitle, @NonNull TextView tvWifi,
      @NonNull ConstraintLayout whiteBordBtn, @NonNull TextView whiteT,
      @NonNull AppCompatImageView whiteText) {
    this.rootView = rootView;
    this.BrowserBtnn = BrowserBtnn;
    this.BrowserImg = BrowserImg;
    this.BrowserText = BrowserText;
    this.adLayoutIt = adLayoutIt;
    this.adText = adText;
    this.btnConnect = btnConnect;
    this.castingImag = castingImag;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.dev = dev;
    this.feedBackBtnn = feedBackBtnn;
    this.feedImg = feedImg;
    this.feedText = feedText;
    this.imageAudios = imageAudios;
    this.imageGamesMirroring = imageGamesMirroring;
    this.imageImages = imageImages;
    this.imageVideos = imageVideos;
    this.imageWebMirroring = imageWebMirroring;
    this.imgDrawer = imgDrawer;
    this.imgHelp = imgHelp;
    this.imgLanguages = imgLanguages;
    this.layoutAudios = layoutAudios;
    this.layoutGamesMirroring = layoutGamesMirroring;
    this.layoutImages = layoutImages;
    this.layoutScreenMirroring = layoutScreenMirroring;
    this.layoutVideos = layoutVideos;
    this.layoutWebMirroring = layoutWebMirroring;
    this.mainLayout = mainLayout;
    this.mainScrollview = mainScrollview;
    this.primumBtn = primumBtn;
    this.spurtedDeviceBtn = spurtedDeviceBtn;
    this.textViewAudios = textViewAudios;
    this.textViewGamesMirroring = textViewGamesMirroring;
    this.textViewImages = textViewImages;
    this.textViewVideos = textViewVideos;
    this.textViewWebMirroring = textViewWebMirroring;
    this.textdev = textdev;
    this.tvConnectDescription = tvConnectDescription;
    this.tvConnectDescription2 = tvConnectDescription2;
    this.tvConnectTitle = tvConnectTitle;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.whiteBordBtn = whiteBordBtn;
    this.whiteT = whiteT;
    this.whiteText = whiteText;
  }

  /**
   * Satisfies ViewBinding; the same root object is also exposed as mainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not turned into layout
   * params. Use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static MdMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attachToParent is true, so parent only supplies
    // layout params. With true, inflate would return the parent instead of the layout's own root,
    // and bind's cast of that root would then be wrong. Attaching is done by hand below instead.
    View root = inflater.inflate(AppResources.layout.md_main_content, parent, false);
    // parent is not checked, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the tree has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding views with every required ID,
   * whether or not it came from inflate.
   */
  @NonNull
  public static MdMainContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each step writes id before the search, and that order is what leaves the right value at a
    // break. Reaching the end of the block means every view was found, and the method returns from
    // inside it.
    missingId: {
      id = AppResources.id.BrowserBtnn;
      // findChildViewById searches below the root, so a null result means no descendant carries
      // this ID. A found view of the wrong type throws ClassCastException at this cast rather than
      // being reported as missing.
      ConstraintLayout BrowserBtnn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (BrowserBtnn == null) {
        break missingId;
      }

      id = AppResources.id.BrowserImg;
      AppCompatImageView BrowserImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (BrowserImg == null) {
        break missingId;
      }

      id = AppResources.id.BrowserText;
      TextView BrowserText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (BrowserText == null) {
        break missingId;
      }

      // Resource ID ad_layout_it maps to local and field adLayoutIt; only the Java names are
      // camelCased.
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

      id = AppResources.id.btnConnect;
      Button btnConnect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = AppResources.id.casting_imag;
      AppCompatImageView castingImag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (castingImag == null) {
        break missingId;
      }

      // Looked up by ID like the others even though its name matches a class name; it is a view
      // below the root, not the root itself.
      id = AppResources.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = AppResources.id.dev;
      AppCompatImageView dev = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dev == null) {
        break missingId;
      }

      id = AppResources.id.feedBackBtnn;
      ConstraintLayout feedBackBtnn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedBackBtnn == null) {
        break missingId;
      }

      id = AppResources.id.feedImg;
      AppCompatImageView feedImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedImg == null) {
        break missingId;
      }

      id = AppResources.id.feedText;
      TextView feedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }

      id = AppResources.id.imageAudios;
      AppCompatImageView imageAudios = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAudios == null) {
        break missingId;
      }

      id = AppResources.id.imageGamesMirroring;
      AppCompatImageView imageGamesMirroring = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGamesMirroring == null) {
        break missingId;
      }

      id = AppResources.id.imageImages;
      AppCompatImageView imageImages = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageImages == null) {
        break missingId;
      }

      id = AppResources.id.imageVideos;
      AppCompatImageView imageVideos = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageVideos == null) {
        break missingId;
      }

      id = AppResources.id.imageWebMirroring;
      AppCompatImageView imageWebMirroring = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWebMirroring == null) {
        break missingId;
      }

      id = AppResources.id.imgDrawer;
      AppCompatImageView imgDrawer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = AppResources.id.imgHelp;
      AppCompatImageView imgHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = AppResources.id.imgLanguages;
      AppCompatImageView imgLanguages = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLanguages == null) {
        break missingId;
      }

      id = AppResources.id.layoutAudios;
      ConstraintLayout layoutAudios = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAudios == null) {
        break missingId;
      }

      id = AppResources.id.layoutGamesMirroring;
      ConstraintLayout layoutGamesMirroring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGamesMirroring == null) {
        break missingId;
      }

      id = AppResources.id.layoutImages;
      ConstraintLayout layoutImages = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = AppResources.id.layoutScreenMirroring;
      ConstraintLayout layoutScreenMirroring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenMirroring == null) {
        break missingId;
      }

      id = AppResources.id.layoutVideos;
      ConstraintLayout layoutVideos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = AppResources.id.layoutWebMirroring;
      ConstraintLayout layoutWebMirroring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWebMirroring == null) {
        break missingId;
      }

      // Uses the root itself rather than a search, because findChildViewById only looks below the
      // root; that is why no id is set and no null check follows. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = AppResources.id.main_scrollview;
      ScrollView mainScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      // The view with ID primumBtn must be a LottieAnimationView or a subclass, or this cast
      // throws.
      id = AppResources.id.primumBtn;
      LottieAnimationView primumBtn = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (primumBtn == null) {
        break missingId;
      }

      id = AppResources.id.spurtedDeviceBtn;
      ConstraintLayout spurtedDeviceBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spurtedDeviceBtn == null) {
        break missingId;
      }

      id = AppResources.id.textViewAudios;
      TextView textViewAudios = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAudios == null) {
        break missingId;
      }

      id = AppResources.id.textViewGamesMirroring;
      TextView textViewGamesMirroring = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewGamesMirroring == null) {
        break missingId;
      }

      id = AppResources.id.textViewImages;
      TextView textViewImages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewImages == null) {
        break missingId;
      }

      id = AppResources.id.textViewVideos;
      TextView textViewVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVideos == null) {
        break missingId;
      }

      id = AppResources.id.textViewWebMirroring;
      TextView textViewWebMirroring = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewWebMirroring == null) {
        break missingId;
      }

      id = AppResources.id.textdev;
      TextView textdev = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textdev == null) {
        break missingId;
      }

      id = AppResources.id.tvConnectDescription;
      TextView tvConnectDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDescription == null) {
        break missingId;
      }

      id = AppResources.id.tvConnectDescription2;
      TextView tvConnectDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDescription2 == null) {
        break missingId;
      }

      id = AppResources.id.tvConnectTitle;
      TextView tvConnectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvWifi;
      TextView tvWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = AppResources.id.whiteBordBtn;
      ConstraintLayout whiteBordBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (whiteBordBtn == null) {
        break missingId;
      }

      id = AppResources.id.whiteT;
      TextView whiteT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whiteT == null) {
        break missingId;
      }

      // The cast needs an AppCompatImageView here, while whiteT above needs a TextView; the types
      // follow the layout, not the field names.
      id = AppResources.id.whiteText;
      AppCompatImageView whiteText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (whiteText == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters in order. The root reaches it
      // twice: once cast as rootView and once as the already-cast mainLayout.
      return new MdMainContentBinding((ConstraintLayout) rootView, BrowserBtnn, BrowserImg,
          BrowserText, adLayoutIt, adText, btnConnect, castingImag, constraintLayout,
          constraintLayout3, dev, feedBackBtnn, feedImg, feedText, imageAudios,
          imageGamesMirroring, imageImages, imageVideos, imageWebMirroring, imgDrawer, imgHelp,
          imgLanguages, layoutAudios, layoutGamesMirroring, layoutImages, layoutScreenMirroring,
          layoutVideos, layoutWebMirroring, mainLayout, mainScrollview, primumBtn,
          spurtedDeviceBtn, textViewAudios, textViewGamesMirroring, textViewImages, textViewVideos,
          textViewWebMirroring, textdev, tvConnectDescription, tvConnectDescription2,
          tvConnectTitle, tvTitle, tvWifi, whiteBordBtn, whiteT, whiteText);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message. Only the first missing ID is reported, so if several are absent, restoring
    // one may expose the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
