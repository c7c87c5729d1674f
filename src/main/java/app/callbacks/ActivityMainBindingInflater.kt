/*
 * Adapts ActivityMainBinding.inflate to a plain function type, inflating with no parent and
 * without attaching.
 */
package app.callbacks

import android.view.LayoutInflater
import app.ui.binding.ActivityMainBinding

class ActivityMainBindingInflater :
    (LayoutInflater) -> ActivityMainBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater, null, false)
    }
}
