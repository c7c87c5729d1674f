package app.camera

import androidx.lifecycle.Observer

/** Hands each value a LiveData emits to the function it wraps. */
class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
