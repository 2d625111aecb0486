/*
 * Retrofit endpoints that fetch event types and post an event with a raw request body; both are
 * marked @Authorized and return a JSONObject.
 */
package unnamed

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface EventsApi {

    @Authorized
    @GET("get_events_types")
    suspend fun getEventsTypes(): JSONObject

    @Authorized
    @POST("send_event")
    suspend fun sendEvent(@Body body: RequestBody): JSONObject
}
