/*
 * Assigns an object-valued property on a managed object: the incoming value is unwrapped, then
 * either checked against the owner or copied into the realm, converted by an allocator into a
 * native value and written with realm_set_value.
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
internal class RealmInsectSearchRecordSetValue14(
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
        // A value that already has a reference must share obj's owner; otherwise require throws
        // IllegalArgumentException.
        if (existingObject != null) {
            require(existingObject.d == owner) {
                """Cannot import an outdated object. Use findLatest(object) to find an
                |up-to-date version of the object in the given context before importing
                |it.""".trimMargin()
            }
        } else {
            // A value without a reference is copied in with the given update policy and cache, and
            // the copy then stands in for it.
            inputValue = o2_2.a(obj.f, owner.i(), inputValue, updatePolicy, cache)
        }
        // The reference is read again so that a freshly copied object is the one that gets linked.
        val realmObjectReference = c5.a.L(inputValue)

        val allocator = l_2()
        val realmValue = allocator.j(realmObjectReference)
        val objectPointer = (obj.g as LongPointerWrapper<*>).ptr
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            realm_value_t.b(realmValue),
            realmValue,
            false
        )
        allocator.g()
    }
}
