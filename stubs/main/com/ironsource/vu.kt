// Stand-in for an R8 lambda group under its obfuscated name in IronSource's package (IronSource has no such
// class), as the merged CameraX code uses it: vu(owner, kind) is the resolver of a CallbackToFutureAdapter future
// whose completer the owner keeps in its field pendingResult (camera/CameraSessionHolder.kt kind 5, the start of
// the repeating request); c is the owner. Kind 1 with an AE trigger as owner (app/color/Camera2AeTrigger.kt) starts the
// AE precapture on the camera's focus-metering control, which completes the future, and marks the override active.
package com.ironsource

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.color.Camera2AeTrigger

class vu(@JvmField val c: Any?, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        if (c is Camera2AeTrigger) {
            c.camera.focusMeteringControl.triggerAePrecapture(completer)
            c.state.active = true
            return "AePreCapture"
        }
        c?.javaClass?.getField("pendingResult")?.set(c, completer)
        return "vu[$kind, $c]"
    }
}
