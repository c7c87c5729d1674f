// Stand-in for the obfuscated Realm class of.w_2: a realm's configuration, io.realm.kotlin.internal.ConfigurationImpl,
// under the short member name the inlined realm opening (app/chat/DeferredAction.kt) uses: j, the initializer that
// sets up a new native configuration. ConfigurationImpl keeps that initializer private: j hands on to its public
// createNativeConfiguration(), which makes a native configuration and sets it up.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package of

import io.realm.kotlin.internal.InternalConfiguration
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmConfigT

open class w_2(val configuration: InternalConfiguration) {
    /** configInitializer */
    val j: (NativePointer<*>) -> NativePointer<RealmConfigT> = { configuration.createNativeConfiguration() }
}
