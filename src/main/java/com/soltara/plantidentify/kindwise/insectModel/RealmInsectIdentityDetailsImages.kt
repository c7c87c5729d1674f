/*
 * Gets and sets the images list on a RealmInsectIdentityDetails, separate from its single image
 * property.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmImage

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.q_2

private object RealmInsectIdentityDetailsImages : q_2(RealmInsectIdentityDetails::class.java, "images", "getImages()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any): Any? {
        return (receiver as RealmInsectIdentityDetails).images
    }

    /**
     * Generic erasure means only RealmList is checked here, not that its elements are RealmImage.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RealmInsectIdentityDetails).images = value as RealmList<RealmImage>
    }
}
