/*
 * Static helpers that send analytics events to Firebase. One reports an ad impression with its
 * revenue and currency, and the other logs a bare named event; each call fetches the
 * FirebaseAnalytics instance itself.
 */
package com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Md_FirebaseEvents {


    /**
     * Logs ad_impression only when aTAdInfo is non-null, and the publisher revenue goes into the
     * standard value parameter.
     */
    public static void callAdImprationForFireBase(ATAdInfo aTAdInfo, Activity activity) {
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        if (aTAdInfo != null) {
            Bundle params = new Bundle();
            params.putString("currency", aTAdInfo.getCurrency());
            params.putDouble(FirebaseAnalytics.Param.VALUE, aTAdInfo.getPublisherRevenue());
            mFirebaseAnalytics.logEvent("ad_impression", params);
        }
    }


    public static void postEvents(Context context, String eventName) {
        // Any exception is caught and dropped, so an analytics failure never reaches the caller.
        try {
            Log.e("eventcheck", eventName);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, new Bundle());
        } catch (Exception e) {

        }
    }

}
