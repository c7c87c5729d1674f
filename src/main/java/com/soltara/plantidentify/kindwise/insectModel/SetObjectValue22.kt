/*
 * Sets an object property of a managed object to the model in the lambda argument. A model managed
 * under another owner is rejected. An unmanaged one is first copied into the writable owner. The
 * managed result is then written through realmcJNI.realm_set_value at key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.realm_value_t
import mf.d_2
import of.ManagedObject
import of.ObjectCopier
import of.RealmTypedValue
import support.ObjectSupport

class SetObjectValue22(
    private val obj: ManagedObject,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) :
    (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        var model: cg.a = (realmValue as RealmTypedValue).asModel(cg.a::class)
        // The target is checked before the model is inspected or copied. An invalid target
        // therefore fails before anything is copied.
        obj.checkValid()
        val existing = ObjectSupport.managedObjectOf(model)
        val owner = obj.owner
        if (existing != null) {
            // A managed object can only be linked from the same realm version.
            if (existing.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm first.
            model = ObjectCopier.copy(obj.mediator, owner.writable(), model, updatePolicy, cache)
        }
        val allocator = l_2()
        // managedObjectOf is read again because, after a copy, model refers to the copy and not to
        // the argument.
        val transport = allocator.j(ObjectSupport.managedObjectOf(model))
        val objectPointer = (obj.objectPointer as LongPointerWrapper).ptr
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        allocator.g()
    }

}
