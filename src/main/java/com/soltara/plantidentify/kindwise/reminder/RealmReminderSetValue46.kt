package com.soltara.plantidentify.kindwise.reminder

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

// Stores an object held in a RealmAny value into the object property identified by key.
class RealmReminderSetValue46(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<*, *>
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        var value = (realmValue as w0_2).k(a::class)
        obj.a()
        val valueReference = c5.a.L(value)
        val owner = obj.d
        if (valueReference != null) {
            // An object tied to a different owner is rejected here, before any copy or native
            // write happens, so a failed import writes nothing to the property.
            if (valueReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first
            value = o2_2.a(obj.f, owner.i(), value, updatePolicy, cache)
        }
        // Read again because value may now be the copy made above instead of the object that was
        // passed in.
        val reference = c5.a.L(value)
        val allocator = l_2()
        val transport = allocator.j(reference)
        val pointer = (obj.g as LongPointerWrapper).`getPtr$cinterop_release`()
        // Reading the field initialises the interop class before the native call
        h0_2.a
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        // Called only after realm_set_value, which still reads transport.
        allocator.g()
    }
}
