/*
 * Shows a paywall offering monthly, yearly (through a free-trial button) and lifetime plans, and
 * sends the user on to another screen once a plan is owned or the screen is closed. onCreate
 * builds and connects a billing client; on a successful setup, checkInAppPurchaseHistory chains
 * into queries that fill monthlySKU, yearlySKU and liftimeSKU on the UI thread. The plan buttons
 * only record a choice in btnClick, while the continue and free-trial buttons hand the stored
 * details to InAppSubscriptionPurchase, which is recreated in onResume. nextAcitivity and
 * nextAcitivityParchase share the oneTime guard, so only the first call that reaches it starts a
 * new screen, and the "activity" extra picks the target.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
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
import com.android.billingclient.api.Purchase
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
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityInAppPurchaseThreeBinding
import java.util.ArrayList
import java.util.Locale

/**
 * Takes the click-listener callbacks of InAppSubscriptionPurchase and the billing library's
 * purchase-update callback; of these, only alreadySubscribed and getCountryPriceCode change any
 * state.
 */
class InAppPurchaseThree : AppCompatActivity(), InAppSubscriptionPurchase.AppparchseClickListener,
    PurchasesUpdatedListener {
    /**
     * Read from the "fileType" extra only when activityPosition is 1, then matched against
     * "Videos", "Images" or "Audios" when choosing the next screen.
     */
    var fileType: String? = null
    var binding: ActivityInAppPurchaseThreeBinding? = null
    /**
     * The three store-detail fields stay null until their async queries return; the continue and
     * free-trial handlers show a toast instead of buying while the needed one is null.
     */
    private var monthlySKU: SkuDetails? = null
    private var yearlySKU: SkuDetails? = null
    private var liftimeSKU: SkuDetails? = null
    /**
     * Starts at 2, the yearly choice; continueBtn acts only on 1 (monthly) and 3 (lifetime), and
     * the yearly plan is bought through FreeTrailBtnLayout.
     */
    var btnClick = 2
    var adapter: PrimumAdapter? = null

    /**
     * Reset to false in onCreate and set true by any plan or purchase tap; isAPPPurchase records
     * the purchase and navigates only while it is true.
     */
    var parchasedBol = false

    var myPrefHelper: MyPrefHelper? = null
    private var _mBillingClient: BillingClient? = null

    /**
     * Price strings from MyPrefHelper, shown as they are and parsed by getYearlyOff for the
     * discount label.
     */
    var mothly: String? = null
    var yeralValue: String? = null
    var liftime: String? = null
    /**
     * 0 until the first navigation, then 22; both navigation methods check for 0, so every later
     * call does nothing.
     */
    var oneTime = 0
    /**
     * From the "activity" extra, default 0; it selects where the navigation methods go.
     */
    var activityPosition = 0
    /**
     * Only assigned by showProgress; the arrival of the monthly details dismisses it.
     */
    var progressDialog1: Dialog? = null
    var handler: Handler? = null
    var countryCurrency: String? = null
    var scaleanimation: Animation? = null
    /**
     * Recreated on every onResume; the handlers call it with safe calls, so a null instance skips
     * the purchase silently.
     */
    private var subscriptionPurchase: InAppSubscriptionPurchase? = null

    /**
     * Sets the purchased flag through both the setter and the property; it does not navigate away.
     */
    override fun alreadySubscribed() {
        myPrefHelper?.setAppPurchased(true)
        myPrefHelper!!.myAppParchase = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_purchase_three)
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        parchasedBol = false
        handler = Handler()
        // Kept true while this screen exists and cleared in onDestroy.
        Constant.interstitialIsShow = true
        binding = ActivityInAppPurchaseThreeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val title = "Full Access"
        // The label shows the uppercased title, but the gradient width is measured on the
        // mixed-case text; the shader runs from x 0 to that width and y 0 to the text size, and
        // CLAMP repeats the end colours beyond that range.
        binding!!.fullacess.text = title.uppercase(Locale.getDefault())
        val width = binding!!.fullacess.paint.measureText(title)
        val textShader = LinearGradient(
            0f, 0f, width, binding!!.fullacess.textSize,
            intArrayOf(
                Color.parseColor("#5E5CE6"),
                Color.parseColor("#FFFF37A3")
            ), null, Shader.TileMode.CLAMP
        )
        binding!!.fullacess.paint.shader = textShader
        findViewById<LinearLayout>(R.id.privacypolicy).setOnClickListener {
            privacy_policy_link(this)
        }
        scaleanimation = AnimationUtils.loadAnimation(this, R.anim.scaldown_slow)
        InAppSubscriptionPurchase.screencount = "screen1"
        // The listener is this activity, so purchase updates arrive in onPurchasesUpdated.
        _mBillingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Response code 0 is the billing library's OK; only then is purchase history checked, and
        // a disconnect is ignored with no reconnect attempt.
        if (!_mBillingClient!!.isReady) {
            _mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        checkInAppPurchaseHistory()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
        activityPosition = intent.getIntExtra("activity", 0)
        if (activityPosition == 1) {
            fileType = intent.getStringExtra("fileType")
        }
        // Must run before btnClicks, which reads mothly and yeralValue to build the discount
        // label.
        setPAckage()
        // The close button only appears after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.closePrimum.visibility = View.VISIBLE
        }, 3000)
        scaleanimation?.setRepeatCount(Animation.INFINITE)
        btnClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        Constant.interstitialIsShow = false
    }

    override fun onResume() {
        super.onResume()
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)
        // Subscriptions and one-time products are queried separately; in each list the first entry
        // whose state is 1 (purchased) and not yet acknowledged marks the app as purchased and
        // navigates, and break stops the scan there.
        _mBillingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        ) { billingResult, list ->
            if (billingResult.responseCode == 0) {
                for (purchase in list) {
                    if (purchase.purchaseState == 1 && !purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: parchase ")
                        myPrefHelper?.setAppPurchased(true)
                        nextAcitivityParchase()
                        break
                    }
                }
            }
        }
        _mBillingClient!!.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        ) { billingResult, list ->
            if (billingResult.responseCode == 0) {
                for (purchase in list) {
                    if (purchase.purchaseState == 1 && !purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: INAPP ")
                        myPrefHelper?.setAppPurchased(true)
                        nextAcitivityParchase()
                        break
                    }
                }
            }
        }
    }

    private fun btnClicks() {
        // Example: monthly "$4.99" and yearly "$29.99" give 4 and 29; 48 - 29 = 19, and 19 * 100 /
        // 48 truncates to 39, so the label reads "39%\nOFF".
        binding!!.yearlOff.text =
            getYearlyOff(mothly, yeralValue).toString() + "%\nOFF"
        val bounce = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        if (bounce != null) {
            binding!!.continueBtn.startAnimation(bounce)
        }
        // The three plan buttons only change the selection and styling; no purchase starts until
        // continue or the free-trial layout is tapped.
        binding?.MonthlyBtn?.setOnClickListener {
            parchasedBol = true
            monthlyBtn()
        }
        binding?.YearlyBtn?.setOnClickListener {
            parchasedBol = true
            yearlyBtn()
        }
        binding?.LifTimeBtn?.setOnClickListener {
            parchasedBol = true
            lifTimeBtn()
        }
        binding?.continueBtn?.setOnClickListener {
            parchasedBol = true
            // btnClick 2 is not handled here because yearlyBtn hides continueBtn and the yearly
            // plan goes through FreeTrailBtnLayout.
            if (btnClick == 1) {
                val sku = monthlySKU
                if (sku != null) {
                    // Any exception from starting the purchase flow is swallowed, so the user sees
                    // no message.
                    try {
                        subscriptionPurchase?.purchaseInAppProduct(sku)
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
        binding?.FreeTrailBtnLayout?.setOnClickListener {
            parchasedBol = true
            // Unlike continue, this path also requires the purchase helper's billing client to
            // report ready; otherwise it shows the same toast.
            if (subscriptionPurchase != null && subscriptionPurchase!!.isBillingClientReady()) {
                val sku = yearlySKU
                if (sku != null) {
                    try {
                        subscriptionPurchase?.purchaseInAppProduct(sku)
                    } catch (e: Exception) {
                    }
                } else {
                    showToast(this, getString(R.string.sonething_went_wrong))
                }
            } else {
                showToast(this, getString(R.string.sonething_went_wrong))
            }
        }
        binding?.closePrimum?.setOnClickListener {
            // Closing while Constant.appStarted is set clears it and adds 3 to
            // Constant.checkIntertialAlternative, then goes through nextAcitivity, which covers
            // fewer targets than the purchase path.
            if (Constant.appStarted) {
                Constant.appStarted = false
                Constant.checkIntertialAlternative += 3
            }
            nextAcitivity()
        }
    }

    fun privacy_policy_link(activity: AppCompatActivity) {
        // A failure to open the link, such as no app handling ACTION_VIEW, is caught and only
        // printed.
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(activity.resources.getString(R.string.privacy_policy_link))
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true at the first purchase in state 1 whose skus contain the monthly, yearly or
     * lifetime id, checked in that order, so an entry naming several ids counts as monthly.
     * Acknowledgement and parchasedBol gate only the side effects (event, prefs, navigation), not
     * the result. A null or empty list returns false.
     */
    private fun isAPPPurchase(purchaseList: List<Purchase>?): Boolean {
        if (purchaseList != null && purchaseList.size > 0) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState == 1 && purchase.skus
                        .contains("premium_monthly_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged && parchasedBol) {
                        // The event name differs per plan so analytics can tell monthly, yearly
                        // and lifetime apart.
                        Md_FirebaseEvents.postEvents(this, "purchase_primun_screen_two_monthly")
                        myPrefHelper?.setAppPurchased(true)
                        myPrefHelper!!.myAppParchase = true
                        nextAcitivityParchase()
                    }
                    return true
                } else if (purchase.purchaseState == 1 &&
                    purchase.skus
                        .contains("premium_yearly_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(this, "purchase_primun_screen_two_yearly")
                        myPrefHelper?.setAppPurchased(true)
                        myPrefHelper!!.myAppParchase = true
                        nextAcitivityParchase()
                    }
                    return true
                } else if (purchase.purchaseState == 1 &&
                    purchase.skus
                        .contains("premium_lifetime_md_screen_mirroring")
                ) {
                    if (purchase.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(this, "purchase_primun_screen_two_liftime")
                        myPrefHelper?.setAppPurchased(true)
                        myPrefHelper!!.myAppParchase = true
                        nextAcitivityParchase()
                    }
                    return true
                }
            }
        }
        return false
    }

    fun showToast(context: Context, message: String) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.d("TAG", "showToast: " + e.message)
        }
    }

    /**
     * These plan callbacks are empty; purchases are started directly from the stored details.
     */
    override fun yearlyPechase(mainSku: SkuDetails?) {}
    override fun monthlyParchase(mainSku: SkuDetails) {}
    override fun liftimePershase(mainSku: SkuDetails) {}
    override fun weeklyPechase(mainSku: SkuDetails) {}
    override fun notSubscribed() {}

    /**
     * Runs after a successful billing setup. The history query is used only as a gate: its list is
     * ignored, and its success triggers the current subscription and in-app queries. Each of these
     * loads its store details and then checks ownership; oneTime makes a repeated navigation call
     * do nothing.
     */
    private fun checkInAppPurchaseHistory() {
        if (isBillingClientDead()) {
            return
        }
        _mBillingClient!!.queryPurchaseHistoryAsync("subs") { billingResult, _ ->
            if (billingResult.responseCode == 0) {
                if (isBillingClientDead()) {
                    return@queryPurchaseHistoryAsync
                }
                _mBillingClient!!.queryPurchasesAsync("subs") { billingResult1, list1 ->
                    if (billingResult1.responseCode == 0) {
                        queryProductSkuForPurchase()
                        if (isAPPPurchase(list1)) {
                            if (parchasedBol) {
                                nextAcitivityParchase()
                            }
                        }
                    }
                }
                _mBillingClient!!.queryPurchasesAsync("inapp") { billingResult1, list1 ->
                    if (billingResult1.responseCode == 0) {
                        parchuaseForLifeTime()
                        if (isAPPPurchase(list1)) {
                            if (parchasedBol) {
                                nextAcitivityParchase()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for both subscription ids at once; results with any other id are ignored, and each
     * field is set on the UI thread.
     */
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead()) {
            return
        }

        val skuList = ArrayList<String>()
        skuList.add("premium_monthly_md_screen_mirroring")
        skuList.add("premium_yearly_md_screen_mirroring")
        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType("subs")
            .build()
        _mBillingClient!!.querySkuDetailsAsync(
            params
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == 0 && skuDetailsList != null) {
                if (skuDetailsList.size > 0) {
                    for (skudetails in skuDetailsList) {
                        Log.d("TAG", "isParchaseeeeee: ddddddddddddd  $skudetails")
                        if (skudetails != null && skudetails.sku == "premium_yearly_md_screen_mirroring") {
                            runOnUiThread {
                                yearlySKU = skudetails
                            }
                        } else if (skudetails != null && skudetails.sku == "premium_monthly_md_screen_mirroring") {
                            // The monthly details also close the wait dialog, if one was shown; an
                            // error while dismissing it is ignored.
                            runOnUiThread {
                                monthlySKU = skudetails
                                try {
                                    if (progressDialog1 != null) {
                                        progressDialog1!!.dismiss()
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks only that the client exists, not that it is connected.
     */
    fun isBillingClientDead(): Boolean {
        return _mBillingClient == null
    }

    /**
     * Same pattern as queryProductSkuForPurchase, for the single lifetime id of type "inapp".
     */
    private fun parchuaseForLifeTime() {
        if (isBillingClientDead()) {
            return
        }
        val skuList = ArrayList<String>()
        skuList.add("premium_lifetime_md_screen_mirroring")
        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType("inapp")
            .build()
        _mBillingClient!!.querySkuDetailsAsync(
            params
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == 0 && skuDetailsList != null) {
                if (skuDetailsList.size > 0) {
                    // Captured by the UI-thread lambda, so liftimeSKU receives the last matching
                    // entry of the list.
                    var mainSku: SkuDetails? = null
                    for (skudetails in skuDetailsList) {
                        if (skudetails != null && skudetails.sku == "premium_lifetime_md_screen_mirroring") {
                            mainSku = skudetails
                            runOnUiThread {
                                liftimeSKU = mainSku
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores whatever string the purchase helper passes in.
     */
    override fun getCountryPriceCode(mainSku: String) {
        countryCurrency = mainSku
    }

    /**
     * Back presses are consumed without calling super, so this screen can only be left by the
     * close button or by a purchase.
     */
    override fun onBackPressed() {
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Copies the three stored prices to fields and labels; the yearly line wraps the yearly price
     * between the "then" and "year after trial end" strings.
     */
    private fun setPAckage() {
        yeralValue = myPrefHelper?.yearlyPrice
        mothly = myPrefHelper?.monthlyPrice
        liftime = myPrefHelper?.lifTimePrice
        binding!!.yearlyPrice.text = yeralValue
        Log.d("TAG", "ddddddd:   $mothly")
        Log.d("TAG", "ddddddd:   $yeralValue")
        binding!!.yearly.text =
            getString(R.string.then) + " " + yeralValue + "/" + getString(R.string.year_after_trail_end)
        binding!!.monthlyPrice.text = mothly
        binding!!.lifeTimePrice.text = liftime
    }

    /**
     * Selects monthly: shows continue, hides the free-trial layout and yearly text, highlights
     * MonthlyBtn, greys the others and replays the bounce.
     */
    fun monthlyBtn() {
        btnClick = 1
        binding!!.continueBtn.visibility = View.VISIBLE
        binding!!.FreeTrailBtnLayout.visibility = View.GONE
        binding!!.yearly.visibility = View.INVISIBLE
        binding!!.textFreeTrial.background = ContextCompat.getDrawable(this, R.drawable.fre_trail_gray)
        binding!!.LifTimeBtn.background = ContextCompat.getDrawable(this, R.drawable.greyroundcornors)
        binding!!.YearlyBtn.background = ContextCompat.getDrawable(this, R.drawable.greyroundcornors)
        binding!!.MonthlyBtn.background =
            ContextCompat.getDrawable(this, R.drawable.click_blue_greyroundcornors)
        val bounce = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        if (bounce != null) {
            binding!!.continueBtn.startAnimation(bounce)
        }
    }

    /**
     * Selects lifetime with the same layout changes as monthlyBtn, highlighting LifTimeBtn
     * instead.
     */
    fun lifTimeBtn() {
        btnClick = 3
        binding!!.continueBtn.visibility = View.VISIBLE
        binding!!.FreeTrailBtnLayout.visibility = View.GONE
        binding!!.yearly.visibility = View.INVISIBLE
        binding!!.textFreeTrial.background = ContextCompat.getDrawable(this, R.drawable.fre_trail_gray)
        binding!!.LifTimeBtn.background =
            ContextCompat.getDrawable(this, R.drawable.click_blue_greyroundcornors)
        binding!!.YearlyBtn.background = ContextCompat.getDrawable(this, R.drawable.greyroundcornors)
        binding!!.MonthlyBtn.background = ContextCompat.getDrawable(this, R.drawable.greyroundcornors)
        val bounce = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        if (bounce != null) {
            binding!!.continueBtn.startAnimation(bounce)
        }
    }

    /**
     * Selects yearly: stops and hides continue, shows the free-trial layout and yearly text in the
     * yellow trial style, and highlights YearlyBtn.
     */
    fun yearlyBtn() {
        btnClick = 2
        binding!!.continueBtn.clearAnimation()
        binding!!.continueBtn.visibility = View.GONE
        binding!!.yearly.visibility = View.VISIBLE
        binding!!.FreeTrailBtnLayout.visibility = View.VISIBLE
        binding!!.textFreeTrial.background = ContextCompat.getDrawable(this, R.drawable.fre_trail_yellow)
        binding!!.LifTimeBtn.background = ContextCompat.getDrawable(this, R.drawable.greyroundcornors)
        binding!!.YearlyBtn.background =
            ContextCompat.getDrawable(this, R.drawable.click_blue_greyroundcornors)
        binding!!.MonthlyBtn.background = ContextCompat.getDrawable(this, R.drawable.greyroundcornors)
    }

    // Discount in percent of the yearly price against twelve monthly payments
    private fun getYearlyOff(mothly: String?, yeralValue: String?): Int {
        // Each price is cut at its first "." and stripped of non-digits, so "1,299.00" becomes
        // 1299. A price with no "." makes substring throw, and a zero monthly price divides by
        // zero; both land in the catch and return 0.
        try {
            val mothlySubstring = mothly!!.substring(0, mothly.indexOf("."))
            val YearlySubstring = yeralValue!!.substring(0, yeralValue.indexOf("."))
            val mothlyValue = mothlySubstring.replace("[^0-9]".toRegex(), "")
            val YearlyValue = YearlySubstring.replace("[^0-9]".toRegex(), "")
            val monthly = mothlyValue.toInt()
            val yearly = YearlyValue.toInt()
            val yearlyWithOutDiscount = monthly * 12
            val DiffrencePrice = yearlyWithOutDiscount - yearly
            return DiffrencePrice * 100 / yearlyWithOutDiscount
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Same parsing as getYearlyOff, but compares against four monthly amounts: monthly 4 and other
     * value 10 give 16 - 10 = 6, and 600 / 16 truncates to 37.
     */
    private fun getMonthlyOff(mothly: String?, yeralValue: String?): Int {
        try {
            val mothlySubstring = mothly!!.substring(0, mothly.indexOf("."))
            val YearlySubstring = yeralValue!!.substring(0, yeralValue.indexOf("."))
            val mothlyValue = mothlySubstring.replace("[^0-9]".toRegex(), "")
            val YearlyValue = YearlySubstring.replace("[^0-9]".toRegex(), "")
            val monthly = mothlyValue.toInt()
            val yearly = YearlyValue.toInt()
            val yearlyWithOutDiscount = monthly * 4
            val DiffrencePrice = yearlyWithOutDiscount - yearly
            return DiffrencePrice * 100 / yearlyWithOutDiscount
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Sets Constant.isIntertialAdShowed_checkForOpenAd, then shows a full-screen wait dialog that
     * back and outside touches cannot dismiss; it is kept in progressDialog1 so the monthly
     * details can close it.
     */
    private fun showProgress(activity: Activity) {
        Constant.isIntertialAdShowed_checkForOpenAd = true
        progressDialog1 = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        try {
            if (progressDialog1!!.window != null) progressDialog1!!.window!!
                .setBackgroundDrawable(ColorDrawable(activity.resources.getColor(R.color.bgAppLight)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressDialog1!!.setContentView(R.layout.pro_wait_layout)
        progressDialog1!!.setCancelable(false)
        progressDialog1!!.setCanceledOnTouchOutside(false)
        progressDialog1!!.show()
    }

    /**
     * Close path: position 1 reopens the media list with the same file type, 222 opens the main
     * screen, and any other value just finishes. With position 1, fileType must be non-null,
     * because the !! checks throw otherwise.
     */
    private fun nextAcitivity() {
        Log.d("TAG", "nextAcitivity: $activityPosition")
        Log.d("TAG", "nextAcitivity: $fileType")
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                if (fileType!! == "Videos") {
                    val mediaActivityIntent = Intent(
                        this@InAppPurchaseThree, Md_MediaFilesActivity::class.java
                    )
                    mediaActivityIntent.putExtra("fileType", "Videos")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Images") {
                    val mediaActivityIntent = Intent(
                        this@InAppPurchaseThree, Md_MediaFilesActivity::class.java
                    )
                    mediaActivityIntent.putExtra("fileType", "Images")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Audios") {
                    val mediaActivityIntent = Intent(
                        this@InAppPurchaseThree, Md_MediaFilesActivity::class.java
                    )
                    mediaActivityIntent.putExtra("fileType", "Audios")
                    startActivity(mediaActivityIntent)
                    finish()
                }
            } else if (activityPosition == 222) {
                val mainActivityIntent = Intent(this, Md_MainActivity::class.java)
                // putExtra returns the same Intent, so the flags assignment replaces its flags
                // with FLAG_ACTIVITY_NO_ANIMATION.
                mainActivityIntent.putExtra("notFromSplas", false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(mainActivityIntent)
                finish()
            } else finish()
        }
    }

    /**
     * Purchase path: same targets as nextAcitivity, plus 4444 (web mirroring with "startActive"
     * true), 2 (whiteboard sketch) and 3 (web mirroring without extras).
     */
    private fun nextAcitivityParchase() {
        Log.d("TAG", "nextAcitivity: $activityPosition")
        Log.d("TAG", "nextAcitivity: $fileType")
        if (oneTime == 0) {
            oneTime = 22
            if (activityPosition == 1) {
                if (fileType!! == "Videos") {
                    val mediaActivityIntent = Intent(
                        this@InAppPurchaseThree, Md_MediaFilesActivity::class.java
                    )
                    mediaActivityIntent.putExtra("fileType", "Videos")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Images") {
                    val mediaActivityIntent = Intent(
                        this@InAppPurchaseThree, Md_MediaFilesActivity::class.java
                    )
                    mediaActivityIntent.putExtra("fileType", "Images")
                    startActivity(mediaActivityIntent)
                    finish()
                } else if (fileType!! == "Audios") {
                    val mediaActivityIntent = Intent(
                        this@InAppPurchaseThree, Md_MediaFilesActivity::class.java
                    )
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
                        "startActive", true
                    )
                )
                finish()
            } else if (activityPosition == 2) {
                startActivity(Intent(this, CreateWhiteBoardSketch::class.java))
                finish()
            } else if (activityPosition == 3) {
                startActivity(Intent(this, Md_WebMirroringactivity::class.java))
                finish()
            } else finish()
        }
    }

    /**
     * Left empty; ownership is picked up through the queries in onResume and
     * checkInAppPurchaseHistory instead.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {

    }
}
