package app.numerology.base.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The moon server of the start screen (base address through BackendConfig). GET moonday answers
 * {"moonday": the lunar day of today}.
 */
public interface MoonApi {

    @GET("moonday")
    Call<JsonObject> getMoonDay();
}
