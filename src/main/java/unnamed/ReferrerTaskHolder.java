package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ExceptionsKt;
import dagger.internal.Provider;
import kotlin.collections.MapsKt;

/**
 * The kind byte picks which interface role this holder plays. Each role casts target to its own
 * type, so calling a method that belongs to another kind fails with ClassCastException.
 */
public final class ReferrerTaskHolder implements Provider, CalendarModeListener {
    public final byte kind;

    public Object target;

    @Override
    public void onWeekSelected() {
        ViewUtils2.analytics().logEvent("numia_screen_calendar_lucky_week", MapsKt.emptyMap());
    }

    public void onItemSelected(ScreenEvent p) {
        SessionHandle session = ((TaggedHolder) this.target).session;
        // Throws NullPointerException here when the session is missing.
        session.getClass();
        ((SessionState) session.target).dispatch(p instanceof ScreenAction ? (ScreenAction) p : null, new Function2Invoker(p, (byte) 4));
    }

    /**
     * Kind 10 builds a ServiceClient, 11 a RepositoryHolder and 25 a TarotCardRepository. Any
     * other kind expects a ProfileModule target and returns a ProfileRepository.
     */
    @Override
    public Object get() {
        switch (kind) {
            default:
                AppDatabase database = AppStateHolder.provideDatabase((ChannelBuffer) ((ServiceHolder2) ((ProfileModule) target).holder).value);
                return new ProfileRepository(database);
            case 10:
                ((ServiceModule) this.target).getClass();
                return new ServiceClient();
            case 11:
                ApiDatabaseModule target3 = (ApiDatabaseModule) this.target;
                NumerologyApiClient apiClient = target3.api.client();
                AppDatabase database2 = AppStateHolder.provideDatabase((ChannelBuffer) target3.databaseRef.value);
                return new RepositoryHolder(apiClient, database2);
            case 25:
                TarotModule target4 = (TarotModule) this.target;

                NumerologyApiClient apiClient2 = target4.api.client();
                ApiResponseHandler responseHandler = target4.responseHandler;
                AppDatabase database3 = AppStateHolder.provideDatabase((ChannelBuffer) target4.databaseRef.value);

                return new TarotCardRepository(responseHandler, apiClient2, database3);
        }
    }


    @Override
    public Object getFragmentItem(int i, ItemCallback callback) {
        return ((ItemCountSource) ((SupportFragment) this.target).requireHost()).loadItemCount(i, callback);
    }

    @Override
    public void onMonthSelected() {
        NumerologyCalendarContainer target2 = (NumerologyCalendarContainer) this.target;
        Integer indexCalendar = target2.getBinding().calendarView.getIndexMonth();

        // The month from the calendar's index wins. The selected month is used only when no index
        // is set.
        Map params = Collections.singletonMap("month", indexCalendar != null ? indexCalendar : target2.getSelectedMonth());
        params.getClass();
        ViewUtils2.analytics().logEvent("numia_screen_calendar_lucky_month", params);
    }

    /**
     * The second object is not stored.
     */
    public ReferrerTaskHolder(Object object, Object o2, byte kind) {
        this.kind = kind;
        target = object;
    }

    public ReferrerTaskHolder(Object object, byte kind) {
        this.kind = kind;
        target = object;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
