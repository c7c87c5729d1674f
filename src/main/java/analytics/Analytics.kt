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
    fun logSimpleEvent(name: String) = logEvent(name)

    /** A screen view: the event is the screen's name. */
    @JvmStatic
    fun logScreen(name: String) = logEvent(name)

    @JvmStatic
    fun getPlantApiKey(): String = RemoteConfig.getString("plant_api_key_production")

    @JvmStatic
    fun getInsectApiKey(): String = RemoteConfig.getString("insect_api_key_production")

    @JvmStatic
    fun getMushroomApiKey(): String = RemoteConfig.getString("mushroom_api_key_production")

    /** The language picked in the app (saved in "PLANTIFY"), else the device's language. */
    @JvmStatic
    fun getLanguage(context: Context): String = getAppLanguage(context)?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language

    /** The language picked in the app, or null while none is picked. */
    @JvmStatic
    fun getAppLanguage(context: Context): String? =
        context.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).getString(KEY_APP_LANGUAGE, null)

    /** Saves the picked language; commit writes it before the activity restarts. */
    @JvmStatic
    fun saveLanguage(context: Context, code: String) {
        context.getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit().putString(KEY_APP_LANGUAGE, code).commit()
    }

    private const val KEY_APP_LANGUAGE = "com.bs.languate.item.KEY_APP_LANGUAGE"
}
