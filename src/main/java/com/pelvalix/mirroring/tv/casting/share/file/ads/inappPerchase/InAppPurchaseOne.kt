/*
 * Shows a premium purchase screen that offers yearly, monthly and lifetime plans, and then sends
 * the user on to whichever screen the "activity" intent extra selects. onCreate fills the price
 * labels from prices stored in MyPrefHelper and opens a BillingClient connection. Once the
 * connection is set up, checkInAppPurchaseHistory loads the product details into yearlySKU,
 * monthlySKU and liftimeSKU and checks which purchases are already owned. The plan buttons read
 * those fields and start a purchase through subscriptionPurchase, which onResume creates. Every
 * exit goes through nextAcitivity or nextAcitivityParchase, and the shared oneTime flag lets only
 * the first of those calls navigate.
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
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryPurchasesParams
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.CreateWhiteBoardSketch
import com.pelvalix.mirroring.tv.casting.share.file.databinding.PrimumOneLayoutBinding
import java.util.regex.Pattern

class InAppPurchaseOne : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener,
    PurchasesUpdatedListener {

    /**
     * Read from the "activity" intent extra, this selects the screen to open afterwards: 1 opens
     * media files, 222 opens the main screen, and the purchase path also handles 4444, 2 and 3;
     * any other value just finishes.
     */
    var activityPosition = 0
    var countryCurrency: String? = null
    /**
     * Stored display price strings, which may include currency symbols; onCreate strips them down
     * to numbers to compute the per-week labels.
     */
    var yeralValue: String? = null
    var liftime: String? = null
    var mothly: String? = null
    var progressDialog1: Dialog? = null
    /**
     * Product details for the three plans, filled asynchronously on the UI thread by the SKU
     * queries; while one is null, its button shows an error and navigates away instead of
     * purchasing.
     */
    private var yearlySKU: SkuDetails? = null
    private var monthlySKU: SkuDetails? = null
    private var liftimeSKU: SkuDetails? = null
    var fileType: String? = null
    /**
     * Zero until the first navigation call; after that both navigation methods do nothing, so
     * concurrent billing callbacks and clicks cannot start two screens.
     */
    var oneTime = 0
    var adapter: PrimumAdapter? = null
    /**
     * Created in onResume rather than onCreate, so a new instance replaces the old one on every
     * resume.
     */
    private var subscriptionPurchase: InAppSubscriptionPurchase? = null
    var scaleanimation: Animation? = null
    var myPrefHelper: MyPrefHelper? = null
    private var _mBillingClient: BillingClient? = null
    /**
     * Set to true only by the three plan buttons; isAPPPurchase and the history callbacks navigate
     * on an owned purchase only once this is set.
     */
    var parchasedBol = false
    var handler: Handler? = null
    var subsPosition: Int = 1

    var binding: PrimumOneLayoutBinding? = null

    /**
     * With an empty body, the system back press does nothing; the screen is left only through the
     * close, continue and plan buttons or a detected purchase.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.primum_one_layout)
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        parchasedBol = false
        handler = Handler()
        // Set to true here and reset to false in onDestroy, so the flag is true exactly while this
        // screen exists.
        Constant.interstitialIsShow = true

        binding = PrimumOneLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val privacypolicy: TextView = findViewById(R.id.privacypolicy)
        privacypolicy.setOnClickListener {
            privacy_policy_link(this)
        }

        scaleanimation = AnimationUtils.loadAnimation(this, R.anim.scaldown_slow)

        // Sets a shared static marker on InAppSubscriptionPurchase before any purchase object is
        // created in onResume.
        InAppSubscriptionPurchase.screencount = "screen1"

        // Pending one-time purchases must be enabled before build(); the lifetime plan is a
        // one-time INAPP product.
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()

        _mBillingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(this)
            .build()
        if (!_mBillingClient!!.isReady) {
            _mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Response code 0 is BillingResponseCode.OK; on any other result the SKUs are
                    // never loaded, so every plan button takes its error path.
                    if (billingResult.responseCode == 0) {
                        checkInAppPurchaseHistory()
                    }
                }

                // No reconnection is attempted, so a dropped connection leaves the SKU fields as
                // they were.
                override fun onBillingServiceDisconnected() {
                }

            })
        }
        activityPosition = intent.getIntExtra("activity", 0)
        if (activityPosition == 1) {
            fileType = intent.getStringExtra("fileType")
        }

        yeralValue = if (myPrefHelper != null) {
            myPrefHelper!!.yearlyPrice
        } else {
            null
        }
        mothly = if (myPrefHelper != null) {
            myPrefHelper!!.monthlyPrice
        } else {
            null
        }

        liftime = if (myPrefHelper != null) {
            myPrefHelper!!.lifTimePrice
        } else {
            null
        }

        Log.d("TAG", "ddddddd:   $mothly")
        Log.d("TAG", "ddddddd:   $yeralValue")
        // Keep only digits and the decimal point of the stored price
        val cleanedPrice = yeralValue?.let { Pattern.compile("[^\\d.]").matcher(it).replaceAll("") }
        // The yearly price shown per week is the whole-number part of the yearly price divided by
        // 52; for example, "$49.99" becomes "49.99", then 49, then 49 / 52.0 = 0.942..., which is
        // shown as "0.94/week".
        try {
            val numericPrice: Double? = cleanedPrice?.toDouble()
            println("Parsed value: $numericPrice")

            try {
                val intValue: Int = numericPrice?.toInt() ?: 0 // Convert to integer by truncating the decimal part
                val division = (intValue / 52.0)
                // String.format uses the default locale, so in some locales the decimal separator
                // is a comma, for example "0,94".
                val formattedResult = String.format("%.2f", division)

                // Display the result with two decimal places
                binding!!.FreeTrailBtnPerWeek.text = ("$formattedResult" + "/week")
            } catch (e: NumberFormatException) {
                println("Invalid input! Please enter a valid integer.")
            }


        } catch (e: NumberFormatException) {
            println("Error parsing the value: ${e.message}")
        }

        val cleanedmonthlyPrice = mothly?.let { Pattern.compile("[^\\d.]").matcher(it).replaceAll("") }
        try {
            val numericmonthlyPrice: Double? = cleanedmonthlyPrice?.toDouble()


            try {
                // The monthly price is divided into 4 weeks after the same truncation; for
                // example, "$9.99" becomes 9, then 9 / 4.0 = 2.25, which is shown as "2.25/week".
                val intValue: Int = numericmonthlyPrice?.toInt() ?: 0
                val division = (intValue / 4.0)
                val formattedResult = String.format("%.2f", division)

                // Display the result with two decimal places
                binding!!.monthlyPricePerWeek.text = ("$formattedResult" + "/week")
            } catch (e: NumberFormatException) {
                println("Invalid input! Please enter a valid integer.")
            }
        } catch (e: NumberFormatException) {
            println("Error parsing the value: ${e.message}")
        }




        // The raw stored strings, not the parsed numbers, are shown here; a null price appears as
        // the text "null".
        binding!!.yearly.text =
            getString(R.string.then) + " " + yeralValue + "/" + getString(R.string.year_after_trail_end)
        binding!!.monthlyPrice.text = mothly
        binding!!.lifeTimePrice.text = liftime
        // The close button is made visible only after a 3000 ms delay.
        val closeButtonHandler = Handler(Looper.getMainLooper())
        closeButtonHandler.postDelayed({
            binding!!.closePrimum.visibility = View.VISIBLE
        }, 3000)

        if (scaleanimation != null) {
            // The scale animation repeats without end on the yearly button layout.
            scaleanimation!!.repeatCount = Animation.INFINITE
        }

        binding?.FreeTrailBtnLayout?.startAnimation(scaleanimation)

        binding?.closePrimum?.setOnClickListener {

            // Closing after app start adds 3 to the shared counter and clears the flag, while
            // Continue adds 1; both then use the same navigation path.
            if (Constant.appStarted) {
                Constant.appStarted = false
                Constant.checkIntertialAlternative += 3
            }


            nextAcitivity()

        }

        binding?.continueBtn?.setOnClickListener {

            if (Constant.appStarted) {
                Constant.appStarted = false
                Constant.checkIntertialAlternative++
            }


            nextAcitivity()


        }





        binding?.FreeTrailBtnLayout?.setOnClickListener { v: View? ->

            parchasedBol = true
            // A purchase needs both a ready billing client inside subscriptionPurchase and loaded
            // product details; otherwise a toast is shown and the user leaves, going to
            // Md_MainActivity on a first install and to nextAcitivity otherwise.
            if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                if (yearlySKU != null) {
                    Log.d("TAG", "onCreateddd: yearlySKU $yearlySKU")
                    try {
                        // Any exception from starting the purchase flow is swallowed, and the user
                        // stays on this screen.
                        subscriptionPurchase?.purchaseInAppProduct(yearlySKU)
                    } catch (ex: java.lang.Exception) {
                    }
                } else {
                    showToast(this, getString(R.string.sonething_went_wrong))
                    if (myPrefHelper?.firstTimeInstaller!!) {
                        startActivity(Intent(this, Md_MainActivity::class.java))
                        finish()
                    } else {
                        nextAcitivity()
                    }
                }
            } else {
                showToast(this, getString(R.string.sonething_went_wrong))
                if (myPrefHelper?.firstTimeInstaller!!) {
                    startActivity(Intent(this, Md_MainActivity::class.java))
                    finish()
                } else {
                    nextAcitivity()
                }
            }
        }

        // Same flow as the yearly button, but for the monthly subscription product.
        binding?.MonthlyBtn?.setOnClickListener { v: View? ->

            parchasedBol = true
            if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                if (monthlySKU != null) {

                    Log.d("TAG", "onCreateddd: monthlySKU $yearlySKU")
                    try {
                        subscriptionPurchase?.purchaseInAppProduct(monthlySKU)
                    } catch (ex: java.lang.Exception) {
                    }
                } else {
                    showToast(this, getString(R.string.sonething_went_wrong))
                    if (myPrefHelper?.firstTimeInstaller!!) {
                        startActivity(Intent(this, Md_MainActivity::class.java))
                        finish()
                    } else {
                        nextAcitivity()
                    }
                }
            } else {
                showToast(this, getString(R.string.sonething_went_wrong))

                if (myPrefHelper?.firstTimeInstaller!!) {
                    startActivity(Intent(this, Md_MainActivity::class.java))
                    finish()
                } else {
                    nextAcitivity()
                }
            }
        }


        // Same flow as the other plan buttons, but for the one-time lifetime product that
        // parchuaseForLifeTime loads.
        binding?.LifTimeBtn?.setOnClickListener { v: View? ->

            parchasedBol = true
            if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady) {
                if (liftimeSKU != null) {

                    try {
                        subscriptionPurchase?.purchaseInAppProduct(liftimeSKU)
                    } catch (ex: java.lang.Exception) {
                    }
                } else {
                    showToast(this, getString(R.string.sonething_went_wrong))
                    if (myPrefHelper?.firstTimeInstaller!!) {
                        startActivity(Intent(this, Md_MainActivity::class.java))
                        finish()
                    } else {
                        nextAcitivity()
                    }
                }
            } else {
                showToast(this, getString(R.string.sonething_went_wrong))
                if (myPrefHelper?.firstTimeInstaller!!) {
                    startActivity(Intent(this, Md_MainActivity::class.java))
                    finish()
                } else {
                    nextAcitivity()
                }
            }

        }


    }

    /**
     * Callback from InAppSubscriptionPurchase; it records the purchase under both preference flags
     * but does not navigate.
     */
    override fun alreadySubscribed() {
        if (myPrefHelper != null) {
            myPrefHelper!!.setAppPurchased(true)
        }
        myPrefHelper!!.setMyAppParchase(true)
    }

    /**
     * Used by the close, continue and error paths. A fileType other than "Videos", "Images" or
     * "Audios" with activityPosition 1 leaves the activity open, and because oneTime is already
     * set, later navigation calls do nothing.
     */
    private fun nextAcitivity() {
        Log.d("TAG", "nextAcitivity: $activityPosition")
        Log.d("TAG", "nextAcitivity: $fileType")
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                // Only position 1 reads fileType, because onCreate fills it only when the extra
                // "activity" is 1.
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
                // The "notFromSplas" extra is passed as false, and FLAG_ACTIVITY_NO_ANIMATION
                // replaces any other flags on the intent.
                mainActivityIntent.putExtra("notFromSplas", false).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(mainActivityIntent)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Navigation after a detected purchase; it matches nextAcitivity for positions 1 and 222, also
     * routes 4444, 2 and 3, and shares the oneTime guard with it.
     */
    private fun nextAcitivityParchase() {
        Log.d("TAG", "nextAcitivity: $activityPosition")
        Log.d("TAG", "nextAcitivity: $fileType")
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
                mainActivityIntent.putExtra("notFromSplas", false).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(mainActivityIntent)
                finish()
            } else if (activityPosition == 4444) {
                // Position 4444 opens web mirroring with "startActive" set to true, whereas
                // position 3 opens it without that extra.
                startActivity(Intent(this, Md_WebMirroringactivity::class.java).putExtra("startActive", true))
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
     * The client is assigned once in onCreate, so after that point this returns false for the rest
     * of the activity's life.
     */
    fun isBillingClientDead(): Boolean {
        return _mBillingClient == null
    }

    private fun checkInAppPurchaseHistory() {
        if (isBillingClientDead()) {
            return
        }

        // Once the history query succeeds, look up owned subscriptions and one-time products
        _mBillingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, PurchaseHistoryResponseListener { billingResult: BillingResult, mList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (isBillingClientDead()) {
                    return@PurchaseHistoryResponseListener
                }
                _mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesResponseListener { billingResult: BillingResult, purchaseList: List<Purchase> ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Loads the monthly and yearly SKUs whenever the query succeeds, whether
                        // or not a subscription is owned.
                        queryProductSkuForPurchase()
                        if (isAPPPurchase(purchaseList)) {
                            // isAPPPurchase may already have navigated; the oneTime guard makes
                            // this second call a no-op in that case.
                            if (parchasedBol) {
                                nextAcitivityParchase()
                            }
                        }
                    }
                })
                _mBillingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                    PurchasesResponseListener { billingResult: BillingResult, purchaseList: List<Purchase> ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Loads the lifetime SKU; the INAPP purchase list is checked with the
                            // same three product ids as the subscriptions.
                            parchuaseForLifeTime()
                            if (isAPPPurchase(purchaseList)) {
                                if (parchasedBol) {
                                    nextAcitivityParchase()
                                }
                            }
                        }
                    })
            }
        })
    }

    /**
     * Queries the single lifetime INAPP product and stores its details; a failed or empty result
     * leaves liftimeSKU null.
     */
    private fun parchuaseForLifeTime() {
        val skuList = java.util.ArrayList<String>()
        skuList.add("premium_lifetime_md_screen_mirroring")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        if (isBillingClientDead()) {
            return
        }
        _mBillingClient!!.querySkuDetailsAsync(
            params
        ) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                if (skuDetailsList.size > 0) {
                    var mainSku: SkuDetails? = null
                    for (skuDetails in skuDetailsList) {
                        if (skuDetails != null && skuDetails.sku.equals("premium_lifetime_md_screen_mirroring")) {
                            mainSku = skuDetails
                            // The billing callback may run off the main thread, so the field is
                            // written on the UI thread, where the click handlers read it.
                            runOnUiThread { liftimeSKU = mainSku }

                        }
                    }
                }
            }
        }
    }

    /**
     * Queries both subscription products in one request and routes each result by product id; ids
     * that are not requested are ignored.
     */
    fun queryProductSkuForPurchase() {
        val skuList = java.util.ArrayList<String>()
        skuList.add("premium_monthly_md_screen_mirroring")
        skuList.add("premium_yearly_md_screen_mirroring")
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        if (isBillingClientDead()) {
            return
        }
        _mBillingClient!!.querySkuDetailsAsync(
            params
        ) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                if (skuDetailsList.size > 0) {
                    for (skuDetails in skuDetailsList) {
                        Log.d("TAG", "isParchaseeeeee: ddddddddddddd  $skuDetails")

                        if (skuDetails != null && skuDetails.sku.equals("premium_yearly_md_screen_mirroring")) {
                            val finalSkuDetails = skuDetails
                            runOnUiThread { yearlySKU = finalSkuDetails }
                        } else {
                            if (skuDetails != null && skuDetails.sku.equals("premium_monthly_md_screen_mirroring") ) {
                                val finalSkuDetails = skuDetails

                                // Loading the monthly details also closes the wait dialog opened
                                // by showProgress, if there is one.
                                runOnUiThread {
                                    monthlySKU = finalSkuDetails

                                    try {
                                        if (progressDialog1 != null && progressDialog1 != null) {
                                            progressDialog1!!.dismiss()
                                        }
                                    } catch (ex: Exception) {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Opens a full-screen wait dialog that cannot be cancelled and also sets the shared open-ad
     * flag; the dialog is dismissed once the monthly SKU arrives.
     */
    private fun showProgress(activity: Activity) {
        Constant.isIntertialAdShowed_checkForOpenAd = true
        progressDialog1 = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        try {
            if (progressDialog1!!.window != null) {
                // getColor(int) on Resources is deprecated but still returns the color; any
                // failure only skips the background.
                progressDialog1!!.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        activity.resources.getColor(R.color.bgAppLight)
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (progressDialog1 != null) progressDialog1!!.setContentView(R.layout.pro_wait_layout)
        if (progressDialog1 != null) progressDialog1!!.setCancelable(false)
        if (progressDialog1 != null) progressDialog1!!.setCanceledOnTouchOutside(false)
        if (progressDialog1 != null) progressDialog1!!.show()
    }

    /**
     * Stores the string passed by InAppSubscriptionPurchase; no code here reads countryCurrency.
     */
    override fun getCountryPriceCode(mainSku: String) {
        countryCurrency = mainSku
    }

    /**
     * Returns true at the first PURCHASED entry that contains the monthly, yearly or lifetime
     * product, checked in that order for each purchase. It records the purchase, logs a Firebase
     * event and navigates only when that purchase is acknowledged and a plan button was pressed. A
     * null or empty list returns false.
     */
    private fun isAPPPurchase(purchaseList: List<Purchase>?): Boolean {
        if (purchaseList != null && purchaseList.size > 0) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products
                        .contains("premium_monthly_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged) {
                        if (parchasedBol) {
                            // Each plan posts its own event name, so analytics can tell which
                            // product completed.
                            Md_FirebaseEvents.postEvents(this, "purchase_primun_screen_two_monthly")
                            if (myPrefHelper != null) {
                                myPrefHelper!!.setAppPurchased(true)
                            }
                            myPrefHelper!!.setMyAppParchase(true)
                            nextAcitivityParchase()
                        }
                    }
                    return true
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products
                        .contains("premium_yearly_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged) {
                        if (parchasedBol) {
                            Md_FirebaseEvents.postEvents(this, "purchase_primun_screen_two_yearly")
                            if (myPrefHelper != null) {
                                myPrefHelper!!.setAppPurchased(true)
                            }
                            myPrefHelper!!.setMyAppParchase(true)
                            nextAcitivityParchase()
                        }
                    }
                    return true
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products
                        .contains("premium_lifetime_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged) {
                        if (parchasedBol) {
                            Md_FirebaseEvents.postEvents(this, "purchase_primun_screen_two_liftime")
                            if (myPrefHelper != null) {
                                myPrefHelper!!.setAppPurchased(true)
                            }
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
     * These listener callbacks are no-ops here; prices come from MyPrefHelper, and the product
     * details come from this activity's own queries.
     */
    override fun notSubscribed() {
    }

    override fun weeklyPechase(mainSku: SkuDetails) {

    }

    override fun yearlyPechase(mainSku: SkuDetails?) {

    }

    override fun monthlyParchase(mainSku: SkuDetails) {


    }

    override fun liftimePershase(mainSku: SkuDetails) {

    }

    /**
     * Purchase updates for _mBillingClient are ignored; a finished purchase is detected by the
     * onResume queries when the screen comes back into view.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {

    }

    override fun onDestroy() {
        super.onDestroy()
        Constant.interstitialIsShow = false
    }

    /**
     * When the user returns from the purchase flow, each query takes the first PURCHASED item that
     * is not yet acknowledged, marks the app as purchased and navigates, without checking
     * parchasedBol or the product id.
     */
    override fun onResume() {
        super.onResume()
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)
        // The client is built in onCreate, which runs before onResume, so it is non-null here; a
        // non-OK result, such as from a client that is not yet connected, is ignored.
        _mBillingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build(),
        ) { billingResult: BillingResult, list: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: parchase ")
                        if (myPrefHelper != null) {
                            myPrefHelper!!.setAppPurchased(true)
                        }
                        nextAcitivityParchase()
                        break
                    }
                }
            }
        }

        _mBillingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
        ) { billingResult: BillingResult, list: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: INAPP ")
                        if (myPrefHelper != null) {
                            myPrefHelper!!.setAppPurchased(true)
                        }
                        nextAcitivityParchase()
                        break
                    }
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Opens the privacy policy URL from the string resource in a viewing app; if no activity can
     * handle it, the exception is printed and nothing else happens.
     */
    fun privacy_policy_link(activity: AppCompatActivity) {
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(activity.resources.getString(R.string.privacy_policy_link))
            )
            startActivity(browserIntent)
        } catch (e: java.lang.Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Toast failures are logged instead of thrown, so the navigation that follows each toast in
     * the click handlers still runs.
     */
    fun showToast(context: Context?, message: String?) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (ex: java.lang.Exception) {
            Log.d("TAG", "showToast: ${ex.message}")
        }
    }
}
