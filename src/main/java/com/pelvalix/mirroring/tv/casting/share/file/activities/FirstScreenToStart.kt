/*
 * Runs the app's first screen. It asks for ad consent, copies Firebase Remote Config values into
 * local preferences, records the subscription status and prices that InAppSubscriptionPurchase
 * reports, and then opens Md_SplashActivity. In onCreate, an online device goes through
 * CallGDPRMessage, whose outcome either starts ad loading in AdMobInit or moves straight on; an
 * offline device is sent on after 2 seconds. AdMobInit starts the open-ad and interstitial loads,
 * and a successful interstitial load leads to scheduleSplashNavigation, which picks a delay from
 * network and purchase state. All timed steps are posted on one main-thread Handler that onDestroy
 * clears, the guarded navigation methods share the onTimeNext flag so the first to run wins, and
 * the Remote Config fetch runs alongside and writes preferences only when it succeeds.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.SkuDetails
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppSubscriptionPurchase
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.topon.OpenTopOnAd

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The in-app Remote Config defaults: what the getters answer for a key no fetch has set. They
 * match what the preference reads fall back to before any fetch, flags on and counters 3.
 */
internal val remoteConfigDefaults: Map<String, Any> = listOf(
    "AddButton_WhiteBoardInterstitial", "btnNext_HowToUseInterstitial", "btnSmartTv_InnerInterstitial",
    "btnWebMirroring_InnerInterstitial", "exitInterstitial", "feedbackInterstitial", "feedback_banner_ad",
    "howtoactivity", "itemClick_WhiteBoardInterstitial", "main_screen_web_mirror_btn_interstatial_ad",
    "open_app_ad_reqeust_gone_onstop", "premium_screen_change_old_to_new", "previewWhiteBoard_Banner",
    "primum_screen", "primum_screen_home_screen_Pro_btn", "pro_and_rewarded_dialog",
    "remoteConfig_ExitDialogNative", "remoteConfig_GamesNative", "remoteConfig_LanguageNative",
    "remoteConfig_MainBanner", "remoteConfig_MainInterstitial", "remoteConfig_MediaActivityBanner",
    "remoteConfig_MediaFilesInterstitial", "remoteConfig_MediaFoldersFilesInterstitial",
    "remoteConfig_MediaFoldersInterstitial", "remoteConfig_OpenAd", "remoteConfig_SplaishInterstitial",
    "remoteConfig_SupportedDevicesNative", "saveButton_WhiteBoardInterstitial",
    "screen_mirror_and_web_mirror_native", "screenmirrorbanner", "smart_tv_rewarded_ad",
    "supportdevicesInterstitial", "web_screen_mirror_premium_screen", "white_board_premium_screen",
).associateWith<String, Any> { true } + mapOf(
    "remoteConfig_InterstitialClicksCounter" to 3L,
    "remoteConfig_MediaFilesInterstitialcounter" to 3L,
    "md_first_splash_scrren_timimg" to 1500L,
)

/**
 * Implements AppparchseClickListener so that InAppSubscriptionPurchase, created in onCreate with
 * this activity as its listener, reports subscription state and SKU prices back through the
 * override methods below.
 */
class FirstScreenToStart : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener {
    // Set by alreadySubscribed and read by notSubscribed, so a not-subscribed report that arrives
    // after a subscribed one does not clear appPurchased; it is reset to false in each onCreate.
    var alradyParchse = false
    // One-shot gate: goToSplashOnce and the three navigateToSplash methods start Md_SplashActivity
    // only while this is true, and they clear it first, so whichever of them fires first is the
    // only one of them that navigates.
    var onTimeNext = true
    private lateinit var subscriptionPurchase: InAppSubscriptionPurchase
    // Assigned in CallGDPRMessage in both branches before requestConsentInfoUpdate, and read again
    // in the consent-form callback to ask canRequestAds.
    private lateinit var consentInformation: ConsentInformation

    // Delay in milliseconds before opening the splash screen for a purchased user; onCreate
    // overwrites it from the stored "md_first_splash_scrren_timimg" value and raises it to 1500 if
    // that is below 1000.
    var time = 1500
    // Delay in milliseconds used for non-purchased users; onCreate reads it from
    // "md_splash_loaded_ad_time" and raises it to 1000 when it is below 1000. Nothing in this
    // class writes that key.
    var loadedAdTime = 1000
    // Preference store that the Remote Config listener writes into and that onCreate reads the two
    // delays from.
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    // Filled in onCreate from MyPrefHelper.getPrefIns; several methods dereference it with !!, so
    // they rely on onCreate having run first.
    var prefHelper: MyPrefHelper? = null

    // Guards AdMobInit: getAndSet(true) returns false only on the first call, so any later call
    // returns at once without starting a second set of ad loads and timers.
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    // Single main-looper handler for every delayed step here, so onDestroy can cancel them all
    // with one removeCallbacksAndMessages(null).
    private val navigationHandler = Handler(Looper.getMainLooper())
    // Starts ad loading once consent allows it and arms the timers that lead to the splash screen.
    private fun AdMobInit() {

        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        try {
            prefHelper?.appPurchased!!
        } catch (e: Exception) {
        }

        Log.d("chekingapppurchased", prefHelper?.appPurchased.toString())

        // Starts loading the open-app ad through OpenTopOnAd; nothing here waits on its result.
        OpenTopOnAd.topOnOpenAdIsLoading(this)

        // Adds 5 to the persisted adClickCounter each time this body runs, which the guard above
        // limits to once per activity instance.
        prefHelper!!.adClickCounter += 5

        // The callback's Boolean reports the interstitial load result. Only true schedules
        // navigation here; a false result, or a callback that never comes, leaves the move to the
        // 10-second fallback below.
        InterstitialAdTopOn.loadTopOnInterstitialAd(this)
        {
            if (it) {

                // Waits 1500 ms after a successful load before choosing the next delay, so with
                // the default values a non-purchased online user reaches the splash screen about
                // 1500 + 1000 = 2500 ms after the load succeeds.
                navigationHandler.postDelayed({
                    scheduleSplashNavigation()

                }, 1500)
            }

        }

        // Moves on to the splash screen after 10 seconds even if nothing else did
        navigationHandler.postDelayed({

            // Runs 10000 ms after AdMobInit started; if a load path has already navigated,
            // onTimeNext is false and this does nothing.
            goToSplashOnce()

        }, 10000)


    }

    // Shared exit used by the consent outcomes and the 10-second fallback; it clears onTimeNext
    // before starting Md_SplashActivity and finishing, so later calls from other timers return
    // without effect.
    private fun goToSplashOnce() {
        if (onTimeNext) {
            onTimeNext = false
            Log.d("TAG", "AdModddbInitttttt: nexxxxxxxxxxxxxffffffffffffffffft")
            startActivity(Intent(this@FirstScreenToStart, Md_SplashActivity::class.java))
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constant.interstitialIsShow = true
        alradyParchse = false
        // Must come before any ad or purchase path, since AdMobInit, scheduleSplashNavigation and
        // the purchase callbacks dereference prefHelper with !!.
        prefHelper = MyPrefHelper.getPrefIns(this)

        // Passes this activity as both context and listener; the results come back through the
        // listener methods below.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)

        setContentView(R.layout.activity_first_screen_to_start)
        Constant.isIntertialAdShowed_checkForOpenAd = true
        // Turned on here and later replaced with the fetched "remoteConfig_OpenAd" value if the
        // Remote Config fetch succeeds.
        Constant.showOpenAd = true

        // Offline devices skip consent and ads entirely. The 2000 ms post below starts the splash
        // screen without checking onTimeNext, as no other navigation timer is armed on that path.
        if (isNetworkAvailable(this)) {
            CallGDPRMessage()

        } else {
            navigationHandler.postDelayed({

                startActivity(Intent(this@FirstScreenToStart, Md_SplashActivity::class.java))
                finish()
            }, 2000)
        }
        // Starts the asynchronous fetch. Its listener runs later on the main thread, so the two
        // delays read just below come from values stored by an earlier launch or from whatever
        // getIntValue returns for an unset key.
        initilize_firebase_components()
        time = sharedPreferencesUtills.getIntValue("md_first_splash_scrren_timimg")
        loadedAdTime = sharedPreferencesUtills.getIntValue("md_splash_loaded_ad_time")
        Log.d("TAG", "onCreatddde: ddddddddddd  $time")
        // Clamps a missing or too small stored value: for example, a stored 800 becomes 1500,
        // while 2000 is kept.
        if (time < 1000) {
            time = 1500
        }
        // Same lower bound for the non-purchased delay: a stored 0 or 999 becomes 1000.
        if (loadedAdTime < 1000) {
            loadedAdTime = 1000
        }

        // Stops the Lottie splash animation 2600 ms after creation, independent of the navigation
        // timers; onDestroy cancels this post if the screen leaves earlier.
        navigationHandler.postDelayed({

            stopSplashAnimation()
        }, 2600)

    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Drops every pending postDelayed callback, so no timer starts Md_SplashActivity or
        // touches views after the activity is destroyed.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun stopSplashAnimation() {
        val animationView: LottieAnimationView = findViewById(R.id.splash_icon)
        animationView.cancelAnimation()
    }


    // Requests a consent status update and shows the consent form if required; each outcome ends
    // in AdMobInit or goToSplashOnce.
    private fun CallGDPRMessage() {
        // The debug settings are built on every call but attached to the request only in the
        // branch below where R.string.gdpr equals "true".
        val debugSettingsBuilder = ConsentDebugSettings.Builder(this)

        with(debugSettingsBuilder) {
            setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            // Registers test devices by hashed id for the debug geography; the ids are passed
            // through unchanged.
            addTestDeviceHashedId("FEA0BD60FC9AABB1EF7998FC93F9015C")
            addTestDeviceHashedId("F46D841FEDC99A33B19ACEE9D1D34B80")
            addTestDeviceHashedId("9E410A54E6E56BE92B2F68353DA64D16")
            addTestDeviceHashedId("E281014ACA8A72C2BB19FB195F0D11F2")
            addTestDeviceHashedId("E9D31080925E3C09FF8D7E2FD126E4C3")
        }
        val debugSettings = debugSettingsBuilder.build()


        val requestParameters: ConsentRequestParameters
        // With the "true" resource, the request forces the debug EEA geography for the listed test
        // devices, and reset() clears the stored consent first, so the consent flow starts from
        // scratch on each launch.
        if (getString(R.string.gdpr) == "true") {
            val parametersBuilder = ConsentRequestParameters.Builder()
            parametersBuilder.setConsentDebugSettings(debugSettings)
            parametersBuilder.setTagForUnderAgeOfConsent(false)
            requestParameters = parametersBuilder.build()
            this.consentInformation = UserMessagingPlatform.getConsentInformation(this)
            this.consentInformation.reset()
        } else {
            // Otherwise the request carries no debug settings and previously stored consent is
            // kept.
            val parametersBuilder = ConsentRequestParameters.Builder()
            parametersBuilder.setTagForUnderAgeOfConsent(false)
            requestParameters = parametersBuilder.build()
            this.consentInformation = UserMessagingPlatform.getConsentInformation(this)
        }


        // The first lambda runs after the consent status is refreshed; the second is the failure
        // path and sends the user on without loading ads.
        consentInformation.requestConsentInfoUpdate(
            this,
            requestParameters,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@FirstScreenToStart) {
                    // Ads are set up only when canRequestAds() is true. Otherwise AdMobInit is
                    // never called from here and the splash screen is opened directly.
                    if (consentInformation.canRequestAds()) {
                        AdMobInit()
                    } else {
                        goToSplashOnce()
                    }
                }
            },
            { goToSplashOnce() }
        )
    }

    // Marks the user as purchased in both preference flags and in alradyParchse;
    // scheduleSplashNavigation later reads appPurchased to choose between time and loadedAdTime.
    override fun alreadySubscribed() {
        prefHelper!!.appPurchased = true
        prefHelper!!.myAppParchase = true
        alradyParchse = true
        Log.d("TAG", "weekProductDetailsFetched: perchase")

    }

    override fun notSubscribed() {
        // Clears appPurchased only when no alreadySubscribed report has arrived since onCreate, so
        // the order subscribed-then-not-subscribed keeps the user marked as purchased;
        // myAppParchase is not cleared here.
        if (!alradyParchse) prefHelper!!.appPurchased = false
        Log.d("TAG", "weekProductDetailsFetched:  not Purchas")
    }

    // Stores the code only when it is non-empty, so an empty value leaves the previously stored
    // one in place.
    override fun getCountryPriceCode(mainSku: String) {
        if (mainSku.isNotEmpty())
            prefHelper!!.countryPriceCode = mainSku
    }


    // Each of the four price callbacks keeps the last non-empty SkuDetails.price string in its own
    // prefHelper field; an empty price leaves the stored value untouched.
    override fun weeklyPechase(mainSku: SkuDetails) {
        if (mainSku.price.isNotEmpty()) {
            prefHelper!!.weeklyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: weekly ${mainSku.price}")

        }


    }

    // Same rule as weeklyPechase, applied to monthlyPrice.
    override fun monthlyParchase(mainSku: SkuDetails) {
        if (mainSku.price.isNotEmpty()) {
            prefHelper!!.monthlyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched monthly: ${mainSku.price}")

        }


    }

    // Same rule, applied to yearlyPrice.
    override fun yearlyPechase(mainSku: SkuDetails) {

        if (mainSku.price.isNotEmpty()) {
            prefHelper!!.yearlyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: yearlyPrice ${mainSku.price}")

        }

    }

    // Same rule, applied to lifTimePrice.
    override fun liftimePershase(mainSku: SkuDetails) {
        if (mainSku.price.isNotEmpty()) {
            prefHelper!!.lifTimePrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: lifetime" + mainSku.price)

        }


    }

    // Reports whether an active network exists on one of the listed transports; it does not check
    // that the network has validated internet access.
    internal fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the active network's capabilities decide: Wi-Fi, cellular or Ethernet
            // count as connected, while any other transport, such as Bluetooth, or missing
            // capabilities give false.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } else {
            // Older releases fall back to NetworkInfo; a null active network counts as offline.
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    // Used for the offline case in scheduleSplashNavigation; it logs even when onTimeNext is
    // already false, unlike the two methods below.
    private fun navigateToSplashLogged() {
        Log.d("TAG", "AdModddbInitttttt: nexxxxxxxxxxxxxt")
        if (onTimeNext) {
            onTimeNext = false
            startActivity(Intent(this@FirstScreenToStart, Md_SplashActivity::class.java))
            finish()

        }

    }

    // Used for purchased users after the time delay; it has the same onTimeNext gate as
    // goToSplashOnce.
    private fun navigateToSplashOnLoad() {
        if (onTimeNext) {
            Log.d("TAG", "AdModddbInitttttt: nexxxxxxxxxxxxxt")
            onTimeNext = false
            startActivity(Intent(this@FirstScreenToStart, Md_SplashActivity::class.java))
            finish()

        }

    }

    // Used for non-purchased users after the loadedAdTime delay.
    private fun navigateToSplashOnDelay() {
        if (onTimeNext) {
            Log.d("TAG", "AdModddbInitttttt: nexxxxxxxxxxxxxt")
            onTimeNext = false
            startActivity(Intent(this@FirstScreenToStart, Md_SplashActivity::class.java))
            finish()

        }

    }

    // Configures Remote Config, starts fetchAndActivate and, on success, copies the fetched values
    // into sharedPreferencesUtills and a few Constant fields.
    private fun initilize_firebase_components() {

        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // A zero minimum interval lets every launch fetch from the server instead of reusing
        // cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Supplies remoteConfigDefaults, so keys absent on the server read as true for the flags,
        // 3 for the two counters and 1500 for the splash timing.
        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults)

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {

            // On a failed fetch nothing is written, so the preferences keep whatever they already
            // held.
            if (!it.isSuccessful) return@addOnCompleteListener

            // toInt keeps the low 32 bits of the Long, so values within Int range, such as the
            // default 3, pass through unchanged.
            sharedPreferencesUtills.setIntValue(
                "remoteConfig_InterstitialClicksCounter",
                mFirebaseRemoteConfig.getLong("remoteConfig_InterstitialClicksCounter").toInt()
            )

            sharedPreferencesUtills.setBooleanValue(
                "premium_screen_change_old_to_new",
                mFirebaseRemoteConfig.getBoolean("premium_screen_change_old_to_new")
            )

            sharedPreferencesUtills.setIntValue(
                "remoteConfig_MediaFilesInterstitialcounter",
                mFirebaseRemoteConfig.getLong("remoteConfig_MediaFilesInterstitialcounter")
                    .toInt()
            )

            // Math.toIntExact throws ArithmeticException if the fetched value is outside the Int
            // range; the default 1500 converts as is. onCreate reads this value on the next
            // launch.
            sharedPreferencesUtills.setIntValue(
                "md_first_splash_scrren_timimg",
                Math.toIntExact(mFirebaseRemoteConfig.getLong("md_first_splash_scrren_timimg"))
            )

            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_SplaishInterstitial",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_SplaishInterstitial")
            )

            // Written under a different preference key than the Remote Config key: "howtoactivity"
            // is stored as "remoteConfig_howtoactivitynative".
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_howtoactivitynative",
                mFirebaseRemoteConfig.getBoolean("howtoactivity")
            )

            // Likewise, "screenmirrorbanner" is stored as "remoteConfig_screenmirrorbanner"; the
            // other keys use the same name on both sides.
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_screenmirrorbanner",
                mFirebaseRemoteConfig.getBoolean("screenmirrorbanner")
            )

            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_LanguageNative",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_LanguageNative")
            )

            sharedPreferencesUtills.setBooleanValue(
                "screen_mirror_and_web_mirror_native",
                mFirebaseRemoteConfig.getBoolean(
                    "screen_mirror_and_web_mirror_native"
                )
            )

            sharedPreferencesUtills.setBooleanValue(
                "smart_tv_rewarded_ad",
                mFirebaseRemoteConfig.getBoolean("smart_tv_rewarded_ad")
            )

            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_GamesNative",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_GamesNative")
            )

            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_SupportedDevicesNative",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_SupportedDevicesNative")
            )

            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MainBanner",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MainBanner")
            )
            sharedPreferencesUtills.setBooleanValue(
                "white_board_premium_screen",
                mFirebaseRemoteConfig.getBoolean("white_board_premium_screen")
            )
            sharedPreferencesUtills.setBooleanValue(
                "web_screen_mirror_premium_screen",
                mFirebaseRemoteConfig.getBoolean("web_screen_mirror_premium_screen")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MediaActivityBanner",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MediaActivityBanner")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_ExitDialogNative",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_ExitDialogNative")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_OpenAd",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_OpenAd")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MainInterstitial",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MainInterstitial")
            )

            sharedPreferencesUtills.setBooleanValue(
                "exitInterstitial",
                mFirebaseRemoteConfig.getBoolean("exitInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "btnNext_HowToUseInterstitial",
                mFirebaseRemoteConfig.getBoolean("btnNext_HowToUseInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "btnSmartTv_InnerInterstitial",
                mFirebaseRemoteConfig.getBoolean("btnSmartTv_InnerInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "btnWebMirroring_InnerInterstitial",
                mFirebaseRemoteConfig.getBoolean("btnWebMirroring_InnerInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "itemClick_WhiteBoardInterstitial",
                mFirebaseRemoteConfig.getBoolean("itemClick_WhiteBoardInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "saveButton_WhiteBoardInterstitial",
                mFirebaseRemoteConfig.getBoolean("saveButton_WhiteBoardInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "previewWhiteBoard_Banner",
                mFirebaseRemoteConfig.getBoolean("previewWhiteBoard_Banner")
            )
            sharedPreferencesUtills.setBooleanValue(
                "AddButton_WhiteBoardInterstitial",
                mFirebaseRemoteConfig.getBoolean("AddButton_WhiteBoardInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "main_screen_web_mirror_btn_interstatial_ad",
                mFirebaseRemoteConfig.getBoolean("main_screen_web_mirror_btn_interstatial_ad")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MediaFilesInterstitial",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MediaFilesInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MediaFoldersInterstitial",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MediaFoldersInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MediaFoldersFilesInterstitial",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MediaFoldersFilesInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "open_app_ad_reqeust_gone_onstop",
                mFirebaseRemoteConfig.getBoolean("open_app_ad_reqeust_gone_onstop")
            )
            sharedPreferencesUtills.setBooleanValue(
                "pro_and_rewarded_dialog",
                mFirebaseRemoteConfig.getBoolean("pro_and_rewarded_dialog")
            )
            sharedPreferencesUtills.setBooleanValue(
                "feedback_banner_ad",
                mFirebaseRemoteConfig.getBoolean("feedback_banner_ad")
            )
            sharedPreferencesUtills.setBooleanValue(
                "remoteConfig_MainInterstitial",
                mFirebaseRemoteConfig.getBoolean("remoteConfig_MainInterstitial")
            )
            sharedPreferencesUtills.setBooleanValue(
                "primum_screen",
                mFirebaseRemoteConfig.getBoolean("primum_screen")
            )
            sharedPreferencesUtills.setBooleanValue(
                "primum_screen_home_screen_Pro_btn",
                mFirebaseRemoteConfig.getBoolean("primum_screen_home_screen_Pro_btn")
            )

            Log.d(
                "TAG",
                "initilize_firebase_components: ddddddd  ${
                    sharedPreferencesUtills.getBooleanValue(
                        "pro_and_rewarded_dialog"
                    )
                }"
            )
            // Replaces the true set in onCreate with the flag just written above.
            Constant.showOpenAd = sharedPreferencesUtills.getBooleanValue("remoteConfig_OpenAd")

            // Reads back the value written above for "open_app_ad_reqeust_gone_onstop".
            Constant.open_ad_request_sent_ont_start = sharedPreferencesUtills.getBooleanValue(
                "open_app_ad_reqeust_gone_onstop"
            )
            // "native_cta_bg" is not in remoteConfigDefaults, so it takes a server-set value only;
            // otherwise getString returns the library's static default.
            Constant.bg_cta_color = mFirebaseRemoteConfig.getString("native_cta_bg")
            Log.e("cta_color", Constant.bg_cta_color.toString())


        }

    }

    // Chooses the final delay after a successful interstitial load: 1000 ms when offline, time for
    // purchased users and loadedAdTime for others. Each target method still goes through the
    // onTimeNext gate.
    private fun scheduleSplashNavigation() {
        if (!(isNetworkAvailable(this@FirstScreenToStart))) {
            navigationHandler.postDelayed({ navigateToSplashLogged() }, 1000)
        } else {
            // appPurchased reflects whatever the purchase callbacks, or earlier launches, have
            // stored by the time this runs.
            val isPremiumAndroid = prefHelper?.appPurchased!!
            if (isPremiumAndroid) {
                navigationHandler.postDelayed({ navigateToSplashOnLoad() }, time.toLong())
            } else {
                navigationHandler.postDelayed({ navigateToSplashOnDelay() }, loadedAdTime.toLong())
            }
        }
    }


}
