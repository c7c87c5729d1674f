/*
 * Holds InsectsBinding's inflate function as a value, for callers that expect an inflater lambda
 * of this shape.
 */
package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.InsectsBinding

class InsectsBindingInflater {

    companion object {
        val INFLATER: (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) ->
            InsectsBinding = InsectsBinding::inflate
    }
}
