/*
 * Holds a process-wide mutable flag, a nullable activity reference and four fixed product ID
 * strings for the weekly, monthly, yearly and lifetime plans.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase

import androidx.appcompat.app.AppCompatActivity

object Constants {
    var premiumConstantShowing:Boolean=true
    var activity : AppCompatActivity?=null

    const val PRODUCT_ID_WEEKLY = "premium_weekly_md_screen_mirroring"
    const val PRODUCT_ID_MONTHLY = "premium_monthly_md_screen_mirroring"
    const val PRODUCT_ID_YEARLY = "premium_yearly_md_screen_mirroring"
    const val PRODUCT_ID_LIFeTIME="premium_lifetime_md_screen_mirroring"
}
