/*
 * Exposes one InsectApiService implementation, created from retrofit on first access and reused
 * afterwards.
 */
package com.soltara.plantidentify.kindwise.insectModel

object InsectApi {

    val retrofitService: InsectApiService by lazy {
        retrofit.create(InsectApiService::class.java)
    }
}
