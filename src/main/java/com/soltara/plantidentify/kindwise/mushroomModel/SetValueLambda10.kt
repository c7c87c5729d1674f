/*
 * Writes an object held in a mixed value into a column on obj's native object. A target that
 * already has a reference must have a d equal to obj.d, or an IllegalArgumentException is thrown.
 * A target without a reference is imported first, through o2_2.a with the update policy and the
 * shared cache. The resulting reference is packed into a native value with a fresh allocator and
 * written with realm_set_value, and allocator.g() is called after the write returns.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

// Stores the object held by a mixed value, importing it first when it is not managed yet.
class SetValueLambda10(
    @JvmField internal val obj: f2_2,
    @JvmField internal val key: Long,
    @JvmField internal val updatePolicy: d_2,
    @JvmField internal val cache: MutableMap<Any?, Any?>
) :
    Function1<e_2, Unit> {
    /**
     * The realmValue argument is used only to extract the object to store.
     */
    override fun invoke(realmValue: e_2) {
        val reference = obj
        val columnKey = key
        // The cast to w0_2 throws if the mixed value is some other kind; k then yields the held
        // object as cg.a.
        var target: cg.a = (realmValue as w0_2).k(cg.a::class)
        val policy = updatePolicy
        val importCache = cache
        // obj.a() is called before the target's reference is looked up or imported.
        reference.a()
        // A null result means the target has no reference yet, so it takes the import branch.
        val targetReference = c5.a.L(target)
        val owner = reference.d
        if (targetReference != null) {
            // Comparing the d fields rejects a target whose d differs from obj.d, which is the
            // case the outdated-object message describes.
            if (targetReference.d != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // The mediator comes from owner.i(); the import also takes obj.f, the policy and the
            // cache, and its result replaces target.
            val mediator = owner.i()
            target = o2_2.a(reference.f, mediator, target, policy, importCache)
        }
        // Looked up again because an import returns a different object; for a target that already
        // had a reference, this gives the same lookup as before.
        val importedReference = c5.a.L(target)
        // A new allocator is created for each call, so no native value is shared between writes.
        val allocator = l_2()
        val transport = allocator.j(importedReference)
        realmcJNI.realm_set_value(
            (reference.g as LongPointerWrapper).ptr,
            columnKey,
            realm_value_t.b(transport),
            transport,
            false
        )
        // allocator.g() runs only once realm_set_value has returned.
        allocator.g()
    }
}
