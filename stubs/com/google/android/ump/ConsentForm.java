// Stand-in for Google's User Messaging Platform (UMP) ConsentForm: only its dismissal callback.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
