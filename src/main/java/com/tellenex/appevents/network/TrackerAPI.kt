/*
 * Declares the tracker service's two suspend Retrofit calls, each returning the reply as a
 * JSONObject: a GET for the available event types and a POST that sends one event.
 */
package com.tellenex.appevents.network

import unnamed.Authorized
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * API endpoint of tracker service
 */
interface TrackerAPI {
    @Authorized
    @GET("get_events_types")
    suspend fun fetchAvailableEvents(): JSONObject

    @Authorized
    @POST("send_event")
    suspend fun sendEvent(
        @Body body: RequestBody,
    ): JSONObject
}
