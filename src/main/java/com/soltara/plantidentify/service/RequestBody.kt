/*
 * Holds the request payload fields; all default to null except similar_images, which defaults to
 * true.
 */
package com.soltara.plantidentify.service

data class RequestBody(
    val images: List<String>? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val custom_id: Int? = null,
    val similar_images: Boolean = true,
    val health: String? = null
)
