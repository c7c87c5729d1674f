/*
 * Writes a Realm object reference into property key of obj. An a model is taken from the argument
 * and passed through o2_2.a if c5.a.L returns null for it. It is then converted by an l_2 to a
 * realm_value_t and set natively with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.identifyModel

import cg.a
import cg.e_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mf.d_2
import of.f2_2
import of.h0_2
import of.h2_2
import of.o2_2
import of.w0_2

class RealmIdentityRecordSpecialSetValue2(private val obj: f2_2, private val key: Long, private val updatePolicy: d_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        // model is reassigned only in the else branch, where it becomes the result of o2_2.a.
        var model: a = (realmValue as w0_2).k(a::class)
        val updatePolicy: d_2 = this.updatePolicy
        val cache: MutableMap<Any?, Any?> = this.cache
        this.obj.a()
        val existing: f2_2? = c5.a.L(model)
        val schema: h2_2 = this.obj.d
        if (existing != null) {
            // A model already backed by an f2_2 is accepted only if that f2_2's d equals obj.d;
            // otherwise IllegalArgumentException is thrown and nothing is written.
            if (existing.d != schema) {
                throw IllegalArgumentException("""Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it.""")
            }
        } else {
            val mediator: h0_2 = schema.i()
            model = o2_2.a(this.obj.f, mediator, model, updatePolicy, cache)
        }
        val `object`: f2_2? = c5.a.L(model)
        val converter = l_2()
        val value: realm_value_t = converter.j(`object`)
        // ptr is internal to the cinterop module
        val pointer: Long = (this.obj.g as LongPointerWrapper).ptr
        // the value is unused
        io.realm.kotlin.internal.interop.h0_2.a
        realmcJNI.realm_set_value(pointer, this.key, realm_value_t.b(value), value, false)
        // Runs after the native write, since value is obtained from this converter.
        converter.g()
    }
}
