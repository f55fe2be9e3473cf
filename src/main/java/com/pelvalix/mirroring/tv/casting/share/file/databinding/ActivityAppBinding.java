/*
 * Builds and holds a typed view binding for the activity_app layout. inflate creates the view
 * tree, and bind looks up each required child by id and keeps it in a final field. bind checks the
 * children in a fixed order and stops at the first one missing, throwing an exception that names
 * that id. The binding is constructed only when all children are found. The root must be a
 * ConstraintLayout, and it also serves as the container field.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityAppBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as container, because bind passes the root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backBtn;
    /**
     * Not a looked-up child but the root view itself, so changes made through this field apply to
     * the whole layout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FragmentContainerView fragmentContainerViewTag;
    @NonNull
    public final TextView imageView;
    @NonNull
    public final TextView imageView2;
    @NonNull
    public final TextView imageView3;
    @NonNull
    public final TextView imageView4;
    @NonNull
    public final ImageView infoicon;
    @NonNull
    public final TextView mediaName;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout topLayout;

    private ActivityAppBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, FragmentContainerView fragmentContainerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, TextView textView5, ScrollView scrollView, TextView textView6, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.backBtn = appCompatImageView;
        this.container = constraintLayout2;
        this.fragmentContainerViewTag = fragmentContainerView;
        this.imageView = textView;
        this.imageView2 = textView2;
        this.imageView3 = textView3;
        this.imageView4 = textView4;
        this.infoicon = imageView;
        this.mediaName = textView5;
        this.scrollview = scrollView;
        this.title = textView6;
        this.topLayout = linearLayout;
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only so its layout parameters apply to the root, and false is always
        // passed for attach. The view is added by hand when asked, so attachToParent true requires
        // a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the view was attached. A missing child therefore fails here
        // after the view may already have been added to the parent.
        return bind(inflate);
    }

    @NonNull
    public static ActivityAppBinding bind(@NonNull View view) {
        // id always holds the id of the view being looked up, so when a lookup returns null the
        // exception at the end names exactly that view.
        int id = R.id.backBtn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (appCompatImageView != null) {
            // The cast comes only after backBtn is found. A root of any other type fails here with
            // ClassCastException rather than with the missing view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.fragment_container_view_tag;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container_view_tag);
            if (fragmentContainerView != null) {
                id = R.id.imageView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (textView != null) {
                    id = R.id.imageView2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.imageView2);
                    if (textView2 != null) {
                        id = R.id.imageView3;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.imageView3);
                        if (textView3 != null) {
                            id = R.id.imageView4;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.imageView4);
                            if (textView4 != null) {
                                id = R.id.infoicon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.infoicon);
                                if (imageView != null) {
                                    id = R.id.mediaName;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.mediaName);
                                    if (textView5 != null) {
                                        id = R.id.scrollview;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollview);
                                        if (scrollView != null) {
                                            id = R.id.title;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (textView6 != null) {
                                                id = R.id.top_layout;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_layout);
                                                if (linearLayout != null) {
                                                    // Reached only when all eleven lookups succeed.
                                                    // Arguments must follow the private constructor's
                                                    // order; several neighbours share the TextView type,
                                                    // so a swap would still compile.
                                                    return new ActivityAppBinding(constraintLayout, appCompatImageView, constraintLayout, fragmentContainerView, textView, textView2, textView3, textView4, imageView, textView5, scrollView, textView6, linearLayout);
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
        // Every failed check falls through to here. getResourceName turns the last id tried into
        // its resource name, so a missing title view gives a message ending in the name of
        // R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
