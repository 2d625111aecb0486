/*
 * Retrofit geocoding calls: one find maps a place name to candidate places, the other maps a
 * coordinate pair to a place.
 */
package com.tellenex.network.geo

import com.tellenex.network.model.BackwardGeocodingResponse
import com.tellenex.network.model.ForwardGeocodingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GeoRetrofitAPI {

    /**
     * Fixed query parameters in the template cap every name lookup at 10 results of type place.
     */
    @GET("{name}.json?limit=10&types=place")
    suspend fun find(
        @Path("name") query: String,
        @Query("access_token") accessToken: String,
        @Query("language") language: String
    ): ForwardGeocodingResponse

    /**
     * The path takes longitude before latitude.
     */
    @GET("{longitude},{latitude}.json")
    suspend fun find(
        @Path("longitude") longitude: String,
        @Path("latitude") latitude: String,
        @Query("access_token") accessToken: String,
        @Query("language") language: String
    ): BackwardGeocodingResponse
}
