/*
 * Holds typed references to the views of the activity_in_app_purchase_three layout, so callers can
 * reach them without doing their own id lookups. Both inflate overloads build the view tree from
 * that layout resource and pass its root to bind. bind looks up each required child by id in a
 * fixed order and builds one immutable instance from the results. The first lookup that finds
 * nothing stops the search, and bind throws a NullPointerException naming that id instead of
 * returning a partly filled object. Every public field and getRoot then point into the same view
 * tree, so changes made through a field affect the displayed views.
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
import com.pelvalix.mirroring.tv.casting.share.file.R;

/**
 * The constructor is private, so instances come only from bind. Each final field is set once and
 * never reassigned.
 */
public final class ActivityInAppPurchaseThreeBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts it to ConstraintLayout, so a layout whose top
   * element is of another type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is filled from the id FreeTrailBtn_layout. The field name drops the underscore, so
   * searching the layout for the field name alone will not find it.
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
  public final ConstraintLayout layoutone;

  @NonNull
  public final ConstraintLayout layouttwo;

  @NonNull
  public final TextView lifeTimePrice;

  @NonNull
  public final ImageView line;

  /**
   * This field is not found by id. bind stores the root itself here, so main and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mirrorscreenlikeapro;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView mon2;

  @NonNull
  public final TextView monthlyOff;

  @NonNull
  public final TextView monthlyPrice;

  /**
   * The field is filled from the id monthlyPrice_per_week, so its spelling differs from the field
   * name.
   */
  @NonNull
  public final TextView monthlyPricePerWeek;

  @NonNull
  public final TextView paymonthonly;

  @NonNull
  public final TextView payyearly;

  @NonNull
  public final LinearLayout privacypolicy;

  @NonNull
  public final TextView purchaselifetime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textFreeTrial;

  @NonNull
  public final LinearLayout textview;

  @NonNull
  public final RelativeLayout trialLayout;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearlOff;

  @NonNull
  public final TextView yearly;

  @NonNull
  public final TextView yearlyPrice;

  @NonNull
  public final TextView yearlyPricePerWeek;

  /**
   * The constructor only stores its arguments and does no null checks, relying on bind to have
   * rejected any missing view first. Many parameters share the TextView type, so the caller's
   * argument order alone decides which view lands in which field.
   */
  private ActivityInAppPurchaseThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView FreeTrailBtnLayout, @NonNull ConstraintLayout LifTimeBtn,
      @NonNull ConstraintLayout MonthlyBtn, @NonNull ConstraintLayout YearlyBtn,
      @NonNull TextView cancel, @NonNull ImageView closePrimum, @NonNull TextView continueBtn,
      @NonNull TextView fullacess, @NonNull AppCompatImageView imagesun,
      @NonNull AppCompatImageView imagesun2, @NonNull ConstraintLayout layoutone,
      @NonNull ConstraintLayout layouttwo, @NonNull TextView lifeTimePrice, @NonNull ImageView line,
      @NonNull ConstraintLayout main, @NonNull TextView mirrorscreenlikeapro, @NonNull TextView mon,
      @NonNull TextView mon2, @NonNull TextView monthlyOff, @NonNull TextView monthlyPrice,
      @NonNull TextView monthlyPricePerWeek, @NonNull TextView paymonthonly,
      @NonNull TextView payyearly, @NonNull LinearLayout privacypolicy,
      @NonNull TextView purchaselifetime, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView textFreeTrial, @NonNull LinearLayout textview,
      @NonNull RelativeLayout trialLayout, @NonNull TextView year, @NonNull TextView yearlOff,
      @NonNull TextView yearly, @NonNull TextView yearlyPrice,
      @NonNull TextView yearlyPricePerWeek) {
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
    this.layoutone = layoutone;
    this.layouttwo = layouttwo;
    this.lifeTimePrice = lifeTimePrice;
    this.line = line;
    this.main = main;
    this.mirrorscreenlikeapro = mirrorscreenlikeapro;
    this.mon = mon;
    this.mon2 = mon2;
    this.monthlyOff = monthlyOff;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPricePerWeek = monthlyPricePerWeek;
    this.paymonthonly = paymonthonly;
    this.payyearly = payyearly;
    this.privacypolicy = privacypolicy;
    this.purchaselifetime = purchaselifetime;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textFreeTrial = textFreeTrial;
    this.textview = textview;
    this.trialLayout = trialLayout;
    this.year = year;
    this.yearlOff = yearlOff;
    this.yearly = yearly;
    this.yearlyPrice = yearlyPrice;
    this.yearlyPricePerWeek = yearlyPricePerWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object that was passed in as the root at construction, identical to
    // main.
    return rootView;
  }

  /**
   * With a null parent, the root's layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInAppPurchaseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. When parent is given, it only
    // supplies layout parameters for the root. Attaching is done below by hand so that bind
    // receives the layout's own root rather than the parent, which the inflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.activity_in_app_purchase_three, parent, false);
    // Passing true here requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches. When a break leaves this block, id still holds the id
    // that was not found, and the message after the block depends on that order.
    missingId: {
      id = R.id.FreeTrailBtn_layout;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view under it has this id.
      LottieAnimationView FreeTrailBtnLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtnLayout == null) {
        break missingId;
      }

      id = R.id.LifTimeBtn;
      ConstraintLayout LifTimeBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (LifTimeBtn == null) {
        break missingId;
      }

      id = R.id.MonthlyBtn;
      ConstraintLayout MonthlyBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (MonthlyBtn == null) {
        break missingId;
      }

      id = R.id.YearlyBtn;
      ConstraintLayout YearlyBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (YearlyBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closePrimum;
      ImageView closePrimum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePrimum == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fullacess;
      TextView fullacess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullacess == null) {
        break missingId;
      }

      id = R.id.imagesun;
      AppCompatImageView imagesun = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagesun == null) {
        break missingId;
      }

      id = R.id.imagesun2;
      AppCompatImageView imagesun2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagesun2 == null) {
        break missingId;
      }

      id = R.id.layoutone;
      ConstraintLayout layoutone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutone == null) {
        break missingId;
      }

      id = R.id.layouttwo;
      ConstraintLayout layouttwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layouttwo == null) {
        break missingId;
      }

      id = R.id.lifeTimePrice;
      TextView lifeTimePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePrice == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, because the lookup helper only looks
      // below the root. This step has no null check and cannot trigger a break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mirrorscreenlikeapro;
      TextView mirrorscreenlikeapro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mirrorscreenlikeapro == null) {
        break missingId;
      }

      // For example, suppose the layout had every view up to line but no mon. Lookups stop here
      // with id equal to R.id.mon, views after it are never searched, and the exception text ends
      // with mon's resource name.
      id = R.id.mon;
      TextView mon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.mon2;
      TextView mon2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mon2 == null) {
        break missingId;
      }

      id = R.id.monthlyOff;
      TextView monthlyOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyOff == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      // The resource id uses underscores while the local and field names use camel case. Renaming
      // the id in the layout changes which R.id constant is needed here.
      id = R.id.monthlyPrice_per_week;
      TextView monthlyPricePerWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.paymonthonly;
      TextView paymonthonly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymonthonly == null) {
        break missingId;
      }

      id = R.id.payyearly;
      TextView payyearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payyearly == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      LinearLayout privacypolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.purchaselifetime;
      TextView purchaselifetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaselifetime == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textFreeTrial;
      TextView textFreeTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFreeTrial == null) {
        break missingId;
      }

      // The id textview names a LinearLayout, so the cast is to LinearLayout. A layout element of
      // another type under this id would throw a ClassCastException here.
      id = R.id.textview;
      LinearLayout textview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.trialLayout;
      RelativeLayout trialLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (trialLayout == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearlOff;
      TextView yearlOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlOff == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearlyPrice;
      TextView yearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearlyPrice_per_week;
      TextView yearlyPricePerWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPricePerWeek == null) {
        break missingId;
      }

      // Arguments go in by position and many have the same type. A swapped pair would still
      // compile but bind fields to the wrong views, so this list must follow the constructor's
      // parameter order.
      return new ActivityInAppPurchaseThreeBinding((ConstraintLayout) rootView, FreeTrailBtnLayout,
          LifTimeBtn, MonthlyBtn, YearlyBtn, cancel, closePrimum, continueBtn, fullacess, imagesun,
          imagesun2, layoutone, layouttwo, lifeTimePrice, line, main, mirrorscreenlikeapro, mon,
          mon2, monthlyOff, monthlyPrice, monthlyPricePerWeek, paymonthonly, payyearly,
          privacypolicy, purchaselifetime, text1, text2, text3, text4, text5, textFreeTrial,
          textview, trialLayout, year, yearlOff, yearly, yearlyPrice, yearlyPricePerWeek);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its package,
    // type and entry name, so the message says which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means inflate and bind either fail or return an
    // instance with every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
