// Stand-in for the obfuscated Realm class of.h0_2: the live (writable) realm reference,
// io.realm.kotlin.internal.LiveRealmReference.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package of

import io.realm.kotlin.internal.LiveRealmReference

data class h0_2(val reference: LiveRealmReference)
