/*
 * Holds one MushroomApiService, created from retrofit on first access and reused afterwards.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

object MushroomApi {
    val retrofitService : MushroomApiService by lazy {
        retrofit.create(MushroomApiService::class.java)
    }
}
