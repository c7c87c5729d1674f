package message

import android.content.Context
import android.widget.Toast

/** A short message (toast) from a string resource; nothing without a context. */
object MessageUtils {
    @JvmStatic
    fun showMessage(resId: Int, context: Context?) {
        if (context == null) return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
