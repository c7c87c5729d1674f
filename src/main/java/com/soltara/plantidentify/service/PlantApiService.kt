/*
 * Declares four Retrofit calls to the v3 API. Two of them POST a JSON RequestBody, for
 * identification and for health assessment. The other two GET a knowledge-base entry or run a name
 * search. Each call sends the key as the Api-Key header and defaults language to en. Each returns
 * the raw Response, so callers must check the status and body themselves.
 */
package com.soltara.plantidentify.service

import com.soltara.plantidentify.kindwise.SearchResponse
import com.soltara.plantidentify.kindwise.healthModel.HealthResponse
import com.soltara.plantidentify.kindwise.identifyModel.IdentifyResponse
import com.soltara.plantidentify.kindwise.searchModel.PlantSearchDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlantApiService {

    /**
     * The details default joins the IdentifyDetailParams names with commas, so entries a and b
     * become details=a,b; the other calls do the same with their own lists.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v3/identification")
    suspend fun getIdentity(
        @Header("Api-Key") authToken: String,
        @Body body: RequestBody,
        @Query("details") detailParams: String = IdentifyDetailParams.joinToString(","),
        @Query("language") lang: String = "en",
    ): Response<IdentifyResponse>

    @Headers("Content-Type: application/json")
    @POST("api/v3/health_assessment")
    suspend fun getHealthAssessment(
        @Header("Api-Key") authToken: String,
        @Body body: RequestBody,
        @Query("details") detailParams: String = DiseaseDetailParams.joinToString(","),
        @Query("language") lang: String = "en",
    ): Response<HealthResponse>

    /**
     * The colon is literal, so token abc yields api/v3/kb/plants/:abc, and Retrofit URL-encodes
     * the token value.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v3/kb/plants/:{access_token}")
    suspend fun getPlantDetail(
        @Header("Api-Key") authToken: String,
        @Path("access_token") accessToken: String,
        @Query("details") detailParams: String = SearchDetailParams.joinToString(","),
        @Query("language") lang: String = "en",
    ): Response<PlantSearchDetails>

    /**
     * With all defaults, q=rose requests name_search?q=rose&language=en&thumbnails=true&limit=20.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v3/kb/plants/name_search")
    suspend fun searchByName(
        @Header("Api-Key") authToken: String,
        @Query("q") searchContent: String,
        @Query("language") lang: String = "en",
        @Query("thumbnails") withThumb: Boolean = true,
        @Query("limit") limitResult: Int = 20,
    ): Response<SearchResponse>
}
