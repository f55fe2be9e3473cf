/*
 * Runs the home screen of a casting app: it builds the dashboard, sends each tile tap through
 * onClick to a feature screen, and gates many routes on boolean flags from
 * Md_SharedPreferencesLanguages and on the purchase state from MyPrefHelper. Routes that show an
 * interstitial start their target screen from the lambda passed to InterstitialAdTopOn.
 * disableAllButtons and enableAllButtons bracket most of those routes. onResume registers a Wi-Fi
 * receiver, which onPause removes, and calls is_device_connected; that call reads the system
 * displays to set the shared Constant.checkScreenMirrorinConnected flag and the connect card. Back
 * press opens an exit dialog whose OK path shows a thank-you screen and then finishes the task.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.LottieAnimationView
import com.anythink.nativead.api.ATNativeView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.rewarded.RewardedAd
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_AppService
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_LanguageActivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.Games.Md_Games_Activity
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.Recievers.InternetStateReceiver
import com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers.BrowsersActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.feedback.FeedBackActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.SavedWhiteboardProjects
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseFour
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.topon.NativeAdTopOn
import com.pelvalix.mirroring.tv.casting.share.file.utils.AppConstants

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Stack

/**
 * The activity is its own View.OnClickListener. Every view registered in initViews reaches the
 * single onClick method, which tells them apart by view id.
 */
@SuppressLint("SetTextI18n")
class Md_MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * onRequestPermissionsResult compares the request code against this value; any other request
     * code is passed on to super.
     */
    private val PERMISSION_REQUEST_CODE = 123
    /**
     * Most tile and header views are nullable because initViews assigns them, and that method runs
     * 100 ms after onCreate through the handler. Until then they are null, and enableAllButtons
     * and disableAllButtons catch the exceptions their !! calls throw.
     */
    var layoutAudios: ConstraintLayout? = null
    var layoutSupportedDevices: ConstraintLayout? = null
    var layoutGamesMirroring: ConstraintLayout? = null
    var layoutScreenMirroring: ConstraintLayout? = null
    var layoutImages: ConstraintLayout? = null
    var layoutVideos: ConstraintLayout? = null
    var layoutWebMirroring: ConstraintLayout? = null
    var BrowserBtnn: ConstraintLayout? = null
    var feedBackBtnn: ConstraintLayout? = null
    var imgDrawer: AppCompatImageView? = null
    var imageVideos: AppCompatImageView? = null
    var imageImages: AppCompatImageView? = null
    var imageAudios: AppCompatImageView? = null
    var imageWebMirroring: AppCompatImageView? = null
    var imageGamesMirroring: AppCompatImageView? = null
    /**
     * This is the banner container. It collapses when the remoteConfig_MainBanner flag is off, and
     * onResume collapses it again whenever the app is purchased.
     */
    var ad_layout_it: FrameLayout? = null
    var imgLanguages: AppCompatImageView? = null
    var imgHelp: AppCompatImageView? = null
    var constraintLayout3: ConstraintLayout? = null
    var tvWifi: TextView? = null
    /**
     * This layout pulses with scaleanimation, which onCreate starts with an infinite repeat count.
     */
    var FreeTrailBtn_layout: RelativeLayout? = null
    /**
     * is_device_connected switches this button's label between the Connect and DisConnect strings
     * and starts or clears its pulse animation.
     */
    var btnConnect: Button? = null
    var tvConnectTitle: TextView? = null

    /**
     * The exit dialog's OK and cancel buttons share this one Animation. Each tap replaces its
     * listener before starting it, so only the most recently tapped button's end action runs.
     */
    var scaleDownAnim: Animation? = null
    var tvConnectDescription: TextView? = null
    var tvConnectDescription2: TextView? = null
    var primumBtn: LottieAnimationView? = null
    var frameLayout_exit: FrameLayout? = null
    var shimmer_animation_exit: ShimmerFrameLayout? = null
    /**
     * is_device_connected reloads this image with Glide. Tapping it opens
     * Md_ScreenMirroringActivity unless web mirroring is connected.
     */
    var casting_imag: AppCompatImageView? = null


    /**
     * The same field holds first the exit dialog and, after OK, the thank-you dialog. onStop
     * dismisses whichever one is showing.
     */
    var exitDialog: Dialog? = null
    var rateUsDialog: Dialog? = null
    var main_layout: ConstraintLayout? = null
    /**
     * This helper supplies the boolean flags that choose between ad, purchase and direct routes
     * across onClick, for example remoteConfig_MainInterstitial and primum_screen. It also
     * supplies the language code that onCreate applies.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    /**
     * isReceiverRegistered keeps the connectivity receiver from being registered twice or
     * unregistered while not registered. registerInternetReceiver and unregisterInternetReceiver
     * are the only methods that write it.
     */
    var internetStateReceiver: InternetStateReceiver? = null
    private var isReceiverRegistered = false


    /**
     * onCreate sets this animation to repeat forever. FreeTrailBtn_layout and btnConnect both run
     * it, and is_device_connected clears it from btnConnect when it finds a non-default display.
     */
    var scaleanimation: Animation? = null


    /**
     * This handler runs on the main looper. onCreate uses it to defer initViews by 100 ms.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * The navigation drawer opens from Gravity.END. The field is null until initViews runs, so
     * every access to the drawer goes through ?. or sits inside a try block.
     */
    var drawerLayout: DrawerLayout? = null

    var isClicked: Boolean = false

    var rewaredDailog: Dialog? = null
    var rewardedAd: RewardedAd? = null

    /**
     * This holder gives the purchase state and the yearly price. Callers use the
     * ?.getAppPurchased()!! pattern, which throws if the holder is null, so onCreate assigns it
     * first.
     */
    var myPrefHelper: MyPrefHelper? = null


    /**
     * onCreate applies the saved language through setLocale before it inflates the layout. It then
     * resets the shared interstitial flag, registers the connectivity receiver, wires the
     * white-board tile at once and schedules initViews for the other views.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        setContentView(AppResources.layout.md_activity_main)
        // The shared interstitial flag is cleared each time this screen is created.
        Constant.interstitialIsShow = false
        // The isReceiverRegistered guard makes this call register only once, even if onCreate runs
        // again on the same instance.
        registerInternetReceiver()

        // scale_down plays as a one-shot press effect on the exit dialog buttons. scaldown_slow
        // becomes the endless pulse further down.
        scaleDownAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        scaleanimation = AnimationUtils.loadAnimation(this, R.anim.scaldown_slow)
        FreeTrailBtn_layout = findViewById(AppResources.id.FreeTrailBtn_layout)
        btnConnect = findViewById(AppResources.id.btnConnect)
        tvConnectTitle = findViewById(AppResources.id.tvConnectTitle)
        tvConnectDescription = findViewById(AppResources.id.tvConnectDescription)
        tvConnectDescription2 = findViewById(AppResources.id.tvConnectDescription2)
        primumBtn = findViewById(AppResources.id.primumBtn)
        casting_imag = findViewById(AppResources.id.casting_imag)
        Log.d(
            "getmediacheck",
            Constant.checkIntertialAlternative.toString() + "remoteConfig_InterstitialClicksCounter: ${
                sharedPreferencesUtills.getIntValue(
                    "remoteConfig_InterstitialClicksCounter"
                )
            }"
        )

        // The white-board tile checks its gates in order. If white_board_premium_screen is on and
        // the app is not purchased, a purchase screen opens with activity=2 and the tap ends
        // there: InAppPurchaseThree when primum_screen is true, otherwise InAppPurchaseFour.
        // Otherwise SavedWhiteboardProjects opens, behind an interstitial when
        // remoteConfig_MainInterstitial is set. For example, with both flags true and no purchase,
        // InAppPurchaseThree opens and the ad flag is never read.
        findViewById<ConstraintLayout>(AppResources.id.whiteBordBtn).setOnClickListener {
            Md_FirebaseEvents.postEvents(this, "button_whiteBoard_MainActivity")

            if (sharedPreferencesUtills.getBooleanValue("white_board_premium_screen")) {

                if (!myPrefHelper?.getAppPurchased()!!) {

                    if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                        startActivity(
                            Intent(
                                this,
                                InAppPurchaseThree::class.java
                            ).putExtra("activity", 2)
                        )
                        return@setOnClickListener
                    }
                    startActivity(
                        Intent(
                            this,
                            InAppPurchaseFour::class.java
                        ).putExtra("activity", 2)
                    )
                    return@setOnClickListener
                }
            }

            if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {

                // The next screen is started inside the lambda handed to showInterstitialAd, not
                // directly, so when it opens depends on when that helper calls the lambda.
                InterstitialAdTopOn.showInterstitialAd(this) {
                    startActivity(Intent(this, SavedWhiteboardProjects::class.java))
                }

            } else {
                startActivity(Intent(this, SavedWhiteboardProjects::class.java))
            }
        }


        CoroutineScope(Dispatchers.IO).launch {
        }

        // initViews is posted 100 ms later on the main looper. Every field it assigns stays null
        // until then, including the tiles, the drawer and main_layout.
        handler.postDelayed({

            initViews()

        }, 100)


        ad_layout_it = findViewById(AppResources.id.ad_layout_it)

        // The banner loads only when this flag is on. Otherwise its slot is collapsed with GONE
        // and takes no space.
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainBanner")) {

            BannerAd(this).initBannerView(findViewById(AppResources.id.ad_layout_it))
        } else {
            ad_layout_it!!.visibility = View.GONE


        }

        // At this point the tile fields are still null, because initViews has not run yet. The
        // call therefore stops at its first !!, and enableAllButtons catches the
        // NullPointerException.
        enableAllButtons()


        // tvWifi must be assigned before onResume registers connectivityReceiver, because the
        // receiver writes to it with !!.
        tvWifi = findViewById(AppResources.id.tvWifi)
        // The repeat count is set before the animation starts, so the pulse never ends on its own.
        scaleanimation?.repeatCount = Animation.INFINITE
        FreeTrailBtn_layout?.startAnimation(scaleanimation)
        Log.d(
            "chekingapppurchased",
            sharedPreferencesUtills.getBooleanValue("app_purchased").toString()
        )


    }


    /**
     * unregisterInternetReceiver checks isReceiverRegistered and catches every exception itself.
     * After the exit dialog's OK path has already unregistered the receiver, this call therefore
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterInternetReceiver()
        } catch (e: IllegalArgumentException) {

        }
    }

    /**
     * This pairs with the registerReceiver call in onResume, so the Wi-Fi receiver is live only
     * while the screen is in the foreground. The tiles are disabled here, and onStart and onResume
     * enable them again.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(connectivityReceiver)
        disableAllButtons()

    }

    /**
     * Only request code 123 is handled. When the first result is granted, web mirroring opens with
     * startActive=false: after an interstitial if main_screen_web_mirror_btn_interstatial_ad is
     * set, or directly after bumping Constant.checkIntertialAlternative. A denied result does
     * nothing, and neither does an empty one.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as after a cancelled request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (sharedPreferencesUtills.getBooleanValue("main_screen_web_mirror_btn_interstatial_ad")) {

                    InterstitialAdTopOn.showInterstitialAd(this) {
                        startActivity(
                            Intent(
                                this,
                                Md_WebMirroringactivity::class.java
                            ).putExtra("startActive", false)
                        )
                        enableAllButtons()
                    }

                } else {
                    // The counter goes up only on the branch without an ad, the same as in the
                    // web-mirroring tile's else branch in onClick.
                    Constant.checkIntertialAlternative += 1
                    startActivity(
                        Intent(this, Md_WebMirroringactivity::class.java).putExtra("startActive", false)
                    )
                    enableAllButtons()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * onResume re-enables the tiles and resets the open-ad flag. It registers the Wi-Fi receiver,
     * which onPause removes, and then refreshes the connect card from the current displays.
     */
    override fun onResume() {
        super.onResume()
        enableAllButtons()

        Constant.isIntertialAdShowed_checkForOpenAd = false
        var intentFilter: IntentFilter?
        intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // A sticky WIFI_STATE_CHANGED broadcast is delivered right after registration, so tvWifi
        // shows the current state without waiting for a change.
        registerReceiver(connectivityReceiver, intentFilter)
        // This method dereferences btnConnect, tvConnectTitle and casting_imag with !!. Those are
        // found in onCreate, not in the delayed initViews, so they are set before the first
        // onResume.
        is_device_connected()

        // The purchase state is checked on every resume, so a purchase made on another screen
        // hides the banner once the user comes back.
        if (myPrefHelper?.getAppPurchased()!!) {
            ad_layout_it!!.visibility = View.GONE
        }


    }

    override fun onStart() {
        super.onStart()
        enableAllButtons()
    }


    /**
     * onStop closes the drawer and dismisses either dialog, so none of them is still showing when
     * the screen returns. Any failure is only printed.
     */
    override fun onStop() {
        super.onStop()
        try {
            drawerLayout?.let {
                if (it.isDrawerOpen(Gravity.END)) {
                    drawerLayout?.closeDrawer(Gravity.END)
                }
            }
            exitDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            rateUsDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The receiver updates tvWifi from the EXTRA_WIFI_STATE extra. The enabling and disabling
     * states match no branch and leave the text as it was. For example, turning Wi-Fi off delivers
     * WIFI_STATE_DISABLING and then WIFI_STATE_DISABLED, and only the second one changes the
     * label.
     */
    val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // The filter registers only WIFI_STATE_CHANGED_ACTION, so the when has a single branch
            // and any other action would fall through it.
            when (intent!!.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    // Handle Wi-Fi state change
                    val wifiState =
                        intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                    if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                        tvWifi!!.text = "" + resources.getString(AppResources.string.WifiConnected)
                    } else if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                        tvWifi!!.text = "" + resources.getString(AppResources.string.WifiDisConnected)
                    } else if (wifiState == WifiManager.WIFI_STATE_UNKNOWN) {
                        // Handle unknown state
                        tvWifi!!.text = "Unknown"
                    }
                }
            }
        }
    }

    /**
     * initViews looks up the tiles and drawer items, fills in the price line and runs the scroll
     * hint. It also registers this activity as the click listener for each item. Because it runs
     * after a 100 ms delay, a tap that lands earlier reaches no onClick.
     */
    private fun initViews() {

        main_layout = findViewById(AppResources.id.main_layout)
        imgHelp = findViewById(AppResources.id.imgHelp)
        imgLanguages = findViewById(AppResources.id.imgLanguages)
        imageVideos = findViewById(AppResources.id.imageVideos)
        imageImages = findViewById(AppResources.id.imageImages)
        imageAudios = findViewById(AppResources.id.imageAudios)
        imageWebMirroring = findViewById(AppResources.id.imageWebMirroring)
        imageGamesMirroring = findViewById(AppResources.id.imageGamesMirroring)
        imgDrawer = findViewById(AppResources.id.imgDrawer)
        layoutScreenMirroring = findViewById(AppResources.id.layoutScreenMirroring)
        constraintLayout3 = findViewById(AppResources.id.constraintLayout3)
        layoutVideos = findViewById(AppResources.id.layoutVideos)
        layoutImages = findViewById(AppResources.id.layoutImages)
        layoutAudios = findViewById(AppResources.id.layoutAudios)
        layoutWebMirroring = findViewById(AppResources.id.layoutWebMirroring)
        layoutSupportedDevices = findViewById(AppResources.id.spurtedDeviceBtn)
        layoutGamesMirroring = findViewById(AppResources.id.layoutGamesMirroring)
        BrowserBtnn = findViewById(AppResources.id.BrowserBtnn)
        feedBackBtnn = findViewById(AppResources.id.feedBackBtnn)
        val ratusBtn = findViewById<LinearLayout>(AppResources.id.ratusBtn)
        val moreBtn = findViewById<LinearLayout>(AppResources.id.moreBtn)
        // These lookups are typed as nullable, but the !! calls below throw if the layout lacks
        // the id.
        val howToUseBtn: LinearLayout? = findViewById(AppResources.id.howToUseBtn)
        val languageBtn: LinearLayout? = findViewById(AppResources.id.languageBtn)
        val shareBtn = findViewById<LinearLayout>(AppResources.id.shareBtn)
        val feedbackBtn = findViewById<LinearLayout>(AppResources.id.feedbackBtn)
        val primumBtn_menu: ConstraintLayout? = findViewById(AppResources.id.primumBtn_menu)
        val price = findViewById<TextView>(AppResources.id.price)
        val privacyBtn = findViewById<LinearLayout>(AppResources.id.privacyBtn)
        // The price line is built as the trial text, a space, the yearly price, a slash and the
        // yearly label. For example, a price of 9.99 gives "<trial text> 9.99/<yearly text>". If
        // myPrefHelper were null, the string template would print the word null.
        val yearlyPrice = myPrefHelper?.getYearlyPrice()

        price.text = getString(AppResources.string.three_days_for_free_trail) + " " + "$yearlyPrice" + "/" + resources.getString(AppResources.string.yearlytt)

        val back_btn = findViewById<ImageView>(AppResources.id.back_btn)
        // The drawer becomes reachable only from this point on. Before it, closeOpenDrawer and
        // onBackPressed see null and do nothing with it.
        drawerLayout = findViewById(AppResources.id.drawer_layout_id)


        assiging_images()


        // Scroll to the bottom and back to the top to hint that the screen scrolls
        val scrollView: ScrollView = findViewById(AppResources.id.main_scrollview)
        // After one second the view scrolls to its child's full height; smoothScrollTo clamps this
        // to the largest reachable offset. One second after that it scrolls back to the top.
        scrollView.postDelayed({
            scrollView.smoothScrollTo(0, scrollView.getChildAt(0).height)

            scrollView.postDelayed({
                scrollView.smoothScrollTo(0, 0)
            }, 1000)
        }, 1000)


        // Every view in this list forwards its taps to onClick. A missing view throws at its !!,
        // and the views after it then never get their listener.
        imgHelp!!.setOnClickListener(this)
        primumBtn_menu!!.setOnClickListener(this)
        casting_imag!!.setOnClickListener(this)
        imgLanguages!!.setOnClickListener(this)
        layoutScreenMirroring!!.setOnClickListener(this)
        casting_imag!!.setOnClickListener(this)
        howToUseBtn!!.setOnClickListener(this)
        imgDrawer!!.setOnClickListener(this)
        layoutVideos!!.setOnClickListener(this)
        feedBackBtnn!!.setOnClickListener(this)
        layoutImages!!.setOnClickListener(this)
        languageBtn!!.setOnClickListener(this)
        layoutAudios!!.setOnClickListener(this)
        layoutWebMirroring!!.setOnClickListener(this)
        layoutSupportedDevices!!.setOnClickListener(this)
        layoutGamesMirroring!!.setOnClickListener(this)
        BrowserBtnn!!.setOnClickListener(this)
        ratusBtn.setOnClickListener(this)
        moreBtn.setOnClickListener(this)
        shareBtn.setOnClickListener(this)
        feedbackBtn.setOnClickListener(this)
        primumBtn?.setOnClickListener(this)
        privacyBtn.setOnClickListener(this)
        back_btn.setOnClickListener(this)
    }


    /**
     * This sets the screen-mirroring tile's background from a drawable. Any failure, including a
     * null tile, is ignored and leaves the layout's own background in place.
     */
    private fun assiging_images() {
        try {


            layoutScreenMirroring!!.background =
                resources.getDrawable(AppResources.drawable.md_mainbtn_bg3)

        } catch (e: Exception) {

        }
    }


    /**
     * This restores isClickable and isEnabled on the eight navigation tiles. Each assignment has
     * its own !!, so one null field ends the method there, and the tiles after it keep their
     * previous state while the NullPointerException is swallowed.
     */
    fun enableAllButtons() {
        try {
            layoutScreenMirroring!!.isClickable = true
            layoutScreenMirroring!!.isEnabled = true
            layoutImages!!.isClickable = true
            layoutImages!!.isEnabled = true
            layoutVideos!!.isClickable = true
            layoutVideos!!.isEnabled = true
            layoutAudios!!.isClickable = true
            layoutAudios!!.isEnabled = true
            layoutWebMirroring!!.isClickable = true
            layoutWebMirroring!!.isEnabled = true
            layoutSupportedDevices!!.isClickable = true
            layoutSupportedDevices!!.isEnabled = true
            layoutGamesMirroring!!.isClickable = true
            BrowserBtnn!!.isClickable = true
            layoutGamesMirroring!!.isEnabled = true
            BrowserBtnn!!.isEnabled = true
        } catch (e: NullPointerException) {

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This blocks the same eight tiles that enableAllButtons restores. The casting image, the
     * white-board tile, the feedback tile and the drawer items are not touched and stay tappable.
     */
    fun disableAllButtons() {
        try {
            layoutScreenMirroring!!.isClickable = false
            layoutScreenMirroring!!.isEnabled = false
            layoutImages!!.isClickable = false
            layoutImages!!.isEnabled = false
            layoutVideos!!.isClickable = false
            layoutVideos!!.isEnabled = false
            layoutAudios!!.isClickable = false
            layoutAudios!!.isEnabled = false
            layoutWebMirroring!!.isClickable = false
            layoutWebMirroring!!.isEnabled = false
            layoutSupportedDevices!!.isClickable = false
            layoutSupportedDevices!!.isEnabled = false
            layoutGamesMirroring!!.isClickable = false
            BrowserBtnn!!.isClickable = false
            layoutGamesMirroring!!.isEnabled = false
            BrowserBtnn!!.isEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An open drawer takes the back press and closes. Otherwise the exit dialog appears instead of
     * a call to super, so back alone never finishes the activity.
     */
    override fun onBackPressed() {
        try {
            drawerLayout?.let {
                if (it.isDrawerOpen(Gravity.END)) {
                    drawerLayout!!.closeDrawer(Gravity.END)
                    return
                }
            }

            showexitDialog()
        } catch (e: Exception) {

        }

    }

    /**
     * Most feature tiles follow the same shape. They disable the tiles and post a Firebase event,
     * then either show an interstitial and start the screen from its lambda, or start it directly,
     * and re-enable the tiles. Drawer items call closeOpenDrawer first; that method toggles the
     * drawer, so it closes the drawer only when the drawer is open.
     */
    override fun onClick(view: View) {
        // Several branches assign this one local, some of them from inside ad lambdas that run
        // later.
        var intent: Intent
        when (view.id) {

            AppResources.id.moreBtn -> {
                isClicked = true
                closeOpenDrawer()
                moreApps()
                isClicked = false
            }

            // The Firebase event is posted only on the interstitial branch. The direct branch
            // opens SupportedDevicesActivity without logging one.
            AppResources.id.spurtedDeviceBtn -> {
                Log.e(
                    "supporteddevices", sharedPreferencesUtills.getBooleanValue(
                        "supportdevicesInterstitial"
                    ).toString()
                )


                if (sharedPreferencesUtills.getBooleanValue("supportdevicesInterstitial")) {


                    InterstitialAdTopOn.showInterstitialAd(this) {

                        Md_FirebaseEvents.postEvents(this, "button_SupportedDevices_MainActivity")

                        intent = Intent(this, SupportedDevicesActivity::class.java)
                        startActivity(intent)
                    }


                } else {

                    intent = Intent(this, SupportedDevicesActivity::class.java)
                    startActivity(intent)


                }

            }

            AppResources.id.privacyBtn -> {
                isClicked = true
                closeOpenDrawer()
                privacy_policy_link(this)
                isClicked = false
            }

            // Help opens without an ad. checkIntertialAlternative goes up on the routes that open
            // a screen with no interstitial: help, both language entries, drawer feedback, how-to,
            // and web mirroring without an ad.
            AppResources.id.imgHelp -> {

                Md_FirebaseEvents.postEvents(this, "button_Help_MainActivity")


                Constant.checkIntertialAlternative += 1

                intent = Intent(this, Md_HowToActivity::class.java)
                startActivity(intent)

            }

            // When pro_and_rewarded_dialog is on, the app is not purchased and
            // Constant.is_video_screen is still false, the first tap sets that flag and opens a
            // purchase screen with activity=1 and fileType=Videos instead of the media list. Both
            // sides of the remoteConfig_MainInterstitial check do the same thing here, and neither
            // shows an ad. Later taps skip this block for as long as is_video_screen stays true.
            AppResources.id.layoutVideos -> {

                disableAllButtons()

                if (sharedPreferencesUtills.getBooleanValue("pro_and_rewarded_dialog")) {


                    if (!myPrefHelper?.getAppPurchased()!! && !Constant.is_video_screen) {

                        Constant.is_video_screen = true
                        // Setting the flag before navigating means that backing out of the
                        // purchase screen and tapping again goes to Md_MediaFilesActivity.
                        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {

                            enableAllButtons()
                            if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {

                                intent = Intent(this, InAppPurchaseThree::class.java)
                            } else {

                                intent = Intent(this, InAppPurchaseFour::class.java)
                            }

                            intent.putExtra("activity", 1)
                            intent.putExtra("fileType", "Videos")
                            startActivity(intent)
                            return
                        } else {


                            enableAllButtons()
                            if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                                intent = Intent(this, InAppPurchaseThree::class.java)

                            } else {
                                intent = Intent(this, InAppPurchaseFour::class.java)

                            }
                            intent.putExtra("activity", 1)
                            intent.putExtra("fileType", "Videos")
                            startActivity(intent)
                            return
                        }
                    }


                }

                // The tiles are enabled before the ad is shown, so on the interstitial branch they
                // stay tappable while the ad is pending, and the lambda enables them again.
                enableAllButtons()


                Md_FirebaseEvents.postEvents(this, "button_Videos_MainActivity")

                if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {


                    InterstitialAdTopOn.showInterstitialAd(this) {


                        intent = Intent(this, Md_MediaFilesActivity::class.java)
                        intent.putExtra("fileType", "Videos")
                        startActivity(intent)
                        enableAllButtons()

                    }


                } else {
                    intent = Intent(this, Md_MediaFilesActivity::class.java)
                    intent.putExtra("fileType", "Videos")
                    startActivity(intent)


                }


            }

            // Images follows the videos flow with one difference. When
            // remoteConfig_MainInterstitial is on, the first-time purchase screen opens from
            // inside the interstitial lambda, not directly. For example, with no purchase,
            // pro_and_rewarded_dialog on and is_image_screen false, the ad shows first and
            // InAppPurchaseThree or InAppPurchaseFour follows.
            AppResources.id.layoutImages -> {
                disableAllButtons()

                Md_FirebaseEvents.postEvents(this, "button_Images_MainActivity")


                if (sharedPreferencesUtills.getBooleanValue("pro_and_rewarded_dialog")) {


                    if (!myPrefHelper?.getAppPurchased()!! && !Constant.is_image_screen) {

                        // The flag is set before the ad, so even if the ad lambda never runs, the
                        // next tap goes to the media list.
                        Constant.is_image_screen = true
                        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {
                            enableAllButtons()

                            InterstitialAdTopOn.showInterstitialAd(this) {

                                if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                                    intent = Intent(this, InAppPurchaseThree::class.java)
                                    intent.putExtra("activity", 1)
                                    intent.putExtra("fileType", "Images")
                                    startActivity(intent)
                                }
                                else {

                                    intent = Intent(this, InAppPurchaseFour::class.java)

                                    intent.putExtra("activity", 1)
                                    intent.putExtra("fileType", "Images")
                                    startActivity(intent)
                                }
                            }


                        } else {

                            enableAllButtons()

                            if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                                intent = Intent(this, InAppPurchaseThree::class.java)
                                intent.putExtra("activity", 1)
                                intent.putExtra("fileType", "Images")
                                startActivity(intent)


                            }

                            else {
                                intent = Intent(this, InAppPurchaseFour::class.java)
                                intent.putExtra("activity", 1)
                                intent.putExtra("fileType", "Images")
                                startActivity(intent)


                            }

                        }
                        // This return covers both ad branches, so the media-list code below runs
                        // only when the purchase gate was skipped.
                        return
                    }

                }


                // The images tile was disabled at the top and stays disabled on the ad branch
                // until the lambda re-enables it.
                if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {
                    InterstitialAdTopOn.showInterstitialAd(this) {

                        intent = Intent(this, Md_MediaFilesActivity::class.java)
                        intent.putExtra("fileType", "Images")
                        startActivity(intent)
                        enableAllButtons()
                    }


                } else {
                    intent = Intent(this, Md_MediaFilesActivity::class.java)
                    intent.putExtra("fileType", "Images")
                    startActivity(intent)


                    enableAllButtons()


                }


            }


            // Audios repeats the images flow with fileType Audios and the shared
            // Constant.is_audio_screen flag.
            AppResources.id.layoutAudios -> {
                disableAllButtons()

                Md_FirebaseEvents.postEvents(this, "button_Audios_MainActivity")
                if (sharedPreferencesUtills.getBooleanValue("pro_and_rewarded_dialog")) {


                    if (!myPrefHelper?.getAppPurchased()!! && !Constant.is_audio_screen) {
                        Constant.is_audio_screen = true
                        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {
                            enableAllButtons()


                            InterstitialAdTopOn.showInterstitialAd(this) {

                                if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                                    intent = Intent(this, InAppPurchaseThree::class.java)
                                    intent.putExtra("activity", 1)
                                    intent.putExtra("fileType", "Audios")
                                    startActivity(intent)
                                }


                                else {

                                    intent = Intent(this, InAppPurchaseFour::class.java)
                                    intent.putExtra("activity", 1)
                                    intent.putExtra("fileType", "Audios")
                                    startActivity(intent)
                                }


                              }


                        } else {
                            enableAllButtons()

                            if (sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                                intent = Intent(this, InAppPurchaseThree::class.java)
                                intent.putExtra("activity", 1)
                                intent.putExtra("fileType", "Audios")
                                startActivity(intent)


                            }

                            else {

                                intent = Intent(this, InAppPurchaseFour::class.java)

                                intent.putExtra("activity", 1)
                                intent.putExtra("fileType", "Audios")
                                startActivity(intent)
                            }





                        }

                        // This return ends the tap after the purchase screen, whether or not the
                        // interstitial branch was taken.
                        return
                    }
                }




                if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {

                    InterstitialAdTopOn.showInterstitialAd(this) {

                        intent = Intent(this, Md_MediaFilesActivity::class.java)
                        intent.putExtra("fileType", "Audios")
                        startActivity(intent)

                        enableAllButtons()


                    }


                } else {

                    intent = Intent(this, Md_MediaFilesActivity::class.java)
                    intent.putExtra("fileType", "Audios")
                    startActivity(intent)

                    enableAllButtons()


                }


            }


            // The target comes from two shared Constant flags. Not connected leads to
            // ScreenAndWebMirroringActivity. Connected without web mirroring leads to
            // Md_ScreenMirroringActivity. Connected with web mirroring leads to
            // Md_WebMirroringactivity. is_device_connected sets checkScreenMirrorinConnected on
            // each resume.
            AppResources.id.layoutScreenMirroring -> {
                disableAllButtons()

                Md_FirebaseEvents.postEvents(this, "button_ScreenMirroring_MainActivity")


                if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {

                    InterstitialAdTopOn.showInterstitialAd(this) {


                        if (Constant.checkScreenMirrorinConnected) {

                            if (Constant.checkWebMirroringEnabled) {

                                if (Constant.checkScreenMirrorinConnected && !Constant.checkWebMirroringEnabled) {

                                    Toast.makeText(
                                        this,
                                        this.getString(AppResources.string.web_disconnect_firs),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    startActivity(Intent(this, Md_WebMirroringactivity::class.java))

                                }

                            } else {
                                this.startActivity(
                                    Intent(
                                        this,
                                        Md_ScreenMirroringActivity::class.java
                                    )
                                )


                            }

                        } else {
                            startActivity(
                                Intent(
                                    this,
                                    ScreenAndWebMirroringActivity::class.java
                                )
                            )


                        }

                        // On this branch the tiles come back only when the ad lambda runs.
                        this.enableAllButtons()
                    }


                } else {
                    if (Constant.checkScreenMirrorinConnected) {

                        if (Constant.checkWebMirroringEnabled) {

                            if (Constant.checkScreenMirrorinConnected && !Constant.checkWebMirroringEnabled) {

                                Toast.makeText(
                                    this,
                                    this.getString(AppResources.string.web_disconnect_firs),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else
                                startActivity(Intent(this, Md_WebMirroringactivity::class.java))

                        } else {
                            startActivity(
                                Intent(
                                    this,
                                    Md_ScreenMirroringActivity::class.java
                                )
                            )


                        }

                    } else {

                        startActivity(
                            Intent(
                                this,
                                ScreenAndWebMirroringActivity::class.java
                            )
                        )


                    }

                    this.enableAllButtons()

                }


            }

            // The tap is refused with a toast while Md_ScreenMirroringActivity.isTvConnected is
            // true. Otherwise web mirroring opens with startActive=false.
            AppResources.id.layoutWebMirroring -> {


                if (Md_ScreenMirroringActivity.isTvConnected) {
                    Toast.makeText(
                        this,
                        this.getString(AppResources.string.web_disconnect_firs),
                        Toast.LENGTH_SHORT
                    ).show()


                } else {




                    Md_FirebaseEvents.postEvents(this, "button_WebMirroring_MainActivity")

                    disableAllButtons()

                    // This tile uses its own ad flag, not remoteConfig_MainInterstitial, the same
                    // as the permission-result path.
                    if (sharedPreferencesUtills.getBooleanValue("main_screen_web_mirror_btn_interstatial_ad")) {

                        InterstitialAdTopOn.showInterstitialAd(this) {
                            startActivity(
                                Intent(
                                    this,
                                    Md_WebMirroringactivity::class.java
                                ).putExtra("startActive", false)
                            )

                            enableAllButtons()


                        }

                    } else {
                        Constant.checkIntertialAlternative += 1
                        intent = Intent(this, Md_WebMirroringactivity::class.java).putExtra(
                            "startActive",
                            false
                        )
                        startActivity(intent)

                        enableAllButtons()

                    }



                    // This delayed call re-enables the tiles one second later on either branch,
                    // even if the ad lambda has not run by then.
                    Handler(Looper.getMainLooper()).postDelayed({

                        enableAllButtons()

                    }, 1000)

                }

            }


            // Games opens Md_Games_Activity with no purchase gate, behind an interstitial only
            // when remoteConfig_MainInterstitial is set.
            AppResources.id.layoutGamesMirroring -> {
                disableAllButtons()

                Md_FirebaseEvents.postEvents(this, "button_Games_MainActivity")
                if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {

                    InterstitialAdTopOn.showInterstitialAd(this) {

                        intent = Intent(this, Md_Games_Activity::class.java)
                        startActivity(intent)
                        this.enableAllButtons()
                    }


                } else {


                    startActivity(Intent(this, Md_Games_Activity::class.java))
                    enableAllButtons()

                }

            }


            // The header language icon passes notFromSplas=true to the language screen and shows
            // no ad.
            AppResources.id.imgLanguages -> {
                Md_FirebaseEvents.postEvents(this, "button_Languages_MainActivity")
                Constant.checkIntertialAlternative += 1

                intent = Intent(this, Md_LanguageActivity::class.java)
                intent.putExtra("notFromSplas", true)
                startActivity(intent)

            }

            AppResources.id.BrowserBtnn -> {
                disableAllButtons()
                Md_FirebaseEvents.postEvents(this, "button_Browser_MainActivity")
                if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {


                    InterstitialAdTopOn.showInterstitialAd(this) {


                        intent = Intent(this, BrowsersActivity::class.java)
                        startActivity(intent)
                        enableAllButtons()

                    }


                } else {

                    startActivity(Intent(this, BrowsersActivity::class.java))

                    enableAllButtons()


                }


            }

            // The feedback tile does not disable the other tiles. It uses its own
            // feedbackInterstitial flag and passes no extras.
            AppResources.id.feedBackBtnn -> {
                if (sharedPreferencesUtills.getBooleanValue("feedbackInterstitial")) {

                    InterstitialAdTopOn.showInterstitialAd(this) {

                        startActivity(
                            Intent(
                                this,
                                FeedBackActivity::class.java
                            )
                        )
                    }


                } else {
                    startActivity(Intent(this, FeedBackActivity::class.java))

                }
            }

            // The mapping here is the reverse of the one used elsewhere. When
            // primum_screen_home_screen_Pro_btn is true, InAppPurchaseFour opens, while
            // primum_screen being true selects InAppPurchaseThree. Both branches pass activity=0,
            // and each posts its own event name.
            AppResources.id.primumBtn -> {


                if (    sharedPreferencesUtills.getBooleanValue("primum_screen_home_screen_Pro_btn")) {
                    Md_FirebaseEvents.postEvents(this, "button_peimum_MainActivity_one")
                    intent = Intent(this, InAppPurchaseFour  ::class.java)
                    intent.putExtra("activity", 0)
                    startActivity(intent)

                } else {
                    Md_FirebaseEvents.postEvents(this, "button_peimum_MainActivity_two")
                    intent = Intent(this, InAppPurchaseThree::class.java)
                    intent.putExtra("activity", 0)
                    startActivity(intent)

                }

            }

            // The drawer's premium entry toggles the drawer and then picks the purchase screen
            // from primum_screen: true opens InAppPurchaseThree, false opens InAppPurchaseFour,
            // both with activity=0.
            AppResources.id.primumBtn_menu -> {

                Md_FirebaseEvents.postEvents(this, "button_premium_MainActivity")

                closeOpenDrawer()

                if (    sharedPreferencesUtills.getBooleanValue("primum_screen")) {
                    intent = Intent(this, InAppPurchaseThree::class.java)
                    intent.putExtra("activity", 0)
                    startActivity(intent)

                } else {
                    intent = Intent(this, InAppPurchaseFour::class.java)
                    intent.putExtra("activity", 0)
                    startActivity(intent)

                }

            }

            // The casting image is refused while Md_WebMirroringactivity.isWebMirroringConnected
            // is true. Otherwise it goes straight to Md_ScreenMirroringActivity, skipping the
            // connection-state routing of the screen-mirroring tile.
            AppResources.id.casting_imag ->

                if (Md_WebMirroringactivity.isWebMirroringConnected) {
                    Toast.makeText(
                        this,
                        this.getString(AppResources.string.web_disconnect_firs),
                        Toast.LENGTH_SHORT
                    ).show()


                } else {


                    disableAllButtons()

                    Md_FirebaseEvents.postEvents(this, "casting_button_ScreenMirroring_MainActivity")


                    if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MainInterstitial")) {

                        InterstitialAdTopOn.showInterstitialAd(this) {

                            startActivity(
                                Intent(
                                    this,
                                    Md_ScreenMirroringActivity::class.java
                                )
                            )
                            enableAllButtons()

                        }


                    } else {


                        startActivity(Intent(this, Md_ScreenMirroringActivity::class.java))
                        enableAllButtons()


                    }
                }


            // The drawer icon toggles the drawer. It opens the drawer when closed and closes it
            // when open.
            AppResources.id.imgDrawer -> {
                Md_FirebaseEvents.postEvents(this, "button_Drawer_MainActivity")
                isClicked = true
                closeOpenDrawer()
                isClicked = false
            }


            AppResources.id.shareBtn -> {
                isClicked = true
                closeOpenDrawer()
                share()
                isClicked = false
            }

            AppResources.id.ratusBtn -> {
                isClicked = true
                closeOpenDrawer()
                rateUsDilaog2(this)
                isClicked = false
            }

            // back_btn goes through the same toggle, so it closes the drawer only if the drawer is
            // currently open.
            AppResources.id.back_btn -> {
                isClicked = true
                closeOpenDrawer()
                isClicked = false
            }

            // The drawer feedback entry, unlike the feedBackBtnn tile, never shows an
            // interstitial. It bumps the no-ad counter instead.
            AppResources.id.feedbackBtn -> {
                Constant.checkIntertialAlternative += 1

                Md_FirebaseEvents.postEvents(this, "button_feedBack_MainActivity")

                isClicked = true
                closeOpenDrawer()
                isClicked = false
                intent = Intent(this, FeedBackActivity::class.java)
                startActivity(intent)

            }

            AppResources.id.languageBtn -> {
                isClicked = true
                closeOpenDrawer()
                isClicked = false
                Md_FirebaseEvents.postEvents(this, "button_Languages_MainActivity")

                Constant.checkIntertialAlternative += 1

                intent = Intent(this, Md_LanguageActivity::class.java)
                intent.putExtra("notFromSplas", true)
                startActivity(intent)

            }

            AppResources.id.howToUseBtn -> {
                Constant.checkIntertialAlternative += 1

                isClicked = true
                closeOpenDrawer()
                isClicked = false
                Md_FirebaseEvents.postEvents(this, "button_hot_to_use_MainActivity")

                intent = Intent(this, Md_HowToActivity::class.java)
                startActivity(intent)
            }


        }

    }

    /**
     * The drawer sits at Gravity.END. A null drawer, before initViews runs, makes both calls do
     * nothing, and any exception is only logged.
     */
    fun closeOpenDrawer() {
        try {
            if (drawerLayout?.isDrawerOpen(Gravity.END) == true) {
                drawerLayout?.closeDrawer(Gravity.END)
            } else {
                drawerLayout?.openDrawer(Gravity.END)
            }
        } catch (e: Exception) {

            Log.e("exceptioncatchDrawer", e.message.toString())

        }

    }

    /**
     * This opens the developer search through a market: URI first. If no app handles that scheme,
     * it falls back to the web developer page. The fallback start is not wrapped in its own try.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun moreApps() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:" + resources.getString(AppResources.string.account_name))
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,

                    Uri.parse("https://play.google.com/store/apps/developer?id=" + resources.getString(
                        AppResources.string.account_name

                    ))

                )
            )
        }

    }


    /**
     * This opens the privacy-policy string as an ACTION_VIEW URI. A missing handler or a malformed
     * string is only printed.
     */
    fun privacy_policy_link(activity: AppCompatActivity) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(activity.resources.getString(AppResources.string.privacy_policy_link))
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This builds a non-cancelable rating dialog. Submitting with less than 1 star only shows a
     * toast; 1 to 3 stars opens an email chooser; more than 3 opens the store listing. For
     * example, 3.0 stars goes to email and 3.5 stars goes to the store. rateusshow is set to false
     * on every submit tap, even one that is rejected for a zero rating.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun rateUsDilaog2(context: Context) {
        rateUsDialog = Dialog(context).apply {
            try {
                // The window background is made transparent so the layout's own shape shows. If
                // there is no window, the step is skipped.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {

            }
            // Because the dialog is non-cancelable, only the cross or a valid submit dismisses it.
            // Back press and outside taps do not.
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(AppResources.layout.rateus2)
            val submit = findViewById<Button>(AppResources.id.submit)
            val ratingBar = findViewById<RatingBar>(AppResources.id.rating_bar)
            findViewById<ImageView>(AppResources.id.cross).setOnClickListener {
                rateUsDialog!!.dismiss()
            }

            ratingBar.numStars = 5
            submit.setOnClickListener {
                sharedPreferencesUtills.setBooleanValue("rateusshow", false)
                if (ratingBar.rating < 1.0f) {
                    Toast.makeText(context, "Please rate first", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (ratingBar.rating <= 3.0f) {
                    // Low rating: ask for feedback by e-mail
                    val intent = Intent(Intent.ACTION_SEND)
                    // The wildcard type is replaced in practice by the mail-only chooser built
                    // below, which pins each copy of the intent to a mail app's package.
                    intent.type = "*/*"
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(context.resources.getString(AppResources.string.account_email))
                    )
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        context.resources.getString(AppResources.string.app_name) + " FeedBack"
                    )
                    // A missing email client shows a toast, and the dialog is dismissed either
                    // way.
                    try {
                        context.startActivity(
                            createEmailOnlyChooserIntent(intent, "Send via email", context)
                        )
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT)
                            .show()
                    }
                    rateUsDialog!!.dismiss()
                } else {
                    // High rating: open the store page
                    val packageName = context.packageName
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // If no app handles the market: scheme, the same listing opens as a web
                        // URL.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }
                    rateUsDialog!!.dismiss()
                }
            }
        }
        rateUsDialog!!.show()
    }


    /**
     * This shares a plain-text store link built from this app's package name through a system
     * chooser. Any exception is discarded.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun share() {
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(AppResources.string.app_name) + " " + "App"
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    """
            Let me recommend you this App  https://play.google.com/store/apps/details?id=$packageName""".trimIndent()
                )
            }
            val shareIntent = Intent.createChooser(sendIntent, "choose one")
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * This method lists the activities that handle a mailto: ACTION_SENDTO and copies source once
     * per handler, with that handler's package pinned. The first copy becomes the chooser's main
     * intent and the rest go in as EXTRA_INITIAL_INTENTS. For example, two mail apps give a
     * chooser for app one with app two as an extra. With none, it falls back to a plain chooser
     * over source.
     */
    fun createEmailOnlyChooserIntent(
        source: Intent?,
        chooserTitle: CharSequence?,
        context: Context
    ): Intent {
        // The Stack is used only as a list; removeAt(0) takes the first match found, not the last
        // one pushed.
        val intents = Stack<Intent>()
        val mailtoIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto", "", null
            )
        )
        val activities = context.packageManager.queryIntentActivities(mailtoIntent, 0)
        for (resolveInfo in activities) {
            val target = Intent(source)
            target.setPackage(resolveInfo.activityInfo.packageName)
            intents.add(target)
        }
        val chooserIntent: Intent
        if (!intents.isEmpty()) {
            chooserIntent = Intent.createChooser(
                intents.removeAt(0), chooserTitle
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray()
            )
        } else {
            chooserIntent = Intent.createChooser(source, chooserTitle)
        }
        return chooserIntent
    }

    /**
     * This reports true when any running service's class name equals serviceClass.name. On Android
     * 8.0 and later, getRunningServices returns only the caller's own services, which covers
     * Md_AppService as this app's service.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<Md_AppService>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)
        return runningServices!!.any { it.service.className == serviceClass.name }
    }

    // Only a Wi-Fi connection counts as available
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later, the active network must carry the Wi-Fi transport. Below that, any
        // connected active network counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network = connectivityManager.activeNetwork ?: return false
            val capabilities: NetworkCapabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo: NetworkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.isConnected
        }
    }

    /**
     * This shows a fullscreen, non-cancelable exit screen. The native ad loads only when the app
     * is not purchased, isNetworkAvailable is true and remoteConfig_ExitDialogNative is set; in
     * every other case the ad frame is hidden. OK unregisters the connectivity receiver, sets the
     * open-ad flag, plays scaleDownAnim, then dismisses and shows thankyouExitDialog. Cancel plays
     * the same animation and then only dismisses.
     */
    fun showexitDialog() {

        exitDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {


            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)



            setContentView(AppResources.layout.md_exit_layout)



            // shimmer_animation_exit is found inside this dialog and handed to the native ad
            // loader with !!, so the exit layout must contain that id.
            shimmer_animation_exit = findViewById(AppResources.id.shimmer_animation_exit)

            val nativeAdView: ATNativeView =
                findViewById(AppResources.id.native_ad_view)

            frameLayout_exit =
                findViewById(AppResources.id.fl_adplaceholder_exit)


            if (!myPrefHelper?.getAppPurchased()!!) {

                // Inside apply, this refers to the Dialog, so the activity is named explicitly for
                // the network check and the ad loader.
                if (isNetworkAvailable(this@Md_MainActivity)) {
                    if (sharedPreferencesUtills.getBooleanValue("remoteConfig_ExitDialogNative")) {

                        NativeAdTopOn.loadingTopOnNative(this@Md_MainActivity, nativeAdView, shimmer_animation_exit!!)

                    } else {

                        frameLayout_exit!!.visibility = View.GONE

                    }
                } else {

                    frameLayout_exit!!.visibility = View.GONE


                }


            } else {

                frameLayout_exit!!.visibility = View.GONE
            }
            val ok = findViewById<View>(AppResources.id.ok) as Button
            val cancel = findViewById<View>(AppResources.id.cancel) as TextView



            ok.setOnClickListener {
                // AppConstants.adscalled is cleared before leaving, along with the receiver
                // teardown that follows.
                AppConstants.adscalled = false
                unregisterInternetReceiver()
                Constant.isIntertialAdShowed_checkForOpenAd = true
                // The listener is set on each tap because scaleDownAnim is shared with cancel. The
                // dialog switch happens only in onAnimationEnd, after the press effect finishes.
                scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        exitDialog?.dismiss()
                        thankyouExitDialog()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                ok.startAnimation(scaleDownAnim)
            }
            cancel.setOnClickListener {
                // Cancel overwrites the shared listener. An OK animation still running would
                // therefore end with a plain dismiss instead of the thank-you screen.
                scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        exitDialog?.dismiss()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                cancel.startAnimation(scaleDownAnim)
            }
        }
        exitDialog!!.show()

    }

    /**
     * This reuses the exitDialog field for the thank-you screen and clears the open-ad flag. Two
     * seconds later it calls finish and then finishAffinity, which also finishes the activities
     * below this one in the task that share its affinity.
     */
    fun thankyouExitDialog() {
        exitDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            try {
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            } catch (e: Exception) {

            }
            Constant.isIntertialAdShowed_checkForOpenAd = false

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(AppResources.layout.thankyouexit)


            // The delayed close is posted on the main looper and is not tied to the dialog, so it
            // still runs if the dialog is dismissed first.
            Handler(Looper.getMainLooper()).postDelayed({

                finish()
                finishAffinity()

            }, 2000)

        }
        exitDialog!!.show()
    }


    /**
     * A new InternetStateReceiver for CONNECTIVITY_ACTION is created only when none is registered,
     * so repeated calls leave one active registration.
     */
    private fun registerInternetReceiver() {
        if (!isReceiverRegistered) {
            internetStateReceiver = InternetStateReceiver()
            registerReceiver(
                internetStateReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            isReceiverRegistered = true
        }
    }

    /**
     * The flag is cleared even when the receiver reference is null. Any exception from
     * unregisterReceiver is swallowed, and after one it leaves the flag still true.
     */
    private fun unregisterInternetReceiver() {
        try {
            if (isReceiverRegistered) {
                if (internetStateReceiver != null) {
                    unregisterReceiver(internetStateReceiver)
                }
                isReceiverRegistered = false
            }
        } catch (e: Exception) {

        }
    }

    /**
     * This walks DisplayManager.displays in order. The default display resets the card to its
     * Connect state, and the first non-default display sets the DisConnect state with that
     * display's name and returns. For example, for displays [0, 2 named "HDMI"], the card first
     * shows Connect and then DisConnect with "HDMI". checkScreenMirrorinConnected ends true only
     * when such a display exists and Md_AppService is not found running.
     */
    private fun is_device_connected() {
        val displayManager = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displays = displayManager.displays
        displays.forEach { display ->
            Log.d(
                "DisplayInfo", "Display ID: ${display.displayId}, " + "Name: ${display.name}, " + "Display: 0"
            )

            // Display.DEFAULT_DISPLAY is the built-in screen, id 0. Reaching it means this entry
            // is not a cast target.
            if (display.displayId == Display.DEFAULT_DISPLAY) {
                Constant.checkScreenMirrorinConnected = false
                btnConnect?.startAnimation(scaleanimation)
                btnConnect!!.text = this.getString(AppResources.string.Connect)
                tvConnectTitle!!.text = this.getString(AppResources.string.ConnectyourDevice)
                tvConnectDescription!!.visibility = View.INVISIBLE
                tvConnectDescription2!!.visibility = View.VISIBLE

                Glide.with(this).load(AppResources.drawable.new_home_screen_m_icon)
                    .into(casting_imag!!)


            } else {


                // A running Md_AppService makes a secondary display count as not connected for the
                // routing in onClick.
                if (isServiceRunning(this, Md_AppService::class.java)) {
                    Constant.checkScreenMirrorinConnected = false
                } else {
                    Constant.checkScreenMirrorinConnected = true
                }

                btnConnect?.clearAnimation()
                btnConnect!!.text = this.getString(AppResources.string.DisConnect)
                tvConnectTitle!!.text = this.getString(AppResources.string.Connectedto)
                tvConnectDescription!!.visibility = View.VISIBLE
                tvConnectDescription2!!.visibility = View.INVISIBLE
                tvConnectDescription!!.text = display.name.toString()
                Glide.with(this).load(AppResources.drawable.new_home_screen_m_icon)
                    .into(casting_imag!!)
                // The return stops the walk at the first non-default display, so a later
                // default-display entry cannot reset the card.
                return

            }
        }
    }

}
