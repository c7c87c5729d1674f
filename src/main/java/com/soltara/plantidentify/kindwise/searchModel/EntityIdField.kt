/*
 * Lets generic code read and write the entityId string of a RealmPlantSearchDetails via the
 * property-reference interface.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for RealmPlantSearchDetails.entityId
internal object EntityIdField : MutablePropertyReference1Impl(
    RealmPlantSearchDetails::class.java, "entityId", "getEntityId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlantSearchDetails).entityId
    /**
     * Null is accepted; a non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlantSearchDetails).entityId = value as String?
    }
}
