// Stand-in for the obfuscated Realm class of.h2_2: the realm reference that owns a managed object,
// io.realm.kotlin.internal.RealmReference.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package of

import io.realm.kotlin.internal.RealmReference

data class h2_2(val reference: RealmReference) {
    /** asValidLiveRealmReference */
    fun i(): h0_2 = h0_2(reference.asValidLiveRealmReference())

    fun validLiveReference(): h0_2 = i()
    fun getClassInfo(): h0_2 = i()
    fun writable(): h0_2 = i()
}
