// Stand-in for an R8 lambda group under its obfuscated name in IronSource's package (IronSource has no such
// class), as the merged CameraX code uses it: vu(owner, kind) is the resolver of a CallbackToFutureAdapter future
// whose completer the owner keeps in its field pendingResult (camera/CameraSessionHolder.kt kind 5, the start of
// the repeating request); c is the owner.
package com.ironsource

import androidx.concurrent.futures.CallbackToFutureAdapter

class vu(@JvmField val c: Any?, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        c?.javaClass?.getField("pendingResult")?.set(c, completer)
        return "vu[$kind, $c]"
    }
}
