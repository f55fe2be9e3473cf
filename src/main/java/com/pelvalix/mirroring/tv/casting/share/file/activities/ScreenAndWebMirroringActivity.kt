package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityScreenAndWebMirroringBinding
import com.pelvalix.mirroring.tv.casting.share.file.overlay.OverlayService
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.topon.NativeAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.topon.RewardedTopOn

/**
 * Chooser opened from the home screen's screen-mirroring tile: Smart TV, web mirroring or the
 * floating tools. Each choice reads its own stored remote-config flag for the ad shown before it.
 */
class ScreenAndWebMirroringActivity : AppCompatActivity() {
    private val OVERLAY_REQUEST_CODE = 1234
    private val CAMERA_REQUEST_CODE = 1235

    lateinit var binding: ActivityScreenAndWebMirroringBinding
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    var myPrefHelper: MyPrefHelper? = null

    // Only a Wi-Fi transport counts as available on API 23+
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        // The locale is applied before inflating so the layout uses the selected language.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        binding = ActivityScreenAndWebMirroringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        OverlayService.activity = this@ScreenAndWebMirroringActivity

        // The native ad loads only for unpurchased users with a network and the remote flag on.
        // Otherwise its container is hidden.
        if (isNetworkAvailable(this) &&
            sharedPreferencesUtills.getBooleanValue("screen_mirror_and_web_mirror_native") &&
            !myPrefHelper!!.appPurchased
        ) {
            binding.shimmerLayoutLanguages.startShimmer()
            NativeAdTopOn.loadingTopOnNative(this, binding.nativeAdView, binding.shimmerLayoutLanguages)
        } else {
            binding.nativeAdLayoutLanguages.visibility = View.GONE
        }

        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.infoicon.setOnClickListener {
            startActivity(Intent(this, Md_HowToActivity::class.java))
        }
        binding.layoutSmartTv.setOnClickListener { onSmartTvClicked() }
        binding.layoutWebMirroring.setOnClickListener { onWebMirroringClicked() }
        binding.floortingtools.setOnClickListener { onFloatingToolsClicked() }
    }

    private fun openScreenMirroring() {
        startActivity(Intent(this, Md_ScreenMirroringActivity::class.java))
    }

    private fun openWebMirroring() {
        startActivity(Intent(this, Md_WebMirroringactivity::class.java).putExtra("startActive", false))
    }

    /**
     * Screen mirroring is refused while web mirroring is connected. Otherwise the rewarded ad, when
     * its flag is on and nothing is purchased, or else the inner interstitial comes first.
     */
    private fun onSmartTvClicked() {
        if (Md_WebMirroringactivity.isWebMirroringConnected) {
            Toast.makeText(this, getString(R.string.web_disconnect_firs), Toast.LENGTH_SHORT).show()
            return
        }
        if (sharedPreferencesUtills.getBooleanValue("smart_tv_rewarded_ad") &&
            !myPrefHelper!!.appPurchased && isNetworkAvailable(this)
        ) {
            with(RewardedTopOn) {
                loadRewardedAd { openScreenMirroring() }
            }
        } else if (sharedPreferencesUtills.getBooleanValue("btnSmartTv_InnerInterstitial")) {
            InterstitialAdTopOn.showInterstitialAd(this) { openScreenMirroring() }
        } else {
            Constant.checkIntertialAlternative += 1
            openScreenMirroring()
        }
    }

    /**
     * Web mirroring is refused while a TV is connected through screen mirroring.
     */
    private fun onWebMirroringClicked() {
        if (Md_ScreenMirroringActivity.isTvConnected) {
            Toast.makeText(this, getString(R.string.web_disconnect_firs), Toast.LENGTH_SHORT).show()
            return
        }
        if (sharedPreferencesUtills.getBooleanValue("btnWebMirroring_InnerInterstitial")) {
            InterstitialAdTopOn.showInterstitialAd(this) { openWebMirroring() }
        } else {
            Constant.checkIntertialAlternative += 1
            openWebMirroring()
        }
    }

    /**
     * The overlay permission is asked for first, then the camera permission for the camera bubble,
     * and then the overlay service starts.
     */
    private fun onFloatingToolsClicked() {
        if (!Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "Please Allow Overlay Permission", Toast.LENGTH_SHORT).show()
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")),
                OVERLAY_REQUEST_CODE
            )
            return
        }
        requestCameraThenStart()
    }

    private fun requestCameraThenStart() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            return
        }
        startOverlayService()
    }

    private fun startOverlayService() {
        OverlayService.activity = this@ScreenAndWebMirroringActivity
        startService(Intent(this, OverlayService::class.java))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the overlay settings: carry on only once the permission is granted.
        if (requestCode == OVERLAY_REQUEST_CODE && Settings.canDrawOverlays(this)) {
            requestCameraThenStart()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The tools start either way; without the camera the bubble only stays empty.
        if (requestCode == CAMERA_REQUEST_CODE) {
            startOverlayService()
        }
    }
}
