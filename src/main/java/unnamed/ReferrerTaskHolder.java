/*
 * Dagger provider that builds a new repository or collector on every get call, with the kind byte
 * set at construction choosing which one. The target object holds the modules to draw from, and
 * the type it must have depends on the kind. A target of the wrong type therefore fails with
 * ClassCastException in get, not in the constructor.
 */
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
import com.tellenex.database.di.DatabaseModule;
import com.tellenex.network.RetrofitService;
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

public final class ReferrerTaskHolder implements Provider {
    public final byte kind;

    /**
     * Not final, so it can be replaced after construction; its runtime type must still match what
     * get expects for this kind.
     */
    public Object target;


    /**
     * Kind 10 builds a SourceCollector, 11 a RepositoryHolder and 25 a TarotCardRepository. Any
     * other kind expects a ProviderPairHolder target and returns a ProfileRepository.
     */
    @Override
    public Object get() {
        switch (kind) {
            default:
                // Walks from the target through its module and holder down to the database module
                // to obtain the database.
                AppDatabase database = ((DatabaseModule) ((ServiceHolder2) ((ProviderPairHolder) target).module).holder).database();
                return new ProfileRepository(database);
            case 10:
                ((ValueHolder) this.target).getClass();
                return new SourceCollector();
            case 11:
                ServicePair target3 = (ServicePair) this.target;
                // One service holder supplies the network client and a separate holder supplies
                // the database.
                RetrofitService apiClient = ((ServiceHolder2) target3.serviceHolder).coreService();
                AppDatabase database2 = ((DatabaseModule) ((ServiceHolder2) target3.databaseHolder).holder).database();
                return new RepositoryHolder(apiClient, database2);
            case 25:
                DispatcherBinding target4 = (DispatcherBinding) this.target;

                RetrofitService apiClient2 = ((ServiceHolder2) target4.first).coreService();
                // The second binding is used directly as the remote source, while the first gives
                // the network client and the third the database.
                RemoteSource responseHandler = (RemoteSource) target4.second;
                AppDatabase database3 = ((DatabaseModule) ((ServiceHolder2) target4.third).holder).database();

                return new TarotCardRepository(responseHandler, apiClient2, database3);
        }
    }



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
