/*
 * Shows a five-page how-to walkthrough in a ViewPager2 with a dots indicator and, when allowed, a
 * banner ad, and sends every button tap through HowToClickListener, whose integer type picks a
 * handler in the companion object. onCreate sets up the state the handlers read, so they depend on
 * it having run first: the pager, the shared scale-down animation, prefHelper and the
 * from_splash_act flag. A page callback keeps is_completed up to date. When the walkthrough is
 * finished, stored purchase flags and remote-config booleans decide whether to open a premium
 * screen, the main activity, or go back. The activity is also the billing listener, and it copies
 * fetched prices and subscription status into MyPrefHelper.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.SkuDetails
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_HowToUse_Adapter
import com.pelvalix.mirroring.tv.casting.share.file.Models.Md_HowToUse_ModelClass
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppPurchaseThree
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppSubscriptionPurchase
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp.InAppFreeTrialScreen
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class Md_HowToActivity : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener  {
    lateinit var adapter: Md_HowToUse_Adapter

    /**
     * Supplies the saved language code and the named boolean flags that onCreate and the click
     * handlers read.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    /**
     * Skip and Prev share this one Animation instance, and each sets its own listener before
     * starting it. A later tap on either button replaces the listener the other one set.
     */
    var scaleDownAnim: Animation? = null
    lateinit var viewpager: ViewPager2
    /**
     * Becomes true once the last page is selected. onNextClick uses it to choose between finishing
     * the walkthrough and moving forward one page.
     */
    var is_completed = false
    /**
     * When true, the back button is hidden, system back is ignored, and finishing leads to a
     * premium or main screen instead of going back.
     */
    var from_splash_act = false

    var nativeAdLayout: LinearLayout? = null
    var frameLayout: FrameLayout? = null
    var subscriptionPurchase: InAppSubscriptionPurchase? = null
    var prefHelper: MyPrefHelper? = null

    /**
     * Set only by alreadySubscribed, so that a later notSubscribed callback cannot clear
     * appPurchased during this activity's lifetime.
     */
    var alradyParchse=false

    @SuppressLint("MissingInflatedId", "SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefHelper = MyPrefHelper.getPrefIns(this)
        // The activity passes itself as the listener, so the billing results come back through the
        // override methods at the end of the class.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this as InAppSubscriptionPurchase.AppparchseClickListener)
        val languageCode = sharedPreferencesUtills.selectedLangCode
        // The locale is applied before setContentView and before the getString calls below.
        sharedPreferencesUtills.setLocale(languageCode)
        Constant.checkIntertialAlternative = 8
        setContentView(R.layout.md_activity_how_to)

        // The type codes 0 to 4 match the when branches in HowToClickListener: 0 is back, 1 skip,
        // 2 next arrow, 3 next text, 4 previous.
        findViewById<View>(R.id.back_btn).setOnClickListener(HowToClickListener(this,0))
        nativeAdLayout = findViewById(R.id.nativeAdLayoutLanguages)
        frameLayout = findViewById(R.id.fl_adplaceholder_languages)
        from_splash_act = intent.getBooleanExtra("from_splash_act", false)
        if (from_splash_act) {
            findViewById<View>(R.id.back_btn).visibility = View.INVISIBLE
        }
        scaleDownAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        viewpager = findViewById<ViewPager2>(R.id.viewPager2)
        // The pages appear in the order they are added. Each has a title, a description and an
        // image, and with five entries the last page has index 4.
        val list = ArrayList<Md_HowToUse_ModelClass>()
        list.add(
            Md_HowToUse_ModelClass(
                getString(R.string.samewifi),
                getString(R.string.makesurephoneandtv1),
                R.drawable.img1
            )
        )
        list.add(
            Md_HowToUse_ModelClass(
                getString(R.string.enablemiracast),
                getString(R.string.enablemiracastdisplay1),
                R.drawable.img2
            )
        )
        list.add(
            Md_HowToUse_ModelClass(
                getString(R.string.connecttotv),
                getString(R.string.enablemiracastdisplay11),
                R.drawable.img3
            )
        )
        list.add(
            Md_HowToUse_ModelClass(
                getString(R.string.mirrortolaptoppc),
                getString(R.string.mirroryourphone1),
                R.drawable.img4
            )
        )
        list.add(
            Md_HowToUse_ModelClass(
                getString(R.string.browsephonemedia),
                getString(R.string.phonevideosshowing1),
                R.drawable.img5
            )
        )
        adapter = Md_HowToUse_Adapter(this, list)
        val bannerLayout = findViewById<FrameLayout>(R.id.ad_layout_it)

        // The banner loads only when the remote flag is true and the app is not purchased. The !!
        // operators throw if prefHelper or appPurchased is null.
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_howtoactivitynative") && !prefHelper!!.appPurchased!!){
            BannerAd(this).initBannerView(bannerLayout)

        }else{
            // The null check covers a layout that has no ad_layout_it view.
            if (bannerLayout != null) {
                bannerLayout.visibility=View.GONE
            }
        }
        viewpager.setAdapter(adapter)
        val dotsIndicator = findViewById<DotsIndicator>(R.id.dotsIndicator)
        // Bind the dots indicator to the pager
        dotsIndicator.setViewPager2(viewpager)
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With five pages, itemCount - 1 is 4, so selecting page 4 swaps the arrow button
                // next_bt1 for the text button next_bt. The else branch only clears is_completed
                // and leaves both buttons' visibility unchanged.
                if (position >= adapter.itemCount - 1) {
                    findViewById<ImageView>(R.id.next_bt1).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.next_bt).visibility = View.VISIBLE
                    is_completed = true
                } else {
                    is_completed = false
                }
            }
        })
        findViewById<View>(R.id.tvSkip).setOnClickListener(HowToClickListener(this,1))
        findViewById<View>(R.id.next_bt1).setOnClickListener(HowToClickListener(this,2))
        findViewById<View>(R.id.next_bt).setOnClickListener(HowToClickListener(this,3))
        findViewById<View>(R.id.prev_bt).setOnClickListener(HowToClickListener(this,4))
    }
    /**
     * On API 23 and later, this returns true only when the active network has Wi-Fi transport. On
     * older versions, any connected active network counts.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                result = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                result = networkInfo.isConnected
            }
        }
        return result
    }

    /**
     * One listener class serves all five buttons, and type picks the handler. A type outside 0 to
     * 4 makes the tap do nothing.
     */
    class HowToClickListener(private val activity: Md_HowToActivity, private val type: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (type) {
                0->Companion.onBackClick(activity,v)  // Back
                1 -> Companion.onSkipClick(activity,v)  // Skip
                2 -> Companion.onNextPage(activity,v)  // NextPage
                3 -> Companion.onNextClick(activity,v)  // Next
                4 -> Companion.onPrevClick(activity,v)  // Previous
            }
        }
    }

    companion object {
        private fun onBackClick(activity: Md_HowToActivity, v: View) {
            activity.onBackPressed()
        }
        /**
         * The view is disabled while the animation plays so repeated taps cannot stack
         * navigations. Every path in onAnimationEnd enables it again.
         */
        private fun onSkipClick(activity: Md_HowToActivity, v: View) {
            v.isClickable = false
            v.isEnabled = false
            activity.scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    if (activity.from_splash_act) {
                        // This branch runs on the first launch after install and only while the
                        // app is unpaid. A premium screen is then opened in place of this one, and
                        // the remote flag chooses which of the two screens it is.
                        if (activity.prefHelper?.firstTimeInstaller!!) {
                            if (!activity.prefHelper?.appPurchased!!){
                                if (activity.sharedPreferencesUtills.getBooleanValue("premium_screen_change_old_to_new")){
                                    activity.startActivity(
                                        Intent(activity, InAppFreeTrialScreen::class.java)
                                            .putExtra("activity", 222)
                                    )
                                }else{
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            InAppPurchaseThree::class.java
                                        ).putExtra("activity", 222)
                                    )
                                }
                                activity.finish()
                                v.isClickable = true
                                v.isEnabled = true
                                return
                            }
                        }
                        // This is reached from the splash screen when the user is not a first-time
                        // installer or has already purchased. Here the main activity is opened
                        // without finishing this one.
                        activity.startActivity(Intent(activity, Md_MainActivity::class.java))

                    } else {
                        // When not from the splash screen, this goes back the same way as the back
                        // button.
                        activity.onBackPressed()
                    }
                    v.isClickable = true
                    v.isEnabled = true

                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            v.startAnimation(activity.scaleDownAnim)
        }
        /**
         * ViewPager2 clamps setCurrentItem to the adapter range, so tapping the arrow on page 4
         * stays on page 4.
         */
        private fun onNextPage(activity: Md_HowToActivity, v: View) {
            val nextPosition = activity.viewpager.currentItem + 1
            activity.viewpager.setCurrentItem(nextPosition, true)
        }
        private fun onNextClick(activity: Md_HowToActivity, v: View) {

            // is_completed decides the branch. Before the last page, the tap only advances one
            // page, as onNextPage does.
            if (activity.is_completed) {
                Md_FirebaseEvents.postEvents(activity, "button_Next_HowToUseActivity")
                if (activity.from_splash_act) {
                    
                if (activity.prefHelper?.firstTimeInstaller!!) {
                    if (!activity.prefHelper?.appPurchased!!) {
                        // When the interstitial flag is set, navigation waits inside the ad
                        // callback. The button is enabled again and the method returns right away,
                        // without waiting for that callback.
                        if (activity.sharedPreferencesUtills.getBooleanValue("btnNext_HowToUseInterstitial")){
                            InterstitialAdTopOn.showInterstitialAd(activity) {
                                if (activity.sharedPreferencesUtills.getBooleanValue("premium_screen_change_old_to_new")){
                                    activity.startActivity(
                                        Intent(activity, InAppFreeTrialScreen::class.java)
                                            .putExtra("activity", 222)
                                    )
                                    activity.finish()

                                }else{
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            InAppPurchaseThree::class.java
                                        )
                                            .putExtra("activity", 222)
                                    )
                                    activity.finish()

                                }

                            }
                            v.isClickable = true
                            v.isEnabled = true
                            return
                        }
                        // Without the interstitial, the same premium-screen choice runs at once
                        // and finishes this activity.
                        if (activity.sharedPreferencesUtills.getBooleanValue("premium_screen_change_old_to_new")){
                            activity.startActivity(
                                Intent(activity, InAppFreeTrialScreen::class.java)
                                    .putExtra("activity", 222)
                            )
                            activity.finish()
                            v.isClickable = true
                            v.isEnabled = true
                            return
                        }else{
                            activity.startActivity(
                                Intent(
                                    activity,
                                    InAppPurchaseThree::class.java
                                ).putExtra("activity", 222)
                            )
                            activity.finish()
                            v.isClickable = true
                            v.isEnabled = true
                            return
                        }
                    }

                }
                    // This is the same fallthrough as in Skip: the user came from splash and is
                    // either not a first-time installer or has already purchased.
                    activity.startActivity(Intent(activity, Md_MainActivity::class.java))
                } else {
                    activity.onBackPressed()
                }
            } else {
                val nextPosition = activity.viewpager.currentItem + 1
                activity.viewpager.setCurrentItem(nextPosition, true)
            }
            // onNextClick never disables v, so these lines only confirm a state that is already
            // set.
            v.isClickable = true
            v.isEnabled = true
        }
        private fun onPrevClick(activity: Md_HowToActivity, v: View) {
            v.isClickable = false
            v.isEnabled = false
            activity.scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // On page 0, previousPosition is -1, which ViewPager2 clamps to 0, so the
                    // pager stays on the first page.
                    val previousPosition = activity.viewpager.currentItem - 1
                    activity.viewpager.setCurrentItem(previousPosition, true)
                    v.isClickable = true
                    v.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            v.startAnimation(activity.scaleDownAnim)
        }
    }
    /**
     * An empty price string is ignored, so the stored yearly price keeps its earlier value. A null
     * mainSku throws at the !! operator.
     */
    override fun yearlyPechase(mainSku: SkuDetails?) {
        if (mainSku!!.price.length != 0) {
            prefHelper!!.yearlyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: yearlyPrice " + mainSku.price)
        }
    }

    /**
     * This works like the yearly callback but stores weeklyPrice, and empty prices are skipped
     * here too.
     */
    override fun weeklyPechase(mainSku: SkuDetails?) {
        if (mainSku!!.price.length != 0) {
            prefHelper!!.weeklyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: weekly " + mainSku.price)
        }
    }

    /**
     * This stores lifTimePrice and uses the same empty-string guard.
     */
    override fun liftimePershase(mainSku: SkuDetails?) {
        if (mainSku!!.price.length != 0) {
            prefHelper!!.lifTimePrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched: lifetime" + mainSku.price)
        }
    }

    /**
     * This stores monthlyPrice and uses the same empty-string guard.
     */
    override fun monthlyParchase(mainSku: SkuDetails?) {
        if (mainSku!!.price.length != 0) {
            prefHelper!!.monthlyPrice = mainSku.price
            Log.d("TAG", "weekProductDetailsFetched monthly: " + mainSku.price)
        }
    }

    /**
     * Both stored purchase flags are set, and alradyParchse is raised so that notSubscribed cannot
     * undo them afterward.
     */
    override fun alreadySubscribed() {
        prefHelper!!.appPurchased = true
        prefHelper!!.myAppParchase = true
        alradyParchse=true
        Log.d("TAG", "weekProductDetailsFetched: perchase")
    }

    /**
     * appPurchased is cleared only if alreadySubscribed has not run on this instance.
     * myAppParchase is never cleared here.
     */
    override fun notSubscribed() {
        if (!alradyParchse) {
            prefHelper!!.appPurchased = false
        }
        Log.d("TAG", "weekProductDetailsFetched:  not Purchas")
    }

    /**
     * The value is stored only when it is non-empty. A null argument throws at the !! operator.
     */
    override fun getCountryPriceCode(mainSku: String?) {
        if (mainSku!!.length != 0) {
            prefHelper!!.countryPriceCode = mainSku
        }

    }
        /**
         * When the activity came from splash, system back does nothing. The other handlers also
         * call onBackPressed, so this guard covers them as well.
         */
        override fun onBackPressed() {
            if (from_splash_act) {
                return
            }
            super.onBackPressed()
        }
}
