// Stand-in for Material's side-sheet settling tracker, whose merged copy is task 26 of
// app.dialog.DispatchRunnable; nothing in the app creates one. It hands on to SideSheetBehavior's public calls.
package runnables

import com.google.android.material.sidesheet.SideSheetBehavior

class SheetSettleTracker(val behavior: SideSheetBehavior<*>, var targetState: Int) {
    var runnablePosted = false

    fun continueSettling(state: Int) {
        behavior.state = state
    }
}
