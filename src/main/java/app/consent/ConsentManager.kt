package app.consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation

/** One consent check of [activity]: the UMP consent information and, once loaded, its form. */
class ConsentManager(var activity: Activity?) {
    var consentInformation: ConsentInformation? = null
    var consentForm: ConsentForm? = null
}
