package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.databinding.BottomsheetdialogBinding
import java.io.File

class BottomSheetForDelete : BottomSheetDialogFragment() {
    var activity: Activity? = null
    var sharedPreferencesUtills: Md_SharedPreferencesLanguages? = null
    var imgUrl: String? = null
    var binding: BottomsheetdialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A sheet that the system recreates, on rotation for one, takes its fields from its
        // arguments.
        if (sharedPreferencesUtills == null) {
            BottomProSheetConstructor(requireActivity(), requireArguments().getString("imgUrl")!!)
        }
        //language
        sharedPreferencesUtills!!.setLocale(sharedPreferencesUtills!!.selectedLangCode)
        binding = BottomsheetdialogBinding.inflate(layoutInflater)
        binding!!.btnKeep.setOnClickListener {
            dismiss()
        }
        binding!!.btnDelete.setOnClickListener {
            deleteImage(imgUrl!!)
        }
        return binding?.root
    }

    private fun deleteImage(imageUrl: String) {
        val fileToDelete = File(Uri.parse(imageUrl).path)
        if (fileToDelete.delete()) {
            Toast.makeText(
                activity, "" + getString(R.string.Savedwhiteboarddeleted),
                Toast.LENGTH_SHORT
            ).show()
            // Closes the calling activity as well, since it would otherwise keep showing the
            // deleted image.
            activity!!.finish()
            dismiss()
        } else {
            Toast.makeText(
                activity, "" + getString(R.string.Somethingwentwrong),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
        }
    }

    /**
     * Must be called before show(). onCreateView and the delete button assert that these fields
     * are set, so an instance shown without this call throws. The image is also kept in the
     * arguments, which outlive a recreation.
     */
    fun BottomProSheetConstructor(activity: Activity, imgUrl: String) {
        this.activity = activity
        this.imgUrl = imgUrl
        sharedPreferencesUtills = Md_SharedPreferencesLanguages(activity)
        arguments = Bundle().apply { putString("imgUrl", imgUrl) }
    }
}
