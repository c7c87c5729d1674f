/*
 * Lazily builds one shared PlantApiService from retrofit on first access.
 */
package com.soltara.plantidentify.service

object PlantApi {
    val retrofitService: PlantApiService by lazy {
        retrofit.create(PlantApiService::class.java)
    }
}
