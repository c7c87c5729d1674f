/*
 * Declares three mushroom endpoints as suspend Retrofit calls, each sending the key in the Api-Key
 * header with English as the default language. Each returns Response, so HTTP error codes arrive
 * as unsuccessful responses instead of exceptions.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.SearchResponse
import com.soltara.plantidentify.service.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MushroomApiService {
    /**
     * Posts the request body; details defaults to IdentifyDetailParams joined by commas, so [a, b]
     * gives details=a,b.
     */
    @POST("api/v1/identification")
    @Headers("Content-Type: application/json")
    suspend fun getIdentity(
        @Header("Api-Key") authToken: String,
        @Body body: RequestBody,
        @Query("details") detailParams: String = IdentifyDetailParams.joinToString(","),
        @Query("language") lang: String = "en"
    ): Response<IdentifyResponse>

    /**
     * Sends thumbnails=true and limit=20 unless the caller passes other values.
     */
    @GET("api/v1/kb/mushroom/name_search")
    @Headers("Content-Type: application/json")
    suspend fun searchByName(
        @Header("Api-Key") authToken: String,
        @Query("q") searchContent: String,
        @Query("language") lang: String = "en",
        @Query("thumbnails") withThumb: Boolean = true,
        @Query("limit") limitResult: Int = 20
    ): Response<SearchResponse>

    /**
     * The colon stays literal, so token abc requests api/v1/kb/mushroom/:abc; details defaults to
     * SearchDetailParams joined by commas.
     */
    @GET("api/v1/kb/mushroom/:{access_token}")
    @Headers("Content-Type: application/json")
    suspend fun getDetail(
        @Header("Api-Key") authToken: String,
        @Path("access_token") accessToken: String,
        @Query("details") detailParams: String = SearchDetailParams.joinToString(","),
        @Query("language") lang: String = "en"
    ): Response<MushroomSearchDetails>
}
