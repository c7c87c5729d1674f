// Stand-in for the obfuscated R8-merged Realm helper class c5.a (aliases c5.AdRevenueReporter, ads.AdRevenueReporter,
// helpers.AdRevenueReporter, support.ObjectSupport; the "ad revenue" name is the renamer's): the object-reference
// lookup of io.realm.kotlin.internal.RealmObjectUtilKt and the RealmAny list and map operators of
// RealmListInternalKt / RealmMapInternalKt that RealmObjectHelper.setValueByKey uses (typed Any here: the operator
// types are internal to Realm and can't stand in a signature).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package c5

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ListOperator
import io.realm.kotlin.internal.MapOperator
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import of.f2_2
import of.h2_2

object a {
    /** realmObjectReference: the reference of a managed object, null for an unmanaged one */
    fun L(value: BaseRealmObject?): f2_2? = value?.realmObjectReference?.let { f2_2(it) }

    /** realmAnyListOperator */
    fun g0(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmListT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        realmAnyListOperator(mediator, owner.reference, pointer, issueDynamicObject, issueDynamicMutableObject)

    /** ListOperator.insertAll */
    fun T(operator: Any, index: Int, values: Collection<RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        (operator as ListOperator<RealmAny?>).insertAll(index, values, updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)

    /** realmAnyMapOperator */
    fun h0(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmMapT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        realmAnyMapOperator(mediator, owner.reference, pointer, issueDynamicObject, issueDynamicMutableObject)

    /** MapOperator.putAll */
    fun e0(operator: Any, values: Map<String, RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Unit =
        (operator as MapOperator<String, RealmAny?>).putAll(values, updatePolicy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)

    fun getManagedObject(value: BaseRealmObject?): f2_2? = L(value)
    fun managedObjectOf(value: BaseRealmObject?): f2_2? = L(value)
    fun objectReferenceOf(value: BaseRealmObject?): f2_2? = L(value)

    fun listOperator(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmListT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        g0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun createListOperator(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmListT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        g0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun createManagedList(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmListT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        g0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun wrapPointer(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmListT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        g0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)

    /**
     * Like T, which it forwards to, this takes the operator as Any and casts it to Realm's
     * ListOperator, so an object of another type fails with a ClassCastException at run time,
     * where Realm's own insertAll is checked when compiled.
     */
    fun insertAll(operator: Any, index: Int, values: Collection<RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        T(operator, index, values, updatePolicy, cache)
    fun setValueAt(operator: Any, index: Int, values: Collection<RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        T(operator, index, values, updatePolicy, cache)
    fun assignValue(operator: Any, index: Int, values: Collection<RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        T(operator, index, values, updatePolicy, cache)

    fun dictionaryOperator(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmMapT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        h0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun createOperator(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmMapT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        h0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun createObject(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmMapT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        h0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun createManagedDictionary(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmMapT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        h0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)
    fun wrapPointerLink(mediator: Mediator, owner: h2_2, pointer: NativePointer<RealmMapT>, issueDynamicObject: Boolean, issueDynamicMutableObject: Boolean): Any =
        h0(mediator, owner, pointer, issueDynamicObject, issueDynamicMutableObject)

    /**
     * Like e0, which it forwards to, this casts the Any operator to Realm's MapOperator and the
     * cache to a MutableMap, so a wrong operator type fails only at run time, unlike Realm's typed
     * putAll.
     */
    fun putAll(operator: Any, values: Map<String, RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Unit =
        e0(operator, values, updatePolicy, cache)
    fun putAllValues(operator: Any, values: Map<String, RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Unit =
        e0(operator, values, updatePolicy, cache)
    fun assign(operator: Any, values: Map<String, RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Unit =
        e0(operator, values, updatePolicy, cache)
    fun assignAll(operator: Any, values: Map<String, RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Unit =
        e0(operator, values, updatePolicy, cache)
    fun assignLink(operator: Any, values: Map<String, RealmAny?>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Unit =
        e0(operator, values, updatePolicy, cache)
}

typealias AdRevenueReporter = a
