/*
 * Wraps the primum_two_layout resource in a holder with one final field per required child view,
 * among them three radio buttons, a Lottie animation view and two scrolling containers. Creation
 * runs from inflate to bind to the private constructor. bind looks up each child by id beneath the
 * root, aborts on the first absent one with an exception naming its resource, and otherwise builds
 * the binding. Because the constructor is reached only after every lookup succeeds, no field of a
 * returned binding is null. bind also requires the root itself to be a ConstraintLayout.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class PrimumTwoLayoutBinding implements ViewBinding {
  /**
   * The inflated root, private and reachable only through getRoot. It is the view handed to bind,
   * not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id FreeTrailBtn is typed as a ConstraintLayout here, whereas PrimumOneLayoutBinding types
   * it as a TextView. Code written against that class's field of the same name cannot be reused
   * against this one without change.
   */
  @NonNull
  public final ConstraintLayout FreeTrailBtn;

  @NonNull
  public final AppCompatImageView closePrimum;

  @NonNull
  public final TextView continueBtn;

  /**
   * The LottieAnimationView comes from the Lottie library. The binding only stores the reference
   * and never starts, stops or configures an animation.
   */
  @NonNull
  public final LottieAnimationView continueBtnToStart;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ConstraintLayout lifTimeParchase;

  @NonNull
  public final TextView lifetimePercenatage;

  @NonNull
  public final TextView liftimePrice;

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
  public final LinearLayout linearLayout7;

  /**
   * Found under the id main_layout. The underscore is dropped and the next letter capitalised to
   * form the field name, as also happens with mnthlyPrice_per_week and yearly_per_week.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mnthlyPrice;

  @NonNull
  public final TextView mnthlyPricePerWeek;

  @NonNull
  public final ConstraintLayout monthlyParchase;

  @NonNull
  public final TextView monthlyPercenatage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three radio buttons are stored as independent references. The binding does not group them
   * or change their checked state; it only exposes them.
   */
  @NonNull
  public final RadioButton rationFree;

  @NonNull
  public final RadioButton rationMonthly;

  @NonNull
  public final RadioButton rationliftime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView9;

  /**
   * textview is typed as a ScrollView in this layout, unlike the LinearLayout field of the same
   * name in PrimumOneLayoutBinding. The cast in bind depends on this type matching the layout.
   */
  @NonNull
  public final ScrollView textview;

  @NonNull
  public final TextView yearly;

  @NonNull
  public final TextView yearlyPerWeek;

  @NonNull
  public final TextView yearlyPercenatage;

  /**
   * The constructor is private and called only from bind after every argument has been checked, so
   * all fields are non-null for every instance. Because many arguments share a type, a swap in
   * bind's call would compile and silently misassign views; keep both orders in step.
   */
  private PrimumTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FreeTrailBtn, @NonNull AppCompatImageView closePrimum,
      @NonNull TextView continueBtn, @NonNull LottieAnimationView continueBtnToStart,
      @NonNull Guideline guide, @NonNull ConstraintLayout lifTimeParchase,
      @NonNull TextView lifetimePercenatage, @NonNull TextView liftimePrice, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4,
      @NonNull LinearLayout lin5, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout mainLayout, @NonNull TextView mnthlyPrice,
      @NonNull TextView mnthlyPricePerWeek, @NonNull ConstraintLayout monthlyParchase,
      @NonNull TextView monthlyPercenatage, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioButton rationFree, @NonNull RadioButton rationMonthly,
      @NonNull RadioButton rationliftime, @NonNull TextView text1, @NonNull TextView textView9,
      @NonNull ScrollView textview, @NonNull TextView yearly, @NonNull TextView yearlyPerWeek,
      @NonNull TextView yearlyPercenatage) {
    this.rootView = rootView;
    this.FreeTrailBtn = FreeTrailBtn;
    this.closePrimum = closePrimum;
    this.continueBtn = continueBtn;
    this.continueBtnToStart = continueBtnToStart;
    this.guide = guide;
    this.lifTimeParchase = lifTimeParchase;
    this.lifetimePercenatage = lifetimePercenatage;
    this.liftimePrice = liftimePrice;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.linearLayout7 = linearLayout7;
    this.mainLayout = mainLayout;
    this.mnthlyPrice = mnthlyPrice;
    this.mnthlyPricePerWeek = mnthlyPricePerWeek;
    this.monthlyParchase = monthlyParchase;
    this.monthlyPercenatage = monthlyPercenatage;
    this.nestedScrollView = nestedScrollView;
    this.rationFree = rationFree;
    this.rationMonthly = rationMonthly;
    this.rationliftime = rationliftime;
    this.text1 = text1;
    this.textView9 = textView9;
    this.textview = textview;
    this.yearly = yearly;
    this.yearlyPerWeek = yearlyPerWeek;
    this.yearlyPercenatage = yearlyPercenatage;
  }

  /**
   * Returns the exact object passed to bind, typed as ConstraintLayout instead of ViewBinding's
   * View. Callers can use ConstraintLayout methods on it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root's layout_ attributes then produce no
   * layout params until the view is added to a container.
   */
  @NonNull
  public static PrimumTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimumTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes the
    // call return the root rather than parent, so bind below always gets the layout's own top
    // view.
    View root = inflater.inflate(R.layout.primum_two_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only on request. When attachToParent is true, parent must not be null,
      // since addView is called on it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, whether it came from inflate or from
   * elsewhere. The ConstraintLayout cast of the root happens only at the final return, after every
   * child has been found.
   */
  @NonNull
  public static PrimumTwoLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block with its id.
    int id;
    // Each assignment to id precedes its lookup, so a break exits the labeled block with id set to
    // the failing view. With several views missing, the earliest in this sequence is the one
    // reported; for example, if both lin4 and rationFree are absent, the message names lin4.
    missingId: {
      id = R.id.FreeTrailBtn;
      // The cast relies on the layout declaring this id with the matching class. A mismatch raises
      // ClassCastException at this point, not the missing-view error below.
      ConstraintLayout FreeTrailBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (FreeTrailBtn == null) {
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

      id = R.id.continueBtnToStart;
      LottieAnimationView continueBtnToStart = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtnToStart == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lifTimeParchase;
      ConstraintLayout lifTimeParchase = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lifTimeParchase == null) {
        break missingId;
      }

      id = R.id.lifetimePercenatage;
      TextView lifetimePercenatage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimePercenatage == null) {
        break missingId;
      }

      id = R.id.liftimePrice;
      TextView liftimePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liftimePrice == null) {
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

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The lookup uses the resource id main_layout, while the field is mainLayout. Renaming the
      // id in the layout requires changing this constant, or compilation fails.
      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mnthlyPrice;
      TextView mnthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mnthlyPrice == null) {
        break missingId;
      }

      id = R.id.mnthlyPrice_per_week;
      TextView mnthlyPricePerWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mnthlyPricePerWeek == null) {
        break missingId;
      }

      id = R.id.monthlyParchase;
      ConstraintLayout monthlyParchase = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthlyParchase == null) {
        break missingId;
      }

      id = R.id.monthlyPercenatage;
      TextView monthlyPercenatage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPercenatage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rationFree;
      RadioButton rationFree = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rationFree == null) {
        break missingId;
      }

      id = R.id.rationMonthly;
      RadioButton rationMonthly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rationMonthly == null) {
        break missingId;
      }

      id = R.id.rationliftime;
      RadioButton rationliftime = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rationliftime == null) {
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
      ScrollView textview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.yearly;
      TextView yearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearly == null) {
        break missingId;
      }

      id = R.id.yearly_per_week;
      TextView yearlyPerWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPerWeek == null) {
        break missingId;
      }

      id = R.id.yearlyPercenatage;
      TextView yearlyPercenatage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPercenatage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order mirrors the constructor's
      // parameter list.
      return new PrimumTwoLayoutBinding((ConstraintLayout) rootView, FreeTrailBtn, closePrimum,
          continueBtn, continueBtnToStart, guide, lifTimeParchase, lifetimePercenatage, liftimePrice,
          lin1, lin2, lin3, lin4, lin5, linearLayout7, mainLayout, mnthlyPrice, mnthlyPricePerWeek,
          monthlyParchase, monthlyPercenatage, nestedScrollView, rationFree, rationMonthly,
          rationliftime, text1, textView9, textview, yearly, yearlyPerWeek, yearlyPercenatage);
    }
    // Turns the numeric id into its package:type/entry resource name. A missing yearly_per_week
    // view is therefore reported with a name ending in id/yearly_per_week.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Every failed lookup ends in this exception, whose message joins the
    // fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
