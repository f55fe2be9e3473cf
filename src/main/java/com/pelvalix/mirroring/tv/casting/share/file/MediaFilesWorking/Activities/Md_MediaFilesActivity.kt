/*
 * Shows a tabbed browser for one kind of media (images, videos or audio), chosen by the "fileType"
 * intent extra, once the app can read device media. onCreate wires the views and listeners, then
 * requestPermissions checks the permission set for the API level. It either builds the pager
 * adapter at once or asks the system, and onRequestPermissionsResult and onResume finish the job
 * once access is granted. A denial shows a retry panel, and once a shared counter reaches two, the
 * app settings screen opens instead. One scale animation is shared by the back and cast buttons,
 * and each button acts only when it ends.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_AudioViewPagerAdapter
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageViewPagerAdapter
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_VideoViewPagerAdapter
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd

class Md_MediaFilesActivity : AppCompatActivity() {

    /**
     * Request code used by both permission requests; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private val PERMISSION_REQUEST_CODE = 560

    var askforPermssions: Button? = null

    /**
     * Holds the "fileType" extra; "Images" and "Videos" are matched exactly and case-sensitively,
     * and every other value, including "null", selects audio in both the title and the pager.
     */
    var getfileType: String = ""
    /**
     * Created in the property initializer with the activity as its context, before onCreate runs;
     * it is first used in onCreate.
     */
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages =
        Md_SharedPreferencesLanguages(this@Md_MediaFilesActivity)
    var noPermissionContainer: ConstraintLayout? = null

    companion object {
        /**
         * Static flag shared by all instances and readable by other classes; set true in onCreate
         * and false in onDestroy.
         */
        var media = false
    }

    var castBtn: AppCompatImageView? = null
    var tv_title: TextView? = null
    var scaleDownAnim: Animation? = null
    var imgBtn: AppCompatImageView? = null
    var ad_layout_it: FrameLayout? = null


    /**
     * Check used below API 33: only READ_EXTERNAL_STORAGE is tested.
     */
    private fun checkPermission(): Boolean {
        Log.e("notificationcalled", "context.toString()")
        val result = ContextCompat.checkSelfPermission(
            applicationContext,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The order of this array fixes the indices that onRequestPermissionsResult reads: images 0,
     * audio 1, video 2, notifications 3.
     */
    private fun requestFor13() {
        Log.e("notificationcalled", "requestFor13")
        ActivityCompat.requestPermissions(
            this, arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.POST_NOTIFICATIONS
            ), PERMISSION_REQUEST_CODE
        )
    }

    private fun requestPermission() {
        Log.e("notificationcalled", "requestPermission")
        ActivityCompat.requestPermissions(
            this@Md_MediaFilesActivity,
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Picks the permission set by API level; if it is already granted the pager is built at once,
     * otherwise the system dialog opens and the answer arrives in onRequestPermissionsResult. The
     * retry button runs this too.
     */
    private fun requestPermissions() {
        Log.e("notificationcalled", "context.toString()")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkStoragePermission13(this@Md_MediaFilesActivity)) {
                setUpViewPager()
            } else {
                requestFor13()

            }
        } else {
            if (checkPermission()) {
                setUpViewPager()
            } else {
                requestPermission()

            }
        }
    }

    /**
     * The tabs are linked after the adapter is set, so setupWithViewPager takes its tab titles
     * from that adapter; calling this again replaces the adapter and goes back to the first page.
     */
    private fun setUpViewPager() {
        val tabLayout = findViewById<TabLayout>(R.id.tab_video)
        val pager = findViewById<ViewPager>(R.id.viewpager_video)
        if (getfileType.equals("Images")) {
            pager.adapter = Md_ImageViewPagerAdapter(supportFragmentManager, this@Md_MediaFilesActivity)
        } else if (getfileType.equals("Videos")) {
            pager.adapter = Md_VideoViewPagerAdapter(supportFragmentManager, this@Md_MediaFilesActivity)
        } else {
            pager.adapter = Md_AudioViewPagerAdapter(supportFragmentManager, this@Md_MediaFilesActivity)
        }
        pager.currentItem = 0
        tabLayout.setupWithViewPager(pager)
    }


    /**
     * All four must be granted, notifications included, so a user who allowed media but refused
     * notifications gets false here and is asked again by requestPermissions.
     */
    fun checkStoragePermission13(context: Context): Boolean {
        Log.e("notificationcalled", context.toString())
        val imagesGranted = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED

        val audioGranted = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.READ_MEDIA_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        val videoGranted = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.READ_MEDIA_VIDEO
        ) == PackageManager.PERMISSION_GRANTED
        val notificationsGranted = ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        return imagesGranted && audioGranted && videoGranted && notificationsGranted
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView and before any string is read, so whatever language it sets
        // applies to the layout and the title.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        setContentView(R.layout.md_activity_media_files)
        media = true
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", which the checks below treat as audio.
        getfileType = intent.getStringExtra("fileType").toString()
        imgBtn = findViewById(R.id.back_btn)
        ad_layout_it = findViewById(R.id.ad_layout_it)
        tv_title = findViewById(R.id.tv_title)
        castBtn = findViewById(R.id.imageMirroring)
        // A boolean stored under this key in the shared preferences decides whether a banner is
        // loaded into the ad container; when false, the container is hidden so it takes no space.
        if (sharedPreferencesUtills.getBooleanValue("remoteConfig_MediaActivityBanner")) {
            val bannerAdUtils =
                BannerAd(this@Md_MediaFilesActivity)
            bannerAdUtils.initBannerView(findViewById(R.id.ad_layout_it))
        } else {
            ad_layout_it!!.visibility = View.GONE
        }
        if (getfileType.equals("Images")) {
            tv_title!!.text = "" + this@Md_MediaFilesActivity.resources.getString(R.string.Images)
        } else if (getfileType.equals("Videos")) {
            tv_title!!.text = "" + this@Md_MediaFilesActivity.resources.getString(R.string.Videos)
        } else {
            tv_title!!.text = "" + this@Md_MediaFilesActivity.resources.getString(R.string.Audios)
        }
        askforPermssions = findViewById<Button>(R.id.ask_permission_again)
        noPermissionContainer = findViewById(R.id.no_permission_container)
        imgBtn!!.setOnClickListener { onBackClick(it) }
        scaleDownAnim = AnimationUtils.loadAnimation(this@Md_MediaFilesActivity, R.anim.scale_down)
        castBtn!!.setOnClickListener { onCastClick(it) }
        askforPermssions!!.setOnClickListener { onAskPermissionClick(it) }
        // Called last, because the grant path builds the pager and the denial path shows the
        // no-permission container, both of which are looked up above.
        requestPermissions()
    }

    public override fun onDestroy() {
        super.onDestroy()
        media = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("notificationcalled", "onRequestPermissionsResult")
        // The result for the screen's own media decides. On API 33+ the results are images, audio,
        // video and notifications; otherwise READ_EXTERNAL_STORAGE is the only one. An empty
        // array, as from a cancelled request, changes nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.size > 0) {
                // Example: on a videos screen after the four-permission request, grantResults has
                // four entries and index 2 is read; the single-permission request returns one
                // entry, so index 0 is read.
                val own = if (grantResults.size < 3) 0 else when (getfileType) { "Images" -> 0; "Videos" -> 2; else -> 1 }
                if (grantResults[own] == PackageManager.PERMISSION_GRANTED) {
                    noPermissionContainer!!.setVisibility(View.GONE)
                    setUpViewPager()
                } else {
                    // After repeated denials, send the user to the app's settings screen
                    if (Constant.permissionCounter >= 2) {
                        Toast.makeText(
                            this@Md_MediaFilesActivity,
                            "Turn On required permissions from settings to use this feature!",
                            Toast.LENGTH_LONG
                        ).show()
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        // Returning from the settings screen resumes this activity, and onResume
                        // then checks the permissions again.
                        startActivityForResult(intent, 999)
                    } else {
                        Constant.permissionCounter++
                        noPermissionContainer!!.setVisibility(View.VISIBLE)
                        Toast.makeText(
                            this@Md_MediaFilesActivity,
                            "Permissions denined, Permissions are required to use the app..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Re-enables the cast button in case the activity was left while the button was disabled
        // during its animation.
        castBtn!!.isClickable = true
        castBtn!!.isEnabled = true
        // Either permission set is accepted. The adapter is built only when the pager has none
        // yet, so the current tab is kept across resumes.
        if (checkPermission()||checkStoragePermission13(this@Md_MediaFilesActivity)) {
            noPermissionContainer!!.setVisibility(View.GONE)
            // The no-permission panel is hidden on every resume with access, even when the pager
            // already exists.
            if (findViewById<ViewPager>(R.id.viewpager_video).adapter == null) {
                setUpViewPager()
            }
        }
    }
    private fun onAskPermissionClick(view: View?) {
        requestPermissions()
    }

    private fun onCastClick(view: View?) {
        // While the web mirroring connection flag is set, a tap only shows a toast; no event is
        // posted and no screen is started.
        if (Md_WebMirroringactivity.isWebMirroringConnected) {
            Toast.makeText(
                this@Md_MediaFilesActivity,
                this@Md_MediaFilesActivity.getString(R.string.please_disconnect_firs),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Md_FirebaseEvents.postEvents(this@Md_MediaFilesActivity, "mirroringIcon_MediaFilesActivity")
            // Stays disabled until the animation ends, so repeated taps cannot queue several
            // screen-mirroring launches.
            castBtn!!.isClickable = false
            castBtn!!.isEnabled = false
            // scaleDownAnim is shared with the back button, and setAnimationListener replaces any
            // earlier listener, so the action that runs at the end is the one attached most
            // recently.
            scaleDownAnim!!.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    this@Md_MediaFilesActivity.startActivity(
                        Intent(
                            this@Md_MediaFilesActivity,
                            Md_ScreenMirroringActivity::class.java
                        )
                    )
                    castBtn!!.isClickable = true
                    castBtn!!.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            castBtn!!.startAnimation(scaleDownAnim)
        }
    }
    /**
     * Back navigation waits until the animation on the back button finishes; super.onBackPressed
     * is called from the listener, so the activity closes only at that point.
     */
    private fun onBackClick(view: View?) {
        scaleDownAnim!!.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                super@Md_MediaFilesActivity.onBackPressed()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        imgBtn!!.startAnimation(scaleDownAnim)
    }
}
