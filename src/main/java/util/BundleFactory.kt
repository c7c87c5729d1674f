package util

import android.os.Bundle

/** A Bundle holding one string. */
object BundleFactory {
    @JvmStatic
    fun of(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
