/*
 * Shows a paywall that offers a yearly subscription with a three-day trial, then sends the user to
 * a screen chosen by the "activity" intent extra. On create it reads the extras, builds its own
 * BillingClient and wires the three buttons. Once the client connects, a chain of async queries
 * runs: purchase history, then current subscriptions, then SKU details. The last step stores the
 * yearly SkuDetails that the trial button needs. The purchase is launched through
 * InAppSubscriptionPurchase, and results are checked in onPurchasesUpdated and again in onResume,
 * with exits going through nextAcitivity or nextAcitivityParchase.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.CreateWhiteBoardSketch
import com.pelvalix.mirroring.tv.casting.share.file.ads.ConstanUtils
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppSubscriptionPurchase
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityInAppNewScreenBinding

/**
 * Acts as the purchase listener of its own BillingClient and as the click listener of an
 * InAppSubscriptionPurchase helper; of the helper callbacks, only alreadySubscribed does anything.
 */
class InAppFreeTrialScreen : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener,
    PurchasesUpdatedListener {
    /**
     * Read from the "activity" extra and 0 when it is absent; both navigation methods use it to
     * pick the destination.
     */
    private var activityPosition = 0
    lateinit var myPrefHelper: MyPrefHelper
    /**
     * Set only when activityPosition is 1; navigation then needs it to be exactly "Videos",
     * "Images" or "Audios" to open the media screen.
     */
    var fileType: String? = null
    lateinit var binding: ActivityInAppNewScreenBinding
    /**
     * Becomes true only when the trial button is tapped. It gates the flags and navigation in
     * isAPPPurchase and onSubscriptionHistoryResult, so a subscription found by the startup
     * queries does not move the user on before a tap.
     */
    var parchasedBol: Boolean = false
    private var subscriptionPurchase: InAppSubscriptionPurchase? = null
    /**
     * Null until onSkuDetailsResult finds the yearly product; while it is null, the trial button
     * takes the fallback path.
     */
    private var yearlySKU: SkuDetails? = null
    /**
     * Separate from any client inside subscriptionPurchase; it drives the startup query chain and
     * the onResume check.
     */
    private var _mBillingClient: BillingClient? = null

    private fun btnClick() {
        // Raised here and lowered in onDestroy, so it stays true for the whole life of this
        // screen.
        Constant.interstitialIsShow = true
        // With a stored yearly price of "$9.99", the label reads "3-Days Free Trial Then
        // $9.99/year".
        binding.thenFreeTrial.text =
            "3-Days Free Trial Then " + myPrefHelper.yearlyPrice + "/year"

        binding.showOtherPlayBtn.setOnClickListener { v -> onShowAllPremiumClick(v) }
        binding.freTrialBtn.setOnClickListener { v -> onFreeTrialClick(v) }
        binding.closeBtn.setOnClickListener { v -> onContinueClick(v) }
    }

    private fun onShowAllPremiumClick(v: View?) {
        Md_FirebaseEvents.postEvents(
            this@InAppFreeTrialScreen,
            "new_inapp_free_trial_screen_show_all_premium_btn"
        )

        startActivity(Intent(this@InAppFreeTrialScreen, InAppTwoPlayScreen::class.java))
    }

    private fun onFreeTrialClick(v: View?) {
        // Set before any check, so even a tap that ends in the fallback path leaves the flag true
        // for later purchase callbacks.
        parchasedBol = true
        // Three cases share one fallback: no helper, a helper whose billing client is not ready,
        // or no yearly SKU loaded yet. Each shows a toast, then sends first-time installers to
        // Md_MainActivity and finishes; everyone else goes through nextAcitivity.
        if (subscriptionPurchase != null) {
            if (subscriptionPurchase!!.isBillingClientReady) {
                if (yearlySKU != null) {
                    Log.d("TAG", "onCreateddd: yearlySKU " + yearlySKU)
                    // Any exception thrown while launching the purchase is caught and dropped, so
                    // the screen stays open.
                    try {
                        if (subscriptionPurchase != null) {
                            subscriptionPurchase!!.purchaseInAppProduct(yearlySKU!!)
                        }
                    } catch (ed: Exception) {
                    }
                } else {
                    ConstanUtils.showToast(
                        this@InAppFreeTrialScreen,
                        getString(R.string.sonething_went_wrong)
                    )
                    if (myPrefHelper != null && myPrefHelper.firstTimeInstaller) {
                        startActivity(Intent(this@InAppFreeTrialScreen, Md_MainActivity::class.java))
                        finish()
                    } else {
                        nextAcitivity()
                    }
                }
            } else {
                ConstanUtils.showToast(
                    this@InAppFreeTrialScreen,
                    getString(R.string.sonething_went_wrong)
                )
                if (myPrefHelper != null && myPrefHelper.firstTimeInstaller) {
                    startActivity(Intent(this@InAppFreeTrialScreen, Md_MainActivity::class.java))
                    finish()
                } else {
                    nextAcitivity()
                }
            }
        } else {
            ConstanUtils.showToast(
                this@InAppFreeTrialScreen,
                getString(R.string.sonething_went_wrong)
            )
            if (myPrefHelper != null && myPrefHelper.firstTimeInstaller) {
                startActivity(Intent(this@InAppFreeTrialScreen, Md_MainActivity::class.java))
                finish()
            } else {
                nextAcitivity()
            }
        }
    }

    private fun onContinueClick(v: View?) {
        // The bonus is added once per raised appStarted flag. With the flag true and the counter
        // at 2, the counter becomes 5 and the flag is cleared, so later taps only navigate.
        if (Constant.appStarted) {
            Constant.appStarted = false
            Constant.checkIntertialAlternative = Constant.checkIntertialAlternative + 3
        }
        nextAcitivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before btnClick, which reads yearlyPrice from it, and before any billing
        // callback that writes purchase flags.
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)

        binding = ActivityInAppNewScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are read here, and both navigation methods later rely on activityPosition and
        // fileType.
        getIntentValue()
        callBillingClient()
        btnClick()
    }

    private fun callBillingClient() {
        // One-time products with pending purchases enabled, prepaid plans not
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            .enableOneTimeProducts()
            .build()
        // This activity is the PurchasesUpdatedListener, so purchase updates on this client arrive
        // in onPurchasesUpdated.
        _mBillingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()

        // A freshly built client is not ready, so the connection starts here. Only a setup
        // response code of 0 (BillingResponseCode.OK) starts the query chain, and a disconnect is
        // not retried.
        if (!_mBillingClient!!.isReady) {
            _mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        checkInAppPurchaseHistory()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    private fun checkInAppPurchaseHistory() {
        // Checks only for a null client, not whether the connection is still open.
        if (isBillingClientDead) {
            return
        }
        // Only the response code of the history query is used; the records are ignored, and
        // success just leads to the current-subscriptions query.
        _mBillingClient!!.queryPurchaseHistoryAsync("subs") { billingResult, list ->
            onPurchaseHistoryResult(billingResult, list)
        }
    }

    private fun onPurchaseHistoryResult(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
        if (billingResult.responseCode == 0) {
            if (isBillingClientDead) {
                return
            }
            _mBillingClient!!.queryPurchasesAsync("subs") { billingResult1, list1 ->
                onSubscriptionHistoryResult(billingResult1, list1)
            }
        }
    }

    private fun onSubscriptionHistoryResult(
        billingResult1: BillingResult,
        list1: List<Purchase>
    ) {
        if (billingResult1.responseCode == 0) {
            // SKU details are requested on every successful result, whether or not a subscription
            // exists.
            queryProductSkuForPurchase()

            // Navigation here needs both a purchased yearly subscription in the list and an
            // earlier tap on the trial button.
            if (isAPPPurchase(list1) && parchasedBol) {
                nextAcitivityParchase()
            }
        }
    }

    private fun getIntentValue() {
        activityPosition = intent.getIntExtra("activity", 0)
        if (activityPosition == 1) {
            fileType = intent.getStringExtra("fileType")
        }
    }

    /**
     * Returns true when any purchase in state 1 (PURCHASED) contains the yearly product id,
     * acknowledged or not. Writing the flags and navigating also need acknowledgement and
     * parchasedBol. For example, one purchased but unacknowledged yearly purchase returns true and
     * writes nothing.
     */
    private fun isAPPPurchase(purchaseList: List<Purchase>?): Boolean {
        if (purchaseList != null && purchaseList.size > 0) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState == 1) {
                    if (purchase.products.contains("premium_yearly_md_screen_mirroring")) {
                        if (purchase.isAcknowledged) {
                            if (parchasedBol) {
                                Md_FirebaseEvents.postEvents(
                                    this@InAppFreeTrialScreen,
                                    "purchase_primun_screen_one_yearly"
                                )
                                myPrefHelper.setAppPurchased(true)
                                myPrefHelper.setMyAppParchase(true)
                                nextAcitivityParchase()
                            }
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Exit without a purchase. Position 1 opens Md_MediaFilesActivity with the same fileType and
     * finishes. 222 opens Md_MainActivity with "notFromSplas" false and no animation, but does not
     * finish this screen. Any other value, including the default 0, just finishes. A fileType
     * outside the three names starts nothing.
     */
    private fun nextAcitivity() {
        if (activityPosition == 1) {
            if (fileType!!.equals("Videos")) {
                val mediaActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Videos")
                startActivity(mediaActivityIntent)
                finish()
            } else if (fileType!!.equals("Images")) {
                val mediaActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Images")
                startActivity(mediaActivityIntent)
                finish()
            } else if (fileType!!.equals("Audios")) {
                val mediaActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Audios")
                startActivity(mediaActivityIntent)
                finish()
            }
        } else if (activityPosition == 222) {
            val mainActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MainActivity::class.java)
            mainActivityIntent.putExtra("notFromSplas", false)
                .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(mainActivityIntent)
        } else {
            finish()
        }
    }

    /**
     * Exit after a purchase, covering more positions than nextAcitivity. 4444 opens
     * Md_WebMirroringactivity with "startActive" true, 3 opens it with no extras, 2 opens
     * CreateWhiteBoardSketch and 0 opens Md_MainActivity, each finishing this screen. Positions 1
     * and 222 route as in nextAcitivity, and other values just finish.
     */
    private fun nextAcitivityParchase() {
        if (activityPosition == 1) {
            if (fileType!!.equals("Videos")) {
                val mediaActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Videos")
                startActivity(mediaActivityIntent)
                finish()
            } else if (fileType!!.equals("Images")) {
                val mediaActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Images")
                startActivity(mediaActivityIntent)
                finish()
            } else if (fileType!!.equals("Audios")) {
                val mediaActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Audios")
                startActivity(mediaActivityIntent)
                finish()
            }
        } else if (activityPosition == 4444) {
            startActivity(
                Intent(
                    this@InAppFreeTrialScreen, Md_WebMirroringactivity::class.java
                ).putExtra("startActive", true)
            )
            finish()
        } else if (activityPosition == 222) {
            val mainActivityIntent = Intent(this@InAppFreeTrialScreen, Md_MainActivity::class.java)
            mainActivityIntent.putExtra("notFromSplas", false)
                .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(mainActivityIntent)
        } else if (activityPosition == 2) {
            val whiteBoardIntent = Intent(this@InAppFreeTrialScreen, CreateWhiteBoardSketch::class.java)
            startActivity(whiteBoardIntent)
            finish()
        } else if (activityPosition == 3) {
            startActivity(Intent(this@InAppFreeTrialScreen, Md_WebMirroringactivity::class.java))
            finish()
        } else if (activityPosition == 0) {
            startActivity(Intent(this@InAppFreeTrialScreen, Md_MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun notSubscribed() {
    }

    /**
     * Back does nothing, so the screen is left only through its buttons or the purchase flow.
     */
    override fun onBackPressed() {}
    private fun onYearlySkuSet(finalMainSku1: SkuDetails) {
        yearlySKU = finalMainSku1

    }

    /**
     * Acts on the first PURCHASED subscription that is not yet acknowledged, whatever its product
     * id. It sets only setAppPurchased, not setMyAppParchase, and navigates without needing a
     * trial tap; acknowledged purchases are left to isAPPPurchase.
     */
    private fun onResumePurchaseCheck(billingResult: BillingResult, list: List<Purchase>) {
        if (billingResult.responseCode == 0) {
            for (purchase in list) {
                if (purchase.purchaseState == 1) {
                    if (!purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: parchase ")
                        if (myPrefHelper != null) myPrefHelper.setAppPurchased(
                            true
                        )
                        nextAcitivityParchase()
                        break
                    }
                }
            }
        }
    }


    /**
     * Keeps only the yearly product, although the query also asks for monthly. The write goes
     * through runOnUiThread, so yearlySKU is set on the main thread.
     */
    private fun onSkuDetailsResult(billingResult: BillingResult, list: List<SkuDetails>?) {
        if (billingResult.responseCode == 0) {
            if (list != null) {
                if (list.size > 0) {
                    for (skuDetails in list) {
                        Log.d("TAG", "isParchaseeeeee: ddddddddddddd  " + skuDetails)
                        if (skuDetails != null) {
                            if (skuDetails.sku == "premium_yearly_md_screen_mirroring") {
                                Log.d("TAG", "queryProductSkuForPurchase: fffff  " + skuDetails)
                                runOnUiThread { onYearlySkuSet(skuDetails) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets both purchase flags but does not navigate.
     */
    override fun alreadySubscribed() {
        if (myPrefHelper != null) myPrefHelper.setAppPurchased(true)
        myPrefHelper.setMyAppParchase(true)
    }

    override fun yearlyPechase(mainSku: SkuDetails?) {

    }

    override fun weeklyPechase(mainSku: SkuDetails) {


    }

    override fun monthlyParchase(mainSku: SkuDetails) {

    }

    override fun liftimePershase(mainSku: SkuDetails) {

    }

    override fun getCountryPriceCode(mainSku: String) {

    }

    /**
     * True only when no client was built; a built but disconnected client counts as alive.
     */
    val isBillingClientDead: Boolean
        get() = if (_mBillingClient == null) true else false

    /**
     * Only successful updates are checked, and the returned Boolean is unused. This path therefore
     * navigates only through isAPPPurchase's own call, which needs an acknowledged purchase and a
     * trial tap.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            isAPPPurchase(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with btnClick, which raised the flag.
        Constant.interstitialIsShow = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, using the client
        // built there.
        _mBillingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs")
                .build()
        ) { billingResult, list ->
            onResumePurchaseCheck(billingResult, list)
        }
    }

    /**
     * Asks for both the monthly and yearly subscription SKUs; the results go to
     * onSkuDetailsResult.
     */
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead) {
            return
        }

        val productList: MutableList<String> = ArrayList()
        productList.add("premium_monthly_md_screen_mirroring")
        productList.add("premium_yearly_md_screen_mirroring")
        val list: MutableList<String> = ArrayList(productList)

        val params: SkuDetailsParams = SkuDetailsParams.newBuilder()
            .setType("subs")
            .setSkusList(list)
            .build()

        _mBillingClient!!.querySkuDetailsAsync(
            params
        ) { billingResult, skuDetailsList -> onSkuDetailsResult(billingResult, skuDetailsList) }
    }
}
