/*
 * Maps the activity_top_on_adsss layout to typed references. inflate inflates the layout and
 * passes its root to bind, which finds each required child by id, wraps the one at
 * R.id.native_selfrender_view in a ToponNativeSelfBinding, and calls the private constructor. The
 * first missing id ends bind with a NullPointerException naming that id, so every public field on
 * an instance is non-null. The root ConstraintLayout is stored twice: as rootView for getRoot and
 * as the public field main.
 */
package com.pelvalix.mirroring.tv.casting.share.file.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.expressad.advanced.view.ATOutNativeAdvancedViewGroup;
import com.anythink.nativead.api.ATNativeView;
import com.pelvalix.mirroring.tv.casting.share.file.R;

public final class ActivityTopOnAdsssBinding implements ViewBinding {

    @NonNull
    public final ATOutNativeAdvancedViewGroup adContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout contaner;

    @NonNull
    public final TextView interstitialAD;

    /**
     * Same object as rootView. bind passes the root cast to ConstraintLayout for both parameters,
     * so main and getRoot() return the same view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView nativeAd;

    @NonNull
    public final ATNativeView nativeAdView;

    @NonNull
    public final ToponNativeSelfBinding nativeSelfrenderView;

    @NonNull
    public final TextView openAd;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityTopOnAdsssBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ATOutNativeAdvancedViewGroup aTOutNativeAdvancedViewGroup, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull ATNativeView aTNativeView, @NonNull ToponNativeSelfBinding toponNativeSelfBinding, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.adContainer = aTOutNativeAdvancedViewGroup;
        this.bannerContainer = frameLayout;
        this.contaner = frameLayout2;
        this.interstitialAD = textView;
        this.main = constraintLayout2;
        this.nativeAd = textView2;
        this.nativeAdView = aTNativeView;
        this.nativeSelfrenderView = toponNativeSelfBinding;
        this.openAd = textView3;
    }

    @NonNull
    public static ActivityTopOnAdsssBinding bind(@NonNull View view) {
        // i tracks the current id so the final exception reports the lookup that failed.
        // R.id.ad_container is searched first and cast to the native advanced view group class.
        int i = R.id.ad_container;
        ATOutNativeAdvancedViewGroup aTOutNativeAdvancedViewGroup = (ATOutNativeAdvancedViewGroup) ViewBindings.findChildViewById(view, i);
        if (aTOutNativeAdvancedViewGroup != null) {
            i = R.id.banner_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.contaner;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout2 != null) {
                    i = R.id.interstitialAD;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast here, midway through the chain. A root that is not a
                        // ConstraintLayout therefore throws ClassCastException only after the
                        // first four children were found, and before R.id.nativeAd is searched.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.nativeAd;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.native_ad_view;
                            ATNativeView aTNativeView = (ATNativeView) ViewBindings.findChildViewById(view, i);
                            if (aTNativeView != null) {
                                i = R.id.native_selfrender_view;
                                View viewD = ViewBindings.findChildViewById(view, i);
                                if (viewD != null) {
                                    ToponNativeSelfBinding toponNativeSelfBindingBind = ToponNativeSelfBinding.bind(viewD);
                                    i = R.id.openAd;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // constraintLayout is passed twice, filling both rootView
                                        // and main.
                                        return new ActivityTopOnAdsssBinding(constraintLayout, aTOutNativeAdvancedViewGroup, frameLayout, frameLayout2, textView, constraintLayout, textView2, aTNativeView, toponNativeSelfBindingBind, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with R.id.openAd absent, i was last set to that id, so the message names it.
        // The views already found are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTopOnAdsssBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTopOnAdsssBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against viewGroup without attaching, so the parent supplies LayoutParams and
        // the layout's own root is returned; the root is then attached by hand. A null viewGroup
        // with attachToParent true throws NullPointerException at addView.
        View viewInflate = layoutInflater.inflate(R.layout.activity_top_on_adsss, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
