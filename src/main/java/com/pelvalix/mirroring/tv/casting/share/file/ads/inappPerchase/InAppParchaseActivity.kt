/*
 * Shows a premium paywall with yearly, monthly and lifetime plans, starts a purchase for the
 * chosen plan and, once a purchase is detected, sends the user to a screen picked from the
 * launching intent's "activity" extra. onCreate builds a BillingClient whose connection callback
 * runs checkInAppPurchaseHistory, which in turn loads the SkuDetails that the purchase button
 * hands to InAppSubscriptionPurchase. Until those callbacks fill yearlySKU, monthlySKU and
 * liftimeSKU, pressing the purchase button shows an error toast and moves on without buying.
 * Purchases are detected by the connection-time queries, by onPurchasesUpdated and by onResume,
 * and any of them can reach nextAcitivityParchase. Both navigation methods share the oneTime
 * field, so only the first one to run moves the user on.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities.Md_MediaFilesActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.CreateWhiteBoardSketch
import com.pelvalix.mirroring.tv.casting.share.file.databinding.PrimumTwoLayoutBinding
import java.util.regex.Pattern

class InAppParchaseActivity : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener,
    PurchasesUpdatedListener {

    /**
     * Selected plan read by the purchase button: 1 yearly, 2 monthly, 3 lifetime. The initial 2 is
     * overwritten by selectLifetimePlan in onCreate, so lifetime starts selected.
     */
    var subsPosition = 2
    var binding: PrimumTwoLayoutBinding? = null
    private var subscriptionPurchase: InAppSubscriptionPurchase? = null
    /**
     * Each SKU field stays null until its details query succeeds; the purchase button treats null
     * as "not loaded" and takes the fallback path.
     */
    private var monthlySKU: SkuDetails? = null
    private var yearlySKU: SkuDetails? = null
    private var liftimeSKU: SkuDetails? = null

    /**
     * myPrefHelper and prf both come from MyPrefHelper.getPrefIns(this) and are used
     * interchangeably in this class.
     */
    var myPrefHelper: MyPrefHelper? = null
    /**
     * Set to true only when the purchase button is pressed; isAPPPurchase and the history
     * callbacks require it before recording a purchase or navigating, so purchases found at
     * startup do not move the user on through those paths.
     */
    var parchasedBol = false
    private var _mBillingClient: BillingClient? = null
    /**
     * Price strings read from preferences in onCreate; they are shown as stored and parsed by
     * pricePerWeek.
     */
    var yearly: String? = null
    var mothly: String? = null
    var liftime: String? = null
    /**
     * Filled by getCountryPriceCode; it is not read anywhere else in this class.
     */
    var countryCurrency: String? = null
    /**
     * Destination selector taken from the "activity" extra, default 0; nextAcitivity and
     * nextAcitivityParchase branch on it.
     */
    var activityPosition = 0
    var fileType: String? = null
    /**
     * 0 until the first navigation, then 22; both navigation methods check for 0, so a second
     * navigation request is ignored.
     */
    var oneTime = 0
    var prf: MyPrefHelper? = null
    var adapter: PrimumAdapter? = null
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.primum_two_layout)
        prf = MyPrefHelper.getPrefIns(this)
        handler = Handler()
        // Raised for the whole life of this screen and lowered again in onDestroy.
        Constant.interstitialIsShow = true
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        parchasedBol = false
        // This activity is passed as both context and callback listener; onResume replaces this
        // instance with a fresh one on every resume.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)
        binding = PrimumTwoLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        InAppSubscriptionPurchase.screencount = "screen2"

        // Pending purchases must be enabled for one-time products before the client is built.
        val builder = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        _mBillingClient = BillingClient.newBuilder(this).setListener(this)
            .enablePendingPurchases(builder).build() // Initialize billing client.
        // A freshly built client is never ready, so the connection always starts; only an OK setup
        // result loads history and SKUs, and any other result leaves every SKU null.
        if (!_mBillingClient!!.isReady) { // Start setup for BillingClient.
            _mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkInAppPurchaseHistory()
                    }
                }

                // No reconnect is attempted, so after a disconnect the SKU fields keep whatever
                // was loaded before.
                override fun onBillingServiceDisconnected() {}
            })
        }

        // These prices must be stored; a null yearly or monthly value makes the `!!` in the
        // weekly-price lines below throw.
        yearly = myPrefHelper?.yearlyPrice
        mothly = myPrefHelper?.monthlyPrice
        liftime = myPrefHelper?.lifTimePrice

        // For a stored yearly price of "$59.99" this shows the localized "then" text followed by
        // "$59.99/Year".
        binding!!.yearly.text = "${getString(AppResources.string.then)} $yearly/Year"
        binding!!.mnthlyPrice.text = "$mothly/month"

        binding!!.liftimePrice.text = liftime

        // 52 weeks per year and 4 per month; for "$59.99" the yearly line reads "1.13/week".
        binding!!.yearlyPercenatage.text = "${pricePerWeek(52.0, yearly!!)}/week"
        binding!!.monthlyPercenatage.text = "${pricePerWeek(4.0, mothly!!)}/week"


        activityPosition = intent.getIntExtra("activity", 0)
        // fileType is only read when activityPosition is 1, so it is only fetched in that case.
        if (activityPosition == 1) fileType = intent.getStringExtra("fileType")


        // The close button becomes visible after 3000 ms, so the paywall cannot be dismissed at
        // once.
        val closeButtonHandler = Handler(Looper.getMainLooper())
        closeButtonHandler.postDelayed(
            {
                binding!!.closePrimum.visibility = View.VISIBLE
            },
            3000
        )

        // Lifetime is the preselected plan, which sets subsPosition to 3.
        selectLifetimePlan()

        // On the first close after app start, the ad counters in prf and Constant are changed once
        // and Constant.appStarted is cleared before leaving through nextAcitivity.
        binding?.closePrimum?.setOnClickListener { v: View? ->
            if (Constant.appStarted) {
                Constant.appStarted = false
                prf?.adClickCounter = 3
                Constant.checkIntertialAlternative += 3
            }
            nextAcitivity()
        }
        // Skips the paywall without buying.
        binding?.continueBtn?.setOnClickListener { v: View? -> nextAcitivity() }
        // FreeTrailBtn is the yearly plan card.
        binding?.FreeTrailBtn?.setOnClickListener { v: View? -> selectYearlyPlan() }
        binding?.monthlyParchase?.setOnClickListener { v: View? -> selectMonthlyPlan() }
        binding?.lifTimeParchase?.setOnClickListener { v: View? -> selectLifetimePlan() }
        // Starts the purchase for the selected plan. Every branch needs a subscriptionPurchase
        // whose own client reports ready (separate from _mBillingClient) and a loaded SKU;
        // otherwise it shows a toast and leaves.
        binding?.continueBtnToStart?.setOnClickListener { v: View? ->
            parchasedBol = true
            Log.d("TAG", "perchase Id : $subsPosition")
            when (subsPosition) {
                1 -> {
                    if (subscriptionPurchase != null) {
                        if (subscriptionPurchase!!.isBillingClientReady) {
                            if (yearlySKU != null) {
                                // Returns at once, leaving this screen open while the purchase
                                // flow runs.
                                subscriptionPurchase!!.purchaseInAppProduct(yearlySKU!!)
                                return@setOnClickListener
                            } else {
                                showToast(this,getString(AppResources.string.sonething_went_wrong))
                                // First-time installers go straight to Md_MainActivity and finish,
                                // bypassing nextAcitivity and its oneTime guard; other users go
                                // through nextAcitivity.
                                if (myPrefHelper!!.firstTimeInstaller) {
                                    startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                                    finish()
                                } else {
                                    nextAcitivity()
                                }
                            }
                        } else {
                            showToast(this,getString(AppResources.string.sonething_went_wrong))
                            if (myPrefHelper!!.firstTimeInstaller) {
                                startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                                finish()
                            } else {
                                nextAcitivity()
                            }
                        }
                    } else {
                        showToast(this,getString(AppResources.string.sonething_went_wrong))
                        if (myPrefHelper!!.firstTimeInstaller) {
                            startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                            finish()
                        } else {
                            nextAcitivity()
                        }
                    }
                }

                2 -> {
                    if (subscriptionPurchase != null) {
                        if (subscriptionPurchase!!.isBillingClientReady) {
                            if (monthlySKU != null) {
                                subscriptionPurchase!!.purchaseInAppProduct(monthlySKU!!)
                                return@setOnClickListener
                            } else {
                                showToast(this,getString(AppResources.string.sonething_went_wrong))
                                if (myPrefHelper!!.firstTimeInstaller) {
                                    startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                                    finish()
                                } else {
                                    nextAcitivity()
                                }
                            }
                        } else {
                            showToast(this,getString(AppResources.string.sonething_went_wrong))
                            if (myPrefHelper!!.firstTimeInstaller) {
                                startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                                finish()
                            } else {
                                nextAcitivity()
                            }
                        }
                    } else {
                        showToast(this,getString(AppResources.string.sonething_went_wrong))
                        if (myPrefHelper!!.firstTimeInstaller) {
                            startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                            finish()
                        } else {
                            nextAcitivity()
                        }
                    }
                }

                3 -> {
                    if (subscriptionPurchase != null) {
                        if (subscriptionPurchase!!.isBillingClientReady) {
                            if (liftimeSKU != null) {
                                // No return is needed here because this branch is the last
                                // statement of the handler.
                                subscriptionPurchase!!.purchaseInAppProduct(liftimeSKU!!)
                            } else {
                                showToast(this,getString(AppResources.string.sonething_went_wrong))
                                if (myPrefHelper!!.firstTimeInstaller) {
                                    startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                                    finish()
                                } else {
                                    nextAcitivity()
                                }
                            }
                        } else {
                            showToast(this,getString(AppResources.string.sonething_went_wrong))
                            if (myPrefHelper!!.firstTimeInstaller) {
                                startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                                finish()
                            } else {
                                nextAcitivity()
                            }
                        }
                    } else {
                        showToast(this,getString(AppResources.string.sonething_went_wrong))
                        if (myPrefHelper!!.firstTimeInstaller) {
                            startActivity(Intent(this@InAppParchaseActivity, Md_MainActivity::class.java))
                            finish()
                        } else {
                            nextAcitivity()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lowers the flag raised in onCreate.
        Constant.interstitialIsShow = false
    }

    /**
     * Runs only after a successful billing setup. The history list is ignored and only an OK code
     * gates the two purchase queries that follow.
     */
    private fun checkInAppPurchaseHistory() {
        if (isBillingClientDead) {
            return
        }
        _mBillingClient!!.queryPurchaseHistoryAsync(
            "subs"
        ) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (isBillingClientDead) {
                    return@queryPurchaseHistoryAsync
                }
                // Both queries are issued without waiting for each other, so their callbacks may
                // run in either order; each one loads the SKU details for its own product type.
                _mBillingClient!!.queryPurchasesAsync(
                    "subs"
                ) { billingResult1, list1 ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) {
                        queryProductSkuForPurchase()
                        // isAPPPurchase can already navigate when it finds an acknowledged
                        // purchase; this call covers the case where it only returns true. oneTime
                        // keeps the two calls from navigating twice.
                        if (isAPPPurchase(list1) && parchasedBol) {
                            nextAcitivityParchase()
                        }
                    }
                }
                _mBillingClient!!.queryPurchasesAsync(
                    "inapp"
                ) { billingResult1, list1 ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK) {
                        parchuaseForLifeTime()
                        if (isAPPPurchase(list1) && parchasedBol) {
                            nextAcitivityParchase()
                        }
                    }
                }
            }
        }
    }

    // Event Handlers for Billing updates
    override fun onPurchasesUpdated(
        billingResult: BillingResult, list: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The return value is dropped; any non-OK code, such as a cancelled flow, does nothing
            // and the paywall stays open.
            isAPPPurchase(list)
        }
    }

    /**
     * Turns a formatted price into a per-week string by stripping everything except digits and
     * dots. The fraction is dropped before dividing: "$59.99" becomes "59.99", then 59, then 59/52
     * = 1.1346, so the result is "1.13". "$9.99" over 4 weeks gives 9/4, so the result is "2.25".
     */
    private fun pricePerWeek(
        weeksInPeriod: Double, periodPrice: String
    ): String {
        var value = ""
        val pattern = Pattern.compile("[^\\d.]")
        val matcher = pattern.matcher(periodPrice)
        val numericText = matcher.replaceAll("")
        try {
            val wholePrice = numericText.toDouble().toInt()
            val weeklyPrice = wholePrice / weeksInPeriod
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            value = String.format("%.2f", weeklyPrice)
        } catch (e: NumberFormatException) {
        }
        return value
    }

    /**
     * Scans purchases in order and returns true at the first PURCHASED entry that contains one of
     * the three premium product IDs. Pending purchases and other products are skipped, and a null
     * or empty list gives false.
     */
    private fun isAPPPurchase(purchases: List<Purchase>?): Boolean {
        if (purchases != null && purchases.size > 0) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products
                        .contains("premium_monthly_md_screen_mirroring")
                ) {
                    // Side effects happen only for acknowledged purchases made after the button
                    // press: an analytics event per plan, both preference flags set, then
                    // navigation. An unacknowledged match still returns true without them.
                    if (purchase.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(
                            this@InAppParchaseActivity, "purchase_primun_screen_one_monthly"
                        )
                        myPrefHelper?.appPurchased = true
                        myPrefHelper!!.myAppParchase = true
                        nextAcitivityParchase()
                    }
                    return true
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products
                    .contains("premium_yearly_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(
                            this@InAppParchaseActivity, "purchase_primun_screen_one_yearly"
                        )
                        myPrefHelper?.appPurchased = true
                        myPrefHelper!!.myAppParchase = true
                        nextAcitivityParchase()
                    }
                    return true
                } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products
                    .contains("premium_lifetime_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(
                            this@InAppParchaseActivity, "purchase_primun_screen_one_liftime"
                        )
                        myPrefHelper?.appPurchased = true
                        myPrefHelper!!.myAppParchase = true
                        nextAcitivityParchase()
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // subscriptionPurchase is rebuilt on every resume, so the purchase button always uses the
        // newest instance.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)
        val subsQuery = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        _mBillingClient!!.queryPurchasesAsync(
            subsQuery
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only a PURCHASED purchase that is not yet acknowledged triggers navigation here.
                // Only appPurchased is set, not myAppParchase, and parchasedBol is not checked;
                // the loop stops at the first hit.
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            Log.d("TAG", "onResume: parchase ")
                            myPrefHelper?.appPurchased = true
                            nextAcitivityParchase()
                            break
                        }
                    }
                }
            }
        }
        // The same check for one-time products, which covers the lifetime plan.
        val inappQuery = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        _mBillingClient!!.queryPurchasesAsync(
            inappQuery
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            Log.d("TAG", "onResume: parchase ")
                            myPrefHelper?.appPurchased = true
                            nextAcitivityParchase()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Exit used when skipping or when a purchase cannot start. activityPosition 1 returns to
     * Md_MediaFilesActivity with the same fileType and needs the fileType extra, or fileType!!
     * throws. Any other fileType starts nothing, yet oneTime is already used, so later navigation
     * calls do nothing.
     */
    private fun nextAcitivity() {
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                if (fileType!!.equals("Videos")) {
                    val mediaActivityIntent = Intent(this@InAppParchaseActivity, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Videos")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!!.equals("Images")) {
                    val mediaActivityIntent = Intent(this@InAppParchaseActivity, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Images")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!!.equals("Audios")) {
                    val mediaActivityIntent = Intent(this@InAppParchaseActivity, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Audios")
                    startActivity(mediaActivityIntent)
                    finish()
                }
            } else if (activityPosition == 222) {
                // For 222, Md_MainActivity starts without finishing this screen, so the paywall
                // stays on the back stack.
                val mainActivityIntent = Intent(this@InAppParchaseActivity, Md_MainActivity::class.java)
                mainActivityIntent.putExtra("notFromSplas", false)
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(mainActivityIntent)
            } else {
                // Every other position simply finishes, returning to the caller.
                finish()
            }
        }
    }

    /**
     * Exit after a detected purchase; it uses the same oneTime guard as nextAcitivity and routes 1
     * and 222 the same way. It also knows 4444 (web mirroring with "startActive" true), 2
     * (whiteboard), 3 (web mirroring) and 0 (main screen). So the default position 0 opens
     * Md_MainActivity here, while nextAcitivity only finishes.
     */
    private fun nextAcitivityParchase() {
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                if ((fileType!! == "Videos")) {
                    val mediaActivityIntent = Intent(this@InAppParchaseActivity, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Videos")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if ((fileType!! == "Images")) {
                    val mediaActivityIntent = Intent(this@InAppParchaseActivity, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Images")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if ((fileType!! == "Audios")) {
                    val mediaActivityIntent = Intent(this@InAppParchaseActivity, Md_MediaFilesActivity::class.java)
                    mediaActivityIntent.putExtra("fileType", "Audios")
                    startActivity(mediaActivityIntent)
                    finish()
                }
            } else if (activityPosition == 4444) {
                startActivity(Intent(this, Md_WebMirroringactivity::class.java).putExtra("startActive", true))
                finish()
            } else if (activityPosition == 222) {
                val mainActivityIntent = Intent(this@InAppParchaseActivity, Md_MainActivity::class.java)
                mainActivityIntent.putExtra("notFromSplas", false)
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(mainActivityIntent)
            } else if (activityPosition == 2) {
                startActivity(Intent(this, CreateWhiteBoardSketch::class.java))
                finish()
            } else if (activityPosition == 3) {
                startActivity(Intent(this, Md_WebMirroringactivity::class.java))
                finish()
            } else if (activityPosition == 0) {
                startActivity(Intent(this, Md_MainActivity::class.java))
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * With back disabled, the only ways out are the delayed close button, continueBtn, the
     * purchase fallbacks or a detected purchase.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * The plan callbacks from InAppSubscriptionPurchase are intentionally ignored; SKUs come from
     * this activity's own queries.
     */
    override fun yearlyPechase(mainSku: SkuDetails?) {
    }

    override fun weeklyPechase(mainSku: SkuDetails) {
    }

    override fun monthlyParchase(mainSku: SkuDetails) {
    }

    override fun notSubscribed() {
    }

    /**
     * Records the purchase in both preference flags but does not navigate; leaving still depends
     * on another path.
     */
    override fun alreadySubscribed() {
        myPrefHelper?.appPurchased = true
        myPrefHelper!!.myAppParchase = true
    }

    override fun liftimePershase(mainSku: SkuDetails) {}
    override fun getCountryPriceCode(mainSku: String) {
        countryCurrency = mainSku
    }

    /**
     * Each select method highlights its card with prmium_btn_shape, dims the other two cards,
     * checks only the matching radio button and sets subsPosition.
     */
    private fun selectYearlyPlan() {
        binding!!.lifTimeParchase.background = ResourcesCompat.getDrawable(resources, AppResources.drawable.prmium_btn_light_shape,
            null
        )
        binding!!.monthlyParchase.background = ResourcesCompat.getDrawable(resources, AppResources.drawable.prmium_btn_light_shape,
            null
        )
        binding!!.FreeTrailBtn.background = ResourcesCompat.getDrawable(resources, AppResources.drawable.prmium_btn_shape,
            null
        )
        binding!!.rationFree.isChecked = true
        binding!!.rationMonthly.isChecked =false
        binding!!.rationliftime.isChecked =false

        subsPosition = 1
    }


    private fun selectMonthlyPlan() {
        binding!!.lifTimeParchase.background = ResourcesCompat.getDrawable(
            resources, AppResources.drawable.prmium_btn_light_shape, null
        )

        binding!!.monthlyParchase.background = ResourcesCompat.getDrawable(
            resources, AppResources.drawable.prmium_btn_shape, null
        )
        binding!!.FreeTrailBtn.background = ResourcesCompat.getDrawable(
            resources, AppResources.drawable.prmium_btn_light_shape, null
        )
        binding!!.rationFree.isChecked =false
        binding!!.rationMonthly.isChecked =true
        binding!!.rationliftime.isChecked =false

        subsPosition = 2
    }

    private fun selectLifetimePlan() {
        binding!!.lifTimeParchase.background = ResourcesCompat.getDrawable(
            resources, AppResources.drawable.prmium_btn_shape, null
        )
        binding!!.monthlyParchase.background = ResourcesCompat.getDrawable(
            resources, AppResources.drawable.prmium_btn_light_shape, null
        )
        binding!!.FreeTrailBtn.background = ResourcesCompat.getDrawable(
            resources, AppResources.drawable.prmium_btn_light_shape, null
        )
        binding!!.rationFree.isChecked =false
        binding!!.rationMonthly.isChecked =false
        binding!!.rationliftime.isChecked =true
        subsPosition = 3
    }

    /**
     * True only while _mBillingClient is null, that is before onCreate builds it; it does not
     * reflect the connection state.
     */
    val isBillingClientDead: Boolean get() = _mBillingClient == null
    /**
     * Loads the lifetime product details. The assignment is posted to the UI thread so the click
     * handler, which runs there, reads a value written on the same thread. A non-OK code or an
     * empty list leaves liftimeSKU null.
     */
    private fun parchuaseForLifeTime() {
        if (isBillingClientDead) {
            return
        }
        val skuList: MutableList<String> = ArrayList()
        skuList.add("premium_lifetime_md_screen_mirroring")

        val params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(ArrayList(skuList)).build()
        _mBillingClient?.querySkuDetailsAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null && list.size > 0) {
                for (skuDetails in list) {
                    if (skuDetails != null && skuDetails.sku == "premium_lifetime_md_screen_mirroring") {
                        val skuDetailsListitem = skuDetails
                        runOnUiThread {
                            liftimeSKU = skuDetailsListitem
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads both subscription details in one request and matches each result by its sku string;
     * any other ID is ignored. A failed or empty response keeps the purchase button on its
     * fallback path for plans 1 and 2.
     */
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead) {
            return
        }
        val skuList: MutableList<String> = ArrayList()
        skuList.add("premium_monthly_md_screen_mirroring")
        skuList.add("premium_yearly_md_screen_mirroring")
        val params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(ArrayList(skuList)).build()
        _mBillingClient?.querySkuDetailsAsync(params) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null && list.size > 0) {
                for (skuDetails in list) {
                    Log.d("TAG", "isParchaseeeeee: ddddddddddddd  $skuDetails")
                    if (skuDetails != null && skuDetails.sku == "premium_yearly_md_screen_mirroring") {
                        Log.d("TAG", "queryProductSkuForPurchase: fffff  $skuDetails")
                        val skuDetailsListitem = skuDetails
                        runOnUiThread {
                            yearlySKU = skuDetailsListitem
                        }
                    } else if (skuDetails != null && skuDetails.sku == "premium_monthly_md_screen_mirroring") {
                        val skuDetailsListitem = skuDetails
                        runOnUiThread {
                            monthlySKU = skuDetailsListitem
                        }
                    }
                }
            }
        }
    }
    /**
     * Any exception thrown while showing the toast is caught and only logged, so a failed toast
     * never interrupts the fallback navigation that follows it.
     */
    fun showToast( context: Context?,message: String?) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.d("TAG", "showToast: " + e.message)
        }
    }
}
