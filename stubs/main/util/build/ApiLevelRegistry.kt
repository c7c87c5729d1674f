// Stand-in for the SDK extension lookup that androidx.core's BuildCompat (merged as util.build.BuildVersion)
// runs at class init: the extension version of a platform level, from android.os.ext.SdkExtensions.
package util.build

import android.os.Build
import android.os.ext.SdkExtensions

object ApiLevelRegistry {
    fun register(level: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(level) else 0
}
