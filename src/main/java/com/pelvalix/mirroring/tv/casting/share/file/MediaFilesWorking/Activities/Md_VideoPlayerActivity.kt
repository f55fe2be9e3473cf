/*
 * Plays the clip at an index into Constant.videoUrls with ExoPlayer, lets the user step to the
 * previous or next clip with wrap-around, and offers three toggles: a screen lock, landscape
 * rotation, and an immersive mode that hides the system bars. onCreate reads the starting index
 * from the "videoPos" extra and builds the player through preparePlayer. It then looks up the
 * overlay views and wires their click listeners, so the lateinit views exist only after that
 * point. The toggle flags live in the companion object and are shared by every instance of this
 * screen. Lifecycle callbacks pause, stop, re-prepare and finally release the single player held
 * in exoPlayer.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.R as exoplayer_R
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_HowToActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityVideoPlayerBinding

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class Md_VideoPlayerActivity : AppCompatActivity() {
    /**
     * Index into Constant.videoUrls of the clip now loaded; the previous and next buttons change
     * it and wrap at both ends.
     */
    var videoPos: Int = 0
    /**
     * These flags are static, so they outlive a single instance; onCreate resets only
     * isExtendedFullScreen, while isFullScreen and isLock keep whatever an earlier instance left.
     */
    companion object {
        var isFullScreen = false
        var isLock = false
        var isExtendedFullScreen = false

    }

    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var parentRelative: RelativeLayout
    private lateinit var controllerbg: RelativeLayout
    private lateinit var controlleroverlayy: RelativeLayout
    private lateinit var imageViewFullScreen: AppCompatImageView
    private lateinit var extendedfullScreen: AppCompatImageView
    private lateinit var imageViewLock: AppCompatImageView
    private lateinit var exo_previous: AppCompatImageView
    private lateinit var exo_next: AppCompatImageView
    private lateinit var linearLayoutControlUp: LinearLayout
    private lateinit var linearLayoutControlBottom: LinearLayout
    private lateinit var contentFrame: AspectRatioFrameLayout
    /**
     * Both values are copied into the player by preparePlayer, and nothing in this class changes
     * them, so every clip starts at position 0 and plays as soon as it is ready.
     */
    private var playWhenReady = true
    private var playbackPosition: Long = 0
    private var exoPlayer: ExoPlayer? = null


    @SuppressLint("SourceLockedOrientationActivity")
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoPos = intent.getIntExtra("videoPos", 0)
        isExtendedFullScreen = false

        Md_FirebaseEvents.postEvents(this ,"onCreate_VideoPlayerActivity")

        // The check runs one second later and is guarded by isFinishing and isDestroyed because
        // the activity may have closed by then; clearing showNoDeviceConnectedDialog makes the
        // dialog appear at most once until something sets the flag again.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing && !isDestroyed && Constant.showNoDeviceConnectedDialog && !Constant.isDeviceConnected) {
                showDeviceNotConnectedDialog()
                Constant.showNoDeviceConnectedDialog = false
            }
        }, 1000)

        // The player is built before the views below are looked up; preparePlayer touches only the
        // binding, so this order works.
        preparePlayer(videoPos)
        imageViewFullScreen = findViewById(R.id.imageViewFullScreen)
        extendedfullScreen = findViewById(R.id.imageViewAdvanceFullScreen)
        imageViewLock = findViewById(R.id.imageViewLock)
        exo_previous = findViewById(R.id.exo_previous)
        exo_next = findViewById(R.id.exo_nexttttt)

        linearLayoutControlUp = findViewById(R.id.linearLayoutControlUp)
        linearLayoutControlBottom = findViewById(R.id.linearLayoutControlBottom)
        parentRelative = findViewById(R.id.parentRelative)
        controllerbg = findViewById(R.id.controllerbgg)
        controlleroverlayy = findViewById(R.id.controllerRl)
        contentFrame = findViewById(exoplayer_R.id.exo_content_frame)
        // With system-window fitting off, the video frame gets no padding for the system bars.
        contentFrame.fitsSystemWindows = false
        setLockScreen()
        setFullScreen()
        setExtendedFullScreen()
        exo_previous.setOnClickListener {
            try {
                // After a 500 ms delay the current player is released; if exoPlayer is null the
                // elvis branch returns and the index stays put. Otherwise the index steps back,
                // and from 0 it wraps to the last entry: with 3 URLs, index 0 becomes 2.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        exoPlayer?.release() ?: return@postDelayed
                        if (videoPos > 0) {
                            videoPos--
                            preparePlayer(videoPos)
                        } else {
                            videoPos = Constant.videoUrls.size - 1
                            preparePlayer(videoPos)
                        }
                    },
                    500
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Same delayed release as the previous button, then the index moves forward and wraps to 0
        // once it reaches the list size: with 3 URLs, index 2 becomes 3, fails the check and is
        // reset to 0.
        exo_next.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    exoPlayer?.release() ?: return@postDelayed
                    videoPos++
                    if (videoPos < Constant.videoUrls.size) {
                        preparePlayer(videoPos)
                    } else {
                        videoPos = 0
                        preparePlayer(videoPos)
                    }
                },
                500
            )
        }
    }


    /**
     * Builds a fresh ExoPlayer with 10-second seek steps, attaches it to the player view and loads
     * the URL at the given index; the old player is not released here, so the next and previous
     * buttons release it first. An index outside Constant.videoUrls throws inside the try, is only
     * printed, and no new player is built.
     */
    private fun preparePlayer(videoPos: Int) {
        try {
            val videoUri = Uri.parse(Constant.videoUrls[videoPos])
            exoPlayer = ExoPlayer.Builder(this)
                .setSeekBackIncrementMs(10000)
                .setSeekForwardIncrementMs(10000)
                .build()
            exoPlayer?.playWhenReady = true

            binding.player.player = exoPlayer
            val mediaItem: MediaItem = MediaItem.fromUri(videoUri)
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.seekTo(playbackPosition)
            exoPlayer?.playWhenReady = playWhenReady
            exoPlayer?.prepare()

        } catch (e: Exception) {
        e.printStackTrace()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each control's space in the layout. The lock button itself
     * is not touched, so it stays available for unlocking.
     */
    private fun lockScreen(locked: Boolean) {
        if (locked) {
            linearLayoutControlUp.visibility = View.INVISIBLE
            linearLayoutControlBottom.visibility = View.INVISIBLE
            imageViewFullScreen.visibility = View.INVISIBLE
            controllerbg.visibility = View.INVISIBLE
        } else {
            linearLayoutControlUp.visibility = View.VISIBLE
            linearLayoutControlBottom.visibility = View.VISIBLE
            imageViewFullScreen.visibility = View.VISIBLE
            controllerbg.visibility = View.VISIBLE

        }
    }

    /**
     * Nulling the field after release means the later lifecycle calls, which all use safe calls,
     * skip the player entirely.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer?.playWhenReady = false
            exoPlayer?.release()
        }
        exoPlayer = null
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun setExtendedFullScreen() {
        // The branch follows isExtendedFullScreen, which hideBars sets to true and showSystemUI
        // sets to false, so each tap alternates between immersive mode and the normal layout.
        extendedfullScreen.setOnClickListener {
            if (!isExtendedFullScreen) {
                extendedfullScreen.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_baseline_fullscreen_exit_24))
                binding.player.hideController()
                applyInsets()
                hideBars()
            } else {
                showSystemUI()
                extendedfullScreen.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.make_fullscreen))
                binding.player.showController()
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setFullScreen() {
        // Swaps the icon, forces sensor landscape or portrait, then flips isFullScreen; since the
        // flag is static, its starting value may come from an earlier instance.
        imageViewFullScreen.setOnClickListener {
            if (!isFullScreen) {
                imageViewFullScreen.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_baseline_crop_rotate_24))
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                imageViewFullScreen.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_baseline_rotate_90_degrees_ccw_24))
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            isFullScreen = !isFullScreen
        }
    }

    private fun setLockScreen() {

        // The icon is chosen from the state before the flip, while lockScreen receives the new
        // state, so the first tap shows the closed lock and hides the controls.
        imageViewLock.setOnClickListener {
            if (!isLock) {
                imageViewLock.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_baseline_lock_24))
            } else {
                imageViewLock.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_baseline_lock_open_24))
            }
            isLock = !isLock
            lockScreen(isLock)
        }
    }

    /**
     * Sets or clears one bit in the window layout flags: with flags 0b0101 and bit 0b0100, on
     * leaves 0b0101 and off gives 0b0001. The attributes must be assigned back to the window for
     * the change to take effect.
     */
    private fun setWindowFlag(bit: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bit
        } else {
            winParams.flags = winParams.flags and bit.inv()
        }
        win.attributes = winParams
    }

    private fun showSystemUI() {
        // The flag is cleared before the null check, so the state reads as not immersive even when
        // no insets controller is found.
        isExtendedFullScreen = false
        val windowInsetsController: WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(this.window.decorView)
        if (windowInsetsController == null) {
            return
        }
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())

    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun applyInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val systemBars = WindowInsets.Type.systemBars()
            // A negative top padding equal to the system bar inset pulls the player up under the
            // status bar: a 63 px top inset gives a top padding of -63. The listener stays
            // registered, so later inset passes reapply it even after showSystemUI.
            binding.player.setOnApplyWindowInsetsListener { _, insets ->
                binding.player.setPadding(0, -insets.getInsets(systemBars).top, 0, 0)
                insets
            }
        }
    }

    fun hideBars() {
        // Set before any early return, so the toggle state says immersive even if the controller
        // lookup fails.
        isExtendedFullScreen = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController =
                ViewCompat.getWindowInsetsController(this.window.decorView) ?: return
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            binding.player.fitsSystemWindows = false
            parentRelative.fitsSystemWindows = false

        } else {
            // Older releases use the deprecated visibility flags; IMMERSIVE_STICKY lets a swipe
            // show the bars briefly without leaving immersive mode.
            @Suppress("DEPRECATION")
            this.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            // Set the content to appear under the system bars so that the
                            // content doesn't resize when the system bars hide and show.
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // Hide the nav bar and status bar
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }
    }




    /**
     * While the screen is locked the back key does nothing. In landscape it runs the rotate
     * button's listener, flipping the same state the button flips, and only in portrait does it
     * leave the screen.
     */
    override fun onBackPressed() {
        if (isLock) {
            return
        }
        if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        ) {
            imageViewFullScreen.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pausing keeps the player and its position; onStop then stops it, and onResume prepares it
     * again and resumes play, so the same player object survives a trip to the background.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.playWhenReady = false
    }
    override fun onStop() {
        super.onStop()
        exoPlayer?.stop()
    }
    override fun onResume() {
        super.onResume()
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }


    /**
     * Reads the current position and seeks back to it, the same for landscape and portrait; any
     * other orientation value leaves playback as it is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val position = exoPlayer?.currentPosition!!

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            exoPlayer?.seekTo(position)

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exoPlayer?.seekTo(position)
        }
    }

    fun showDeviceNotConnectedDialog() {
        // Built fresh on each call with a transparent window background so that only the layout's
        // own drawing shows; each button opens its screen first and then dismisses the dialog.
        val noDeviceConnectedDialog = Dialog(this@Md_VideoPlayerActivity, R.style.WideDialog)
        try {
            val dialogWindow = noDeviceConnectedDialog.window
            dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        noDeviceConnectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noDeviceConnectedDialog.setContentView(R.layout.md_noconnecteddevice_layout)
        val btnConnect = noDeviceConnectedDialog.findViewById<TextView>(R.id.btnConnect)
        val btnTutorial = noDeviceConnectedDialog.findViewById<TextView>(R.id.btnTutorial)
        btnConnect.setOnClickListener {
            startActivity(Intent(this, Md_ScreenMirroringActivity::class.java))
            noDeviceConnectedDialog.dismiss()
        }
        btnTutorial.setOnClickListener {
            startActivity(Intent(this, Md_HowToActivity::class.java))
            noDeviceConnectedDialog.dismiss()
        }
        noDeviceConnectedDialog.show()
    }
}
