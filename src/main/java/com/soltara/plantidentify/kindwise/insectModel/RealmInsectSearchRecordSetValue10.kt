/*
 * Assigns an object-valued property on a managed object: the incoming value is unwrapped, then
 * checked or copied into the realm, turned into a native value and written with realm_set_value.
 * The allocator is released in a finally block even when the write throws.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

// Stores a linked object in a property of a managed RealmInsectSearchRecord,
// copying it into the realm first when it is not managed yet
internal class RealmInsectSearchRecordSetValue10(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {

    override fun invoke(value: e_2) {
        var inputValue: cg.a = (value as w0_2).k(cg.a::class)

        obj.a()
        val existingObject = c5.a.L(inputValue)
        val owner = obj.d
        // An input that already has a reference must belong to the same owner as obj; otherwise
        // require throws IllegalArgumentException.
        if (existingObject != null) {
            require(existingObject.d == owner) {
                """Cannot import an outdated object. Use findLatest(object) to find an
                |up-to-date version of the object in the given context before importing
                |it.""".trimMargin()
            }
        } else {
            // An input without a reference is copied in using the update policy and cache, and
            // that copy replaces the input.
            inputValue = o2_2.a(obj.f, owner.i(), inputValue, updatePolicy, cache)
        }
        // The reference is read again because inputValue may now be the copy.
        val realmObjectReference = c5.a.L(inputValue)

        val allocator = l_2()
        try {
            val realmValue = allocator.j(realmObjectReference)
            val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(
                objectPointer,
                key,
                realm_value_t.b(realmValue),
                realmValue,
                false
            )
        } finally {
            allocator.g()
        }
    }
}
