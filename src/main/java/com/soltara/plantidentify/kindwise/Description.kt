/*
 * Holds a Gson-parsed description text with its citation and license details, and converts it into
 * a RealmDescription by copying all four fields unchanged.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

data class Description (
    @SerializedName("value") val value: String,
    @SerializedName("citation") val citation: String,
    @SerializedName("license_name") val licenseName: String,
    @SerializedName("license_url") val licenseUrl: String
): ToRealmImp<RealmDescription> {
    /**
     * Builds a new RealmDescription on every call, so each call yields a separate object.
     */
    override fun toRealmObject(): RealmDescription {
        return RealmDescription(
            value = value,
            citation = citation,
            licenseName = licenseName,
            licenseUrl = licenseUrl
        )
    }
}
