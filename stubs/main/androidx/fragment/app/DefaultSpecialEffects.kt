// Stand-ins for androidx.fragment's DefaultSpecialEffectsController (k_2: its container, and applying an operation's
// container change), FragmentTransitionImpl (n1_2: a view's bounds on screen) and AnimationInfo (f_2, a special
// effect's info) under their obfuscated names, as app/color/DelegatingRunnable.kt (kinds 9-11) calls them.
package androidx.fragment.app

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup

class k_2(@JvmField val a_4: ViewGroup) {
    companion object {
        @JvmStatic
        fun a(operation: t1_2) = Log.d("FragmentManager", "container change applied for $operation")
    }
}

class n1_2 {
    companion object {
        @JvmStatic
        fun g(rect: Rect, view: View?) {
            if (view == null || !view.isAttachedToWindow) return
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}

class f_2 : g_2()
