/*
 * Builds and loads a banner ad inside a given FrameLayout unless the app is purchased or no
 * network is available, in which case the container is hidden and no banner is created. The
 * banner's listener hides the container's placeholder text once loaded, hides the whole container
 * on load failure, logs impressions to Firebase events and detaches the banner when it is closed.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents;
import com.pelvalix.mirroring.tv.casting.share.file.AppResources;
import com.pelvalix.mirroring.tv.casting.share.file.ads.ConstanUtils;
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper;

import java.util.HashMap;

public class BannerAd {
    private AppCompatActivity activity;
    private MyPrefHelper prf;
    /**
     * Stays null until initBannerView passes both checks; each call replaces it, and the close
     * callback reads this field rather than a captured view.
     */
    private ATBannerView mBannerView;

    public BannerAd(AppCompatActivity activity) {
        this.activity = activity;
        prf = MyPrefHelper.getPrefIns(activity);
    }

    /**
     * Truncates rather than rounds; at density 2.75, 60 dp gives 165 px and 5 dp gives 13 px
     * (13.75 cut down).
     */
    private int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    private int getScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void initBannerView(FrameLayout adShowLayout) {
        // The purchase check comes first, so a paying user's container is hidden whether or not a
        // network is present.
        if (prf.getAppPurchased()) {
            adShowLayout.setVisibility(View.GONE);
            return;
        }

        if (!ConstanUtils.isNetworkAvailable(activity)) {
            adShowLayout.setVisibility(View.GONE);
            return;
        }

        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId(activity.getString(AppResources.string.topon_banner));

        int screenWidth = getScreenWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBannerView.setLayoutParams(layoutParams);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.d("TAG", "onBannerLoaded:  onBannerLoaded");
                try {
                    // If the container has no such child, findViewById returns null and the
                    // resulting exception is caught so the load callback does not crash.
                    adShowLayout.findViewById(AppResources.id.adText).setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
              adShowLayout.setVisibility(View.GONE);
                Log.d("TAG", "onBannerLoaded:  onBannerFailed => " + adError.getFullErrorInfo());
                Log.d("TAG", "onBannerLoaded:  onBannerFailed => " + adError.getPlatformMSG());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.d("TAG", "onBannerLoaded:  onBannerClicked");
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Md_FirebaseEvents.callAdImprationForFireBase(entity, activity);
                Log.d("TAG", "onBannerLoaded:  onBannerShow => " + entity);
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.d("TAG", "onBannerLoaded:  onBannerClose => " + entity);
                // The null checks skip a banner that was never attached or is already removed.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.d("TAG", "onBannerLoaded:  onBannerAutoRefreshed => " + entity);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.d("TAG", "onBannerLoaded:  onBannerAutoRefreshFail => " + adError.getCode());
            }
        });

        // Requested size is the screen width less 5 dp by 60 dp; on a 1080 px screen at density 3
        // that is 1065 by 180 px, handed to the SDK as local extras before loadAd.
        int adWidth = getScreenWidth() - dpToPx(5);
        int adHeight = dpToPx(60);
        HashMap<String, Object> localExtra = new HashMap<>();
        localExtra.put(ATAdConst.KEY.AD_WIDTH, adWidth);
        localExtra.put(ATAdConst.KEY.AD_HEIGHT, adHeight);
        mBannerView.setLocalExtra(localExtra);
        mBannerView.loadAd();

        // The container stays visible after attaching the banner; only the failure callback hides
        // it.
        adShowLayout.addView(mBannerView);
    }
}
