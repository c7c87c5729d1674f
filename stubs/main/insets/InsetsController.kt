// Stand-ins for androidx.core's WindowInsetsControllerCompat under the renamed names the merged keyboard code
// uses: InsetsController(window, view) and its impl's showInput() show the IME through the real controller;
// ViewInsets.controllerFor(view) is ViewCompat.getWindowInsetsController.
package insets

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class InsetsController(val controller: WindowInsetsControllerCompat) {
    constructor(window: Window, view: View) : this(WindowInsetsControllerCompat(window, view))

    val impl = Impl()

    inner class Impl {
        fun showInput() = controller.show(WindowInsetsCompat.Type.ime())
    }
}

object ViewInsets {
    fun controllerFor(view: View): InsetsController? = ViewCompat.getWindowInsetsController(view)?.let { InsetsController(it) }
}
