/*
 * Runs the launch screen: it applies the saved language, resets shared ad and screen flags, pulls
 * Firebase Remote Config values into local preferences, and makes the user accept the privacy
 * policy before continuing. Tapping the start button goes through MoveToNextScreen to ScreenMoved,
 * which may show a TopOn interstitial first and then opens the language, premium or main screen.
 * The subscription helper reports purchase state and prices back through the listener callbacks at
 * the end, which write them into MyPrefHelper. Preference keys written here, such as the remote
 * config flags, are read by ScreenMoved and by other screens under the same names.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.SkuDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_LanguageActivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.Constants
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppSubscriptionPurchase
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp.InAppFreeTrialScreen
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.utils.AppConstants

/**
 * Implements the purchase listener so InAppSubscriptionPurchase, created in onCreate with this
 * activity as both context and listener, can call back with subscription state and product prices.
 */
class Md_SplashActivity : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener {
    lateinit var letsStartBtn: TextView
    lateinit var lottieAnimationView: LottieAnimationView

    private var subscriptionPurchase: InAppSubscriptionPurchase? = null
    /**
     * Set by alreadySubscribed and checked by notSubscribed, so a positive purchase result on this
     * screen is not overwritten by a later negative one.
     */
    var alradyParchse = false
    var prefHelper: MyPrefHelper? = null
    /**
     * Built when the activity object is created; onCreate replaces it with a new instance before
     * any of its values are used.
     */
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages =
        Md_SharedPreferencesLanguages(this@Md_SplashActivity)
    private var retryAttempt = 0.0

    lateinit var scaleAnimation: Animation


    /**
     * Opens the privacy policy URL from string resources in an external VIEW activity; any
     * exception, such as no app being able to handle the link, is caught and only printed.
     */
    fun privacy_policy_link(activity: AppCompatActivity) {
        try {
            val browserIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(activity.resources.getString(AppResources.string.privacy_policy_link))
            )
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared on every creation so purchase state is rebuilt from the billing callbacks of
        // this launch.
        alradyParchse = false
        sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
        prefHelper = MyPrefHelper.getPrefIns(this)
        // The locale is applied before setContentView so the splash layout inflates with the
        // chosen language's strings.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)

        // Creating this object starts the billing queries whose results come back through the
        // listener methods below.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)

        setContentView(AppResources.layout.md_activity_splash)
        // Each launch resets these process-wide flags, so state left by an earlier session cannot
        // suppress dialogs, interstitials or the open ad.
        Constant.showNoDeviceConnectedDialog = true
        AppConstants.rateusshow = true
        Constants.premiumConstantShowing = true
        Constant.interstitialIsShow = true
        Constant.isIntertialAdShowed_checkForOpenAd = true
        Constant.showOpenAd = true
        AppConstants.adscalled = true
        // Clears the current media screen markers, since no media screen is open at startup.
        Constant.is_video_screen = false
        Constant.is_image_screen = false
        Constant.is_audio_screen = false
        Md_FirebaseEvents.postEvents(this, "onCreate_splashActivity")
        letsStartBtn = findViewById(AppResources.id.lets_start_btn_id)
        lottieAnimationView = findViewById(AppResources.id.splash_lottie_id)

        // Remote config is fetched asynchronously; the start button can be tapped before the fetch
        // finishes.
        initilize_firebase_components()
        // The flag is stored as true here, so the check just below finds it true and the checkbox
        // starts checked on each launch.
        sharedPreferencesUtills!!.setBooleanValue("privacypolicy",true)
        val privacyPolicy = findViewById<TextView>(AppResources.id.privacyBtn)
        // Adds the underline paint flag while keeping the existing flags, so the label looks like
        // a link.
        privacyPolicy.paintFlags = privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        if (sharedPreferencesUtills!!.getBooleanValueDefaultFalse("privacypolicy")){
            findViewById<CheckBox>(AppResources.id.privacyCheckBox).isChecked = true

        }else
        {
            findViewById<CheckBox>(AppResources.id.privacyCheckBox).isChecked = false
        }
        findViewById<TextView>(AppResources.id.privacyBtn).setOnClickListener {

            privacy_policy_link(this)

        }
        // Keeps the stored acceptance flag equal to the checkbox state; MoveToNextScreen reads
        // this flag, not the checkbox.
        findViewById<CheckBox>(AppResources.id.privacyCheckBox).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                sharedPreferencesUtills!!.setBooleanValue("privacypolicy",true)
            }else{
                sharedPreferencesUtills!!.setBooleanValue("privacypolicy",false)
            }
        }

        // Both branches show the start button and hide the Lottie view after a one-second delay on
        // the main thread, so the splash animation plays for at least that long.
        if (prefHelper?.appPurchased!!){
            Handler(Looper.getMainLooper()).postDelayed({
                restoreStartButton()
            }, 1000)
        }else{
            Handler(Looper.getMainLooper()).postDelayed({
                resetStartButton()
            }, 1000)
        }

    }

    /**
     * Shows and enables the start button and hides the loading animation, but keeps the
     * animation's layout space.
     */
    private fun resetStartButton() {
        letsStartBtn.visibility = View.VISIBLE
        letsStartBtn.isEnabled = true
        lottieAnimationView.visibility = View.INVISIBLE
    }

    private fun restoreStartButton() {
        letsStartBtn.visibility = View.VISIBLE
        letsStartBtn.isEnabled = true
        lottieAnimationView.visibility = View.INVISIBLE
    }

    /**
     * Proceeds only if the privacy flag is stored as true; otherwise it shows a toast and puts the
     * scale animation on the checkbox to draw the user's attention to it.
     */
    private fun MoveToNextScreen() {

        if (sharedPreferencesUtills!!.getBooleanValueDefaultFalse("privacypolicy")){
            // Hides the button and shows the animation while the interstitial or the next screen
            // loads.
            letsStartBtn.visibility = View.INVISIBLE
            lottieAnimationView.visibility = View.VISIBLE
            ScreenMoved()
        } else{
            Toast.makeText(this, "Please Accept Privacy Policy", Toast.LENGTH_LONG).show()
            // The animation is loaded again on each refused tap and assigned to the checkbox.
            scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_animation)
            findViewById<CheckBox>(AppResources.id.privacyCheckBox).animation = scaleAnimation

        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The click listener is attached here and the button is re-enabled, because ScreenMoved
     * disables it while an ad or screen change is pending and the user may come back to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            letsStartBtn.setOnClickListener() {
                MoveToNextScreen();
            }
            letsStartBtn.isEnabled = true
            letsStartBtn.isClickable = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sets the interstitial click counter one above the stored remote value; for example, a
        // stored counter of 3 gives 4 here, while ScreenMoved sets it back to 3 when opening the
        // language screen.
        Constant.checkIntertialAlternative =
            1 + sharedPreferencesUtills.getIntValue("remoteConfig_InterstitialClicksCounter")
    }

    /**
     * Re-enables the button when the activity is no longer visible, so it is usable again if the
     * user returns without the activity finishing.
     */
    override fun onStop() {
        super.onStop()
        letsStartBtn.isEnabled = true
        letsStartBtn.isClickable = true
    }

    /**
     * Disables the button first so repeated taps cannot start a second ad or navigation.
     */
    private fun ScreenMoved() {

        letsStartBtn.isEnabled = false
        letsStartBtn.isClickable = false
        // The splash interstitial flag comes from preferences, so a tap before the fetch completes
        // uses the value saved on an earlier run.
        if (sharedPreferencesUtills != null && sharedPreferencesUtills!!.getBooleanValue("remoteConfig_SplaishInterstitial")) {
            // Navigation runs inside the ad callback, so the next screen opens only after the
            // interstitial step hands control back.
            InterstitialAdTopOn.showInterstitialAd(this@Md_SplashActivity) {
                // Marks that an interstitial path was taken, so code checking this flag can avoid
                // stacking an open ad on top of it.
                Constant.isIntertialAdShowed_checkForOpenAd = false
                // On first launch the language picker opens regardless of purchase state; purchase
                // status is checked only on later launches.
                if (sharedPreferencesUtills.getFirstTimeValue("FirstTimeValueForLanguage")) {
                    val intent = Intent(this@Md_SplashActivity, Md_LanguageActivity::class.java)
                    intent.putExtra("notFromSplas", false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(intent)
                    Constant.checkIntertialAlternative =
                        sharedPreferencesUtills.getIntValue("remoteConfig_InterstitialClicksCounter")
                } else {
                    // Users who have not purchased are sent to a premium screen, new or old design
                    // depending on the remote flag, with activity code 222 passed as an extra.
                    if (!prefHelper?.appPurchased!!){
                        if( sharedPreferencesUtills!!.getBooleanValue("premium_screen_change_old_to_new")){
                            val intent = Intent(this@Md_SplashActivity, InAppFreeTrialScreen::class.java)
                            intent.putExtra("activity", 222)
                            startActivity(intent)
                        }else{
                            val intent = Intent(this@Md_SplashActivity, InAppPurchaseThree::class.java)
                            intent.putExtra("activity", 222)
                            startActivity(intent)
                        }
                        finish()
                    }else{
                        val intent = Intent(this@Md_SplashActivity, Md_MainActivity::class.java)
                        intent.putExtra("notFromSplas", false)
                            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                    }

                }
                // Finishes the splash in every branch of the callback so Back does not return to
                // it.
                finish()
            }
        } else {
            Log.e("letsstart", "its clicked ScreenMoved 2")
            // Without an interstitial the flag stays true, and later launches skip the premium
            // screen check and go straight to the main screen.
            Constant.isIntertialAdShowed_checkForOpenAd = true
            if (sharedPreferencesUtills.getFirstTimeValue("FirstTimeValueForLanguage")) {
                val intent = Intent(this@Md_SplashActivity, Md_LanguageActivity::class.java)
                intent.putExtra("notFromSplas", false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                Constant.checkIntertialAlternative =
                    sharedPreferencesUtills.getIntValue("remoteConfig_InterstitialClicksCounter")
            } else {
                val intent = Intent(this@Md_SplashActivity, Md_MainActivity::class.java)
                intent.putExtra("notFromSplas", false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Configures Remote Config and copies each fetched value into shared preferences under the
     * same key, so other screens can read the settings synchronously later.
     */
    private fun initilize_firebase_components() {
        /// firebase remote config initialization

        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // A minimum fetch interval of zero makes every launch request fresh values instead of
        // using a cached fetch.
        var configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults apply to any key the server does not return, so getLong and getBoolean below
        // always have a value to read.
        remoteConfig.setDefaultsAsync(remoteConfigDefaults)

        // The listener runs once the fetch and activation finish; only a successful task updates
        // the preferences, so a failed fetch keeps the values stored by earlier runs.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Copy the fetched remote config values into local preferences
                sharedPreferencesUtills.setIntValue("remoteConfig_InterstitialClicksCounter",
                    remoteConfig.getLong("remoteConfig_InterstitialClicksCounter").toInt())
                sharedPreferencesUtills.setBooleanValue("remoteConfig_SplaishInterstitial",
                    remoteConfig.getBoolean("remoteConfig_SplaishInterstitial"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_LanguageNative",
                    remoteConfig.getBoolean("remoteConfig_LanguageNative"))
                sharedPreferencesUtills.setBooleanValue("screen_mirror_and_web_mirror_native",
                    remoteConfig.getBoolean("screen_mirror_and_web_mirror_native"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_GamesNative",
                    remoteConfig.getBoolean("remoteConfig_GamesNative"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_SupportedDevicesNative",
                    remoteConfig.getBoolean("remoteConfig_SupportedDevicesNative"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_MainBanner",
                    remoteConfig.getBoolean("remoteConfig_MainBanner"))
                sharedPreferencesUtills.setBooleanValue("white_board_premium_screen",
                    remoteConfig.getBoolean("white_board_premium_screen"))
                sharedPreferencesUtills.setBooleanValue("web_screen_mirror_premium_screen",
                    remoteConfig.getBoolean("web_screen_mirror_premium_screen"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_MediaActivityBanner",
                    remoteConfig.getBoolean("remoteConfig_MediaActivityBanner"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_ExitDialogNative",
                    remoteConfig.getBoolean("remoteConfig_ExitDialogNative"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_OpenAd",
                    remoteConfig.getBoolean("remoteConfig_OpenAd"))
                sharedPreferencesUtills.setBooleanValue("main_screen_web_mirror_btn_interstatial_ad",
                    remoteConfig.getBoolean("main_screen_web_mirror_btn_interstatial_ad"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_MainInterstitial",
                    remoteConfig.getBoolean("remoteConfig_MainInterstitial"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_MediaFilesInterstitial",
                    remoteConfig.getBoolean("remoteConfig_MediaFilesInterstitial"))
                sharedPreferencesUtills.setBooleanValue("feedbackInterstitial",
                    remoteConfig.getBoolean("feedbackInterstitial"))
                sharedPreferencesUtills.setBooleanValue("supportdevicesInterstitial",
                    remoteConfig.getBoolean("supportdevicesInterstitial"))
                sharedPreferencesUtills.setBooleanValue("exitInterstitial",
                    remoteConfig.getBoolean("exitInterstitial"))
                sharedPreferencesUtills.setBooleanValue("btnNext_HowToUseInterstitial",
                    remoteConfig.getBoolean("btnNext_HowToUseInterstitial"))
                sharedPreferencesUtills.setBooleanValue("btnSmartTv_InnerInterstitial",
                    remoteConfig.getBoolean("btnSmartTv_InnerInterstitial"))
                sharedPreferencesUtills.setBooleanValue("btnWebMirroring_InnerInterstitial",
                    remoteConfig.getBoolean("btnWebMirroring_InnerInterstitial"))
                sharedPreferencesUtills.setBooleanValue("saveButton_WhiteBoardInterstitial",
                    remoteConfig.getBoolean("saveButton_WhiteBoardInterstitial"))
                sharedPreferencesUtills.setBooleanValue("previewWhiteBoard_Banner",
                    remoteConfig.getBoolean("previewWhiteBoard_Banner"))
                sharedPreferencesUtills.setBooleanValue("itemClick_WhiteBoardInterstitial",
                    remoteConfig.getBoolean("itemClick_WhiteBoardInterstitial"))
                sharedPreferencesUtills.setBooleanValue("AddButton_WhiteBoardInterstitial",
                    remoteConfig.getBoolean("AddButton_WhiteBoardInterstitial"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_MediaFoldersInterstitial",
                    remoteConfig.getBoolean("remoteConfig_MediaFoldersInterstitial"))
                sharedPreferencesUtills.setBooleanValue("remoteConfig_MediaFoldersFilesInterstitial",
                    remoteConfig.getBoolean("remoteConfig_MediaFoldersFilesInterstitial"))
                sharedPreferencesUtills.setBooleanValue("open_app_ad_reqeust_gone_onstop",
                    remoteConfig.getBoolean("open_app_ad_reqeust_gone_onstop"))
                sharedPreferencesUtills.setBooleanValue("pro_and_rewarded_dialog",
                    remoteConfig.getBoolean("pro_and_rewarded_dialog"))
                sharedPreferencesUtills.setBooleanValue("feedback_banner_ad",
                    remoteConfig.getBoolean("feedback_banner_ad"))
                sharedPreferencesUtills.setBooleanValue("primum_screen",
                    remoteConfig.getBoolean("primum_screen"))
                sharedPreferencesUtills.setBooleanValue("primum_screen_home_screen_Pro_btn",
                    remoteConfig.getBoolean("primum_screen_home_screen_Pro_btn"))
                Log.d("TAG", "initilize_firebase_components: ddddddd  "
                        + sharedPreferencesUtills.getBooleanValue("pro_and_rewarded_dialog"))
                // These two process-wide flags are refreshed from the newly stored values, so the
                // open ad settings take effect in this session without waiting for a restart.
                Constant.showOpenAd = sharedPreferencesUtills.getBooleanValue("remoteConfig_OpenAd")
                Constant.open_ad_request_sent_ont_start =
                    sharedPreferencesUtills.getBooleanValue("open_app_ad_reqeust_gone_onstop")
            } else {
                // On fetch failure the start button is shown and the animation hidden, so the user
                // can still continue with previously stored or default settings.
                letsStartBtn.visibility = View.VISIBLE
                lottieAnimationView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns true on API 23 and above only when the active network has Wi-Fi transport, so a
     * mobile-data-only connection counts as unavailable; below API 23 it returns whether the
     * active network is connected, of any type.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        var result: Boolean
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network returns false early; the also block assigns result only to satisfy
            // definite assignment.
            val network =
                connectivityManager.activeNetwork ?: return false.also { result = it }
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            result = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false.also { result = it }
            result = networkInfo.isConnected
        }
        return result
    }

    /**
     * Records the purchase in both preference fields and in the in-memory flag, which shields it
     * from a later notSubscribed call.
     */
    override fun alreadySubscribed() {
        prefHelper!!.appPurchased = true
        prefHelper!!.myAppParchase = true
        alradyParchse = true
        Log.d("TAG", "weekProductDetailsFetched: perchase")
    }

    /**
     * A negative result clears appPurchased only when no positive result has arrived on this
     * screen, so callback order matters: subscribed then not subscribed leaves the app marked
     * purchased.
     */
    override fun notSubscribed() {

        if(!alradyParchse) {
            prefHelper!!.appPurchased = false
        }
        Log.d("TAG", "weekProductDetailsFetched:  not Purchas")

    }

    /**
     * Stores the weekly price string as given by billing, formatting and currency included; an
     * empty price leaves the stored value unchanged.
     */
    override fun weeklyPechase(mainSku: SkuDetails?) {
        if (mainSku!!.price.isNotEmpty()) {
            prefHelper!!.weeklyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: weekly " + mainSku.price)
        }

    }

    /**
     * Same rule as the weekly price: only a non-empty price string replaces the stored yearly
     * price.
     */
    override fun yearlyPechase(mainSku: SkuDetails?) {
        if (mainSku!!.price.isNotEmpty()) {
            prefHelper!!.yearlyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: yearlyPrice " + mainSku.price)
        }

    }

    /**
     * Stores the lifetime price only when billing returns a non-empty price string.
     */
    override fun liftimePershase(mainSku: SkuDetails?) {
        if (mainSku!!.price.isNotEmpty()) {
            prefHelper!!.lifTimePrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: lifetime" + mainSku.price)
        }
    }

    /**
     * Stores the monthly price only when billing returns a non-empty price string.
     */
    override fun monthlyParchase(mainSku: SkuDetails?) {
        if (mainSku!!.price.isNotEmpty()) {
            prefHelper!!.monthlyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched monthly: " + mainSku.price)
        }
    }

    /**
     * The parameter carries the country price code string; an empty string keeps the previously
     * stored code.
     */
    override fun getCountryPriceCode(mainSku: String?) {
        if (!mainSku!!.isEmpty()) {
            prefHelper!!.countryPriceCode = mainSku
        }
    }
}
