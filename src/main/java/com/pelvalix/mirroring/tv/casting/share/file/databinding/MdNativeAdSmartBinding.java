/*
 * Wraps an inflated native ad layout so callers reach its ad views through typed final fields
 * instead of repeated lookups. Instances come only from bind, which both inflate overloads call
 * after inflating R.layout.md_native_ad_smart. bind finds eleven children by ID and checks the
 * root type before the private constructor stores them. The root must itself be a NativeAdView,
 * and it is exposed twice, through getRoot and through adView, as the same object. A missing child
 * ends in a NullPointerException naming its resource, so a layout edit that drops or renames an ID
 * fails at bind time rather than later.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class MdNativeAdSmartBinding implements ViewBinding {
  /**
   * Same instance as adView; this is what getRoot returns.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Not looked up by ID: bind casts the root view itself to NativeAdView and stores it here, so it
   * equals getRoot().
   */
  @NonNull
  public final NativeAdView adView;

  /**
   * Typed TextView: bind casts the view found under R.id.imageView5 to TextView, so a view of any
   * other class there throws ClassCastException.
   */
  @NonNull
  public final TextView imageView5;

  /**
   * Private, so bind is the only place instances are built, and only after every lookup returned
   * non-null.
   */
  private MdNativeAdSmartBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull NativeAdView adView, @NonNull TextView imageView5) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adView = adView;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static MdNativeAdSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdNativeAdSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done by addView
    // afterwards, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.md_native_ad_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdNativeAdSmartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: with both
      // ad_advertiser and ad_store absent, the message names ad_advertiser.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // A root that is not a NativeAdView fails here with ClassCastException rather than the
      // missing-view NullPointerException, and only after the ten earlier lookups succeeded.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.imageView5;
      TextView imageView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      return new MdNativeAdSmartBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adAttribution,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, adView, imageView5);
    }
    // id still holds the ID of the lookup that broke out, so getResourceName yields its full name
    // in package:type/entry form; this local may share the label's name because Java keeps labels
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
