/*
 * Runs a premium paywall screen that offers a monthly subscription or a lifetime one-time product
 * through Google Play Billing, then sends the user on to another screen. onCreate builds and
 * connects a BillingClient, and a successful connection starts a chain of asynchronous queries:
 * subscription history, then product details, which the companion handlers store in the SKU
 * fields. The Continue handler reads buttonClick to pick the plan, sets parchasedBol and launches
 * the purchase. Later purchase queries call isAPPPurchase or the restore handlers, which record
 * the purchase in MyPrefHelper and call nextAcitivityParchase. Navigation in both exit paths
 * depends on the shared activityPosition and fileType fields.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.newInApp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch.CreateWhiteBoardSketch
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.InAppSubscriptionPurchase
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.CallbackDispatcher
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityInAppTwoPlayScreenBinding

import kotlin.jvm.internal.Ref


class InAppTwoPlayScreen : AppCompatActivity(),
    InAppSubscriptionPurchase.AppparchseClickListener, PurchasesUpdatedListener  {
    /**
     * Preferences wrapper, set in onCreate; it supplies the displayed prices and records purchase
     * flags.
     */
    var myPrefHelper: MyPrefHelper? = null
    /**
     * Only assigned in getBillingClient; every query path dereferences it with !!, so it must be
     * set before onResume runs.
     */
    private var _mBillingClient: BillingClient? = null
    /**
     * Selected plan. Monthly selection sets 1 and lifetime selection sets 2; handleContinueClick
     * treats any value other than 1 as lifetime.
     */
    var buttonClick = 1
    private var subscriptionPurchase: InAppSubscriptionPurchase? = null
    /**
     * Set to true only when Continue is tapped; isAPPPurchase records a purchase and navigates
     * only while this is true.
     */
    var parchasedBol = false
    lateinit var binding: ActivityInAppTwoPlayScreenBinding
    /**
     * Filled asynchronously after the product-details queries return; each stays null until then,
     * which sends Continue down its error path.
     */
    private var monthlySKU: SkuDetails? = null
    private var yearlySKU: SkuDetails? = null
    private var liftimeSKU: SkuDetails? = null
    /**
     * Read only when activityPosition is 1, where it must be non-null; "Videos", "Images" and
     * "Audios" are the only values that open the media screen.
     */
    var fileType: String? = null
    var countryCurrency: String? = null
    /**
     * Routing code read by both navigation methods; 1, 222, 2, 3 and 4444 each pick a destination,
     * and any other value just finishes the screen.
     */
    var activityPosition = 0
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts with monthly selected and no purchase attempt, matching the defaults that the
        // Continue handler relies on.
        buttonClick = 1
        myPrefHelper = MyPrefHelper.getPrefIns(this )
        parchasedBol = false
        binding = ActivityInAppTwoPlayScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The client must exist before onResume dereferences it, so it is built here rather than
        // later in the lifecycle.
        getBillingClient()
        btnClick()

    }

    /**
     * Clears the shared interstitial flag that btnClick raised while this screen was showing.
     */
    public override fun onDestroy() {
        super.onDestroy()
        Constant.interstitialIsShow = false
    }

    private fun btnClick() {
        // Raised for as long as this screen is alive and cleared again in onDestroy.
        Constant.interstitialIsShow = true
        binding.monthlyPrice.text = myPrefHelper?.monthlyPrice
        binding.lifeTimePrice.text = myPrefHelper?.lifTimePrice
        // Each button gets a listener that holds this screen and its own code: 0 monthly, 1
        // lifetime, 2 continue, 3 close.
        binding.monthlyBtn.setOnClickListener(InAppTwoPlayClickListener(this,0))

        binding.lifeTimeBtn.setOnClickListener(InAppTwoPlayClickListener(this,1))

        binding.continueBtn.setOnClickListener(InAppTwoPlayClickListener(this,2))

        binding.closeBtn.setOnClickListener(InAppTwoPlayClickListener(this, 3))
    }

    public override fun onResume() {
        super.onResume()
        // A new purchase helper is built on every resume, with this activity as both its context
        // and its callback receiver.
        subscriptionPurchase = InAppSubscriptionPurchase(this, this)
        // Both product types are queried on each resume, so a purchase finished outside this
        // screen is picked up on return; the results go to handleResumeSubsPurchases and
        // handleResumeInAppPurchases.
        val subsQuery = QueryPurchasesParams.newBuilder().setProductType("subs")
        _mBillingClient!!.queryPurchasesAsync(
            subsQuery.build(),
            InAppTwoPlayBillingListener(this, 2)
        )
        val inAppQuery = QueryPurchasesParams.newBuilder().setProductType("inapp")
        _mBillingClient!!.queryPurchasesAsync(
            inAppQuery.build(),
            InAppTwoPlayBillingListener(this, 3)
        )
    }
    private fun getBillingClient() {
        // Pending one-time purchases are enabled; such purchases are not in the PURCHASED state
        // until payment completes.
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        val billingClient = BillingClient.newBuilder(this).setListener(this)
            .enablePendingPurchases(pendingPurchasesParams).build()
        _mBillingClient = billingClient
        // Only the OK setup result continues the chain into the history query; any other result,
        // and a later disconnect, is not acted on here.
        if (!billingClient.isReady) {
            _mBillingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {}
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        checkInAppPurchaseHistory()
                    }
                }
            })
        }
    }

    /**
     * First step after a successful connection. Its result reaches handleSubsHistory, which goes
     * on to request the subscription product details.
     */
    private fun checkInAppPurchaseHistory() {
        if (isBillingClientDead) return
        _mBillingClient!!.queryPurchaseHistoryAsync(
            "subs",
            InAppTwoPlayBillingListener(this, 5)
        )
    }

    /**
     * Asks for details of the monthly and yearly subscription ids; dispatchSkuDetails receives the
     * answer.
     */
    fun queryProductSkuForPurchase() {
        if (isBillingClientDead) return
        val skuList = java.util.ArrayList<String>()
        skuList.add("premium_monthly_md_screen_mirroring")
        skuList.add("premium_yearly_md_screen_mirroring")
        val newList = ArrayList(skuList)
        val params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(newList).build()
        val listener = InAppTwoPlayBillingListener(this,6)
        _mBillingClient!!.querySkuDetailsAsync(params, listener)
    }

    /**
     * Checks only for null. A client that was built but has lost its connection still counts as
     * alive.
     */
    val isBillingClientDead: Boolean
        get() = _mBillingClient == null




    /**
     * Returns true at the first PURCHASED entry whose products include the monthly, yearly or
     * lifetime id. For example, one acknowledged monthly purchase with parchasedBol false returns
     * true without recording or navigating. With both conditions true it logs an event, sets both
     * preference flags and navigates. Null, empty or unmatched lists return false.
     */
    private fun isAPPPurchase(purchaseList: List<Purchase>?): Boolean {
        if (purchaseList != null && purchaseList.size > 0) {
            for (i in purchaseList) {
                if (i.purchaseState == Purchase.PurchaseState.PURCHASED && i.products
                        .contains("premium_monthly_md_screen_mirroring")
                ) {
                    if (i.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(this@InAppTwoPlayScreen,"purchase_primun_screen_two_monthly")

                        myPrefHelper?.appPurchased = true
                        myPrefHelper!!.setMyAppParchase(true)
                        nextAcitivityParchase()

                    }
                    return true
                }else if(i.purchaseState == Purchase.PurchaseState.PURCHASED && i.products
                        .contains("premium_yearly_md_screen_mirroring")
                ) {
                    if (i.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(this@InAppTwoPlayScreen,"purchase_primun_screen_two_yearly")
                        myPrefHelper?.appPurchased = true
                        myPrefHelper!!.setMyAppParchase(true)
                        nextAcitivityParchase()

                    }
                    return true

                }else if(i.purchaseState == Purchase.PurchaseState.PURCHASED && i.products
                        .contains("premium_lifetime_md_screen_mirroring")
                ) {
                    if (i.isAcknowledged && parchasedBol) {
                        Md_FirebaseEvents.postEvents(this@InAppTwoPlayScreen,"purchase_primun_screen_two_liftime")
                        myPrefHelper?.appPurchased = true
                        myPrefHelper!!.setMyAppParchase(true)
                        nextAcitivityParchase()

                    }
                    return true
                }
            }

        }
        return false
    }

   /**
    * Marks lifetime as selected and swaps the highlight drawables between the two plan buttons and
    * their badges.
    */
   private fun lifeTimeBtnChanges() {
          buttonClick = 2
       binding.lifeTimeBtn.background = ContextCompat.getDrawable(this,AppResources.drawable.red_stroke)
       binding.monthlyBtn.background = ContextCompat.getDrawable(this,AppResources.drawable.gry_stroke)
       binding.bestText.background = ContextCompat.getDrawable(this,AppResources.drawable.pay_once_shape)
       binding.payOnce.background = ContextCompat.getDrawable(this,AppResources.drawable.best_shape)
       binding.bgImage.setImageDrawable(ContextCompat.getDrawable(this,AppResources.drawable.two2))



    }

   /**
    * The mirror image of lifeTimeBtnChanges: it restores monthly as selected and reverts the
    * drawables.
    */
   private fun monthlyBtnChanges() {
          buttonClick = 1
       binding.monthlyBtn.background = ContextCompat.getDrawable(this,AppResources.drawable.red_stroke)
       binding.lifeTimeBtn.background = ContextCompat.getDrawable(this,AppResources.drawable.gry_stroke)
       binding.payOnce.background = ContextCompat.getDrawable(this,AppResources.drawable.pay_once_shape)
       binding.bestText.background = ContextCompat.getDrawable(this,AppResources.drawable.best_shape)
       binding.bgImage.setImageDrawable(ContextCompat.getDrawable(this,AppResources.drawable.one1))


    }
    /**
     * These helper callbacks are left empty; the SKU fields are filled through the companion
     * assign methods instead.
     */
    override fun notSubscribed() {}
   override fun yearlyPechase(mainSku: SkuDetails?) {}
   override fun weeklyPechase(mainSku: SkuDetails) {}
   override fun monthlyParchase(mainSku: SkuDetails) {}
   override fun liftimePershase(mainSku: SkuDetails) {

       }
    /**
     * Records the purchase in both preference flags but does not navigate.
     */
    override fun alreadySubscribed() {
        myPrefHelper?.appPurchased = true
        myPrefHelper!!.setMyAppParchase(true)
    }
    /**
     * Queries the lifetime one-time product; findLifetimeSku receives the result. Nothing happens
     * when the client is null.
     */
    private fun parchuaseForLifeTime(){
                if (!isBillingClientDead) {
                    val skuList = java.util.ArrayList<String>()
                    skuList.add("premium_lifetime_md_screen_mirroring")
                    val newList = ArrayList(skuList)
                    val params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(newList).build()
                    val listener = InAppTwoPlayBillingListener(this, 4)
                    _mBillingClient!!.querySkuDetailsAsync(params, listener)
                }
    }
    /**
     * Purchase updates sent to the listener registered in getBillingClient are not handled here;
     * purchase state is read by the query chains instead.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {}


    /**
     * Does not call super, so the system back action does not close this screen; the close button
     * is the way out.
     */
    override fun onBackPressed() {

    }
    /**
     * Exit path that does not assume a purchase. Position 1 opens the media screen for the
     * matching fileType and 222 reopens the main screen; any other position just finishes.
     */
    private fun nextAcitivity(){
        Log.d("TAG", "nextAcitivity: ${activityPosition}")
        Log.d("TAG", "nextAcitivity: ${fileType}")
        if (activityPosition==1 ){
            // With any other fileType the screen stays open, because none of the three branches
            // matches.
            if (fileType!!.equals("Videos")){
                val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Videos")
                startActivity(mediaActivityIntent)
                finish()
            }else if (fileType!!.equals("Images")){
                val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Images")
                startActivity(mediaActivityIntent)
                finish()
            }else if(fileType!!.equals("Audios")){
                val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Audios")
                startActivity(mediaActivityIntent)
                finish()
            }
        }else{
            if(activityPosition==222){

                val mainActivityIntent = Intent(this, Md_MainActivity::class.java)
                // putExtra returns the same Intent, so the flags assignment replaces that intent's
                // flags with no-animation only.
                mainActivityIntent.putExtra("notFromSplas" , false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(mainActivityIntent)
                finish()

            }else{
                finish()
            }
        }

    }


    /**
     * Like nextAcitivity, but it also routes 4444 to web mirroring with startActive set, 2 to the
     * whiteboard sketch and 3 to plain web mirroring.
     */
    private fun nextAcitivityParchase(){ // here the code to handel after Premium Purchase
        Log.d("TAG", "nextAcitivity: ${activityPosition}")
        Log.d("TAG", "nextAcitivity: ${fileType}")
        if (activityPosition==1 ){
            if (fileType!!.equals("Videos")){
                val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Videos")
                startActivity(mediaActivityIntent)
                finish()
            }else if (fileType!!.equals("Images")){
                val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Images")
                startActivity(mediaActivityIntent)
                finish()
            }else if(fileType!!.equals("Audios")){
                val mediaActivityIntent = Intent(this, Md_MediaFilesActivity::class.java)
                mediaActivityIntent.putExtra("fileType", "Audios")
                startActivity(mediaActivityIntent)
                finish()
            }
        }else{
            if(activityPosition==222){

                val mainActivityIntent = Intent(this, Md_MainActivity::class.java)
                mainActivityIntent.putExtra("notFromSplas" , false).flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(mainActivityIntent)
                finish()

            }else if (activityPosition==4444){
                startActivity(
                    Intent(
                        this,
                        Md_WebMirroringactivity::class.java
                    ).putExtra("startActive", true)
                )
                finish()
            }else if (activityPosition==2){
                startActivity(Intent(this, CreateWhiteBoardSketch::class.java))
                finish()
            }else if (activityPosition==3){
                startActivity(Intent(this, Md_WebMirroringactivity::class.java))
                finish()
            }else{
                finish()
            }
        }

    }

    override fun getCountryPriceCode(mainSku: String) {
        countryCurrency = mainSku
    }


    companion object {



        @JvmStatic
        fun handleContinueClick(screen: InAppTwoPlayScreen, view: View?) {
            // Example: with buttonClick 1 and monthlySKU loaded, the purchase is launched and the
            // method returns. With monthlySKU still null because its query has not answered, the
            // user sees a toast and is sent either to the main screen (first install) or through
            // nextAcitivity.
            if (screen.buttonClick==1){ // monthly
               screen.parchasedBol =true
                val subscriptionPurchase: InAppSubscriptionPurchase? = screen.subscriptionPurchase
                // The helper must exist and report a ready client; otherwise control goes straight
                // to the error path.
                if (subscriptionPurchase != null && subscriptionPurchase.isBillingClientReady) {
                    screen.monthlySKU?.let {
                        Log.d("TAG", "onCreateddd: monthlySKU ${screen.yearlySKU}")
                        // If the purchase call throws, the catch yields Unit, so let returns
                        // non-null and the elvis block is skipped. The screen then stays open with
                        // nothing else done.
                        try {
                            screen.subscriptionPurchase?.purchaseInAppProduct(it)
                            return
                        }catch (e : Exception){
                        }
                    }?: run {
                        screen.showToast(screen,screen.getString(AppResources.string.sonething_went_wrong))
                        // firstTimeInstaller is dereferenced with !!, so the preference must be
                        // non-null here.
                        if (screen.myPrefHelper?.firstTimeInstaller!!) {
                            screen.startActivity(Intent(screen, Md_MainActivity::class.java))
                            screen.finish()
                            return
                        }
                        screen.nextAcitivity()
                    }

                } else {
                    screen.showToast(screen,screen.getString(AppResources.string.sonething_went_wrong))
                    if (screen.myPrefHelper?.firstTimeInstaller!!) {
                        screen.startActivity(Intent(screen, Md_MainActivity::class.java))
                        screen.finish()
                        return
                    }
                    screen.nextAcitivity()
                }
            }else{ // life time
                // Same flow as the monthly branch, but it uses liftimeSKU, which comes from the
                // in-app lifetime query.
                screen.parchasedBol =true
                val subscriptionPurchase: InAppSubscriptionPurchase? = screen.subscriptionPurchase
                if (subscriptionPurchase != null && subscriptionPurchase.isBillingClientReady) {
                    screen.liftimeSKU?.let {
                        try {
                            screen.subscriptionPurchase?.purchaseInAppProduct(it)
                            return
                        }catch (e : Exception){
                        }
                    }?: run {
                        screen.showToast(screen,screen.getString(AppResources.string.sonething_went_wrong))
                        if (screen.myPrefHelper?.firstTimeInstaller!!) {
                            screen.startActivity(Intent(screen, Md_MainActivity::class.java))
                            screen.finish()
                            return
                        }
                        screen.nextAcitivity()
                    }

                } else {
                    screen.showToast(screen,screen.getString(AppResources.string.sonething_went_wrong))
                    if (screen.myPrefHelper?.firstTimeInstaller!!) {
                        screen.startActivity(Intent(screen, Md_MainActivity::class.java))
                        screen.finish()
                        return
                    }
                    screen.nextAcitivity()
                }
            }
        }
        @JvmStatic
        fun handleLifeTimeClick(screen: InAppTwoPlayScreen, view: View?) {
            screen.lifeTimeBtnChanges()
        }

        @JvmStatic
        fun handleMonthlyClick(screen: InAppTwoPlayScreen, view: View?) {
            screen.monthlyBtnChanges()

        }


        @JvmStatic
        fun handleCloseClick(screen: InAppTwoPlayScreen, v : View?) {
            // appStarted is consumed once, and each consumption adds 3 to the shared interstitial
            // counter before the screen exits without a purchase.
            if(Constant.appStarted) {
                Constant.appStarted = false
                Constant.checkIntertialAlternative += 3
            }
            screen.nextAcitivity()
        }
        @JvmStatic
        fun onSubsHistoryResult(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            handleSubsHistory(screen, billingResult, list)
        }

        private fun handleSubsHistory(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            // Product details are requested after any OK history result, so the monthly and yearly
            // SKUs load even when nothing was bought.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                screen.queryProductSkuForPurchase()
                // parchasedBol is checked here as well, so this navigates only after Continue has
                // been tapped in this screen.
                if (screen.isAPPPurchase(list) && screen.parchasedBol) {
                    screen.nextAcitivityParchase()
                }
            }
        }




        @JvmStatic
        fun onSkuDetailsResult(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: MutableList<SkuDetails>?
        ) {
            dispatchSkuDetails(screen, billingResult, list)
        }

        private fun dispatchSkuDetails(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: MutableList<SkuDetails>?
        ) {
            // Skips results that are not OK, or that are null or empty. For each result entry,
            // yearly details are posted with code 0 and monthly with code 1; other ids are
            // ignored.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null && list.size > 0) {
                for (details in list) {
                    Log.d("TAG", "isParchaseeeeee: ddddddddddddd  $details")
                    if (details?.sku
                            .equals("premium_yearly_md_screen_mirroring")
                    ) {
                        // runOnUiThread runs the task at once if already on the main thread and
                        // otherwise queues it there.
                        screen.runOnUiThread(
                            InAppTwoPlayPurchaseTask(screen,details,0))
                    } else if (details?.sku
                            .equals("premium_monthly_md_screen_mirroring")
                    ) {
                        screen.runOnUiThread(
                            InAppTwoPlayPurchaseTask(screen,details,1)
                            )
                    }
                }
            }
        }


        @JvmStatic
        fun assignYearlySku(screen: InAppTwoPlayScreen, mainSku: SkuDetails) {
            screen.yearlySKU = mainSku
        }

        @JvmStatic
        fun assignMonthlySku(screen: InAppTwoPlayScreen, mainSku: SkuDetails) {
            screen.monthlySKU = mainSku
        }


        @JvmStatic
        fun handleResumeSubsPurchases(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            restoreSubsPurchase(screen, billingResult, list)
        }

        @JvmStatic
        fun handleResumeInAppPurchases(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            restoreInAppPurchase(screen, billingResult, list)
        }

        private fun restoreInAppPurchase(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            // Acts on the first PURCHASED entry that is not yet acknowledged. It sets appPurchased
            // and navigates, and break stops any second navigation. Acknowledged entries are
            // skipped here, so they are left to isAPPPurchase.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: INAPP ")
                        screen.myPrefHelper?.appPurchased = true
                        screen.nextAcitivityParchase()
                        break
                    }
                }
            }
        }

        private fun restoreSubsPurchase(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            // Subscription twin of restoreInAppPurchase, with the same first-unacknowledged rule
            // and single navigation.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in list) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        Log.d("TAG", "onResume: parchase ")
                        screen.myPrefHelper?.appPurchased = true
                        screen.nextAcitivityParchase()
                        break
                    }
                }
            }
        }


        @JvmStatic
        fun onLifeTimeSkuDetails(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: MutableList<SkuDetails>?
        ) {
            findLifetimeSku(screen, billingResult, list)
        }

        private fun findLifetimeSku(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: MutableList<SkuDetails>?
        ) {
            // Wraps each lifetime match in a mutable holder whose element assignLifetimeSku later
            // copies into liftimeSKU. Other ids and failed results leave the field untouched.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null && list.size > 0) {
                val mainSku = Ref.ObjectRef<SkuDetails>()
                for (details in list) {
                    if (details?.sku
                            .equals("premium_lifetime_md_screen_mirroring")
                    ) {
                        // One holder is shared across the loop, so if a later match were found
                        // before the posted task ran, the task would read the later element.
                        mainSku.element = details
                        screen.runOnUiThread(
                            CallbackDispatcher(6,screen,mainSku)
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun assignLifetimeSku(screen: InAppTwoPlayScreen, mainSku: Ref.ObjectRef<SkuDetails>) {
            // The holder's element is read when this runs, not when the task was posted.
            screen.liftimeSKU = mainSku.element
        }

        @JvmStatic
        fun onPurchaseHistoryResult(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>?
        ) {
            subsPurchaseHistoryResult(screen, billingResult, list)
        }

        private fun subsPurchaseHistoryResult(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>?
        ) {
            // After an OK history result, the current subscription and in-app purchases are both
            // queried, using listener codes 0 and 1. Nothing is queried if the client is null.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (screen.isBillingClientDead) return
                screen._mBillingClient!!.queryPurchasesAsync(
                    "subs",
                    InAppTwoPlayBillingListener(screen, 0)
                )
                screen._mBillingClient!!.queryPurchasesAsync(
                    "inapp",
                    InAppTwoPlayBillingListener(screen, 1)
                )
            }
        }

        @JvmStatic
        fun onLifeTimeHistoryResult(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            handleLifeTimeHistory(screen, billingResult, list)
        }

        private fun handleLifeTimeHistory(
            screen: InAppTwoPlayScreen,
            billingResult: BillingResult,
            list: List<Purchase>
        ) {
            // Requests the lifetime product details, then follows the same purchase check as
            // handleSubsHistory.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                screen.parchuaseForLifeTime()
                if (screen.isAPPPurchase(list) && screen.parchasedBol) {
                    screen.nextAcitivityParchase()
                }
            }
        }

    }

    /**
     * Exceptions from building or showing the toast are caught and logged, so a failed toast does
     * not interrupt the caller's navigation.
     */
    fun showToast(context: Context?, message: String?) {
       try {
           Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
       }catch (e : Exception){
           Log.d("TAG", "showToast: "+ e.message)
       }


    }
}
