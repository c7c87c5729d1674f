/*
 * Runs the consent flow in two steps. After the consent info updates, the form is loaded only if
 * one is available and consent is not yet OBTAINED; a fresh listener of this same class receives
 * the load result. Once the form loads, it is stored on the manager and shown only when the status
 * is REQUIRED, and a ConsentDismissListener handles the outcome. Each step needs the manager's
 * activity and quietly does nothing when it is null.
 */
package app.consent

import analytics.Analytics
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentLoadListener(private val manager: ConsentManager) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener
{
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        with(manager) {
            this.consentForm = consentForm
            if (consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                activity?.let {
                    this.consentForm?.show(it, ConsentDismissListener(manager))
                }
            }
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        with(manager) {
            if (consentInformation?.isConsentFormAvailable == true &&
                consentInformation?.consentStatus != ConsentInformation.ConsentStatus.OBTAINED
            ) {
                // Logging that the consent form is being loaded.
                Analytics.logEvent("load_ump_form")

                activity?.let {
                    UserMessagingPlatform.loadConsentForm(
                        it,
                        ConsentLoadListener(manager),
                        UserMessagingPlatform.OnConsentFormLoadFailureListener {
                            // A failed load is only logged, and nothing is shown or retried.
                            Analytics.logEvent("load_ump_form_fail")
                        }
                    )
                }
            }
        }
    }
}
