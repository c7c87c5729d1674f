/*
 * Builds the shared Retrofit client for the Kindwise mushroom API, along with endpoint paths and
 * the detail fields to request. Gson handles JSON bodies and the scalars converter handles plain
 * strings.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val HOST = "https://mushroom.kindwise.com/"

private const val BASE_URL_SEARCH = "api/v1/kb/mushroom/name_search"
private const val BASE_URL_IDENTIFY = "api/v1/identification"
private const val BASE_URL_DETAIL = "api/v1/kb/mushroom/:{access_token}"

val retrofit: Retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create()) // Use GsonConverterFactory for JSON responses
    .addConverterFactory(ScalarsConverterFactory.create()) // Use ScalarsConverterFactory for String response
    .baseUrl(System.getProperty("kindwise.url")?.let { it + HOST.substringAfter("//") } ?: HOST)
    .build()

/**
 * Same field names as SearchDetailParams, matching JSON keys that MushroomSearchDetails reads.
 */
internal val IdentifyDetailParams = listOf(
    "common_names",
    "url",
    "description",
    "taxonomy",
    "image",
    "images",
    "edibility",
    "psychoactive",
    "characteristic"
)

internal val SearchDetailParams = listOf(
    "common_names",
    "url",
    "description",
    "taxonomy",
    "image",
    "images",
    "edibility",
    "psychoactive",
    "characteristic"
)
