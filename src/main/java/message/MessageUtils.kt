package message

import android.content.Context
import app.util.ToastUtils

/** A short message (toast) from a string resource; nothing without a context. */
object MessageUtils {
    @JvmStatic
    fun showMessage(resId: Int, context: Context?) = ToastUtils.show(resId, context)
}
