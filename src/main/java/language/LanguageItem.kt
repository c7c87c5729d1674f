package language

import android.content.Context
import com.soltara.plantidentify.utils.StringUtils
import analytics.Analytics

/**
 * language is the code compared against the stored app language, and name is the text matched by
 * search.
 */
data class LanguageItem(
    var language: String,
    var name: String,
    var isDefault: Boolean
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    // The default item is current while no app language is stored; any other item when it matches the stored one
    fun isCurrentLanguage(context: Context?): Boolean {
        // A null context is never current. Only the presence of the key in "PLANTIFY" is tested,
        // and the stored language is read through Analytics.getAppLanguage.
        return context != null && ((isDefault && !context.getSharedPreferences(
            "PLANTIFY",
            Context.MODE_PRIVATE
        )
            .contains("com.bs.languate.item.KEY_APP_LANGUAGE"))
                || (!isDefault && context.getSharedPreferences(
            "PLANTIFY",
            Context.MODE_PRIVATE
        )
            .contains("com.bs.languate.item.KEY_APP_LANGUAGE") && StringUtils.sameText(
            language,
            Analytics.getAppLanguage(context)
        )))
    }
}
