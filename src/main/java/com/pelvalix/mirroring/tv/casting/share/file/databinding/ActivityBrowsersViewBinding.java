/*
 * Builds and holds a typed view binding for the activity_browsers_view layout. The layout holds a
 * back button, two nested ConstraintLayouts, a ProgressBar, a title and a WebView. inflate builds
 * the tree and bind resolves the six children by id in a fixed order. bind returns the binding
 * only when all six exist and otherwise throws with the first missing id.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityBrowsersViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backBtn;
    /**
     * A child found by id, distinct from rootView, which is the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout layoutParent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout top;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView web;

    private ActivityBrowsersViewBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, ProgressBar progressBar, ConstraintLayout constraintLayout3, TextView textView, WebView webView) {
        this.rootView = constraintLayout;
        this.backBtn = appCompatImageView;
        this.layoutParent = constraintLayout2;
        this.progressBar = progressBar;
        this.top = constraintLayout3;
        this.tvTitle = textView;
        this.web = webView;
    }

    @NonNull
    public static ActivityBrowsersViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBrowsersViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand, so bind receives the
        // inflated root rather than the parent. attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_browsers_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBrowsersViewBinding bind(@NonNull View view) {
        // Lookups start with back_btn, so a layout lacking both back_btn and web reports back_btn.
        // id tracks the view currently being resolved.
        int id = R.id.back_btn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back_btn);
        if (appCompatImageView != null) {
            id = R.id.layoutParent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutParent);
            if (constraintLayout != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.top;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top);
                    if (constraintLayout2 != null) {
                        id = R.id.tv_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView != null) {
                            id = R.id.web;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web);
                            if (webView != null) {
                                // Only the root is cast, after all six lookups pass, and it must
                                // be a ConstraintLayout.
                                return new ActivityBrowsersViewBinding((ConstraintLayout) view, appCompatImageView, constraintLayout, progressBar, constraintLayout2, textView, webView);
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the resource name of the id that was being looked up when a lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
