package app.kindwise

import analytics.Analytics
import android.content.Context

/**
 * What a plant.id (Kindwise) request needs: the plant API key from Remote Config and the language for the
 * answers.
 */
object KindwiseConfig {

    @JvmStatic
    fun apiKey(): String = Analytics.getPlantApiKey()

    @JvmStatic
    fun languageCode(context: Context): String = Analytics.getLanguage(context)
}
