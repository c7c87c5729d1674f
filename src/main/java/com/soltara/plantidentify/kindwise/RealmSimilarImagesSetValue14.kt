// the pointer of LongPointerWrapper is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise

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

/**
 * Writes an object held by a realm value into the property with the given key of a managed
 * object, copying the object into the realm first when it is not managed yet.
 *
 * @param obj the managed object reference.
 * @param key the persisted key of the property.
 * @param updatePolicy the update policy for writing values to Realm.
 * @param cache the map for caching unmanaged objects already written.
 */
class RealmSimilarImagesSetValue14(
    private val obj: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any, Any>,
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        // The value is validated against class a before obj.a() runs and before obj.d is read.
        var validatedRealmValue = (realmValue as w0_2).k(a::class)
        obj.a()
        val managedObject = c5.a.L(validatedRealmValue)
        val realmReference = obj.d
        if (managedObject != null) {
            // Managed objects must share obj's realm reference, otherwise an
            // IllegalArgumentException carrying this message is thrown and nothing is written.
            require(managedObject.d == realmReference) {
                "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                    "up-to-date version of the object in the given context before importing\n" +
                    "it."
            }
        } else {
            val schemaMetadata = realmReference.i()
            // Unmanaged values are copied first, with the same updatePolicy and cache.
            validatedRealmValue = o2_2.a(obj.f, schemaMetadata, validatedRealmValue, updatePolicy, cache)
        }
        // This is read again because the copy above may have replaced validatedRealmValue.
        val toManagedValue = c5.a.L(validatedRealmValue)
        val scope = l_2()
        val propertyValue = scope.j(toManagedValue)
        val nativePtr = (obj.g as LongPointerWrapper).ptr
        // read only for its class-initialization side effect
        h0_2.a
        realmcJNI.realm_set_value(nativePtr, key, realm_value_t.b(propertyValue), propertyValue, false)
        // This runs only if realm_set_value returns normally, because an exception skips it.
        scope.g()
    }
}
