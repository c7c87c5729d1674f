/*
 * Holds a Gson-parsed image value with its citation and license details, and converts it into a
 * RealmImage by copying all four fields unchanged.
 */
package com.soltara.plantidentify.kindwise

import com.google.gson.annotations.SerializedName

data class Image (
    @SerializedName("value") val value: String,
    @SerializedName("citation") val citation: String,
    @SerializedName("license_name") val licenseName: String,
    @SerializedName("license_url") val licenseUrl: String
): ToRealmImp<RealmImage> {
    /**
     * Builds a new RealmImage on every call, so each call yields a separate object.
     */
    override fun toRealmObject(): RealmImage {
        return RealmImage(
            value = value,
            citation = citation,
            licenseName = licenseName,
            licenseUrl = licenseUrl
        )
    }
}
