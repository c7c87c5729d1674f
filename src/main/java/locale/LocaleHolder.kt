package locale

import java.util.Locale

/** The device's own locale, kept before the app applies the language picked in it. */
object LocaleHolder {
    @JvmField
    var systemLocale: Locale? = null
}
