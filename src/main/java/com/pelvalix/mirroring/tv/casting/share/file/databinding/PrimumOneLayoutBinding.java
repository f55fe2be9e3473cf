/*
 * Builds a typed holder for the views of the primum_one_layout resource, so callers reach its
 * widgets through fields instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds each required child by id, stops at the first
 * absent one and reports it by resource name, and otherwise passes them all to the private
 * constructor. Every reference is final and set once there, so a returned binding never holds a
 * null view. The root itself must be a ConstraintLayout, because bind casts it to that type when
 * building the result.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class PrimumOneLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot. It is not one of the
   * children looked up by id, so its own id plays no part in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the matching id. Field names follow their ids with each
   * underscore removed and the next letter capitalised, as FreeTrailBtn_layout becomes
   * FreeTrailBtnLayout, so renaming an id in the layout changes the field name here.
   */
  @NonNull
  public final TextView FreeTrailBtn;

  @NonNull
  public final RelativeLayout FreeTrailBtnLayout;

  @NonNull
  public final TextView FreeTrailBtnPerWeek;

  @NonNull
  public final TextView FreeTrailBtnPerWeekdumy;

  @NonNull
  public final ConstraintLayout LifTimeBtn;

  @NonNull
  public final ConstraintLayout MonthlyBtn;

  @NonNull
  public final TextView bracketclose;

  @NonNull
  public final TextView bracketopen;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView closePrimum;

  @NonNull
  public final TextView continueBtn;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other children and draws nothing.
   * It is still a required lookup, so removing it from the layout makes bind throw even though
   * nothing visible is lost.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView lifeTimePrice;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final TextView mon;

  @NonNull
  public final TextView mon2;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyPricePerWeek;

  @NonNull
  public final TextView paymonthonly;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView purchaselifetime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout textview;

  @NonNull
  public final TextView yearly;

  private PrimumOneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FreeTrailBtn, @NonNull RelativeLayout FreeTrailBtnLayout,
      @NonNull TextView FreeTrailBtnPerWeek, @NonNull TextView FreeTrailBtnPerWeekdumy,
      @NonNull ConstraintLayout LifTimeBtn, @NonNull ConstraintLayout MonthlyBtn,
      @NonNull TextView bracketclose, @NonNull TextView bracketopen, @NonNull TextView cancel,
      @NonNull AppCompatImageView closePrimum, @NonNull TextView continueBtn,
      @NonNull Guideline guide, @NonNull TextView lifeTimePrice, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4,
      @NonNull LinearLayout lin5, @NonNull TextView mon, @NonNull TextView mon2,
      @NonNull TextView monthlyPrice, @NonNull TextView monthlyPricePerWeek,
      @NonNull TextView paymonthonly, @NonNull TextView privacypolicy,
      @NonNull TextView purchaselifetime, @NonNull TextView text1, @NonNull TextView textView9,
      @NonNull LinearLayout textview, @NonNull TextView yearly) {
    this.rootView = rootView;
    this.FreeTrailBtn = FreeTrailBtn;
    this.FreeTrailBtnLayout = FreeTrailBtnLayout;
    this.FreeTrailBtnPerWeek = FreeTrailBtnPerWeek;
    this.FreeTrailBtnPerWeekdumy = FreeTrailBtnPerWeekdumy;
    this.LifTimeBtn = LifTimeBtn;
    this.MonthlyBtn = MonthlyBtn;
    this.bracketclose = bracketclose;
    this.bracketopen = bracketopen;
    this.cancel = cancel;
    this.closePrimum = closePrimum;
    this.continueBtn = continueBtn;
    this.guide = guide;
    this.lifeTimePrice = lifeTimePrice;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.mon = mon;
    this.mon2 = mon2;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPricePerWeek = monthlyPricePerWeek;
    this.paymonthonly = paymonthonly;
    this.privacypolicy = privacypolicy;
    this.purchaselifetime = purchaselifetime;
    this.text1 = text1;
    this.textView9 = textView9;
    this.textview = textview;
    this.yearly = yearly;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and returns the same object bind
   * received. Callers can therefore use it as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. Without a parent, the root's layout_
   * attributes are not turned into layout params, so they have no effect until the view is added
   * somewhere with params of its own.
   */
  @NonNull
  public static PrimumOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimumOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root get layout params from it. Passing false keeps the
    // return value as the new root rather than parent, so bind always receives the layout's own
    // root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.primum_one_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, not only one produced by inflate. The
   * lookups happen first, so a root of another class still gets through them and fails only at the
   * ConstraintLayout cast in the return.
   */
  @NonNull
  public static PrimumOneLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed. If several views are missing, only the first in this sequence is
    // reported; for example, with both lin2 and mon absent the error names lin2.
    missingId: {
      id = R.id.FreeTrailBtn;
      // Each cast assumes the view found under that id has the declared class. A layout that puts
      // a different widget under the id throws ClassCastException here instead of the missing-view
      // error.
      TextView FreeTrailBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtn == null) {
        break missingId;
      }

      id = R.id.FreeTrailBtn_layout;
      RelativeLayout FreeTrailBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtnLayout == null) {
        break missingId;
      }

      id = R.id.FreeTrailBtn_per_week;
      TextView FreeTrailBtnPerWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtnPerWeek == null) {
        break missingId;
      }

      id = R.id.FreeTrailBtn_per_weekdumy;
      TextView FreeTrailBtnPerWeekdumy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtnPerWeekdumy == null) {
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

      id = R.id.bracketclose;
      TextView bracketclose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bracketclose == null) {
        break missingId;
      }

      id = R.id.bracketopen;
      TextView bracketopen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bracketopen == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closePrimum;
      AppCompatImageView closePrimum = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePrimum == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lifeTimePrice;
      TextView lifeTimePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePrice == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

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

      id = R.id.monthlyPrice;
      TextView monthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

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

      id = R.id.privacypolicy;
      TextView privacypolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textview;
      LinearLayout textview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order exactly.
      return new PrimumOneLayoutBinding((ConstraintLayout) rootView, FreeTrailBtn,
          FreeTrailBtnLayout, FreeTrailBtnPerWeek, FreeTrailBtnPerWeekdumy, LifTimeBtn, MonthlyBtn,
          bracketclose, bracketopen, cancel, closePrimum, continueBtn, guide, lifeTimePrice, lin1,
          lin2, lin3, lin4, lin5, mon, mon2, monthlyPrice, monthlyPricePerWeek, paymonthonly,
          privacypolicy, purchaselifetime, text1, textView9, textview, yearly);
    }
    // Converts the numeric id to its full resource name in package:type/entry form. A missing lin3
    // is therefore reported with a name ending in id/lin3 rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Any missing child ends here with this exception, whose message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
