package util.build

import android.os.Build
import java.util.Locale

/**
 * Build version checks for this device, based on the API level
 * ([android.os.Build.VERSION.SDK_INT]) and the development codename
 * ([android.os.Build.VERSION.CODENAME]).
 */
object BuildVersion {
    const val DEFAULT_FLAG = 0

    /**
     * Returns whether this build's API codename is at least the given codename. This method is
     * biased against finals.
     *
     * @param targetCodename for which to check codename at least status.
     * @param codename of the build to check.
     */
    fun isCodenameAtLeast(targetCodename: String, codename: String): Boolean {
        // A final build reports "REL" and always yields false. Otherwise the comparison is
        // case-insensitive and lexicographic: codename "t" against target "S" is true, "R" is
        // false.
        return "REL" != codename && codename.uppercase(Locale.ROOT).compareTo(
            targetCodename.uppercase(Locale.ROOT)
        ) >= 0
    }

    /**
     * API 31 and above counts as S outright. API 30 counts only when its preview codename is at
     * least "S". Lower levels never count.
     */
    fun isAndroidSOrLater(): Boolean = when {
        Build.VERSION.SDK_INT >= 31 /* Build.VERSION_CODES.S */ -> true
        Build.VERSION.SDK_INT >= 30 -> isCodenameAtLeast("S", Build.VERSION.CODENAME)
        else -> false
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelRegistry.register(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelRegistry.register(Build.VERSION_CODES.R + 1)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelRegistry.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelRegistry.register(1000000)
        }
    }
}
