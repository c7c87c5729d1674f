package resources

import android.content.Context

/** A string resource's text, or "" for the id 0 (no such resource set). */
object ResourceUtils {
    @JvmStatic
    fun getString(context: Context, resId: Int): String = if (resId == 0) "" else context.getString(resId)
}
