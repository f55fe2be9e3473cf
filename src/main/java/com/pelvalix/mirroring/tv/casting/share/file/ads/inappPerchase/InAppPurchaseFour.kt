/*
 * Runs a paywall screen that shows monthly, yearly and lifetime prices read from stored
 * preferences, lets the user pick a plan, and starts the purchase through an
 * InAppSubscriptionPurchase helper. onCreate builds a Play Billing client. Once it connects,
 * checkInAppPurchaseHistory chains into queryProductSkuForPurchase and parchuaseForLifeTime, which
 * fill the three SkuDetails fields that the click handlers from buttonClick need before a purchase
 * can start. onResume separately looks for unacknowledged owned purchases. The flags btnClick
 * (selected plan), parchasedBol (user tapped a plan) and oneTime (navigation already done) are
 * shared across these callbacks, and the activityPosition extra decides where nextAcitivity or
 * nextAcitivityParchase sends the user.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.CreateWhiteBoardSketch
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityInAppPurchaseFourBinding
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Acts both as the helper's click listener and as the billing client's purchase listener.
 * Callbacks with empty bodies take no action, so purchase detection depends on the explicit
 * queries below.
 */
class InAppPurchaseFour : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener,
    PurchasesUpdatedListener {

    /**
     * Built in onCreate and null before that. isBillingClientDead tests only this null state, not
     * whether the connection is up.
     */
    private var _mBillingClient: BillingClient? = null
    var binding: ActivityInAppPurchaseFourBinding? = null
    var progressDialog1: Dialog? = null
    var scaleanimation: Animation? = null
    /**
     * Price strings come from preferences, shown verbatim and parsed by getYearlyOff. Any of the
     * three may be null if nothing was stored.
     */
    var yeralValue: String? = null
    var mothly: String? = null
    var liftime: String? = null
    /**
     * The three SkuDetails stay null until the asynchronous detail queries return. They are
     * assigned on the UI thread so the click handlers read them there, and a handler shows an
     * error toast while its SKU is still null.
     */
    private var monthlySKU: SkuDetails? = null
    private var yearlySKU: SkuDetails? = null
    private var liftimeSKU: SkuDetails? = null
    var countryCurrency: String? = null
    /**
     * Starts false and becomes true on any plan or purchase tap. Purchases found by
     * checkInAppPurchaseHistory lead to navigation only while this is true.
     */
    var parchasedBol = false
    var handler: Handler? = null
    var adapter: PrimumAdapter? = null
    /**
     * Guard shared by both navigation methods: 0 means not yet navigated, and it is set to 22 on
     * the first call so every later call does nothing.
     */
    var oneTime = 0
    /**
     * Read from the "activity" extra with default 0. Value 1 means fileType is also read. Values
     * 1, 222, 4444, 2 and 3 pick a destination after a purchase; anything else just finishes.
     */
    var activityPosition = 0
    var fileType: String? = null
    var myPrefHelper: MyPrefHelper? = null
    var subsPosition = 1
    /**
     * Selected plan: 1 is monthly, 2 is yearly (the initial choice), 3 is lifetime. The continue
     * button handles only 1 and 3, and yearly goes through the free-trial layout instead.
     */
    var btnClick = 2
    /**
     * Recreated on every onResume, so it is null until the first resume. The click handlers use
     * safe calls on it.
     */
    private var subscriptionPurchase: InAppSubscriptionPurchase? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root replaces this content view below, so the view lookups that follow
        // resolve against the binding's views.
        setContentView(R.layout.activity_in_app_purchase_four)
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        parchasedBol = false
        handler = Handler()

        // Raised for as long as this screen exists and cleared again in onDestroy.
        com.pelvalix.mirroring.tv.casting.share.file.activities.Constant.interstitialIsShow = true

        binding = ActivityInAppPurchaseFourBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val privacy_policy = findViewById<LinearLayout>(R.id.privacypolicy)
        privacy_policy.setOnClickListener(View.OnClickListener {
            this@InAppPurchaseFour.privacy_policy_link(this@InAppPurchaseFour)
        })
        scaleanimation =
            AnimationUtils.loadAnimation(this@InAppPurchaseFour, R.anim.scaldown_slow)

        // Set on the helper class before onResume constructs a helper instance.
        InAppSubscriptionPurchase.screencount = "screen1"

        // Pending purchases are enabled for one-time products. The listener is this activity,
        // whose onPurchasesUpdated body is empty.
        val myPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        _mBillingClient = BillingClient.newBuilder(this).setListener(this)
            .enablePendingPurchases(myPurchasesParams).build()
        if (!_mBillingClient!!.isReady) {
            _mBillingClient!!.startConnection(object : BillingClientStateListener {
                // Only an OK setup result starts the purchase and SKU queries. Any other result,
                // or a later disconnect, is not retried, leaving the SKU fields null so the buy
                // buttons only toast an error.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkInAppPurchaseHistory()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
        // When activityPosition is not 1, fileType stays null. The navigation methods dereference
        // it only under position 1.
        activityPosition = intent.getIntExtra("activity", 0)
        if (activityPosition == 1) {
            fileType = intent.getStringExtra("fileType")
        }
        // A missing stored price is null. The concatenation on the next line would then show the
        // word "null" inside the yearly text.
        yeralValue = myPrefHelper?.getYearlyPrice()
        mothly = myPrefHelper?.getMonthlyPrice()
        liftime = myPrefHelper?.getLifTimePrice()
        Log.d("TAG", "ddddddd:   $mothly")
        Log.d("TAG", "ddddddd:   $yeralValue")
        binding!!.yearly.text = getString(R.string.then) + " " + yeralValue + "/" + getString(R.string.year_after_trail_end)
        binding!!.monthlyPrice.text = mothly
        binding!!.lifeTimePrice.text = liftime
        binding!!.yearPrice.text = yeralValue

        // The close button only appears after a short delay.
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs 3000 ms after onCreate on the main looper. Until then the close button is not
            // visible, and back presses do nothing.
            binding!!.closePrimum.visibility = View.VISIBLE
        }, 3000)
        scaleanimation?.repeatCount = Animation.INFINITE
        // Must run after the price fields are set, because it computes the yearly discount label
        // from mothly and yeralValue.
        buttonClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        com.pelvalix.mirroring.tv.casting.share.file.activities.Constant.interstitialIsShow = false
    }

    override fun onResume() {
        super.onResume()
        // Passes this activity as both context and listener, so the helper's callbacks arrive at
        // the overrides below.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)
        val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs")

        // Query for existing subscription products that have been purchased.
        _mBillingClient!!.queryPurchasesAsync(queryPurchasesParams.build()) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase: Purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            Log.d("TAG", "onResume: parchase ")
                            myPrefHelper?.setAppPurchased(true)
                            nextAcitivityParchase()
                            break
                        }
                    }
                }
            }
        }
        val queryPurchasesParams1 = QueryPurchasesParams.newBuilder().setProductType("inapp")

        // Query for existing one-time products that have been purchased.
        _mBillingClient!!.queryPurchasesAsync(queryPurchasesParams1.build()) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase: Purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            Log.d("TAG", "onResume: INAPP ")
                            myPrefHelper?.setAppPurchased(true)
                            nextAcitivityParchase()
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The history result list is not read; only its OK code unlocks the two owned-purchase
     * queries. Each query also loads the matching SKU details. Because parchasedBol is false at
     * startup, right after connecting this normally only fills the SKU fields.
     */
    private fun checkInAppPurchaseHistory() {
        if (isBillingClientDead()) {
            return
        }
        _mBillingClient!!.queryPurchaseHistoryAsync("subs") { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (isBillingClientDead()) {
                    return@queryPurchaseHistoryAsync
                }
                // For subscriptions, monthly and yearly details are loaded first. An owned monthly
                // or yearly plan then leads to navigation only if the user has already tapped a
                // plan. isAPPPurchase may itself navigate before this check.
                _mBillingClient!!.queryPurchasesAsync("subs") { billingResult, list ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        queryProductSkuForPurchase()
                        if (isAPPPurchase(list)) {
                            if (parchasedBol) {
                                nextAcitivityParchase()
                            }
                        }
                    }
                }
                // Same pattern for one-time products: the lifetime details are loaded, then an
                // owned lifetime purchase is checked.
                _mBillingClient!!.queryPurchasesAsync("inapp") { billingResult, list ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        parchuaseForLifeTime()
                        if (isAPPPurchase(list)) {
                            if (parchasedBol) {
                                nextAcitivityParchase()
                            }
                        }
                    }
                }
            }
        }
    }

    // Percentage saved by the yearly plan compared to twelve monthly payments; 0 if the prices can't be parsed.
    private fun getYearlyOff(monthly: String?, yearly: String?): Int {
        var yearlyOffPercent = 0
        try {
            // Everything from the first '.' onward is cut off and non-digits are stripped. For
            // "$4.99" and "$29.99" this gives 4 and 29, so 12 × 4 = 48 and (48 − 29) × 100 / 48 =
            // 39 in integer division.
            var monthlyWithoutCurrency: String? = monthly?.substring(0, monthly.indexOf("."))
            var yearlyWithoutCurrency: String? = yearly?.substring(0, yearly.indexOf("."))
            if (monthlyWithoutCurrency != null) {
                monthlyWithoutCurrency = Pattern.compile("[^0-9]").matcher(monthlyWithoutCurrency).replaceAll("")
            }
            if (yearlyWithoutCurrency != null) {
                yearlyWithoutCurrency = Pattern.compile("[^0-9]").matcher(yearlyWithoutCurrency).replaceAll("")
            }
            val monthlyPrice = if (monthlyWithoutCurrency != null) Integer.parseInt(monthlyWithoutCurrency) else null
            val yearlyPrice = if (yearlyWithoutCurrency != null) Integer.parseInt(yearlyWithoutCurrency) else null
            // A price without a '.' makes substring throw on index −1, and a null price makes the
            // !! throw. A monthly price of 0 divides by zero. All of these land in the catch and
            // return 0.
            val twelveMonthsPrice = monthlyPrice!! * 12
            yearlyOffPercent = (twelveMonthsPrice - yearlyPrice!!) * 100 / twelveMonthsPrice
        } catch (e: Exception) {
        }
        return yearlyOffPercent
    }

    /**
     * Walks the list in order, and the first PURCHASED entry carrying any of the three product ids
     * decides the result. It returns true even when that purchase is unacknowledged. A null, empty
     * or non-matching list returns false.
     */
    private fun isAPPPurchase(list: List<Purchase>?): Boolean {
        if (list != null && list.size > 0) {
            for (purchase: Purchase in list) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus
                        .contains("premium_monthly_md_screen_mirroring")
                ) {
                    // Side effects happen only for an acknowledged purchase after the user tapped
                    // a plan: a per-plan analytics event, two purchased flags in preferences, and
                    // navigation.
                    if (purchase.isAcknowledged) {
                        if (parchasedBol) {
                            Md_FirebaseEvents.postEvents(
                                this,
                                "purchase_primun_screen_two_monthly"
                            )
                            myPrefHelper?.setAppPurchased(true)
                            myPrefHelper!!.setMyAppParchase(true)
                            nextAcitivityParchase()
                        }
                    }
                    return true
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus
                        .contains("premium_yearly_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged) {
                        if (parchasedBol) {
                            Md_FirebaseEvents.postEvents(
                                this,
                                "purchase_primun_screen_two_yearly"
                            )
                            myPrefHelper?.setAppPurchased(true)
                            myPrefHelper!!.setMyAppParchase(true)
                            nextAcitivityParchase()
                        }
                    }
                    return true
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus
                        .contains("premium_lifetime_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged) {
                        if (parchasedBol) {
                            Md_FirebaseEvents.postEvents(
                                this,
                                "purchase_primun_screen_two_liftime"
                            )
                            myPrefHelper?.setAppPurchased(true)
                            myPrefHelper!!.setMyAppParchase(true)
                            nextAcitivityParchase()
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Results of purchase flows on this client are not handled. Ownership is picked up later by
     * the onResume and startup queries.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
    }

    /**
     * These plan-specific callbacks have empty bodies. Purchases are started directly from the
     * click handlers in buttonClick instead.
     */
    override fun weeklyPechase(mainSku: SkuDetails) {
    }

    override fun monthlyParchase(mainSku: SkuDetails) {
    }

    override fun yearlyPechase(mainSku: SkuDetails?) {
    }

    override fun liftimePershase(mainSku: SkuDetails) {
    }

    private fun buttonClick() {
        // Shows the discount as, for example, "39%\nOFF", or "0%\nOFF" when the prices cannot be
        // parsed.
        binding!!.yearlOff.text = getYearlyOff(mothly, yeralValue).toString() + "%\nOFF"
        if (binding != null) {
            // Tapping a plan only selects it and sets parchasedBol. The actual purchase starts
            // from the continue button or the free-trial layout.
            binding!!.MonthlyBtn.setOnClickListener {
                parchasedBol = true
                monthlyBtn()
            }
        }
        if (binding != null) {
            binding!!.YearlyBtn.setOnClickListener {
                parchasedBol = true
                yearlyBtn()
            }
        }
        if (binding != null) {
            binding!!.LifTimeBtn.setOnClickListener {
                parchasedBol = true
                lifTimeBtn()
            }
        }
        if (binding != null) {
            binding!!.continueBtn.setOnClickListener {
                parchasedBol = true

                // Only monthly (1) and lifetime (3) are handled. With yearly selected the continue
                // button is hidden. Exceptions from the helper's purchase call are caught and
                // dropped silently.
                if (btnClick == 1) {
                    if (monthlySKU != null) {
                        try {
                            subscriptionPurchase?.purchaseInAppProduct(monthlySKU)
                        } catch (e: Exception) {
                        }
                    } else {
                        showToast(this, getString(R.string.sonething_went_wrong))
                    }
                } else if (btnClick == 3) {
                    if (liftimeSKU != null) {
                        try {
                            subscriptionPurchase?.purchaseInAppProduct(liftimeSKU)
                        } catch (e: Exception) {
                        }
                    } else {
                        showToast(this, getString(R.string.sonething_went_wrong))
                    }
                }
            }
        }
        if (binding != null) {
            // The yearly purchase path. It needs both a ready helper client and loaded yearly
            // details; a missing yearlySKU only shows a toast.
            binding!!.FreeTrailBtnLayout.setOnClickListener {
                parchasedBol = true
                if (subscriptionPurchase != null) {
                    if (subscriptionPurchase!!.isBillingClientReady) {
                        if (yearlySKU != null) {
                            try {
                                subscriptionPurchase?.purchaseInAppProduct(yearlySKU)
                            } catch (e: Exception) {
                            }
                        } else {
                            showToast(this, getString(R.string.sonething_went_wrong))
                        }
                    } else {
                        showToast(this, getString(R.string.sonething_went_wrong))
                        // When the helper is not ready, the screen is left after the toast. A
                        // first-time installer goes to the main activity, anyone else follows
                        // nextAcitivity. The !! throws if the preference helper is null.
                        if (myPrefHelper?.getFirstTimeInstaller()!!) {
                            startActivity(Intent(this, Md_MainActivity::class.java))
                            finish()
                        } else {
                            nextAcitivity()
                        }
                    }
                } else {
                    showToast(this, getString(R.string.sonething_went_wrong))
                    if (myPrefHelper?.getFirstTimeInstaller()!!) {
                        startActivity(Intent(this, Md_MainActivity::class.java))
                        finish()
                    } else {
                        nextAcitivity()
                    }
                }
            }
        }
        if (binding != null) {
            // Closing does not set parchasedBol. On the first close after Constant.appStarted it
            // clears that flag and adds 3 to the shared interstitial counter, and then leaves
            // through nextAcitivity.
            binding!!.closePrimum.setOnClickListener {
                if (Constant.appStarted) {
                    Constant.appStarted = false
                    com.pelvalix.mirroring.tv.casting.share.file.activities.Constant.checkIntertialAlternative = com.pelvalix.mirroring.tv.casting.share.file.activities.Constant.checkIntertialAlternative + 3
                }
                nextAcitivity()
            }
        }
    }

    fun lifTimeBtn() {
        // Selecting lifetime shows the continue button and hides the free-trial layout. The yearly
        // price line becomes INVISIBLE, which keeps its space. Only this button gets the
        // highlighted background.
        btnClick = 3
        binding!!.continueBtn.setVisibility(View.VISIBLE)
        binding!!.FreeTrailBtnLayout.visibility = View.GONE
        binding!!.yearly.visibility = View.INVISIBLE
        binding!!.textFreeTrial.setBackground(ContextCompat.getDrawable(this, R.drawable.fre_trail_gray))
        binding!!.LifTimeBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.click_greyroundcornors))
        binding!!.YearlyBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.greyroundcornors))
        binding!!.MonthlyBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.greyroundcornors))
        val anim = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        anim?.let { binding!!.continueBtn.startAnimation(it) }
    }

    fun monthlyBtn() {
        // Same layout switch as lifetime, with btnClick set to 1 and the monthly button
        // highlighted.
        btnClick = 1
        binding!!.continueBtn.setVisibility(View.VISIBLE)
        binding!!.FreeTrailBtnLayout.visibility = View.GONE
        binding!!.yearly.visibility = View.INVISIBLE
        binding!!.textFreeTrial.setBackground(ContextCompat.getDrawable(this, R.drawable.fre_trail_gray))
        binding!!.LifTimeBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.greyroundcornors))
        binding!!.YearlyBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.greyroundcornors))
        binding!!.MonthlyBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.click_greyroundcornors))
        val anim = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        anim?.let { binding!!.continueBtn.startAnimation(it) }
    }

    fun yearlyBtn() {
        btnClick = 2
        // The animation is cleared before hiding the continue button so its left_to_right slide
        // does not carry on. The free-trial layout and the yearly text come back, matching the
        // initial yearly selection.
        binding!!.continueBtn.clearAnimation()
        binding!!.continueBtn.setVisibility(View.GONE)
        binding!!.FreeTrailBtnLayout.visibility = View.VISIBLE
        binding!!.yearly.visibility = View.VISIBLE
        binding!!.textFreeTrial.setBackground(ContextCompat.getDrawable(this, R.drawable.fre_trail_yellow))
        binding!!.LifTimeBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.greyroundcornors))
        binding!!.YearlyBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.click_greyroundcornors))
        binding!!.MonthlyBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.greyroundcornors))
    }

    /**
     * Requests details for the monthly and yearly subscription ids. Entries with other ids are
     * ignored. A non-OK or empty response leaves both fields null.
     */
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead()) {
            return
        }
        val skuListToQuery =
            ArrayList<String>()

        skuListToQuery.add("premium_monthly_md_screen_mirroring")
        skuListToQuery.add("premium_yearly_md_screen_mirroring")
        val params =
            SkuDetailsParams.newBuilder()
                .setSkusList(ArrayList(skuListToQuery))
                .setType("subs")
                .build()
        _mBillingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.size > 0) {
                for (skuDetails: SkuDetails? in skuDetailsList) {
                    Log.d(
                        "TAG",
                        "isParchaseeeeee: ddddddddddddd  $skuDetails"
                    )
                    if (skuDetails != null && skuDetails.sku == "premium_yearly_md_screen_mirroring") {
                        runOnUiThread {
                            yearlySKU = skuDetails
                        }
                    } else if (skuDetails != null && skuDetails.sku == "premium_monthly_md_screen_mirroring") {
                        // The arrival of monthly details is also what dismisses the wait dialog
                        // from showProgress, if one is showing. Any dismiss failure is swallowed.
                        runOnUiThread {
                            monthlySKU = skuDetails
                            try {
                                if (progressDialog1 != null) {
                                    progressDialog1?.dismiss()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests details for the single lifetime id as an "inapp" product.
     */
    private fun parchuaseForLifeTime() {
        if (isBillingClientDead()) {
            return
        }
        val skuListToQuery =
            ArrayList<String>()

        skuListToQuery.add("premium_lifetime_md_screen_mirroring")
        val params =
            SkuDetailsParams.newBuilder()
                .setSkusList(ArrayList(skuListToQuery))
                .setType("inapp")
                .build()
        _mBillingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.size > 0) {
                var mainSku: SkuDetails? = null
                for (skuDetails: SkuDetails? in skuDetailsList) {
                    if (skuDetails != null && skuDetails.sku == "premium_lifetime_md_screen_mirroring") {
                        mainSku = skuDetails
                        // The lambda reads mainSku when it runs on the UI thread, which is after
                        // the assignment above.
                        runOnUiThread {
                            liftimeSKU = mainSku
                        }
                    }
                }
            }
        }
    }

    /**
     * Raises the open-ad check flag, then shows a full-screen, non-cancelable wait dialog. Only
     * the arrival of monthly details in queryProductSkuForPurchase dismisses it.
     */
    private fun showProgress(activity: Activity) {
        com.pelvalix.mirroring.tv.casting.share.file.activities.Constant.isIntertialAdShowed_checkForOpenAd =
            true
        progressDialog1 = Dialog(
            activity,
            android.R.style.Theme_Light_NoTitleBar_Fullscreen
        )
        try {
            if (progressDialog1!!.window != null) {
                progressDialog1!!.window?.setBackgroundDrawable(
                    ColorDrawable(
                        activity.resources.getColor(
                            R.color.bgAppLight
                        )
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressDialog1?.setContentView(R.layout.pro_wait_layout)

        progressDialog1?.setCancelable(false)
        progressDialog1?.setCanceledOnTouchOutside(false)
        progressDialog1?.show()
    }

    /**
     * Failures while building or showing the toast are logged rather than thrown.
     */
    fun showToast(context: Context?, message: String?) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.d("TAG", "showToast: " + e.message)
        }
    }

    override fun notSubscribed() {
    }

    /**
     * Marks the app purchased in both preference flags without navigating.
     */
    override fun alreadySubscribed() {
        myPrefHelper?.setAppPurchased(true)

        myPrefHelper!!.setMyAppParchase(true)
    }

    override fun getCountryPriceCode(mainSku: String) {
        countryCurrency = mainSku
    }

    /**
     * Returns true only when the client was never built. A built but disconnected client still
     * counts as alive.
     */
    fun isBillingClientDead(): Boolean {
        return _mBillingClient == null
    }

    private fun nextAcitivity() {
        Log.d("TAG", "nextAcitivity: $activityPosition")
        Log.d("TAG", "nextAcitivity: $fileType")
        // The first call sets the oneTime guard whatever the outcome. For example, a fileType
        // other than the three names starts nothing and finishes nothing, yet blocks every later
        // navigation. fileType!! throws if the extra was missing under position 1.
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                if (fileType!! == "Videos") {
                    val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Videos")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Images") {
                    val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Images")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Audios") {
                    val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Audios")
                    startActivity(mediaActivityIntent)
                    finish()
                }
            } else if (activityPosition == 222) {
                val mainActivityIntent = Intent(this, Md_MainActivity::class.java)
                // putExtra returns the same Intent, so the flags assignment applies to the intent
                // that is started.
                mainActivityIntent.putExtra("notFromSplas", false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(mainActivityIntent)
                finish()
            } else {
                finish()
            }
        }
    }

    private fun nextAcitivityParchase() {
        Log.d("TAG", "nextAcitivity: $activityPosition")
        Log.d("TAG", "nextAcitivity: $fileType")
        // Shares the oneTime guard with nextAcitivity, so whichever of the two runs first decides
        // the destination.
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                if (fileType!! == "Videos") {
                    val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Videos")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Images") {
                    val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Images")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Audios") {
                    val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Audios")
                    startActivity(mediaActivityIntent)
                    finish()
                }
            } else if (activityPosition == 222) {
                val mainActivityIntent = Intent(this, Md_MainActivity::class.java)
                mainActivityIntent.putExtra("notFromSplas", false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(mainActivityIntent)
                finish()
            } else if (activityPosition == 4444) {
                startActivity(
                    Intent(this, Md_WebMirroringactivity::class.java).putExtra(
                        "startActive",
                        true
                    )
                )
                finish()
            } else if (activityPosition == 2) {
                startActivity(Intent(this, CreateWhiteBoardSketch::class.java))
                finish()
            } else if (activityPosition == 3) {
                startActivity(Intent(this, Md_WebMirroringactivity::class.java))
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Not calling super means the back key never closes this screen. The user leaves through the
     * close button or a purchase flow.
     */
    override fun onBackPressed() {
    }

    /**
     * Opens the privacy policy address stored in string resources with a VIEW intent. The passed
     * activity supplies only the resources. A failure, such as no app able to handle the link, is
     * printed and not rethrown.
     */
    fun privacy_policy_link(activity: AppCompatActivity) {
        try {
            val uri =
                Uri.parse(activity.resources.getString(R.string.privacy_policy_link))
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
