/*
 * Wraps several two-argument operations in one Function2, choosing one by the kind given at
 * construction. Kinds 0 to 2 pass a source and an optional target dynamic Realm object to the
 * matching PlantData migration. Kind 3 only casts its arguments and returns Unit, and the other
 * kinds build a serializer for a class from its type-argument list. Each branch casts its Any?
 * arguments, so a wrong type fails with ClassCastException.
 */
package com.soltara.plantidentify.service

import bindings.ViewBindings
import formatting.RedListFormatter
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import listing.EntryList
import listing.EntryType
import modules.ModuleHolder
import reflect.KClassRef
import serializers.SerializerCache
import serializers.TypeArgumentProvider

/**
 * Two-argument callback; [kind] selects which of the bundled callbacks runs.
 */
class PlantDataInvoker(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val module = ModuleHolder.module
        return when (this.kind) {
            0 -> PlantData.migrateIdentityRecord(first as DynamicRealmObject, second as DynamicMutableRealmObject?)
            1 -> PlantData.migrateSearchRecord(first as DynamicRealmObject, second as DynamicMutableRealmObject?)
            2 -> PlantData.migrateDiseaseRecord(first as DynamicRealmObject, second as DynamicMutableRealmObject?)
            3 -> {
                first as Int
                second as EntryType
                EntryList.defaultCount
                Unit
            }
            4 -> {
                val clazz = first as KClassRef
                val types = second as List<*>
                SerializerCache.instance
                // The !! throws NullPointerException when no parameter serializers come back for
                // the type list.
                val serializers = RedListFormatter.parameterSerializers(module, types, true)!!
                RedListFormatter.parametrizedSerializer(clazz, serializers, TypeArgumentProvider(types, 0))
            }
            else -> {
                // This branch covers every kind other than 0 to 4, negatives included, and passes
                // a non-null result through ViewBindings.toNullable.
                val clazz = first as KClassRef
                val types = second as List<*>
                SerializerCache.instance
                val serializers = RedListFormatter.parameterSerializers(module, types, true)!!
                RedListFormatter.parametrizedSerializer(clazz, serializers, TypeArgumentProvider(types, 1))
                    ?.let { ViewBindings.toNullable(it) }
            }
        }
    }
}
