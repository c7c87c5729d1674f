/*
 * Writes the captured value's object into a property of a managed object: the pointer from q_2.n
 * goes through q_2.c and an operator, then assignAll writes into it.
 */
package com.soltara.plantidentify.kindwise.insectModel

import cg.e_2
import io.realm.kotlin.internal.interop.q_2
import mf.d_2
import of.ManagedObject
import of.RealmTypedValue
import support.ObjectSupport

class SetLinkValue24(
    private val obj: ManagedObject,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: d_2,
    private val cache: MutableMap<Any?, Any?>
) :
    (e_2) -> Unit {
    /**
     * A null value, or one that is not an e_2 and RealmTypedValue, makes the casts throw only
     * after q_2.n and q_2.c have run.
     */
    override fun invoke(realmValue: e_2) {
        val link = q_2.n(key, obj.objectPointer)
        q_2.c(link)
        // The captured value, not the lambda argument, is assigned.
        ObjectSupport.assignAll(
            ObjectSupport.createOperator(obj.mediator, obj.owner, link, false, false),
            (value as e_2 as RealmTypedValue).asObject(),
            updatePolicy,
            cache)
    }
}
