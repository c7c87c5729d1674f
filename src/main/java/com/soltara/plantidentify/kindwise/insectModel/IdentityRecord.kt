/*
 * Wraps the suggested insect identities from a result and converts them, one by one in order, into
 * a RealmInsectIdentityRecord.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.ToRealmImp
import com.soltara.plantidentify.kindwise.toRealmList
import com.google.gson.annotations.SerializedName

import io.realm.kotlin.ext.realmListOf

data class IdentityRecord(@SerializedName("suggestions") val suggestions: List<InsectIdentity>) :
    ToRealmImp<RealmInsectIdentityRecord> {
    /**
     * The safe calls cover Gson leaving the declared non-null list null when the key is absent,
     * giving an empty Realm list.
     */
    override fun toRealmObject(): RealmInsectIdentityRecord {
        return RealmInsectIdentityRecord(
            suggestions?.map { it.toRealmObject() }?.toRealmList() ?: realmListOf<RealmInsectIdentity>()
        )
    }
}
