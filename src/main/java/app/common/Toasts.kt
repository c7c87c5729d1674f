package app.common

import androidx.fragment.app.Fragment
import app.util.ToastUtils

/** Shows a short toast with a string resource; nothing while the fragment has no context. */
fun Fragment.showToast(resId: Int) = ToastUtils.show(this, resId)
