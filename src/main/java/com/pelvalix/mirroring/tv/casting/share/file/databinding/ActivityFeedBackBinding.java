/*
 * Builds and holds a typed view binding for the activity_feed_back layout. It exposes thirteen
 * child views under a ConstraintLayout root: a FrameLayout, several TextViews and LinearLayouts, a
 * RecyclerView, two image buttons and an EditText. inflate produces the tree and bind resolves
 * every child by id in a fixed order, constructing the binding only when all thirteen are present.
 * A missing child stops the chain at once, so later children are not looked up, and the thrown
 * NullPointerException names that child's id. Callers reach the tree through getRoot and
 * individual views through the public fields.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adLayoutIt;
    @NonNull
    public final TextView adText;
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final RecyclerView gallerRecyclerview;
    @NonNull
    public final AppCompatImageView galleryBtn;
    @NonNull
    public final LinearLayout linearLayout5;
    /**
     * Declared among the child fields but set from the first constructor argument. bind fills that
     * argument with the view it was given, not with a looked-up child.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView submitBtn;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final EditText textFeedBack;
    @NonNull
    public final TextView title;

    /**
     * Parameter order differs from field declaration order, with the root first here. bind must
     * pass arguments in this order, and because many neighbours share the TextView, LinearLayout
     * or AppCompatImageView types, a misordered call still compiles.
     */
    private ActivityFeedBackBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TextView textView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4, EditText editText, TextView textView5) {
        this.rootView = constraintLayout;
        this.adLayoutIt = frameLayout;
        this.adText = textView;
        this.backBtn = appCompatImageView;
        this.editLayout = linearLayout;
        this.gallerRecyclerview = recyclerView;
        this.galleryBtn = appCompatImageView2;
        this.linearLayout5 = linearLayout2;
        this.submitBtn = textView2;
        this.tabLayout = linearLayout3;
        this.text1 = textView3;
        this.text2 = textView4;
        this.textFeedBack = editText;
        this.title = textView5;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, leaving the root detached and without parent
        // layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching, if asked, is done after
        // inflation with addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_feed_back, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a layout missing a child is already attached to the
        // parent when the exception is thrown.
        return bind(inflate);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Checks begin with ad_layout_it and end with title. id is reassigned before every lookup,
        // so the error always names the view that was null.
        int id = R.id.ad_layout_it;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_layout_it);
        if (frameLayout != null) {
            id = R.id.adText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adText);
            if (textView != null) {
                id = R.id.backBtn;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
                if (appCompatImageView != null) {
                    id = R.id.editLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.editLayout);
                    if (linearLayout != null) {
                        id = R.id.galler_recyclerview;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.galler_recyclerview);
                        if (recyclerView != null) {
                            id = R.id.galleryBtn;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.galleryBtn);
                            if (appCompatImageView2 != null) {
                                id = R.id.linearLayout5;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
                                if (linearLayout2 != null) {
                                    id = R.id.submitBtn;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.submitBtn);
                                    if (textView2 != null) {
                                        id = R.id.tabLayout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                        if (linearLayout3 != null) {
                                            id = R.id.text1;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text1);
                                            if (textView3 != null) {
                                                id = R.id.text2;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text2);
                                                if (textView4 != null) {
                                                    id = R.id.textFeedBack;
                                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.textFeedBack);
                                                    if (editText != null) {
                                                        id = R.id.title;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (textView5 != null) {
                                                            // Reached only after all thirteen lookups succeed.
                                                            // The root is cast to ConstraintLayout here, so a
                                                            // layout with another root type fails with
                                                            // ClassCastException instead.
                                                            return new ActivityFeedBackBinding((ConstraintLayout) view, frameLayout, textView, appCompatImageView, linearLayout, recyclerView, appCompatImageView2, linearLayout2, textView2, linearLayout3, textView3, textView4, editText, textView5);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textFeedBack is missing, the checks from ad_layout_it through text2 pass
        // and id becomes R.id.textFeedBack. The null check then fails, and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
