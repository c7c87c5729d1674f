/*
 * Puts an object reference into obj under key. The object comes from the w0_2 through k(a::class),
 * and obj.a() is called next. c5.a.L then looks the object up: a non-null result must match obj.d,
 * and a null one sends the object through o2_2.a with obj.f, updatePolicy and cache. A new l_2
 * converts the resolved object into a realm_value_t, realmcJNI.realm_set_value writes it, and
 * l_2.g() is called last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.searchModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.Unit
import kotlin.jvm.functions.Function1
import mf.d_2
import of.f2_2
import of.o2_2
import of.w0_2

@Suppress("UNCHECKED_CAST")
class RealmSearchRecordSpecialSetValue14(private val obj: f2_2, private val key: Long, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> {
    override operator fun invoke(realmValue: e_2) {
        var obj2 = (realmValue as w0_2).k(a::class)
        obj.a()
        var luniqueObject = c5.a.L(obj2)
        val schema = obj.d
        // A managed object must belong to this version of the realm; an unmanaged one is copied in first.
        if (luniqueObject != null) {
            // When the d values differ, require throws IllegalArgumentException and the field is
            // left unchanged.
            require(luniqueObject.d == schema) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            obj2 = o2_2.a(obj.f, schema.i(), obj2, updatePolicy, cache)
        }
        // The lookup runs again because obj2 may now be the o2_2.a result.
        val resolvedObject = c5.a.L(obj2)
        val listener = l_2()
        try {
            val ls = listener.j(resolvedObject)
            val nativePointer = obj.g
            val pointer = (nativePointer as LongPointerWrapper).ptr
            val typeCode = h0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(ls), ls, false)
            Unit
        } finally {
            // This runs after the native write, whether it returns or throws.
            listener.g()
        }
    }
}
