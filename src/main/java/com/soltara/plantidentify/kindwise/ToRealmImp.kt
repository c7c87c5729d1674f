package com.soltara.plantidentify.kindwise

import cg.i_2

/**
 * T must extend i_2, which each implementing model's Realm class satisfies.
 */
interface ToRealmImp<T: i_2> {
    /**
     * Convert the response object to a RealmObject
     *
     * @return The RealmObject
     */
    fun toRealmObject(): T
}
