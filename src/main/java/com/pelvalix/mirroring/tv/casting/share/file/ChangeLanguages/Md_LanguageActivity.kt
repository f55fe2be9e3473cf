/*
 * Lets the user pick the app language from a fixed list of twelve, stores the choice, applies the
 * locale and then opens either the how-to screen (first run) or the main screen. onCreate
 * reapplies the stored locale, restores the saved position and code from MyPrefHelper into posAct
 * and selectedLanguageCodeAct, may load a native ad, and fills the RecyclerView. Tapping a row
 * reaches onLanguageSelected through the adapter callback and updates only those two fields. The
 * Next button copies them into both preference stores, then sureToChangeLanguageOnButton applies
 * the locale, logs an event and navigates.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anythink.nativead.api.ATNativeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_HowToActivity
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_MainActivity
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.topon.NativeAdTopOn

import java.util.ArrayList

@Suppress("DEPRECATION")
class Md_LanguageActivity : AppCompatActivity() {
    var recyclerView: RecyclerView? = null
    var buttonNext: Button? = null
    var md_languageModelsList: MutableList<Md_LanguageModel> = ArrayList()
    var myPrefHelper: MyPrefHelper? = null

    /**
     * posAct and selectedLanguageCodeAct hold the pending choice. They start from the saved
     * preferences and change only in onLanguageSelected, so pressing Next without tapping a row
     * saves the stored choice again.
     */
    var posAct = 0
    var languageCodeAct: String? = null

    var selectedLanguageCodeAct = "en"
    /**
     * Built while the activity is being constructed, with the activity as its argument, so it
     * exists before onCreate runs.
     */
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages= Md_SharedPreferencesLanguages(this)

    /**
     * Chooses what back does: true just closes this screen, false opens the main screen.
     */
    var notFromSplash = false
    var shimmer_animation: ShimmerFrameLayout? = null
    var nativeAdLayout: LinearLayout? = null
    var frameLayout: FrameLayout? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read under the extra key exactly as spelled here; a caller that uses any other key
        // leaves this false.
        notFromSplash = intent.getBooleanExtra("notFromSplas", false)

        // Applied before setContentView, so whatever setLocale changes is already in effect when
        // the layout is inflated.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode())
        myPrefHelper = MyPrefHelper.getPrefIns(this)

        setContentView(R.layout.md_language_activity)
        recyclerView = findViewById(R.id.lang_recycler_id)
        buttonNext = findViewById(R.id.buttonNext)
        posAct = myPrefHelper!!.getLanguagePosition()
        selectedLanguageCodeAct = myPrefHelper!!.getLanguageCode()
        Constant.interstitialIsShow = false

        shimmer_animation = findViewById(R.id.shimmer_animation_exit)
        // The shimmer starts on every launch; it is passed to the ad loader only in the branch
        // below that loads an ad.
        shimmer_animation!!.startShimmer()

        nativeAdLayout = findViewById(R.id.nativeAdLayoutLanguages)
        frameLayout = findViewById(R.id.fl_adplaceholder_languages)

        val isPurchased = myPrefHelper!!.getAppPurchased()
        val nativeAdView: ATNativeView? = findViewById(R.id.native_ad_view)
        // An ad loads only when all three hold: no purchase, Wi-Fi available (on API 23+), and the
        // remote-config flag is true. Otherwise the whole ad container is hidden.
        if (!isPurchased && isNetworkAvailable(this) &&
            sharedPreferencesUtills.getBooleanValue("remoteConfig_LanguageNative")) {
            NativeAdTopOn.loadingTopOnNative(this,nativeAdView!!,shimmer_animation!!)
        } else {
            nativeAdLayout!!.visibility = View.GONE
        }

        buttonNext!!.setOnClickListener { view -> handleNextClick(this, view) }

        recyclerView!!.layoutManager = LinearLayoutManager(this)
        // List order defines the positions that posAct and MyPrefHelper store. For example, Hindi
        // is position 4 and Russian is position 11.
        md_languageModelsList.add(Md_LanguageModel("English", "en", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Portuguese", "pt", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Spanish", "es", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Turkish", "tr", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Hindi", "hi", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Indonesian", "in", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("French", "fr", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("German", "de", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Italian", "it", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Korean", "ko", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Arabic", "ar", R.drawable.ic_icon))
        md_languageModelsList.add(Md_LanguageModel("Russian", "ru", R.drawable.ic_icon))

        // The callback gets the row's code, the selected code and the row index, and forwards them
        // unchanged.
        val languageAdapter = Md_LanguageAdapter(
            md_languageModelsList, this
        ) { languageCode, selectedLanguageCode, pos ->
            onLanguageSelected(this, languageCode, selectedLanguageCode, pos)
        }

        recyclerView!!.adapter = languageAdapter
    }

    override fun onResume() {
        super.onResume()
        Constant.isIntertialAdShowed_checkForOpenAd = false
    }

    // On API 23 and above only a Wi-Fi transport counts as available.
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23, any connected network counts, not only Wi-Fi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network or no capabilities, the method returns false, so no ad is
            // requested.
            val network = connectivityManager.activeNetwork ?: return false

            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }

    /**
     * Marks the intro as opened in the "myPrefs" store. It is called only from the back path when
     * the screen was not opened with the extra set.
     */
    private fun savePrefsData(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean("isIntroOpened", true)
        editor.apply()
    }

    /**
     * Writes position and code again, applies the locale and logs an event named from the code
     * with spaces turned into underscores, e.g. "selected_language_is_pt".
     */
    private fun sureToChangeLanguageOnButton(selectedanguageCode: String, pos: Int) {
        sharedPreferencesUtills.setSelectedLangPos(pos)
        sharedPreferencesUtills.setSelectedLangCode(selectedanguageCode)
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode())
        Md_FirebaseEvents.postEvents(
            this,
            "selected_language_is_" + sharedPreferencesUtills.getSelectedLangCode()!!.replace(" ", "_", false)
        )
        // On the first run the flag is cleared after finish(), still within this call, so later
        // runs go straight to the main screen.
        if (sharedPreferencesUtills.getFirstTimeValue("FirstTimeValueForLanguage")) {
            val intent = Intent(this, Md_HowToActivity::class.java)
            intent.putExtra("from_splash_act", true)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

            startActivity(intent)
            finish()

            sharedPreferencesUtills.setFirstTimeValue("FirstTimeValueForLanguage", false)

        } else {
            startActivity(Intent(this, Md_MainActivity::class.java))
            finish()
            // Turns off the transition animation here; the first branch does the same through
            // FLAG_ACTIVITY_NO_ANIMATION.
            overridePendingTransition(0, 0)
        }
    }

    override fun onBackPressed() {
        if (notFromSplash) finish()
        else {
            startActivity(Intent(this@Md_LanguageActivity, Md_MainActivity::class.java))
            savePrefsData(this@Md_LanguageActivity)
            finish()
        }
    }

    companion object {
        /**
         * Preferences are written before the try block, so they persist even if applying the
         * locale or navigating throws. Such an exception is only printed and the screen stays
         * open.
         */
        fun handleNextClick(languageActivity: Md_LanguageActivity, view: View) {
                languageActivity.myPrefHelper!!.setLanguageCode(languageActivity.selectedLanguageCodeAct)
                languageActivity.myPrefHelper!!.setLanguagePosition(languageActivity.posAct)
                languageActivity.sharedPreferencesUtills.setSelectedLangPos(languageActivity.posAct)
                languageActivity.sharedPreferencesUtills.setSelectedLangCode(languageActivity.selectedLanguageCodeAct)

            try {
                languageActivity.sureToChangeLanguageOnButton(languageActivity.selectedLanguageCodeAct, languageActivity.posAct)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onLanguageSelected(
            languageActivity: Md_LanguageActivity,
            languageCode: String?,
            selectedLanguageCode: String?,
            pos: Int
        ) {
            // The comparison uses "" + selectedLanguageCode, so a null becomes the text "null".
            // The fields change only when the two codes differ; for example, ("en", "en", 0)
            // leaves the pending choice untouched.
            if (languageCode != "" + selectedLanguageCode) {
                languageActivity.languageCodeAct = languageCode
                languageActivity.selectedLanguageCodeAct = selectedLanguageCode!!
                languageActivity.posAct = pos
            }
        }
    }
}
