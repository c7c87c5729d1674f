package app.common

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short toast with a string resource; nothing while the fragment has no context. */
fun Fragment.showToast(resId: Int) {
    context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
}
