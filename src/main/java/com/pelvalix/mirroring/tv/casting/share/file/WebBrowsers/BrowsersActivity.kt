/*
 * Shows a three-column grid of ten preset web entries and a search box. The search text becomes a
 * Google search URL, which is passed to BrowsersViewActivity through the "browserUrl" extra. A
 * mirroring button opens Md_ScreenMirroringActivity, unless Md_WebMirroringactivity reports an
 * active web-mirroring connection, in which case a toast asks the user to disconnect first.
 * Constant.interstitialIsShow is shared global state: it is set true in onCreate, onStart and
 * onResume and set false in onDestroy, so it stays true while this screen is alive.
 */
package com.pelvalix.mirroring.tv.casting.share.file.WebBrowsers

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity

import java.util.ArrayList

class BrowsersActivity : AppCompatActivity() {
    /**
     * Filled once in onCreate in display order. The adapter receives this same list instance.
     */
    var models: MutableList<WebBrowserModel> = ArrayList<WebBrowserModel>()

    var etSearch: EditText? = null
    var imageSearch: ImageView? = null
    var imageMirroring: ImageView? = null
    var recyclerView: RecyclerView? = null
    var imageBack: ImageView? = null

    /**
     * Uses the window token of whichever view currently has focus to dismiss the soft keyboard.
     */
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
                getCurrentFocus()?.getWindowToken(), 0
        )
    }

    /**
     * Created when the activity object is constructed. It is read in onCreate to pick the locale
     * code.
     */
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages = Md_SharedPreferencesLanguages(this)

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /////////////////////// For Locale Changes ////////////////////////////////////////////////
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)

        // The layout is inflated only after the saved locale code has been applied above.
        setContentView(AppResources.layout.activity_browsers)
        Constant.interstitialIsShow = true
        etSearch = findViewById<EditText>(AppResources.id.etSearch)
        imageSearch = findViewById<ImageView>(AppResources.id.imageSearch)

        // Either the IME "done" action or a hardware Enter key-down runs the search. Only
        // ACTION_DOWN is matched, so one Enter press searches once rather than twice. Returning
        // true consumes the event, while false leaves other actions to default handling.
        etSearch!!.setOnEditorActionListener { _, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchOnGoogle(etSearch!!.getText().toString())
                true
            } else {
                false
            }
        }

        // The search icon runs the same search as the keyboard action, using the current text.
        imageSearch!!.setOnClickListener { searchOnGoogle(etSearch!!.getText().toString()) }

        recyclerView = findViewById<RecyclerView>(AppResources.id.lang_recycler_id)
        imageBack = findViewById<ImageView>(AppResources.id.imgBack)
        imageMirroring = findViewById<ImageView>(AppResources.id.imageMirroring)
        imageBack!!.setOnClickListener {
            onBackPressed()
        }
        imageMirroring!!.setOnClickListener {
            hideKeyboard()
            // While web mirroring is connected, screen mirroring is not started and only the toast
            // is shown.
            if (Md_WebMirroringactivity.Companion.isWebMirroringConnected) {
                Toast.makeText(
                        this@BrowsersActivity,
                        this@BrowsersActivity.getString(AppResources.string.please_disconnect_firs),
                        Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // Logs an analytics event under this fixed name before the mirroring screen opens.
                Md_FirebaseEvents.postEvents(
                        this@BrowsersActivity,
                        "mirroringIcon_BrowsersActivity"
                )
                this@BrowsersActivity.startActivity(
                        Intent(
                                this@BrowsersActivity,
                                Md_ScreenMirroringActivity::class.java
                        )
                )
            }
        }
        // Three columns lay the ten entries out as rows of 3, 3, 3 and 1.
        recyclerView!!.setLayoutManager(GridLayoutManager(this, 3))

        // Each entry holds a display label, the URL to open and a drawable icon. Their order here
        // is their grid order.
        models.add(
                WebBrowserModel(
                        "Netflix",
                        "https://www.netflix.com/pk/", AppResources.drawable.ic_netflix
                )
        )
        models.add(
                WebBrowserModel(
                        "Prime Video",
                        "https://www.primevideo.com/region/eu/offers/nonprimehomepage/ref=dv_web_force_root",
                        AppResources.drawable.ic_primevideo
                )
        )
        models.add(
                WebBrowserModel(
                        "Tiktok",
                        "https://www.tiktok.com/",
                        AppResources.drawable.ic_tiktok
                )
        )
        models.add(
                WebBrowserModel(
                        "FaceBook",
                        "https://www.facebook.com/",
                        AppResources.drawable.ic_facebook
                )
        )
        models.add(
                WebBrowserModel(
                        "Drive",
                        "https://drive.google.com/drive/my-drive",
                        AppResources.drawable.ic_drive
                )
        )
        models.add(
                WebBrowserModel(
                        "Youtube",
                        "https://www.youtube.com/", AppResources.drawable.ic_youtube
                )
        )
        models.add(
                WebBrowserModel(
                        "Google",
                        "https://www.google.com/",
                        AppResources.drawable.ic_google
                )
        )
        models.add(
                WebBrowserModel(
                        "Twiter",
                        "https://twitter.com/",
                        AppResources.drawable.ic_twiter
                )
        )
        models.add(
                WebBrowserModel(
                        "Instagram",
                        "https://www.instagram.com/",
                        AppResources.drawable.ic_insta
                )
        )
        models.add(
                WebBrowserModel(
                        "BuzzVideo",
                        "https://www.buzzvideos.com/",
                        AppResources.drawable.ic_buzzvideo
                )
        )
        // The adapter receives the list and this activity, presumably as its context.
        var browserAdapter = WebBrowserAdapter(models, this)
        recyclerView!!.setAdapter(browserAdapter)
    }

    /**
     * The flag is cleared before super.onDestroy runs.
     */
    override fun onDestroy() {
        Constant.interstitialIsShow = false
        Log.d("TAG", "onDestroycalllllllll : " + Constant.interstitialIsShow)

        super.onDestroy()
    }

    override fun onResume() {
        Constant.interstitialIsShow = true
        super.onResume()
    }

    /**
     * Setting the flag here as well as in onResume keeps it true from the moment the screen
     * starts.
     */
    override fun onStart() {
        Constant.interstitialIsShow=true
        Log.d("TAG", "onDestroycalllllllll : " + Constant.interstitialIsShow)

        super.onStart()
    }

    /**
     * Uri.encode percent-encodes the term, so "tv cast" becomes q=tv%20cast. An empty term still
     * opens the search URL with an empty q. FLAG_ACTIVITY_NO_ANIMATION suppresses the transition
     * into the viewer.
     */
    fun searchOnGoogle(term: String) {
        val intent = Intent(this, BrowsersViewActivity::class.java)
        intent.putExtra("browserUrl", "https://www.google.com/search?q=" + Uri.encode(term))
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
    }
}
