/*
 * Runs the screen-mirroring screen, whose button opens the system Wi-Fi display or cast settings.
 * On each resume it checks DisplayManager for displays other than the built-in one, then updates
 * the button label and the shared connection flags in Constant and the companion. If a second
 * display is present, the mirror button was pressed and AppConstants.rateusshow is still set, a
 * rating dialog opens two seconds later. That dialog sends low ratings to an email chooser and
 * higher ones to the Play Store. onCreate also fills a RecyclerView with a fixed list of TV brand
 * names.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Display
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.overlay.OverlayService
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd
import com.pelvalix.mirroring.tv.casting.share.file.utils.AppConstants

import java.util.Stack

class Md_ScreenMirroringActivity : AppCompatActivity() {
    var back_btn: ImageView? = null
    var buttonStartMirroring: Button? = null
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    var rateUsDialog: Dialog? = null
    /**
     * Only gates log output: cleared the first time is_device_connected sees a non-default
     * display, and read nowhere else.
     */
    var dumyBoolean = true

    /**
     * Rewrites the label and isTvConnected on every loop pass, so the final state comes from the
     * last display visited. With displays [default, external] the button ends on stop_mirroring
     * and the flag on true; with only [default] it ends on StartMirroring and false.
     */
    private fun is_device_connected() {
        val displayManager: DisplayManager =
            getSystemService(DISPLAY_SERVICE) as DisplayManager
        Log.e("checkingrateusshow", "Display manager is not nulll")
        for (display in displayManager.displays) {
            if (display.displayId != Display.DEFAULT_DISPLAY) {
                Log.e("checkingrateusshow", "checking dummy $dumyBoolean")
                if (dumyBoolean) {
                    Log.e("checkingrateusshow", "$dumyBoolean")
                    dumyBoolean = false
                }
                // Throws if called before onCreate has bound the button; onResume catches that.
                buttonStartMirroring!!.setText(R.string.stop_mirroring)
                Companion.isTvConnected = true
            } else {
                if (dumyBoolean) {
                    Log.e("checkingrateusshow", "StartMirroring2 $dumyBoolean")
                }
                Companion.isTvConnected = false
                buttonStartMirroring!!.setText(R.string.StartMirroring)
            }
        }
    }

    /**
     * Returns true at the first non-default display, setting Constant.isDeviceConnected on the
     * way. With an empty display array the flag is left untouched and false is returned.
     */
    private fun isExternalDisplayConnected(): Boolean {
        val displayManager: DisplayManager =
            getSystemService(DISPLAY_SERVICE) as DisplayManager
        for (display in displayManager.displays) {
            if (display.displayId != Display.DEFAULT_DISPLAY) {
                Constant.isDeviceConnected = true
                return true
            } else {
                Constant.isDeviceConnected = false
            }
        }
        return false
    }


    companion object {
        /**
         * Written by is_device_connected on each pass of its loop.
         */
        var isTvConnected = false

        /**
         * Runs from a Handler about two seconds after onResume, so the activity may already be
         * closing; showing a Dialog then would fail.
         */
        private fun showRateUsDialog(activity: Md_ScreenMirroringActivity) {
            if (activity.isFinishing || activity.isDestroyed) return
            activity.rateUsDilaog2(activity)
        }


        private fun openHowToScreen(
            activity: Md_ScreenMirroringActivity,
            view: View
        ) {
            activity.startActivity(
                Intent(
                    activity, Md_HowToActivity::class.java
                )
            )
        }

        /**
         * The flag set here is what onResume later requires before offering the rating dialog, so
         * it must be set before the settings screen opens and this activity resumes.
         */
        private fun onStartMirroringClicked(
            activity: Md_ScreenMirroringActivity,
            view: View
        ) {
            Constant.isStartScreenMirrorButtonClicked = true
            Md_FirebaseEvents.postEvents(
                activity,
                "button_ScreenMirroring_ScreenMirroringActivity"
            )
            Constant.checkWebMirroringEnabled = false
            activity.enablingWiFiDisplay(activity)
        }

        /**
         * The "rateusshow" preference is cleared first, even when the rating is too low and the
         * method returns early with the dialog still open. Rating 0 gives a toast, 1.0 to 3.0
         * (e.g. 2.5) go to email, and anything above (e.g. 3.5) goes to the store.
         */
        private fun submitRatingFeedback(
            activity: Md_ScreenMirroringActivity,
            ratingBar: RatingBar,
            context: Context,
            view: View
        ) {
            activity.sharedPreferencesUtills.setBooleanValue("rateusshow", false)
            if (ratingBar.rating < 1.0f) {
                Toast.makeText(
                    context,
                    "Please rate first",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (ratingBar.rating <= 3.0f) {
                val emailIntent = Intent("android.intent.action.SEND")
                // Any MIME type is allowed here; createEmailOnlyChooserIntent is what limits the
                // targets to mail apps.
                emailIntent.setType("*/*")
                val recipients = arrayOf<String>(context.resources.getString(R.string.account_email))
                emailIntent.putExtra("android.intent.extra.EMAIL", recipients)
                emailIntent.putExtra(
                    "android.intent.extra.SUBJECT",
                    context.resources.getString(R.string.app_name) + " FeedBack"
                )
                try {
                    context.startActivity(
                        activity.createEmailOnlyChooserIntent(
                            emailIntent,
                            "Send via email",
                            context
                        )
                    )
                } catch (ignored: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        "There is no email client installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Dismisses whether or not an email app was found.
                activity.rateUsDialog!!.dismiss()
            } else {
                val packageName = context.packageName
                // Tries the market: scheme first; with no app to handle it, falls back to the web
                // store page for the same package id.
                try {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                activity.rateUsDialog!!.dismiss()
            }
        }

        private fun dismissRateUsDialog(
            activity: Md_ScreenMirroringActivity,
            view: View
        ) {
            activity.rateUsDialog!!.dismiss()
        }

        private fun onBackButtonClicked(
            activity: Md_ScreenMirroringActivity,
            view: View
        ) {
            activity.onBackPressed()
        }

    }

    /**
     * Finds the apps that handle a mailto: SENDTO and makes a copy of the source intent pinned to
     * each app's package. The first copy becomes the chooser's main target and the rest go in
     * EXTRA_INITIAL_INTENTS, so the chooser lists only those apps. Example: three mail apps give
     * one main target plus two initial intents.
     */
    fun createEmailOnlyChooserIntent(
        source: Intent?,
        chooserTitle: CharSequence?, context: Context
    ): Intent {
        val intents = Stack<Intent>()
        val mailtoIntent = Intent(
            "android.intent.action.SENDTO",
            Uri.fromParts("mailto", "", null)
        )
        val activities = context.packageManager
            .queryIntentActivities(mailtoIntent, 0)
        for (resolveInfo in activities) {
            val target = Intent(source)
            target.setPackage(resolveInfo.activityInfo.packageName)
            intents.add(target)
        }
        // The Stack serves as a plain list, and removeAt(0) takes the first app that was added.
        if (!intents.isEmpty()) {
            val chooserIntent = Intent.createChooser(
                intents.removeAt(0), chooserTitle
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray()
            )
            return chooserIntent
        } else {
            // With no mailto handler, falls back to a normal chooser over the source, which may
            // list any app accepting this SEND.
            return Intent.createChooser(source, chooserTitle)
        }
    }

    // Opens the Wi-Fi display settings, falling back to the cast settings
    fun enablingWiFiDisplay(context: Context) {
        // SecurityException and ActivityNotFoundException both fall back to the cast settings
        // action. Only when that also throws does the toast appear; context is used only for that
        // toast.
        try {
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: SecurityException) {
            try {
                startActivity(Intent("android.settings.CAST_SETTINGS"))
            } catch (e1: Exception) {
                Toast.makeText(context, "Device not supported", Toast.LENGTH_LONG).show()
            }
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(Intent("android.settings.CAST_SETTINGS"))
            } catch (e1: Exception) {
                Toast.makeText(context, "Device not supported", Toast.LENGTH_LONG).show()
            }
        }
    }

    var recyclerView: RecyclerView? = null
    /**
     * Filled once in onCreate and handed straight to TvListAdapter.
     */
    var models = mutableListOf<TvModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the saved language before setContentView so the inflated layout can pick up that
        // locale's strings.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        setContentView(R.layout.md_activityscreenmirroringactivity)

        back_btn = findViewById<ImageView>(R.id.back_btn)
        buttonStartMirroring = findViewById<Button>(R.id.buttonStartMirroring)
        back_btn!!.setOnClickListener { onBackButtonClicked(this, it) }
        val ad_layout_it = findViewById<FrameLayout>(R.id.ad_layout_it)
        // Gives OverlayService a reference to this screen.
        OverlayService.activity = this@Md_ScreenMirroringActivity
        // Reset on every create, so the rating dialog in onResume can only follow a button press
        // made after this instance started.
        Constant.isStartScreenMirrorButtonClicked = false
        Constant.interstitialIsShow = true
        // The banner loads only when this stored remote-config flag is true; otherwise its
        // container is removed from layout.
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_screenmirrorbanner")) {
            BannerAd(this@Md_ScreenMirroringActivity).initBannerView(
                findViewById<FrameLayout>(
                    R.id.ad_layout_it
                )
            )
        } else {
            ad_layout_it.setVisibility(View.GONE)
        }
        findViewById<ImageView>(R.id.infoicon).setOnClickListener { openHowToScreen(this, it) }
        buttonStartMirroring!!.setOnClickListener { onStartMirroringClicked(this, it) }

        recyclerView = findViewById<RecyclerView>(R.id.tvListRV)
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        // Brands are appended in this exact order with no sorting or de-duplication, so repeated
        // names in these lists show up as repeated rows.
        models.addAll(listOf("Arcelik", "Aqua", "Aconatic", "Aiwa", "Anker", "Asus", "Ayonz", "Artel", "Axen", "ATVIO", "AOC").map { TvModel(it) })
        models.addAll(listOf("Beko", "BenQ", "Britania").map { TvModel(it) })
        models.add(TvModel("Casper"))
        models.addAll(listOf("Changhong", "Chimei", "Condor", "Caixun", "Coocaa").map { TvModel(it) })
        models.addAll(listOf("Dish", "Doffler", "Digiclass", "Dikler", "Daewoo", "Dynora", "Dexp").map { TvModel(it) })
        models.addAll(listOf("Eko", "Elsys", "Ematic", "ESTLA", "Element", "Ecostar", "Emerson").map { TvModel(it) })
        models.addAll(listOf("Foxcom play", "Funai", "FreeBox mini").map { TvModel(it) })
        models.addAll(listOf("Globe", "Ghia", "Google").map { TvModel(it) })
        models.addAll(listOf("Haier", "Hansung", "HORIZON", "Haier", "Hitachi", "Hathway", "Hisense").map { TvModel(it) })
        models.add(TvModel("Hisense"))
        models.addAll(listOf("Infinix", "Iriver", "Itel", "Infomir", "IFFalcon", "Iris", "Indurama", "InFocus").map { TvModel(it) })
        models.add(TvModel("JBL"))
        models.addAll(listOf("JVC", "JVC", "KIVI", "KODAK", "Kogan", "KOODA", "Kalley", "Konka", "KAON").map { TvModel(it) })
        models.addAll(listOf("Linsar", "Llyod", "LUCOMS", "LEONET", "Luxor", "LMT", "LeEco", "LIyod", "LG").map { TvModel(it) })
        models.addAll(listOf("Marcel", "MarQ", "Mediabox", "Micromax", "Motorola", "MyBox", "Metz", "Mystery", "Moresat", "Magnavox").map { TvModel(it) })
        models.addAll(listOf("Nokia", "Novex", "Nasco", "Noblex", "Nvidia").map { TvModel(it) })
        models.add(TvModel("OnePlus"))
        models.addAll(listOf("Orange", "Orange", "Oki", "Onida", "Olto", "Orient").map { TvModel(it) })
        models.addAll(listOf("Panasonic", "Prime", "Polaroid", "Premier", "Prestigio", "Profilo", "Philco", "Prestiz", "Polaroid", "Polytron").map { TvModel(it) })
        models.addAll(listOf("Robi", "RealMe", "Razor", "Roku", "Rosso", "Riviera").map { TvModel(it) })
        models.add(TvModel("Sharp"))
        models.addAll(listOf("Sony", "Sansui", "Stream", "Sinotec", "Sonic", "Sanyo", "Samsung", "Seiki", "Soniq", "Sparrow", "Syinix", "Sunny", "Saba", "Sanyo", "Samsung", "Skyworth", "Sceptre").map { TvModel(it) })
        models.add(TvModel("Triview"))
        models.addAll(listOf("Thomson", "TCL", "Toshiba", "Tsuyata", "Tund1", "Telekom", "Telefunken", "Tempo", "Theham", "Truvii", "Turbo", "TIM").map { TvModel(it) })
        models.addAll(listOf("UMAX", "Vitron", "Videostrong", "VinSmart", "Vodafone", "Vestel").map { TvModel(it) })
        models.addAll(listOf("Wistom", "Westinghouse", "Walton", "Witooth").map { TvModel(it) })
        models.addAll(listOf("XGIMI", "Xiaomi").map { TvModel(it) })

        // This will pass the ArrayList to our Adapter
        val adapter = TvListAdapter(models, this)

        // Setting the Adapter with the recyclerview
        recyclerView!!.adapter = adapter
    }

    /**
     * interstitialIsShow is set before super.onResume, and the label check runs on every resume,
     * so the button reflects the display state after the user returns from the system settings.
     */
    override fun onResume() {
        Constant.interstitialIsShow = true
        super.onResume()
        try {
            // Any exception here, including an unbound button, is swallowed so the rating check
            // below still runs.
            is_device_connected()
        } catch (e: Exception) {
        }
        if (isExternalDisplayConnected()) {
            if (AppConstants.rateusshow && Constant.isStartScreenMirrorButtonClicked) {
                // Cleared before posting, so the dialog is scheduled at most once while this
                // in-memory value stays false.
                AppConstants.rateusshow = false
                // A no-argument Handler posts to the calling thread's looper, here the main
                // thread, after 2000 ms.
                Handler().postDelayed(
                    { showRateUsDialog(this@Md_ScreenMirroringActivity) },
                    2000
                )
            }
        }

    }

    /**
     * Builds a new Dialog on each call and replaces rateUsDialog, which the submit and cross
     * handlers then dismiss. Because the dialog is not cancelable, only those two buttons close
     * it.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun rateUsDilaog2(context: Context) {
        rateUsDialog = Dialog(context)
        try {
            rateUsDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ignored: Exception) {
        }
        rateUsDialog!!.setCancelable(false)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        rateUsDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rateUsDialog!!.setContentView(R.layout.rateus2)
        val submit = rateUsDialog!!.findViewById<Button>(R.id.submit)
        val ratingBar = rateUsDialog!!.findViewById<RatingBar>(R.id.rating_bar)
        val cross = rateUsDialog!!.findViewById<ImageView>(R.id.cross)
        cross.setOnClickListener { dismissRateUsDialog(this, it) }
        // Fixes the star count regardless of the layout's own setting, which keeps the 1 and 3
        // thresholds in submitRatingFeedback on a five-star scale.
        ratingBar.numStars = 5
        submit.setOnClickListener {
            submitRatingFeedback(this,ratingBar, context, it)
        }
        rateUsDialog!!.show()

    }

}
