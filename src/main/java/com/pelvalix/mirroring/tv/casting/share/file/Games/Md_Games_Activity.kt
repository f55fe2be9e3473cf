/*
 * Lists the device's installed games and other user-installed apps on two swipeable pages, with
 * buttons that leave the screen or open the screen-mirroring activity. onCreate applies the saved
 * language, binds views, decides whether to request a native ad, and then reads installedApps,
 * whose getter scans packages on an IO coroutine and fills the two lists. When the scan finishes
 * it returns to the main thread and calls setUpViewPager, which hands both lists to the pager
 * adapter and links the hidden tab strip, the two text tabs and the companion games flag. The
 * buttons share one scale animation and act only when it ends, and scanScope is cancelled in
 * onDestroy.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.anythink.nativead.api.ATNativeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.topon.NativeAdTopOn
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Md_Games_Activity : AppCompatActivity() {
    var games_RecyclerView: RecyclerView? = null
    var imageBack: ImageView? = null
    var castBtn: ImageView? = null
    var btnGoToHome: Button? = null
    var btnStartMirroring: Button? = null
    /**
     * Filled by the scan with apps whose category or flag marks them as games; system games are
     * kept here, and the list's size decides whether the empty-state layout is shown.
     */
    var games_ModelClassList = ArrayList<Md_Games_ModelClass>()
    /**
     * Filled by the scan with non-game apps that are neither system nor updated system apps,
     * leaving out this app's own package.
     */
    var otherapps_ModelClassList = ArrayList<Md_Games_ModelClass>()
    /**
     * One animation shared by the buttons; each click replaces its listener, so only the most
     * recent click's onAnimationEnd runs.
     */
    var scaleDownAnim: Animation? = null
    var myPrefHelper: MyPrefHelper? = null
    var nativeAdLayout: LinearLayout? = null
    var frameLayout: FrameLayout? = null
    var shimmer_animation: ShimmerFrameLayout? = null
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages = Md_SharedPreferencesLanguages(this)

    var nogameFoundLayout: ConstraintLayout? = null

    /**
     * Scan scope on the IO dispatcher; it is not tied to the activity lifecycle, so onDestroy
     * cancels it to stop a scan that outlives the screen.
     */
    private val scanScope = CoroutineScope(Dispatchers.IO)

    /**
     * A Unit property used as a trigger: reading it shows the progress bar and starts the scan,
     * then returns at once, so the lists are filled asynchronously and are still empty right after
     * the read in onCreate.
     */
    private val installedApps: Unit
        private get() {
            val packageManager = packageManager
            val launcherIntent = Intent(Intent.ACTION_MAIN, null)
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val appListProgressBar: ProgressBar = findViewById(R.id.appListProgressBar)

            appListProgressBar.visibility = View.VISIBLE

            scanScope.launch {
                // Every installed package goes into exactly one of the two branches below: the
                // games list, or, if it passes the system-flag test, the other-apps list.
                val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                for (appModal in apps) {
                    if (checkAppIsGame(this@Md_Games_Activity, appModal.packageName)) {

                        val applicationInfo = packageManager.getApplicationInfo(appModal.packageName, 0)
                        val file = File(applicationInfo.publicSourceDir)
                        val packageName = appModal.packageName
                        val appName = appModal.loadLabel(packageManager)
                        val icon = appModal.loadIcon(packageManager)
                        // Size is the length of the public APK file alone, formatted by
                        // readableFileSize, for example a 1536-byte file becomes 1.5 kB.
                        val size = readableFileSize(file.length())
                        val androidAppsModelClass = Md_Games_ModelClass(packageName, "" + appName, icon, "" + size)
                        games_ModelClassList.add(androidAppsModelClass)
                    } else {
                        // A lookup failure for one package is printed and skipped so the loop goes
                        // on with the next app.
                        try {
                            val appInfo = packageManager.getApplicationInfo(appModal.packageName, 0)
                            // Only display the non-system app info
                            if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 && appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0) {
                                val file = File(appInfo.publicSourceDir)
                                val packageName = appModal.packageName
                                val appName = appModal.loadLabel(packageManager)
                                val icon = appModal.loadIcon(packageManager)
                                val size = readableFileSize(file.length())
                                val androidAppsModelClass = Md_Games_ModelClass(packageName, "" + appName, icon, "" + size)
                                // Keeps this app itself off the apps page.
                                if (appModal.packageName != getPackageName()){
                                    otherapps_ModelClassList.add(androidAppsModelClass)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Views may only be changed on the main thread, so result handling switches back
                // before touching the progress bar and pager.
                withContext(Dispatchers.Main) {
                    appListProgressBar.visibility = View.GONE
                    // With no games the empty-state layout is shown, but the pager is built in
                    // both branches so the apps page stays reachable.
                    if (games_ModelClassList.size <1){
                        nogameFoundLayout?.visibility = View.VISIBLE
                        setUpViewPager()
                    }
                    else{
                        setUpViewPager()
                    }
                }
            }
        }

    /**
     * On API 23 and above this returns true only when the active network has Wi-Fi transport, so
     * mobile data counts as unavailable; on older versions any connected network counts. No active
     * network gives false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                return false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myPrefHelper = MyPrefHelper.getPrefIns(this)
        // The language is applied before the layout is inflated by setContentView.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)

        setContentView(R.layout.md_gamesmanager_activity)

        games_RecyclerView = findViewById(R.id.gamesRecyclerView)
        imageBack = findViewById(R.id.back_btn)
        nogameFoundLayout = findViewById(R.id.nogameFoundLayout)
        castBtn = findViewById(R.id.imageMirroring)
        btnGoToHome = findViewById(R.id.btnGoToHome)
        btnStartMirroring = findViewById(R.id.btnStartMirroring)

        shimmer_animation = findViewById(R.id.shimmerLayoutLanguages)
        // The shimmer runs as a loading placeholder and is passed to the ad loader below.
        shimmer_animation!!.startShimmer()
        nativeAdLayout = findViewById(R.id.nativeAdLayoutLanguages)
        frameLayout = findViewById(R.id.fl_adplaceholder_languages)

        val nativeAdViewLanguages: ATNativeView = findViewById(R.id.native_ad_view)
         // The ad is requested only when the Wi-Fi check passes, the stored
         // remoteConfig_GamesNative flag is true and the app is not purchased; in every other case
         // the whole ad layout is hidden. The !! on appPurchased throws if the helper or its value
         // is null.
         if (isNetworkAvailable(this) &&
             sharedPreferencesUtills.getBooleanValue("remoteConfig_GamesNative")) {
             if (!myPrefHelper?.appPurchased!!) {
                 NativeAdTopOn.loadingTopOnNative(this,
                     nativeAdViewLanguages, shimmer_animation!!)
            } else {
                nativeAdLayout!!.visibility = View.GONE
            }
        } else {
            nativeAdLayout!!.visibility = View.GONE
        }

        val linearLayoutManager = LinearLayoutManager(this)
        games_RecyclerView!!.layoutManager = linearLayoutManager
        // Reading installedApps starts the scan; exceptions raised while starting it are ignored,
        // so onCreate still goes on to wire the buttons.
        try {
            installedApps
        } catch (e: NoSuchFieldError) {
        } catch (e: Exception) {
        }
        // The button is disabled until the animation ends to block repeated taps, then the screen
        // goes back; the animation is played on the back image.
        btnGoToHome!!.setOnClickListener {
            btnGoToHome!!.isEnabled = false
            scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    btnGoToHome!!.isEnabled = true
                    onBackPressed()
                }

            })
            imageBack!!.startAnimation(scaleDownAnim)
        }

        // Same pattern as the home button, with an event posted just before going back.
        imageBack!!.setOnClickListener {
            imageBack!!.isClickable = false
            imageBack!!.isEnabled = false
            scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    imageBack!!.isClickable = true
                    imageBack!!.isEnabled = true
                    Md_FirebaseEvents.postEvents(this@Md_Games_Activity, "button_GoToHome_GamesActivity")
                    onBackPressed()
                }

            })
            imageBack!!.startAnimation(scaleDownAnim)
        }

        // Opens the mirroring activity after the animation and finishes this one, so pressing back
        // there does not return here.
        btnStartMirroring!!.setOnClickListener {
            btnStartMirroring!!.isClickable = false
            btnStartMirroring!!.isEnabled = false
            Md_FirebaseEvents.postEvents(this@Md_Games_Activity, "mirroringIcon_GamesActivity")
            scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    btnStartMirroring!!.isClickable = true
                    btnStartMirroring!!.isEnabled = true
                    val intent = Intent(this@Md_Games_Activity, Md_ScreenMirroringActivity::class.java)
                    startActivity(intent)
                    finish()
                }

            })
            btnStartMirroring!!.startAnimation(scaleDownAnim)
        }
        // Loaded after the click listeners are registered; this works because they only
        // dereference scaleDownAnim when clicked.
        scaleDownAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        castBtn!!.setOnClickListener {
            // While web mirroring is connected, a toast asks to disconnect first and nothing else
            // happens; otherwise the mirroring screen opens on top without finishing this
            // activity.
            if (Md_WebMirroringactivity.isWebMirroringConnected) {
                Toast.makeText(
                    this@Md_Games_Activity,
                    this@Md_Games_Activity.getString(R.string.please_disconnect_firs),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                castBtn!!.isClickable = false
                castBtn!!.isEnabled = false
                Md_FirebaseEvents.postEvents(this@Md_Games_Activity, "mirroringIcon_GamesActivity")
                scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        val intent = Intent(this@Md_Games_Activity, Md_ScreenMirroringActivity::class.java)
                        startActivity(intent)
                        castBtn!!.isClickable = true
                        castBtn!!.isEnabled = true
                    }

                })
                castBtn!!.startAnimation(scaleDownAnim)
            }
        }


    }

    /**
     * Picks the unit from the truncated log base 1024 of the size: 1536 gives a ratio of about
     * 1.06, so group 1, 1536/1024 = 1.5 and "1.5 kB"; 500 gives group 0 and "500 B". The pattern
     * keeps at most one decimal and uses the default locale's separators. Zero or negative sizes
     * give "0" with no unit.
     */
    fun readableFileSize(size: Long): String {
        if(size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble())/Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size/Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }



    override fun onDestroy() {
        scanScope.cancel()
        super.onDestroy()
    }

    /**
     * Sends a local broadcast with action uninstall and extra uninstall set to yes; only receivers
     * registered through LocalBroadcastManager in this process get it.
     */
    private fun sendUnInstallAppMessage() {
        val intent = Intent("uninstall")
        intent.putExtra("uninstall", "yes")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1 that came back RESULT_OK sends the broadcast; other
        // codes and cancelled results are ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                sendUnInstallAppMessage()
            }
        }
    }




    companion object{
        /**
         * Flag for the current page, true for games and false for apps; as a companion field it
         * outlives one activity instance, which is why setUpViewPager resets it.
         */
        var games :Boolean = true
    }


    /**
     * Runs on the main thread after the scan. The TabLayout is hidden but still attached to the
     * pager through TabLayoutMediator, so swiping or tapping the text tabs changes its selection
     * and fires the listener that restyles the tabs and updates the games flag.
     */
    internal fun setUpViewPager() {
        val tabLayout: TabLayout = findViewById(R.id.tab_video)
        val viewPager: ViewPager2 = findViewById(R.id.viewpager_video)

        val gamesTab :TextView =  findViewById(R.id.games)
        val appsTab : TextView =  findViewById(R.id.apps)

        // The adapter receives both lists; the tab code below treats position 0 as games and
        // position 1 as apps.
        viewPager.adapter = ViewPagerAdapter(this,games_ModelClassList,otherapps_ModelClassList)

        tabLayout.visibility = View.GONE
        viewPager.currentItem = 0
        // The pager opens on the games page; the shared flag may still hold the apps page from a
        // previous visit, and the tab listener below is not called for this first page.
        Md_Games_Activity.games = true



        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                configureTab(tab,position)
            }

        })
        tabLayoutMediator.attach()

        appsTab.setOnClickListener(View.OnClickListener {
            openAppsTab(viewPager,it)
        })

        gamesTab.setOnClickListener(View.OnClickListener {
            openGamesTab(viewPager,it)
        })


        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {


                // Position 0 shows the empty-state layout again when there are no games, and
                // position 1 always hides it; each case swaps the two tab backgrounds.
                when(tabLayout.getSelectedTabPosition()){
                    0 ->{
                        Md_Games_Activity.games = true
                        appsTab.setBackground(getResources().getDrawable(R.drawable.appunslected))
                        gamesTab.setBackground(getResources().getDrawable(R.drawable.tabseletedapp))
                        Log.e("checkingtabsslected", "onTabSelected: 1 games " +gameboolean)
                        if (games_ModelClassList.size <1){
                            nogameFoundLayout?.visibility = View.VISIBLE
                        }
                        gameboolean = true
                        Log.e("checkingtabsslected", "onTabSelected: 2 games " +gameboolean)
                    }
                    1 -> {
                        Log.e("checkingtabsslected", "onTabSelected: apps")
                        Md_Games_Activity.games = false
                        nogameFoundLayout?.visibility = View.GONE
                        gamesTab.setBackground(getResources().getDrawable(R.drawable.gameunslected))
                        appsTab.setBackground(getResources().getDrawable(R.drawable.tabselectedgames))
                    }
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Log.e("checkingtabsslected", "onTabUnselected: "+tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.e("checkingtabsslected", "onTabReselected: "+tab)
            }


        })
    }

    /**
     * Set to true when the games tab is selected and otherwise only written to the log.
     */
    var gameboolean :Boolean = false

    /**
     * Labels come from fixed English strings rather than resources, and any position other than 0
     * or 1 leaves the text null.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        var tabText: String? = null

        val strings = arrayOf("Games" , "Apps")

        when (position) {
            0 -> tabText = strings[0]
            1 -> tabText = strings[1]

        }
        tab.text = tabText

    }

    /**
     * Moving the pager changes the hidden tab selection through the mediator, which runs the
     * styling in onTabSelected.
     */
    private fun openAppsTab(viewPager: ViewPager2,view: View) {

        viewPager.setCurrentItem(1)

    }

    private fun openGamesTab(viewPager: ViewPager2,view: View) {

        viewPager.setCurrentItem(0)

    }


    /**
     * From API 26 the app's declared category must equal CATEGORY_GAME; earlier versions test the
     * FLAG_IS_GAME bit. A package that cannot be found counts as not a game.
     */
    fun checkAppIsGame(context: Context, packageName: String): Boolean {
        var appInfo: ApplicationInfo
        try {
            appInfo = context.packageManager.getApplicationInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.e("MyGame", "App Packagename is game : $packageName")
                return appInfo.category == ApplicationInfo.CATEGORY_GAME
            } else {
                Log.e("Util", "Package is game 2 : $packageName")
                return appInfo.flags and ApplicationInfo.FLAG_IS_GAME == ApplicationInfo.FLAG_IS_GAME
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("MyGame", "Package info Not Found For : $packageName", e)
            return false
        }
    }
}
