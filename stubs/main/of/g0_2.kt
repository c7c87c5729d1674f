// Stand-in for the obfuscated Realm class of.g0_2: a live realm, io.realm.kotlin.internal.LiveRealm, under the short
// member name the inlined realm opening (app/chat/DeferredAction.kt) uses: f, the context it runs on
// (io.realm.kotlin.internal.util.LiveRealmContext), whose b is its native scheduler. LiveRealm keeps its context
// private, so the stand-in is given it with the realm.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package of

import io.realm.kotlin.internal.LiveRealm
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmSchedulerT
import io.realm.kotlin.internal.util.LiveRealmContext

internal class g0_2(val realm: LiveRealm, context: LiveRealmContext) {
    /** scheduler (the realm's LiveRealmContext) */
    val f: Context = Context(context)

    class Context(val context: LiveRealmContext) {
        /** scheduler */
        val b: NativePointer<RealmSchedulerT> get() = context.scheduler
    }
}
