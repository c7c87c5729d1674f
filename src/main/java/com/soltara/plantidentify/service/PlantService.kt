/*
 * Builds the single Retrofit client for the plant API and holds the endpoint paths, plus the lists
 * of detail field names for identification, search and disease results.
 */
package com.soltara.plantidentify.service

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit tries converter factories in the order they are added, so Gson is asked before the
 * scalars converter.
 */
internal val retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .addConverterFactory(ScalarsConverterFactory.create())
    .baseUrl(System.getProperty("kindwise.url")?.let { it + HOST.substringAfter("//") } ?: HOST)
    .build()

private const val HOST = "https://plant.id/"
private const val BASE_URL_IDENTIFY = "api/v3/identification"
private const val BASE_URL_HEALTH = "api/v3/health_assessment"
private const val BASE_URL_SEARCH = "api/v3/kb/plants/name_search"
private const val BASE_URL_DETAIL = "api/v3/kb/plants/:{access_token}"

val DiseaseDetailParams = listOf(
    "local_name",
    "description",
    "url",
    "treatment",
    "classification",
    "common_names",
    "cause"
)
val IdentifyDetailParams = listOf(
    "common_names",
    "url",
    "description",
    "taxonomy",
    "image",
    "watering",
    "best_watering",
    "best_light_condition",
    "best_soil_type",
    "common_uses",
    "cultural_significance",
    "toxicity",
    "name_authority",
)
/**
 * Holds the same fields as IdentifyDetailParams plus "images".
 */
val SearchDetailParams = listOf(
    "common_names",
    "url",
    "description",
    "taxonomy",
    "image",
    "images",
    "watering",
    "best_watering",
    "best_light_condition",
    "best_soil_type",
    "common_uses",
    "cultural_significance",
    "toxicity",
    "name_authority",
)
