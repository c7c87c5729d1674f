/*
 * Gets and sets the single RealmImage held in image on a RealmInsectIdentityDetails.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmImage

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsImage : q_2(RealmInsectIdentityDetails::class.java, "image", "getImage()Lcom/soltara/plantidentify/kindwise/RealmImage;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).image
    }

    /**
     * The nullable cast lets null be assigned, while a value that is not a RealmImage throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).image = value as RealmImage?
    }
}
