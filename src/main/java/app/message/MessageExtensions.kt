package app.message

import androidx.fragment.app.Fragment
import message.MessageUtils

/** A short message (toast) from a string resource, shown in the fragment's context. */
fun Fragment.showMessage(resId: Int) = MessageUtils.showMessage(resId, context)
