/*
 * Wraps the layout activity_in_app_parchase in a holder with twenty-three public final view fields
 * and the private root. bind finds each view by id and checks it for null, then passes all of them
 * to the private constructor. The first absent view aborts binding with a NullPointerException
 * that carries its resource name. Both inflate overloads build the tree from the layout and finish
 * in bind. bind can also wrap a tree built elsewhere, as long as the root is a ConstraintLayout
 * containing every id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityInAppParchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicText;

  @NonNull
  public final AppCompatImageView closePrimum;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView conteinueBtn;

  @NonNull
  public final TextView firstTimeBtn;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final LinearLayout la1;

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
  public final LinearLayout lin6;

  @NonNull
  public final LinearLayout lin7;

  @NonNull
  public final LinearLayout lin9;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final AppCompatImageView one;

  @NonNull
  public final TextView primumText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final AppCompatImageView three;

  @NonNull
  public final AppCompatImageView two;

  /**
   * Bound from the id view_pager. The element with that id must be a RecyclerView or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView viewPager;

  private ActivityInAppParchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicText, @NonNull AppCompatImageView closePrimum,
      @NonNull ConstraintLayout con1, @NonNull TextView conteinueBtn,
      @NonNull TextView firstTimeBtn, @NonNull Guideline guide, @NonNull AppCompatImageView img1,
      @NonNull LinearLayout la1, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout lin4, @NonNull LinearLayout lin5,
      @NonNull LinearLayout lin6, @NonNull LinearLayout lin7, @NonNull LinearLayout lin9,
      @NonNull LinearLayout lll, @NonNull AppCompatImageView one, @NonNull TextView primumText,
      @NonNull TextView text2, @NonNull AppCompatImageView three, @NonNull AppCompatImageView two,
      @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.basicText = basicText;
    this.closePrimum = closePrimum;
    this.con1 = con1;
    this.conteinueBtn = conteinueBtn;
    this.firstTimeBtn = firstTimeBtn;
    this.guide = guide;
    this.img1 = img1;
    this.la1 = la1;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.lin9 = lin9;
    this.lll = lll;
    this.one = one;
    this.primumText = primumText;
    this.text2 = text2;
    this.three = three;
    this.two = two;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppParchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppParchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent; bind
    // expects that root. The parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_in_app_parchase, parent, false);
    // Attaching after inflation needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppParchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so at a break it holds the failing id. Lookups follow ASCII
    // order of the id names. If every view but view_pager resolves, the twenty-two earlier checks
    // pass, id ends as R.id.view_pager, and the message names view_pager.
    missingId: {
      id = R.id.basicText;
      // Each cast requires the element with the given id to be of the declared widget type or a
      // subclass. A type mismatch raises ClassCastException, not the missing-view exception.
      TextView basicText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basicText == null) {
        break missingId;
      }

      id = R.id.closePrimum;
      AppCompatImageView closePrimum = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePrimum == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.conteinueBtn;
      TextView conteinueBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conteinueBtn == null) {
        break missingId;
      }

      id = R.id.firstTimeBtn;
      TextView firstTimeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBtn == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.la1;
      // la1, lin1 to lin9 and lll are all cast to LinearLayout, so each of those ids must belong
      // to a LinearLayout or a subclass in the layout.
      LinearLayout la1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (la1 == null) {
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

      id = R.id.lin6;
      LinearLayout lin6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.lin7;
      LinearLayout lin7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin7 == null) {
        break missingId;
      }

      id = R.id.lin9;
      LinearLayout lin9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin9 == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.one;
      AppCompatImageView one = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.primumText;
      TextView primumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primumText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.three;
      AppCompatImageView three = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      AppCompatImageView two = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RecyclerView viewPager = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element. Argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityInAppParchaseBinding((ConstraintLayout) rootView, basicText, closePrimum,
          con1, conteinueBtn, firstTimeBtn, guide, img1, la1, lin1, lin2, lin3, lin4, lin5, lin6,
          lin7, lin9, lll, one, primumText, text2, three, two, viewPager);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
