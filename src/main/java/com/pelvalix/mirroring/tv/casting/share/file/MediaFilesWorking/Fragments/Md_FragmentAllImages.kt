/*
 * Lists every image file path on external storage, newest first by date taken, in a three-column
 * grid, or shows a "no images" layout when the list stays empty. onCreateView inflates the views,
 * creates the empty shared imagePaths list, wires both buttons and starts the load. imagePath()
 * fills that list from MediaStore on an IO coroutine, then a post to the main looper picks the
 * empty layout or prepareRecyclerView(). The companion handlers disable the tapped button, play a
 * scale-down animation and act only when it ends, after calling Md_FirebaseEvents.postEvents with
 * a button-specific name.
 */
package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Adapters.Md_ImageFileAdapterAdapter
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class Md_FragmentAllImages : Fragment() {
    var viewMd_FragmentAllImages: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Shared between threads: created empty in onCreateView, appended to on an IO thread by
     * imagePath(), then read on the main thread and handed to the adapter as the same instance.
     */
    var imagePaths: ArrayList<String?>? = null
    var md_imageFileAdapterAdapter: Md_ImageFileAdapterAdapter? = null
    var noImageFoundLayout: ConstraintLayout? = null
    var btnGoToHome: Button? = null
    var btnStartMirroring: Button? = null

    var scaleDownAnim: Animation? = null

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Appends to the existing imagePaths list and returns that same list, so a second call would
     * add every path again. imagePaths must already be non-null, because the result is returned
     * with a non-null assertion. When storage is not MEDIA_MOUNTED, the list comes back unchanged.
     */
    fun imagePath(): ArrayList<String?> {
        val paths = imagePaths
        val state = Environment.getExternalStorageState()
        if (state == Environment.MEDIA_MOUNTED) {
            val columns = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_TAKEN
            )

            // requireActivity() throws IllegalStateException when the fragment is not attached,
            // which is the case loadImagePathsInBackground catches.
            val imageCursor = requireActivity().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns,
                null,
                null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC"
            )
            if (imageCursor != null) {
                val count = imageCursor.count
                // Visits each row by position. A row that throws is skipped by the empty catch, so
                // with three rows where row 1 fails, rows 0 and 2 are still added. A row with no
                // value in the DATA column can add a null, which is why the list holds String?.
                for (i in 0..<count) {
                    try {
                        imageCursor.moveToPosition(i)
                        val columnNum =
                            imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        if (paths != null) {
                            paths.add(imageCursor.getString(columnNum))
                        }
                    } catch (ignored: Exception) {
                    }
                }

                imageCursor.close()
            }
        }
        return paths!!
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadImagePathsInBackground() {
        // The query runs off the main thread, so every view change below has to be posted to the
        // main looper.
        val job = CoroutineScope(Dispatchers.IO).launch {
            async(Dispatchers.IO) {
                try {
                    imagePath()
                } catch (e: IllegalStateException) {
                    // If the fragment was detached, the load stops quietly and neither the grid
                    // nor the empty layout is shown.
                    return@async
                }
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // Runs on the main thread. With zero paths, only the no-image layout is made
                    // visible. Otherwise prepareRecyclerView() builds a new adapter over the
                    // filled list.
                    if (imagePaths!!.size < 1) {
                        noImageFoundLayout!!.visibility = View.VISIBLE
                    } else {
                        prepareRecyclerView()
                        md_imageFileAdapterAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        job.start()
    }

    /**
     * Does nothing for an empty list. Each call replaces the adapter and layout manager with new
     * ones over the same list, and any exception, such as a detached fragment, is swallowed.
     */
    fun prepareRecyclerView() {
        try {
            if (imagePaths!!.size > 0) {
                md_imageFileAdapterAdapter = Md_ImageFileAdapterAdapter(requireActivity(), imagePaths!!)
                val manager = GridLayoutManager(requireActivity(), 3)
                recyclerView!!.layoutManager = manager
                recyclerView!!.adapter = md_imageFileAdapterAdapter
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // imagePaths has to be assigned before loadImagePathsInBackground() at the end of this
        // method, or imagePath() has no list to fill.
        viewMd_FragmentAllImages = inflater.inflate(R.layout.md_fragment_all_images, container, false)
        imagePaths = ArrayList()

        recyclerView = viewMd_FragmentAllImages!!.findViewById(R.id.rvImages)
        noImageFoundLayout = viewMd_FragmentAllImages!!.findViewById(R.id.noImageFoundLayout)
        btnGoToHome = viewMd_FragmentAllImages!!.findViewById(R.id.btnGoToHome)
        btnStartMirroring = viewMd_FragmentAllImages!!.findViewById(R.id.btnStartMirroring)

        btnGoToHome!!.setOnClickListener { v: View ->
            handleGoToHomeClick(this, v)
        }
        // Only a default; each button handler replaces it with a fresh animation on every tap.
        scaleDownAnim = AnimationUtils.loadAnimation(context, R.anim.scale_down)

        btnStartMirroring!!.setOnClickListener { v: View ->
            handleStartMirroringClick(
                this,
                v
            )
        }

        loadImagePathsInBackground()
        return viewMd_FragmentAllImages
    }

    companion object {
        @JvmStatic
        fun handleGoToHomeClick(fragment: Md_FragmentAllImages, v: View) {
            // Disabling the button blocks repeat taps while the animation plays. This handler
            // never re-enables it, since the host activity is sent back when the animation ends.
            v.isClickable = false
            v.isEnabled = false
            // Each tap loads its own copy, so each button keeps the listener that fires when its
            // animation ends.
            fragment.scaleDownAnim = AnimationUtils.loadAnimation(v.context, R.anim.scale_down)
            fragment.scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    Md_FirebaseEvents.postEvents(
                        fragment.requireActivity(),
                        "button_GoToHome_AllImageActivity"
                    )
                    // Runs only after the animation finishes, so the user sees the press before
                    // the screen goes back.
                    fragment.activity!!.onBackPressed()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            v.startAnimation(fragment.scaleDownAnim)
        }

        @JvmStatic
        fun handleStartMirroringClick(fragment: Md_FragmentAllImages, v: View) {
            v.isClickable = false
            v.isEnabled = false
            // Same tap pattern as handleGoToHomeClick, but when the animation ends it opens
            // Md_ScreenMirroringActivity and finishes the host activity.
            fragment.scaleDownAnim = AnimationUtils.loadAnimation(v.context, R.anim.scale_down)
            fragment.scaleDownAnim!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    Md_FirebaseEvents.postEvents(
                        fragment.requireActivity(),
                        "button_StartMirroring_AllImageActivity"
                    )
                    fragment.startActivity(
                        Intent(fragment.requireActivity(), Md_ScreenMirroringActivity::class.java)
                    )
                    fragment.activity!!.finish()
                    // Re-enabled after finish() so that the view is usable again if it is still on
                    // screen.
                    v.isClickable = true
                    v.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            v.startAnimation(fragment.scaleDownAnim)
        }
    }
}
