/*
 * Fills a list property of a managed object from the captured value: the pointer from q_2.o is
 * passed to q_2.k, wrapped in a list operator and filled from index 0.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.ManagedObject
import of.RealmTypedValue
import support.ObjectSupport

class SetCollectionValue19(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) :
    (e_2) -> Any? {
    /**
     * Returns insertAll's result. A null value, or one that is not an e_2 and RealmTypedValue,
     * makes the casts throw only after q_2.o and q_2.k have run.
     */
    override fun invoke(realmValue: e_2): Any? {
        val nativeListPointer = q_2.o(key, obj.objectPointer)
        q_2.k(nativeListPointer)
        // The captured value, not the lambda argument, is written from index 0.
        return ObjectSupport.insertAll(
            ObjectSupport.createListOperator(obj.mediator, obj.owner, nativeListPointer, false, false),
            0,
            (value as e_2 as RealmTypedValue).asCollection(),
            updatePolicy,
            cache
        )
    }
}
