/*
 * Shows the supported-devices screen, can fill it with a native ad, and links to screen mirroring.
 * onCreate applies the saved language, sets the binding's root as the content view and looks up
 * the views. It then loads a TopOn native ad only when the network check, a remote config flag and
 * the purchase state all allow it; otherwise it hides both ad containers. The back button and the
 * mirroring icon get their click handlers last, and the icon checks the shared web-mirroring flag
 * before it navigates.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.anythink.nativead.api.ATNativeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivitySupportedDevicesBinding
import com.pelvalix.mirroring.tv.casting.share.file.topon.NativeAdTopOn

class SupportedDevicesActivity : AppCompatActivity() {

    /**
     * Built when the activity is constructed, with the activity itself as context; onCreate uses
     * it to apply the stored language and to read the ad flag.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    var myPrefHelper: MyPrefHelper? = null
    var frameLayout_main: FrameLayout? = null
    var shimmer_animation: ShimmerFrameLayout? = null
    var frameLayout_main2: FrameLayout? = null
    var shimmer_animation2: ShimmerFrameLayout? = null
    var ad_layout_it: LinearLayout? = null
    var ad_layout_it2: LinearLayout? = null
    var back_btn: ImageView? = null
    var binding: ActivitySupportedDevicesBinding? = null
    var imageMirroring: ImageView? = null

    // Only a Wi-Fi transport counts as available on API 23+
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23 any connected active network counts, so mobile data passes the check there
        // but not on newer releases.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Null capabilities do not compare equal to true, so a network with no capability
                // info counts as unavailable.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myPrefHelper = MyPrefHelper.getPrefIns(this)
        // Called before either layout is inflated, with the language code read from the same
        // preferences object.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        setContentView(R.layout.activity_supported_devices)

        binding = ActivitySupportedDevicesBinding.inflate(layoutInflater)
        // This content view replaces the one set just above, so the findViewById calls below
        // resolve inside the binding's inflated tree.
        setContentView(binding!!.root)

        frameLayout_main = findViewById(R.id.fl_adplaceholder_main)
        frameLayout_main2 = findViewById(R.id.fl_adplaceholder_main2)
        shimmer_animation = findViewById(R.id.shimmerLayout_main)
        shimmer_animation2 = findViewById(R.id.shimmerLayout_main2)
        ad_layout_it = findViewById(R.id.ad_layout_it)
        ad_layout_it2 = findViewById(R.id.ad_layout_it2)
        back_btn = findViewById(R.id.back_btn)
        imageMirroring = findViewById(R.id.imageMirroring)


        val atNativeView: ATNativeView = findViewById(R.id.native_ad_view)
        val atNativeAdView = binding!!.inclue.nativeAdView2

        //AD REQUESTS
        if (isNetworkAvailable(this@SupportedDevicesActivity) && sharedPreferencesUtills.getBooleanValue(
                "remoteConfig_SupportedDevicesNative"
            ) && !myPrefHelper?.appPurchased!!
        ) {
            // Reached only when all three conditions hold: a Wi-Fi connection on API 23 or later,
            // a true stored boolean remoteConfig_SupportedDevicesNative, and a false appPurchased.
            // The ad view and the first shimmer view are passed to NativeAdTopOn.
            NativeAdTopOn.loadingTopOnNative(
                this@SupportedDevicesActivity,
                atNativeView,
                shimmer_animation!!
            )
        } else {
            // Any failed condition, such as no Wi-Fi or a completed purchase, hides both ad
            // containers so no empty slot stays on screen.
            ad_layout_it!!.visibility = View.GONE
            ad_layout_it2!!.visibility = View.GONE
        }
        //AD REQUEST ENDS HERE

        back_btn!!.setOnClickListener{
            onBackPressed()
        }
        imageMirroring!!.setOnClickListener {
            // While web mirroring is marked as connected, a tap only shows a toast and does not
            // open screen mirroring.
            if (Md_WebMirroringactivity.isWebMirroringConnected) {
                Toast.makeText(this@SupportedDevicesActivity, getString(R.string.please_disconnect_firs), Toast.LENGTH_SHORT).show()
            }else{
                // The analytics event is posted before Md_ScreenMirroringActivity is started.
                Md_FirebaseEvents.postEvents(this@SupportedDevicesActivity, "mirroringIcon_SupportedDeviceActivity")
                val intent = Intent(this@SupportedDevicesActivity, Md_ScreenMirroringActivity::class.java)
                startActivity(intent)
            }
        }

    }
}
