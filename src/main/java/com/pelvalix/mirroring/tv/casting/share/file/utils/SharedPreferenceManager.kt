package com.pelvalix.mirroring.tv.casting.share.file.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(private val context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("Md_Screen_Mirroring", Context.MODE_PRIVATE)


    /**
     * Returns false until a privacypolicy flag has been stored in Md_Screen_Mirroring.
     */
    fun isPrivacyPolicyAccepted(): Boolean {
        return sharedPreferences.getBoolean("privacypolicy", false)
    }


}
