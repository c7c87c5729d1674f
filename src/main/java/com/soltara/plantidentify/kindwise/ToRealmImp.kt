package com.soltara.plantidentify.kindwise

import io.realm.kotlin.types.RealmObject

/**
 * T must extend RealmObject, which each implementing model's Realm class satisfies.
 */
interface ToRealmImp<T: RealmObject> {
    /**
     * Convert the response object to a RealmObject
     *
     * @return The RealmObject
     */
    fun toRealmObject(): T
}
