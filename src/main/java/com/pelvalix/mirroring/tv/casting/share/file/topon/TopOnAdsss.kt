/*
 * Shows a banner ad and lets the user trigger an interstitial or an app-open ad by tapping one of
 * two text views. onCreate must set the layout first, because the banner container and both views
 * are looked up in it. Loading of the interstitial starts here, before any tap can ask
 * InterstitialAdTopOn to show it.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelvalix.mirroring.tv.casting.share.file.R

class TopOnAdsss : AppCompatActivity() {

    private var interstitialAdTopOn: InterstitialAdTopOn? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_on_adsss)
        val bannerAd = BannerAd(this)
        val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
        bannerAd.initBannerView(bannerContainer)

        InterstitialAdTopOn.loadTopOnInterstitialAd(this)

        val interstitialAD = findViewById<TextView>(R.id.interstitialAD)
        // The callback only logs the outcome, so a false result leaves the screen as it is and is
        // not retried.
        interstitialAD.setOnClickListener {
            // Show the interstitial ad with a callback
            InterstitialAdTopOn.showInterstitialAd(this) { isAdShown ->
                if (isAdShown) {
                    // Ad was shown successfully
                    Log.d("AdCallback", "Interstitial ad was successfully shown.")
                } else {
                    // Ad failed to show
                    Log.d("AdCallback", "Interstitial ad failed to show or wasn't ready.")
                }
            }
        }

        val openAd = findViewById<TextView>(R.id.openAd)
        // Each tap asks OpenTopOnAd to show an app-open ad, and this activity loads nothing for
        // it.
        openAd.setOnClickListener { OpenTopOnAd.showTopOnOpenAd(this) }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume: callonfffffffffffffffffff")
    }
}
