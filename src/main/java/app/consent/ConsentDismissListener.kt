/*
 * Reacts to the consent form closing by reading the manager's current consent status. If the
 * status is OBTAINED, it logs an event, saves true under the preference key and reports consent to
 * AdRevenueReporter. Otherwise it reports false, saves false and logs the status by name.
 */
package app.consent

import app.ads.AdRevenueReporter
import analytics.Analytics
import prefs.PrefsHolder
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentDismissListener(private val manager: ConsentManager) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (manager.consentInformation?.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {

            // Logging that consent obtained event.
            Analytics.logEvent("ump_consent_OBTAINED")
            PrefsHolder.editor?.putBoolean("key_ump_obtained", true)?.apply()
            AdRevenueReporter.setConsent(true)
            return
        }

        AdRevenueReporter.setConsent(false)
        PrefsHolder.editor?.putBoolean("key_ump_obtained", false)?.apply()
        // If the manager holds no consent information, the method returns without logging, but the
        // false flag has already been saved and reported.
        val consentStatus = manager.consentInformation?.consentStatus ?: return
        // Logging that consent form dismissed and its status.
        Analytics.logEvent("ump_consent_$consentStatus")
    }
}
