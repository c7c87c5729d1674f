/*
 * Writes a native realm_value_t straight to the property key of obj through the JNI call
 * realm_set_value. The value comes either from the a field of the x_2 argument or from a direct
 * setRealmValue call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltara.plantidentify.kindwise.mushroomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import of.f2_2

public class RealmMushroomIdentityDetailsSetRealmValue : (x_2) -> Unit {
    private val obj: f2_2
    private val key: Long
    public constructor(obj: f2_2, key: Long) {
        this.obj = obj
        this.key = key
    }
    override fun invoke(propertyValue: x_2) {
        setRealmValue(propertyValue.a)
    }
    fun setRealmValue(realmValue: realm_value_t) {
        val ptr = (obj.g as LongPointerWrapper).ptr
        // The false flag marks the write as an ordinary one rather than a default.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(realmValue), realmValue, false)
    }
}
