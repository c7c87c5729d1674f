/*
 * Lets generic code read and write the nullable RealmSearchRecord.plantDetail through an untyped
 * property reference.
 */
package com.soltara.plantidentify.kindwise.searchModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object RealmSearchRecordFieldsPlantDetail : MutablePropertyReference1Impl(RealmSearchRecord::class, "plantDetail", "getPlantDetail()Lcom/soltara/plantidentify/kindwise/searchModel/RealmPlantSearchDetails;") {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any): Any? {
        return (receiver as RealmSearchRecord).plantDetail
    }

    /**
     * The nullable cast lets set clear the detail with null; any value that is not a
     * RealmPlantSearchDetails throws.
     */
    override operator fun set(receiver: Any, value: Any?) {
        (receiver as RealmSearchRecord).plantDetail = value as RealmPlantSearchDetails?
    }
}
