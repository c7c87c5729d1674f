/*
 * Gson model of a watering range taken from JSON "max" and "min".
 */
package com.soltara.plantidentify.kindwise.identifyModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.google.gson.annotations.SerializedName

data class Watering(
    @SerializedName("max")
    val max: Int, 
    @SerializedName("min")
    val min: Int, 
) : ToRealmImp<RealmWatering> {
    /**
     * Each call builds a new RealmWatering and copies both bounds as they are.
     */
    override fun toRealmObject(): RealmWatering = RealmWatering(max = max, min = min)
}
