package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import P9.F_2;

import Y0.a_2;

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

/**
 * View binding for activity_browsers_view, in which all six child views are required.
 */
public final class ActivityBrowsersViewBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backBtn;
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
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBrowsersViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false on purpose: the parent only supplies layout params, and addView below
        // attaches when asked. A null parent then throws.
        View inflate = layoutInflater.inflate(R.layout.activity_browsers_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBrowsersViewBinding bind(@NonNull View view) {
        // This layout's back button id is back_btn, not the backBtn id used by the other layouts
        // here. Renaming either breaks its lookup.
        int id = R.id.back_btn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) F_2.d(R.id.back_btn, view);
        if (appCompatImageView != null) {
            // layoutParent and top are looked up by id, and only the root itself is cast directly.
            id = R.id.layoutParent;
            ConstraintLayout constraintLayout = (ConstraintLayout) F_2.d(R.id.layoutParent, view);
            if (constraintLayout != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) F_2.d(R.id.progressBar, view);
                if (progressBar != null) {
                    id = R.id.top;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) F_2.d(R.id.top, view);
                    if (constraintLayout2 != null) {
                        id = R.id.tv_title;
                        TextView textView = (TextView) F_2.d(R.id.tv_title, view);
                        if (textView != null) {
                            id = R.id.web;
                            WebView webView = (WebView) F_2.d(R.id.web, view);
                            if (webView != null) {
                                // Argument order follows the constructor, with layoutParent before
                                // top. Swapping these two same-typed arguments would still
                                // compile.
                                return new ActivityBrowsersViewBinding((ConstraintLayout) view, appCompatImageView, constraintLayout, progressBar, constraintLayout2, textView, webView);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
