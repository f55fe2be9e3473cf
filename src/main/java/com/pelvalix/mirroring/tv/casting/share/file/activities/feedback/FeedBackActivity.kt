/*
 * Collects written feedback and up to five picked images, then hands them to a mail app as one
 * multi-attachment send intent. onCreate sets up the layout, an optional banner ad, the button
 * listeners and the gallery result launcher, in that order. Picked image Uris go into listOfImage,
 * which FeedbackAdapter mirrors in its own copy. Removing an image through the adapter's cross
 * button calls back into itemClickedForFeedBack, which drops the same index from both lists so
 * they stay aligned. Submitting builds a text body with device details and the feedback and starts
 * the send intent with listOfImage as attachments.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.BaseClass
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase.MyPrefHelper
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityFeedBackBinding
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Collections

class FeedBackActivity : BaseClass(), View.OnClickListener,
    FeedbackAdapter.ItemFeedBackClickListener {
    /**
     * Preference helper that supplies the chosen language code and the banner flag read in
     * onCreate.
     */
    var pref = Md_SharedPreferencesLanguages(this)


    var binding: ActivityFeedBackBinding? = null
    /**
     * Source list of picked image Uris, capped at five by both the gallery result handler and the
     * gallery button check.
     */
    private val listOfImage = ArrayList<Uri>()
    private lateinit var forResultGallery: ActivityResultLauncher<Intent>
    /**
     * Time in milliseconds of the last "you can select" toast; starts at 0, so the first toast
     * always shows.
     */
    var toastStartLong: Long = 0
    var ad_layout_it: FrameLayout? = null
    private var adapter: FeedbackAdapter? = null
    var myPrefHelper: MyPrefHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myPrefHelper = MyPrefHelper.getPrefIns(this)
        pref.setLocale(pref.selectedLangCode)

        setContentView(AppResources.layout.activity_feed_back)
        binding = ActivityFeedBackBinding.inflate(
            layoutInflater
        )
        setContentView(binding?.root)

        ad_layout_it = findViewById(AppResources.id.ad_layout_it)

        // The banner loads only when the feedback_banner_ad flag is set and the app is not
        // purchased; otherwise the ad container is hidden.
        if (pref.getBooleanValue("feedback_banner_ad")) {
            if (!myPrefHelper?.appPurchased!!) BannerAd(this).initBannerView(findViewById(AppResources.id.ad_layout_it)) else ad_layout_it!!.visibility =
                View.GONE
        } else ad_layout_it!!.visibility = View.GONE


        clickBtn()
        intentIntializtion()
    }

    /**
     * Must run during onCreate, because the result launcher has to be registered before the
     * activity is started; openPhotos relies on it being initialised.
     */
    private fun intentIntializtion() {
        forResultGallery =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = result.data
                        data?.let {
                            try {
                                // ClipData is present when several images come back. Each one is
                                // added until the list holds five, then a toast shows and the loop
                                // stops. For example, with 3 already held and 4 picked, items 0
                                // and 1 are added and the toast shows at item 2.
                                if (it.clipData != null) {
                                    val count: Int =
                                        it.clipData!!.itemCount
                                    for (i in 0 until count) {
                                        if (listOfImage.size < 5) {
                                            val imageUri: Uri? =
                                                it.clipData?.getItemAt(i)?.uri
                                            if (imageUri != null) {
                                                listOfImage.add(imageUri)

                                            }

                                        } else {
                                            Toast.makeText(
                                                this,
                                                this.resources.getString(AppResources.string.only_five_image_allowed),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            break
                                        }

                                    }
                                    addImages()
                                } else {
                                    // A single pick arrives as the intent data Uri. When five
                                    // images are already held, it is dropped without a toast.
                                    val imageUri: Uri? = it.data
                                    imageUri?.let { safeResult ->
                                        if (listOfImage.size < 5) {
                                            listOfImage.add(safeResult)
                                            addImages()
                                        }
                                    }
                                }
                            } catch (e: FileNotFoundException) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
    }

    /**
     * The first batch creates the adapter. Later batches replace the adapter's copy with the
     * current listOfImage.
     */
    private fun addImages() {
        if (adapter != null) {
            adapter?.addNewItem(listOfImage)
        } else {
            setAdapter(listOfImage)
        }
    }




    // clck
    private fun clickBtn() {
        binding?.backBtn?.setOnClickListener(this)
        binding?.submitBtn?.setOnClickListener(this)
        binding?.galleryBtn?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            AppResources.id.backBtn -> {
                finish()
            }

            AppResources.id.submitBtn -> {
                sendFeedBack()
            }

            AppResources.id.galleryBtn -> {
                if (listOfImage.size < 5) {
                    openPhotos()
                } else {
                    // Throttles the toast: it shows again only once 2500 ms have passed since the
                    // previous toast.
                    if (System.currentTimeMillis() - toastStartLong > 2500) {
                        toastStartLong = System.currentTimeMillis()
                        Toast.makeText(
                            this,
                            this.getString(AppResources.string.you_can_select),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        }
    }

    // OPEN PHOTO
    private fun openPhotos() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        forResultGallery.launch(Intent.createChooser(intent, "Select Picture"))
    }

    //SEND FEEDBACK
    private fun sendFeedBack() {
        // An empty feedback box stops the send with a toast, so the image count alone never
        // triggers a send.
        if (binding?.textFeedBack?.text!!.isEmpty()) {
            Toast.makeText(this, this.resources.getString(AppResources.string.tv_please_add_feedback), Toast.LENGTH_SHORT)
                .show()
            return
        }
        // The body always starts with the manufacturer and model lines, and the user's text is
        // appended after a heading.
        var mailBody =
            "Manufacturer : ${Build.MANUFACTURER}" + "\n" + "Device Name : ${Build.MODEL}\n"

        binding?.textFeedBack?.let {
            it.text?.let { feedbackText ->
                if (feedbackText.isNotEmpty()) {
                    mailBody += "USER FEEDBACK \n\n${binding?.textFeedBack?.text}"
                }
            }
        }

        // The whole listOfImage is passed as the attachment list, including images the user kept
        // after any removals.
        feedBackFileShare(this, mailBody, listOfImage)

    }

    // Fee Back File Share
    private fun feedBackFileShare(
        context: Context,
        feedBacksString: String,
        uris: ArrayList<Uri>
    ) {
        try {
            // The send-multiple action carries the recipient, subject, body text and all image
            // Uris as a stream list in one intent.
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.type = "plain/text/images"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MD Screen Mirroring Feedback")
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedBacksString)
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            // The intent is bound to one mail app package. If that app is not installed,
            // startActivity throws, the exception is only printed, and the activity stays open.
            emailIntent.setPackage("com.google.android.gm")
            context.startActivity(emailIntent)
            // The activity closes only after the mail app has been started successfully.
            finish()
        } catch (e: java.lang.Exception) {
            print("$e")
        }
    }

    // SHOW IMAEE TO RECYLERVIEW

    private fun setAdapter(path: List<Uri>) {
        // The list is reversed in place, and because callers pass listOfImage, the activity's own
        // list is reordered too. For example, picks [a, b] become [b, a] in both lists.
        Collections.reverse(path)
        adapter = FeedbackAdapter(this, path, this)
        binding?.gallerRecyclerview?.adapter = adapter
    }

    /**
     * The position comes from the adapter. It is removed from listOfImage first and then from the
     * adapter's copy, so both keep the same index order.
     */
    override fun itemClickedForFeedBack(pos: Int) {
        if (pos < listOfImage.size && pos >= 0) {
            listOfImage.removeAt(pos)
            adapter?.dropItem(pos)
        }

    }

}
