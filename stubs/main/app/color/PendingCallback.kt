// Stand-in for the pending callback of merged library code that app/color/DispatchRunnable.kt (kind 0) delivers
// a value and a flag to.
package app.color

import app.value.CallbackValue

interface PendingCallback {
    fun deliver(value: CallbackValue, flag: Boolean)
}
