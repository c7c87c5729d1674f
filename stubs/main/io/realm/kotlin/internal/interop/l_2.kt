// Stand-in for the obfuscated Realm class io.realm.kotlin.internal.interop.l_2: JvmMemTrackingAllocator, the scope that
// allocates native transport values (j = realmObjectTransport) and frees them (g = free).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.realm.kotlin.internal.interop

import of.f2_2

class l_2 {
    private val allocator = JvmMemTrackingAllocator()

    /** realmObjectTransport */
    fun j(reference: f2_2?): realm_value_t = allocator.realmObjectTransport(reference?.reference).value

    /** free */
    fun g() = allocator.free()
}
