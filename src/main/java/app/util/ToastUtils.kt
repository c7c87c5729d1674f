package app.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts of a string resource; nothing is shown without a context (a fragment no longer attached). */
object ToastUtils {
    @JvmStatic
    fun show(messageRes: Int, context: Context?) {
        context?.let { Toast.makeText(it, messageRes, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun show(fragment: Fragment, messageRes: Int) = show(messageRes, fragment.context)

    @JvmStatic
    fun showToast(fragment: Fragment, messageRes: Int) = show(messageRes, fragment.context)
}
