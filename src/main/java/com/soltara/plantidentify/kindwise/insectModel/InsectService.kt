/*
 * Configures the shared Retrofit client for the Kindwise insect API, with Gson and scalar
 * converters. It also defines the endpoint paths and the detail field names used for
 * identification and search.
 */
package com.soltara.plantidentify.kindwise.insectModel

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val HOST = "https://insect.kindwise.com/"
/**
 * The paths have no leading slash, so Retrofit resolves them under the base URL's path, including
 * any prefix added by the kindwise.url override.
 */
private const val BASE_URL_IDENTIFY = "api/v1/identification"
private const val BASE_URL_SEARCH = "api/v1/kb/insect/name_search"
private const val BASE_URL_DETAIL = "api/v1/kb/insect/:{access_token}"

internal val retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .addConverterFactory(ScalarsConverterFactory.create())
    .baseUrl(System.getProperty("kindwise.url")?.let { it + HOST.substringAfter("//") } ?: HOST)
    .build()

internal val IdentifyDetailParams = listOf("common_names", "url", "description", "taxonomy", "image", "images", "danger", "danger_description", "role", "red_list")

internal val SearchDetailParams = listOf("common_names", "url", "description", "taxonomy", "image", "images", "danger", "danger_description", "role", "red_list")
