/*
 * Shows the image files found in a fixed folder under the shared Pictures directory as a
 * two-column grid. A tap on a tile opens a full preview, and the add button opens the sketch
 * editor. loadSavedImages fills savedItemsModels, and the inner SavedLogoAdapter reads that list
 * directly for its count, its items and its click targets, so the list must be filled before an
 * adapter is attached. onResume clears and reloads the list and then posts setAdapter, so the grid
 * and the empty-state layout match the folder each time the screen comes back. Both kinds of tap
 * first check a stored boolean flag, which decides whether an interstitial is shown before the
 * next screen starts.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn

import java.io.File
import java.util.Collections

class SavedWhiteboardProjects : AppCompatActivity() {

    var imgBack: ImageView? = null
    var editWhiteboard: ImageView? = null
    var layoutNoDataFound: ConstraintLayout? = null
    var scaleanimation: Animation? = null
    var savedLogoAdapter: SavedLogoAdapter? = null
    /**
     * This list is shared by loadSavedImages and the adapter, and its order is the grid's order.
     */
    private val savedItemsModels: ArrayList<SavedItemsModel> = ArrayList<SavedItemsModel>()
    var myGridView: GridView? = null
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages =
        Md_SharedPreferencesLanguages(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stored language is applied before setContentView so the layout is inflated with that
        // locale's resources.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        setContentView(R.layout.activity_saved_whiteboard_projects)
        scaleanimation = AnimationUtils.loadAnimation(this, R.anim.scaldown_slow)
        loadSavedImages()

        myGridView = findViewById(R.id.gvContents_user)
        editWhiteboard = findViewById(R.id.editWhiteboard)
        imgBack = findViewById(R.id.imgBack)
        layoutNoDataFound = findViewById(R.id.layoutNoDataFound)

        // Handler() posts to the main thread's queue, so the adapter is attached only after
        // onCreate has found all the views.
        Handler().post(Runnable {
            setViewCreatAdapter()
        })
        // With INFINITE, the scale animation on the add button keeps repeating for as long as the
        // view is shown.
        scaleanimation!!.repeatCount = Animation.INFINITE
        editWhiteboard!!.startAnimation(scaleanimation)
        editWhiteboard!!.setOnClickListener {
            Md_FirebaseEvents.postEvents(this, "plusButton_AddWhiteBoardActivity")
            // When the flag is true, the editor starts from the ad callback; when it is false, the
            // shared counter is incremented and the editor opens at once.
            if (sharedPreferencesUtills.getBooleanValue("AddButton_WhiteBoardInterstitial")) {
                InterstitialAdTopOn.showInterstitialAd(this) {
                    startActivity(Intent(this, CreateWhiteBoardSketch::class.java))
                }
            } else {
                Constant.checkIntertialAlternative++
                startActivity(Intent(this, CreateWhiteBoardSketch::class.java))
            }
        }

        imgBack!!.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared first because loadSavedImages only appends. onCreate has already
        // loaded it once, so without the clear the first resume would list every file twice.
        savedItemsModels.clear()
        loadSavedImages()
        Handler().post(Runnable {
            setAdapter()
        })
    }

    /**
     * Also switches the empty-state layout, so it must run after loadSavedImages has refilled the
     * list.
     */
    fun setAdapter() {
        myGridView!!.numColumns = 2
        // A fresh adapter is attached on each resume, so the savedLogoAdapter field still points
        // at the one created in onCreate.
        myGridView!!.adapter = SavedLogoAdapter(this)

        if (savedItemsModels.size > 0) {
            layoutNoDataFound!!.visibility = View.GONE
        } else {
            layoutNoDataFound!!.visibility = View.VISIBLE
        }
    }

    fun setViewCreatAdapter() {
        myGridView!!.numColumns = 2
        savedLogoAdapter = SavedLogoAdapter(this)
        myGridView!!.adapter = savedLogoAdapter
    }

    inner class SavedLogoAdapter(var context: Context) : BaseAdapter() {

        override fun getCount(): Int {
            return savedItemsModels.size
        }

        override fun getItem(position: Int): Any {
            return savedItemsModels[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A recycled convertView brings its ViewHolder in its tag, which avoids another
         * findViewById. Glide loads the file path into the holder's image on every bind.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val currentView: View
            if (convertView == null) {
                currentView =
                    LayoutInflater.from(context).inflate(R.layout.user_item_grid_image, parent, false)
                holder = ViewHolder()
                holder.mImageView = currentView.findViewById(R.id.item_image_user)
                currentView.tag = holder
            } else {
                currentView = convertView
                holder = currentView.tag as ViewHolder
            }

            Glide.with(context).load(savedItemsModels[position].savedImageUrl).into(holder.mImageView!!)
            // The listener is replaced on every bind and captures this row's position, so it reads
            // savedItemsModels at click time.
            currentView.setOnClickListener {
                if (sharedPreferencesUtills.getBooleanValue("itemClick_WhiteBoardInterstitial")) {
                    InterstitialAdTopOn.showInterstitialAd(this@SavedWhiteboardProjects) {
                        val intent = Intent(this@SavedWhiteboardProjects, PreviewWhiteBoardActivity::class.java)
                        // The extra "ImgUrl" carries the absolute file path built in
                        // loadSavedImages.
                        intent.putExtra("ImgUrl", savedItemsModels[position].savedImageUrl)
                        startActivity(intent)
                    }
                } else {
                    Constant.checkIntertialAlternative++
                    val intent = Intent(this@SavedWhiteboardProjects, PreviewWhiteBoardActivity::class.java)
                    intent.putExtra("ImgUrl", savedItemsModels[position].savedImageUrl)
                    startActivity(intent)
                }
            }
            return currentView
        }

        inner class ViewHolder {
            var mImageView: ImageView? = null
        }
    }

    private fun loadSavedImages() {
        val ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/Screen Mirroring Md"
        val file = File(ROOT_PATH)
        if (file.exists()) {
            val savedDirectory = file.absoluteFile
            if (savedDirectory.exists()) {
                // list() gives bare names, or null if the folder can't be read, so each name is
                // joined to ROOT_PATH. For example, "a.png" becomes ROOT_PATH + "/a.png".
                val imgList = savedDirectory.list()
                if (imgList != null && imgList.size > 0) {
                    for (i in imgList.indices) {
                        savedItemsModels.add(SavedItemsModel(ROOT_PATH + "/" + imgList[i]))
                    }
                    // The whole list is reversed, so the last name returned by list() shows first
                    // in the grid.
                    Collections.reverse(savedItemsModels)
                }
            }
        }
    }
}
