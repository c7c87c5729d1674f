// Stand-in for the obfuscated Realm class of.f2_2 (alias of.ManagedObject, objects.ManagedObject): the reference to a
// managed object, io.realm.kotlin.internal.RealmObjectReference, under the short member names the inlined setters use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package of

import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmObjectT

class f2_2(val reference: RealmObjectReference<*>) {
    /** checkValid */
    fun a() = reference.checkValid()

    /** owner */
    val d: h2_2 get() = h2_2(reference.owner)

    /** mediator */
    val f: Mediator get() = reference.mediator

    /** objectPointer */
    val g: NativePointer<RealmObjectT> get() = reference.objectPointer

    fun checkValid() = a()
    val owner: h2_2 get() = d
    val schema: h2_2 get() = d
    val mediator: Mediator get() = f
    val realm: Mediator get() = f
    val state: Mediator get() = f
    val objectPointer: NativePointer<RealmObjectT> get() = g
    val pointer: NativePointer<RealmObjectT> get() = g
    val nativePointer: NativePointer<RealmObjectT> get() = g
}

typealias ManagedObject = f2_2
