/*
 * Builds and holds a typed view binding for the activity_browsers layout. It holds a search field,
 * three images, a RecyclerView, a LinearLayout and a title TextView in final fields under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up the seven
 * children in a fixed order. The binding is built only when none is missing; otherwise bind throws
 * an exception naming the first absent id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityBrowsersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imageMirroring;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView langRecyclerId;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextView tvTitle;

    private ActivityBrowsersBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.etSearch = editText;
        this.imageMirroring = imageView;
        this.imageSearch = imageView2;
        this.imgBack = imageView3;
        this.langRecyclerId = recyclerView;
        this.linearLayout4 = linearLayout;
        this.tvTitle = textView;
    }

    @NonNull
    public static ActivityBrowsersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor given parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBrowsersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false is always passed to the inflater, and attaching is done by addView below, so bind
        // sees the inflated root either way. A true flag requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_browsers, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBrowsersBinding bind(@NonNull View view) {
        // id is updated before each lookup. If etSearch is absent the message names etSearch; if
        // it is present but imgBack is absent, the message names imgBack, and so on.
        int id = R.id.etSearch;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
        if (editText != null) {
            id = R.id.imageMirroring;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageMirroring);
            if (imageView != null) {
                id = R.id.imageSearch;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageSearch);
                if (imageView2 != null) {
                    id = R.id.imgBack;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                    if (imageView3 != null) {
                        id = R.id.lang_recycler_id;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lang_recycler_id);
                        if (recyclerView != null) {
                            id = R.id.linearLayout4;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout4);
                            if (linearLayout != null) {
                                id = R.id.tv_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (textView != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children are found. A wrong root type therefore shows up as
                                    // ClassCastException, not as the missing view message.
                                    return new ActivityBrowsersBinding((ConstraintLayout) view, editText, imageView, imageView2, imageView3, recyclerView, linearLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check. The resource name of the last id tried is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
