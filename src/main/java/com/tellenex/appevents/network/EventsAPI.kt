/*
 * Declares Retrofit endpoints that POST a prebuilt request body of log data, each suspending until
 * the call returns a JSONObject.
 */
package com.tellenex.appevents.network

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

interface EventsAPI {

    /**
     * Coin, motivation and session logs each go to their own relative path.
     */
    @POST("coins_send_logs")
    suspend fun logCoins(@Body body: RequestBody): JSONObject

    @POST("motivation_send_logs")
    suspend fun logMotivation(@Body body: RequestBody): JSONObject

    @POST("sessions_send_logs")
    suspend fun logSession(@Body body: RequestBody): JSONObject

}
