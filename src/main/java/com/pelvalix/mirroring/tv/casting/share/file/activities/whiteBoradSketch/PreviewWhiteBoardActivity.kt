/*
 * Shows one saved image, whose path arrives as the ImgUrl intent extra, and lets the user share or
 * delete it. onCreate applies the saved language, shows a banner only when the
 * previewWhiteBoard_Banner preference is true, loads the image with Glide and wires the buttons.
 * Delete passes the same path to BottomSheetForDelete, which finishes this activity once the file
 * is removed. Share turns the path into a content URI through this app's FileProvider, whose
 * authority is the package name plus .provider.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityPreviewWhiteBoardBinding
import com.pelvalix.mirroring.tv.casting.share.file.topon.BannerAd
import java.io.File

class PreviewWhiteBoardActivity : AppCompatActivity() {
    var imageUrl: String? = null
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(
        this@PreviewWhiteBoardActivity
    )
    var binding: ActivityPreviewWhiteBoardBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //language
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        binding = ActivityPreviewWhiteBoardBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        if (sharedPreferencesUtills.getBooleanValue("previewWhiteBoard_Banner")) {
            val adLayout = findViewById<FrameLayout>(R.id.ad_layout_it)
            val toponBanner = BannerAd(this)
            toponBanner.initBannerView(adLayout)
        } else {
            binding!!.adLayoutIt.visibility = View.GONE
        }
        // Both delete and share depend on this extra, and the delete button asserts that it is
        // non-null.
        imageUrl = intent.getStringExtra("ImgUrl")
        Glide.with(this).load(imageUrl).into(binding!!.imgPreviewSticker)
        binding!!.layoutShare.setOnClickListener {
            shareLogo()
        }

        binding!!.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding!!.layoutDelete.setOnClickListener {
            val deleteSheet = BottomSheetForDelete()
            deleteSheet.BottomProSheetConstructor(this, imageUrl!!)
            // The fragment has just been created and not yet added, so deleteSheet.tag is null and
            // the sheet is shown without a tag.
            deleteSheet.show(supportFragmentManager, deleteSheet.tag)
        }


    }

    fun shareLogo() {
        // Installs a VM policy built with no checks enabled, replacing whatever VM policy the
        // process had before.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val imgArray = ArrayList<Uri>()
        // The file must lie under a path that the app's FileProvider declares, or getUriForFile
        // throws IllegalArgumentException.
        val file = File(imageUrl.toString())
        imgArray.add(
            FileProvider.getUriForFile(
                this@PreviewWhiteBoardActivity, packageName + ".provider", file
            )
        )
        // Uses the multi-item send action with a one-element list, and EXTRA_STREAM carries that
        // content URI to the receiving app.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgArray)
        intent.setType("image/*")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Let me recommend you this application https://play.google.com/store/apps/details?id=" + packageName
        )
        startActivity(Intent.createChooser(intent, "via"))
    }
}
