/*
 * Declares the insect API calls as Retrofit suspend functions: name search, detail lookup by
 * access token, and identification from a request body. Each sends the key in the Api-Key header
 * and returns a raw Response, so callers must check the status and body themselves.
 */
package com.soltara.plantidentify.kindwise.insectModel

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

interface InsectApiService {

    /**
     * By default this asks for English results with thumbnails, capped at 20.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/kb/insect/name_search")
    suspend fun searchByName(
        @Header("Api-Key") authToken: String,
        @Query("q") searchContent: String,
        @Query("language") lang: String = "en",
        @Query("thumbnails") withThumb: Boolean = true,
        @Query("limit") limitResult: Int = 20,
    ): Response<SearchResponse>

    /**
     * The path segment is a colon followed by the token. details defaults to the entries of
     * SearchDetailParams joined with commas.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/kb/insect/:{access_token}")
    suspend fun getDetail(
        @Header("Api-Key") authToken: String,
        @Path(value = "access_token") accessToken: String,
        @Query("details") detailParams: String = SearchDetailParams.joinToString(","),
        @Query("language") lang: String = "en",
    ): Response<InsectSearchDetails>

    /**
     * details defaults to the entries of IdentifyDetailParams joined with commas, and language
     * defaults to en.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/identification")
    suspend fun getIdentity(
        @Header("Api-Key") authToken: String,
        @Body body: RequestBody,
        @Query("details") detailParams: String = IdentifyDetailParams.joinToString(","),
        @Query("language") lang: String = "en",

        ): Response<IdentifyResponse>

}
