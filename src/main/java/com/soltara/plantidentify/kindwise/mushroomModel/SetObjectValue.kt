// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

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
 * Keeps the target object, key, update policy and the caller's own cache map, not a copy. No value
 * field is kept, because the element arrives as the invoke argument.
 */
class SetObjectValue(
    private val `$obj`: f2_2,
    private val key: Long,
    private val updatePolicy: d_2,
    private val cache: MutableMap<a, a>
): Function1<e_2, Unit> {
    /**
     * realmValue must be a w0_2, and the result of its k(a::class) is the element whose reference
     * gets stored.
     */
    override fun invoke(realmValue: e_2) {
        var element = (realmValue as w0_2).k(a::class)
        val updatePolicy = updatePolicy
        val cache = cache
        `$obj`.a()
        var managedElement = c5.a.L(element)
        var schema = `$obj`.d
        // An element that already has a reference is accepted only when its d equals `$obj`.d.
        // Otherwise IllegalArgumentException is thrown before anything is written.
        if (managedElement != null) {
            if (managedElement.d != schema) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                )
            }
        } else {
            // Unmanaged objects are copied into the realm first
            element = o2_2.a(`$obj`.f, schema.i(), element, updatePolicy, cache)
        }
        // Computed after the copy step, so for an unmanaged input the reference comes from the
        // copy rather than from the original.
        val elementReference = c5.a.L(element)
        val memScope = l_2()
        val result: Unit = with(memScope) {
            val mapped = j(elementReference)
            h0_2.a
            // The cast throws ClassCastException if `$obj`.g is not a LongPointerWrapper.
            realmcJNI.realm_set_value((`$obj`.g as LongPointerWrapper).ptr, key, realm_value_t.b(mapped), mapped, false)
        }
        memScope.g()
        return result
    }
}
