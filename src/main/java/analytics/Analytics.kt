package analytics

import android.content.Context
import android.os.Bundle
import app.consent.AnalyticsHolder
import app.consent.RemoteConfig
import java.util.Locale

/**
 * Static front of the app's analytics (events go to Firebase Analytics through [AnalyticsHolder]), and of
 * what the identify and search requests read: the Kindwise API keys from Remote Config and the app language.
 */
object Analytics {

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        AnalyticsHolder.instance.logEvent(name, params)
    }

    @JvmStatic
    fun getPlantApiKey(): String = RemoteConfig.getString("plant_api_key_production")

    @JvmStatic
    fun getInsectApiKey(): String = RemoteConfig.getString("insect_api_key_production")

    @JvmStatic
    fun getMushroomApiKey(): String = RemoteConfig.getString("mushroom_api_key_production")

    /** The language picked in the app (saved in "PLANTIFY"), else the device's language. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)
            .getString("com.bs.languate.item.KEY_APP_LANGUAGE", null)
            ?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language
}
