// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is not
// required here. An info update succeeds with status NOT_REQUIRED and no form available; a form, if the app asks
// for one anyway, dismisses at once without changing the status.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm consentForm); }

    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError formError); }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return INFO; }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        MAIN.post(() -> success.onConsentFormLoadSuccess(
                (activity, dismissed) -> MAIN.post(() -> dismissed.onConsentFormDismissed(null))));
    }

    private static final class Info implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override public int getConsentStatus() { return status; }

        @Override public boolean isConsentFormAvailable() { return false; }

        @Override public boolean canRequestAds() { return status != ConsentStatus.UNKNOWN; }

        @Override public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                                       OnConsentInfoUpdateSuccessListener success,
                                                       OnConsentInfoUpdateFailureListener failure) {
            // Unlike the real platform, which asks Google's servers and may report REQUIRED or
            // call the failure listener, this ignores the parameters and never fails.
            status = ConsentStatus.NOT_REQUIRED;
            MAIN.post(success::onConsentInfoUpdateSuccess);
        }

        @Override public void reset() { status = ConsentStatus.UNKNOWN; }
    }
}
