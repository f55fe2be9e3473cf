/*
 * Helpers shared by the ads and purchase tests, kept in an object whose state outlives each test.
 * reset returns the app's static flags, ad holders and billing fake to fixed start values, and
 * tests call it in both setUp and tearDown. The other helpers put Wi-Fi on the shadow
 * ConnectivityManager, write Remote Config values into the prefs file, and stock the billing fake
 * with three plans and their prices. start builds an activity with extras and drains the looper,
 * and next pops the intent it launched.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.android.billingclient.api.TestBilling
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.Constants
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.topon.OpenTopOnAd
import com.pelvalix.mirroring.tv.casting.share.file.topon.RewardedTopOn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Shared setup of the ads and purchase tests: statics back to their start, network, prefs. */
object AdsTestSupport {
    /**
     * A getter rather than a stored value, so each access returns the current test's application
     * instead of one captured when the object was first used.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Goes through getPrefIns on each access. After reset nulls the singleton, the next access
     * builds a helper bound to the current application.
     */
    val prefs: MyPrefHelper get() = MyPrefHelper.getPrefIns(app)

    /** The app's statics outlive a test; each starts from what a fresh process holds. */
    fun reset() {
        MyPrefHelper.myPrefHelper = null
        TestBilling.reset()
        Constant.interstitialIsShow = false
        Constant.checkIntertialAlternative = 3
        Constant.checkIntertialAlternativeMedia = 1
        Constant.isIntertialAdShowed_checkForOpenAd = true
        Constant.showOpenAd = true
        Constant.open_ad_request_sent_ont_start = false
        Constant.is_video_screen = false
        Constant.is_image_screen = false
        Constant.is_audio_screen = false
        Constants.premiumConstantShowing = true
        InterstitialAdTopOn.interstitialAd = null
        OpenTopOnAd.openSplashAd = null
        OpenTopOnAd.openAdIsShow = false
        OpenTopOnAd.showLoadingDialog = null
        RewardedTopOn.rewardedVideoAd = null
        RewardedTopOn.loadingDialog = null
        Md_MediaFilesActivity.media = false
    }

    /** The device is on Wi-Fi, the only network the app counts as online. */
    fun wifi() {
        // Gives the active network a capabilities object whose only transport is Wi-Fi.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Values the app copies from Remote Config into its prefs file "Md_Screen_Mirroring". */
    fun remote(vararg values: Pair<String, Any>) {
        // Mode 0 is MODE_PRIVATE. Boolean and Int values keep their types; anything else, such as
        // a Long 5, is stored as the string "5".
        val edit = app.getSharedPreferences("Md_Screen_Mirroring", 0).edit()
        for ((key, value) in values) {
            when (value) {
                is Boolean -> edit.putBoolean(key, value)
                is Int -> edit.putInt(key, value)
                else -> edit.putString(key, value.toString())
            }
        }
        // commit writes synchronously, so the values are in the file before the next activity is
        // built.
        edit.commit()
    }

    /** Prices as the splash saves them from the store, and the store offering those plans. */
    fun storeOffersPlans(lifetime: Boolean = true) {
        // The prices the screens display, set to match the SKU prices offered below.
        prefs.monthlyPrice = "€9.99"
        prefs.yearlyPrice = "€59.99"
        prefs.lifTimePrice = "€99.99"
        TestBilling.install()
        TestBilling.offered += TestBilling.sku(Constants.PRODUCT_ID_MONTHLY, "subs", "€9.99")
        TestBilling.offered += TestBilling.sku(Constants.PRODUCT_ID_YEARLY, "subs", "€59.99")
        // With lifetime false only the two subscriptions are offered, so a lifetime purchase has
        // no product to find.
        if (lifetime) TestBilling.offered += TestBilling.sku(Constants.PRODUCT_ID_LIFeTIME, "inapp", "€99.99")
    }

    fun idle(ms: Long = 0) {
        // At 0 this runs only the tasks already due. With idle(3000) the clock moves three seconds
        // and delayed tasks due by then also run.
        if (ms == 0L) shadowOf(Looper.getMainLooper()).idle()
        else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Any>): ActivityController<T> {
        // Int and Boolean extras keep their types; any other value, such as "Audios", is put as a
        // string.
        val intent = Intent(app, cls)
        for ((key, value) in extras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        // setup takes the activity to resumed and visible. The looper is then drained so work it
        // posted has run before the caller acts.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        idle()
        return controller
    }

    /** The next screen an activity started, or null. */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
