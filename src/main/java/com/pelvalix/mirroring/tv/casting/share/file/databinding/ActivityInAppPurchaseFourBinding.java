/*
 * Holds typed references to the views of the activity_in_app_purchase_four layout, so callers
 * reach them as fields instead of looking each one up. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or they call bind directly
 * on a root that is already inflated. bind resolves every child by resource ID in a fixed order
 * and then hands them all to the private constructor, which only stores them. A missing child
 * stops the process with a NullPointerException that names that ID, so a returned binding has
 * every field set. The root view is exposed through getRoot and is also stored as the public main
 * field.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from and never swaps or clears a view.
 */
public final class ActivityInAppPurchaseFourBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, returned by getRoot. The same object is also held in
   * main, because bind takes main from rootView instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ID FreeTrailBtn_layout. The field name drops the underscore and capitalises the
   * next letter, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final LottieAnimationView FreeTrailBtnLayout;

  @NonNull
  public final ConstraintLayout LifTimeBtn;

  @NonNull
  public final ConstraintLayout MonthlyBtn;

  @NonNull
  public final ConstraintLayout YearlyBtn;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView closePrimum;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView fullacess;

  @NonNull
  public final AppCompatImageView imagesun;

  @NonNull
  public final AppCompatImageView imagesun2;

  @NonNull
  public final RelativeLayout layoutFreeTrial;

  @NonNull
  public final ConstraintLayout layoutone;

  @NonNull
  public final ConstraintLayout layouttwo;

  @NonNull
  public final TextView lifeTimePrice;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so main and
   * getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView mon2;

  @NonNull
  public final TextView monthlyPrice;

  /**
   * Bound from the ID monthlyPrice_per_week, whose underscores the field name replaces with camel
   * case.
   */
  @NonNull
  public final TextView monthlyPricePerWeek;

  @NonNull
  public final TextView paymonthonly;

  @NonNull
  public final LinearLayout privacypolicy;

  @NonNull
  public final TextView purchaselifetime;

  @NonNull
  public final TextView purchaseyear;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textFreeTrial;

  @NonNull
  public final LinearLayout textview;

  @NonNull
  public final ConstraintLayout topgradient;

  @NonNull
  public final ImageView topimg;

  @NonNull
  public final TextView year2;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final TextView yearlOff;

  @NonNull
  public final TextView yearly;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. The
   * constructor checks nothing itself. Its argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would still compile but wire the wrong view to
   * a field.
   */
  private ActivityInAppPurchaseFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView FreeTrailBtnLayout, @NonNull ConstraintLayout LifTimeBtn,
      @NonNull ConstraintLayout MonthlyBtn, @NonNull ConstraintLayout YearlyBtn,
      @NonNull TextView cancel, @NonNull ImageView closePrimum, @NonNull TextView continueBtn,
      @NonNull TextView fullacess, @NonNull AppCompatImageView imagesun,
      @NonNull AppCompatImageView imagesun2, @NonNull RelativeLayout layoutFreeTrial,
      @NonNull ConstraintLayout layoutone, @NonNull ConstraintLayout layouttwo,
      @NonNull TextView lifeTimePrice, @NonNull ConstraintLayout main, @NonNull TextView mon,
      @NonNull TextView mon2, @NonNull TextView monthlyPrice,
      @NonNull TextView monthlyPricePerWeek, @NonNull TextView paymonthonly,
      @NonNull LinearLayout privacypolicy, @NonNull TextView purchaselifetime,
      @NonNull TextView purchaseyear, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text5, @NonNull TextView textFreeTrial,
      @NonNull LinearLayout textview, @NonNull ConstraintLayout topgradient,
      @NonNull ImageView topimg, @NonNull TextView year2, @NonNull TextView yearPrice,
      @NonNull TextView yearlOff, @NonNull TextView yearly) {
    // Stores references only. The views stay part of their view tree, so holding the binding keeps
    // the whole layout reachable.
    this.rootView = rootView;
    this.FreeTrailBtnLayout = FreeTrailBtnLayout;
    this.LifTimeBtn = LifTimeBtn;
    this.MonthlyBtn = MonthlyBtn;
    this.YearlyBtn = YearlyBtn;
    this.cancel = cancel;
    this.closePrimum = closePrimum;
    this.continueBtn = continueBtn;
    this.fullacess = fullacess;
    this.imagesun = imagesun;
    this.imagesun2 = imagesun2;
    this.layoutFreeTrial = layoutFreeTrial;
    this.layoutone = layoutone;
    this.layouttwo = layouttwo;
    this.lifeTimePrice = lifeTimePrice;
    this.main = main;
    this.mon = mon;
    this.mon2 = mon2;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPricePerWeek = monthlyPricePerWeek;
    this.paymonthonly = paymonthonly;
    this.privacypolicy = privacypolicy;
    this.purchaselifetime = purchaselifetime;
    this.purchaseyear = purchaseyear;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text5 = text5;
    this.textFreeTrial = textFreeTrial;
    this.textview = textview;
    this.topgradient = topgradient;
    this.topimg = topimg;
    this.year2 = year2;
    this.yearPrice = yearPrice;
    this.yearlOff = yearlOff;
    this.yearly = yearly;
  }

  /**
   * Implements ViewBinding with the return type narrowed to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing; the caller must place it itself.
   */
  @NonNull
  public static ActivityInAppPurchaseFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it.
   */
  @NonNull
  public static ActivityInAppPurchaseFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even if the caller asked to attach, so the inflater
    // returns the layout root itself rather than parent. When parent is non-null, it still
    // supplies layout params for that root.
    View root = inflater.inflate(AppResources.layout.activity_in_app_purchase_four, parent, false);
    // Attaching is done by hand after inflation. The visible result matches letting the inflater
    // attach, but root keeps pointing at the inflated layout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to parent stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs, but the root must itself be a
   * ConstraintLayout. It is cast without a check, so another type throws ClassCastException once
   * the lookups before the cast have passed.
   */
  @NonNull
  public static ActivityInAppPurchaseFourBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the lookup with an error.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // throw, with id left holding the ID that was not found.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that was
      // missing rather than the last one found.
      id = AppResources.id.FreeTrailBtn_layout;
      // findChildViewById searches below rootView, so a view with this ID nested at any depth is
      // accepted. The result is cast to the declared type at assignment, so a view of another
      // class under the same ID fails with ClassCastException instead of the missing-ID error.
      LottieAnimationView FreeTrailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtnLayout == null) {
        break missingId;
      }

      id = AppResources.id.LifTimeBtn;
      ConstraintLayout LifTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (LifTimeBtn == null) {
        break missingId;
      }

      id = AppResources.id.MonthlyBtn;
      ConstraintLayout MonthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyBtn == null) {
        break missingId;
      }

      id = AppResources.id.YearlyBtn;
      ConstraintLayout YearlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (YearlyBtn == null) {
        break missingId;
      }

      id = AppResources.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.id.closePrimum;
      ImageView closePrimum = ViewBindings.findChildViewById(rootView, id);
      if (closePrimum == null) {
        break missingId;
      }

      id = AppResources.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = AppResources.id.fullacess;
      TextView fullacess = ViewBindings.findChildViewById(rootView, id);
      if (fullacess == null) {
        break missingId;
      }

      id = AppResources.id.imagesun;
      AppCompatImageView imagesun = ViewBindings.findChildViewById(rootView, id);
      if (imagesun == null) {
        break missingId;
      }

      id = AppResources.id.imagesun2;
      AppCompatImageView imagesun2 = ViewBindings.findChildViewById(rootView, id);
      if (imagesun2 == null) {
        break missingId;
      }

      id = AppResources.id.layoutFreeTrial;
      RelativeLayout layoutFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeTrial == null) {
        break missingId;
      }

      id = AppResources.id.layoutone;
      ConstraintLayout layoutone = ViewBindings.findChildViewById(rootView, id);
      if (layoutone == null) {
        break missingId;
      }

      id = AppResources.id.layouttwo;
      ConstraintLayout layouttwo = ViewBindings.findChildViewById(rootView, id);
      if (layouttwo == null) {
        break missingId;
      }

      id = AppResources.id.lifeTimePrice;
      TextView lifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePrice == null) {
        break missingId;
      }

      // The root doubles as main, so no lookup or null check is needed. This cast runs only after
      // the fourteen lookups above it have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = AppResources.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = AppResources.id.mon2;
      TextView mon2 = ViewBindings.findChildViewById(rootView, id);
      if (mon2 == null) {
        break missingId;
      }

      id = AppResources.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = AppResources.id.monthlyPrice_per_week;
      TextView monthlyPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPricePerWeek == null) {
        break missingId;
      }

      id = AppResources.id.paymonthonly;
      TextView paymonthonly = ViewBindings.findChildViewById(rootView, id);
      if (paymonthonly == null) {
        break missingId;
      }

      id = AppResources.id.privacypolicy;
      LinearLayout privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = AppResources.id.purchaselifetime;
      TextView purchaselifetime = ViewBindings.findChildViewById(rootView, id);
      if (purchaselifetime == null) {
        break missingId;
      }

      id = AppResources.id.purchaseyear;
      TextView purchaseyear = ViewBindings.findChildViewById(rootView, id);
      if (purchaseyear == null) {
        break missingId;
      }

      id = AppResources.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = AppResources.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = AppResources.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = AppResources.id.textFreeTrial;
      TextView textFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTrial == null) {
        break missingId;
      }

      id = AppResources.id.textview;
      LinearLayout textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = AppResources.id.topgradient;
      ConstraintLayout topgradient = ViewBindings.findChildViewById(rootView, id);
      if (topgradient == null) {
        break missingId;
      }

      id = AppResources.id.topimg;
      ImageView topimg = ViewBindings.findChildViewById(rootView, id);
      if (topimg == null) {
        break missingId;
      }

      id = AppResources.id.year2;
      TextView year2 = ViewBindings.findChildViewById(rootView, id);
      if (year2 == null) {
        break missingId;
      }

      id = AppResources.id.yearPrice;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = AppResources.id.yearlOff;
      TextView yearlOff = ViewBindings.findChildViewById(rootView, id);
      if (yearlOff == null) {
        break missingId;
      }

      id = AppResources.id.yearly;
      TextView yearly = ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // Reached only when all thirty-four child lookups returned non-null. rootView is cast again
      // here and passed both as the root and, through main, as a public field.
      return new ActivityInAppPurchaseFourBinding((ConstraintLayout) rootView, FreeTrailBtnLayout,
          LifTimeBtn, MonthlyBtn, YearlyBtn, cancel, closePrimum, continueBtn, fullacess, imagesun,
          imagesun2, layoutFreeTrial, layoutone, layouttwo, lifeTimePrice, main, mon, mon2,
          monthlyPrice, monthlyPricePerWeek, paymonthonly, privacypolicy, purchaselifetime,
          purchaseyear, text1, text2, text3, text5, textFreeTrial, textview, topgradient, topimg,
          year2, yearPrice, yearlOff, yearly);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a layout
    // without the cancel view gives a message ending in id/cancel, which is easier to match
    // against the layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object, and
    // both inflate methods pass this exception through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
