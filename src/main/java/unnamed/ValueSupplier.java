/*
 * Function0 whose invoke returns a value chosen by mode; modes 1, 3 and 14 build a new object on
 * every call, so any caching must happen in the caller. Mode 14 assembles a Retrofit GeocodingApi
 * client using Moshi with Kotlin reflection adapters and a default OkHttpClient, and modes without
 * their own case read an integer resource from the current activity.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.Toast;

import com.tellenex.numerology2.R;
import com.tellenex.services.impl.FirebaseMS;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;

public final class ValueSupplier implements Function0 {
    public final byte mode;

    public ValueSupplier(byte mode) {
        this.mode = mode;
    }

    public ValueSupplier(Object value, byte mode) {
        this.mode = mode;
    }

    // Each mode produces a different lazily supplied value.
    @Override
    public final Object invoke() {
        Object result;
        switch (this.mode) {
            case 0:
                result = Boolean.FALSE;
                break;
            case 1:
                result = new Bundle();
                break;
            case 3:
                result = Executors.newSingleThreadExecutor();
                break;
            case 10: {
                int notificationId = FirebaseMS.STABILITY;
                result = ChatPushHandler.instance;
                break;
            }
            case 27: {
                // Records an analytics event with "MASCOTS" and "zodiac" and returns Unit, so the
                // call is made for its side effect.
                LogsComponentHolder.logsComponent.analytics().log(new NumiaEvent("MASCOTS", "zodiac"));
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                Moshi.Builder jsonBuilder = new Moshi.Builder();
                jsonBuilder.add(new KotlinJsonAdapterFactory());
                Moshi json = jsonBuilder.build();
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                OkHttpClient httpClient = httpBuilder.build();
                Retrofit.Builder apiBuilder = new Retrofit.Builder();
                apiBuilder.client(httpClient);
                // The base URL string passes through BackendConfig.url before HttpUrl.get parses
                // it.
                HttpUrl baseUrl = HttpUrl.get(com.tellenex.network.BackendConfig.url("https://api.mapbox.com/geocoding/v5/mapbox.places/"));
                apiBuilder.baseUrl(baseUrl);
                MoshiConverterFactory converter = MoshiConverterFactory.create(json);
                // The Moshi converter means GeocodingApi responses are parsed with the
                // Kotlin-aware Moshi instance built above.
                apiBuilder.addConverterFactory(converter);
                result = apiBuilder.build().create(GeocodingApi.class);
                break;
            }
            default: {
                ContextComponent component = ContextComponentHolder.contextComponent;
                // contextComponent must be set before invoke reaches this case; otherwise Kotlin's
                // uninitialized-property exception is thrown and throw null is never reached.
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                // Covers every mode without its own case, such as 2 or 4, and returns the
                // calendars_span_count integer resource, boxed.
                result = component.activity().getResources().getInteger(R.integer.calendars_span_count);
            }
        }

        return result;
    }
}
