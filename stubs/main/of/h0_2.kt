// Stand-in for the obfuscated Realm class of.h0_2: the live (writable) realm reference,
// io.realm.kotlin.internal.LiveRealmReference; made from a live realm (of.g0_2) and the pointer of its opened database
// as the inlined realm opening makes it (app/chat/DeferredAction.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package of

import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.interop.LiveRealmT
import io.realm.kotlin.internal.interop.NativePointer

data class h0_2(val reference: LiveRealmReference) {
    internal constructor(owner: g0_2, dbPointer: NativePointer<*>) : this(LiveRealmReference(owner.realm, dbPointer as NativePointer<LiveRealmT>))
}
