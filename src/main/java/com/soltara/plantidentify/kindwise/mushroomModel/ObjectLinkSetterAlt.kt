// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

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

/**
 * Link setter that rejects a managed target from another version and imports a target that is not
 * managed.
 */
class ObjectLinkSetterAlt(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: Map<Any, Any>,
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // Extract the linked object from the value
        val ref = cg.a::class
        var obj = (realmValue as w0_2).k(ref)
        this.obj.a()

        // A managed object must come from the same version; an unmanaged one is imported
        val managedObj = c5.a.L(obj)

        val realmReference = this.obj.f
        val currentSchema = this.obj.d
        if (managedObj != null) {
            val inputSchema = managedObj.d
            // A d that differs from this object's throws, so nothing is imported or written.
            if (inputSchema != currentSchema) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            }
        } else {
            // The imported copy replaces obj before the lookup below.
            obj = o2_2.a(
                realmReference,
                currentSchema.i(),
                obj,
                updatePolicy,
                cache
            )
        }

        val validatedObj = c5.a.L(obj)

        // Convert the link to a native value and write it to the property
        val copyContext = l_2()
        val `value` = copyContext.j(validatedObj)
        val modifyCallback: realm_value_t? = `value`
        val linkPtr = (this.obj.g as LongPointerWrapper).ptr
        // Ensures the interop class is initialized
        h0_2.a
        realmcJNI.realm_set_value(linkPtr, key, realm_value_t.b(modifyCallback), modifyCallback, false)
        // Runs after realm_set_value, once the converted value has been written.
        copyContext.g()
    }
}
