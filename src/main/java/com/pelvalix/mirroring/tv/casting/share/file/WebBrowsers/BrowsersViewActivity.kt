/*
 * Loads one URL, received in the "browserUrl" extra, into a JavaScript-enabled WebView. The inner
 * WebViewClient keeps every link inside that view and hides the progress bar once a page finishes.
 * Constant.isIntertialAdShowed_checkForOpenAd is set true in onCreate and onResume and false on
 * back and destroy. The parent layout is hidden whenever the window loses focus.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant

class BrowsersViewActivity : AppCompatActivity() {
    var web: WebView? = null
    var progressBar: ProgressBar? = null

    override fun onBackPressed() {
        super.onBackPressed()
        Constant.isIntertialAdShowed_checkForOpenAd = false
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_browsers_view)
        Constant.isIntertialAdShowed_checkForOpenAd = true
        Constant.interstitialIsShow = true
        web = findViewById<WebView>(AppResources.id.web)
        progressBar = findViewById<ProgressBar>(AppResources.id.progressBar)
        findViewById<AppCompatImageView>(AppResources.id.back_btn)
            .setOnClickListener { finish() }
        // BrowsersActivity.searchOnGoogle sets this extra.
        var hostUrl = intent.getStringExtra("browserUrl")

        // The client is installed before loadUrl, so callbacks for the first page go to it.
        web!!.webViewClient = WebViewClient()
        web!!.loadUrl("" + hostUrl)

        web!!.settings.javaScriptEnabled = true

        web!!.webViewClient = WebViewClient()
    }

    override fun onDestroy() {
        super.onDestroy()
        Constant.isIntertialAdShowed_checkForOpenAd = false
    }

    override fun onResume() {
        super.onResume()
        Constant.interstitialIsShow = true
        Constant.isIntertialAdShowed_checkForOpenAd = true
    }

    /**
     * Focus loss, such as opening the recent-apps view, makes the whole parent layout invisible.
     * Regaining focus shows it again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (!hasFocus) {
            runOnUiThread {
                val layout = findViewById<ConstraintLayout>(AppResources.id.layoutParent)
                layout.setVisibility(View.INVISIBLE)
            }
            Log.d("Lifecycleggg", "Activity lost focus (likely Recent Apps).")
        } else {
            runOnUiThread {
                val layout = findViewById<ConstraintLayout>(AppResources.id.layoutParent)
                layout.setVisibility(View.VISIBLE)
            }
            Log.d("Lifecycleggg", "Activity gained focus.")
        }
    }

    inner class WebViewClient : android.webkit.WebViewClient() {

        /**
         * Loading the URL in the same view and returning true keeps navigation inside this
         * WebView, instead of handing links to another app.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The bar is hidden after the first finished page and is never shown again by this
            // class.
            this@BrowsersViewActivity.progressBar!!.visibility = View.GONE


        }
    }
}
