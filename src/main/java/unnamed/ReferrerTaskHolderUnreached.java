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

/**
 * Members of the R8-merged unnamed.ReferrerTaskHolder that nothing in the tree reaches and whose
 * types exist nowhere in it (a regex match cursor, an empty start hook, a failure notification
 * through an unknown notification manager, a task success/failure callback, a pending-update flush):
 * most likely library internals. Lines unchanged; out of the build.
 */
public class ReferrerTaskHolderUnreached implements ResultCallback2 {
    public Object target;

    @Override
    public boolean hasNextMatch() {
        return ((Matcher) this.target).find();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void reportFailure(Exception exception) {
        ((NotificationManagerImpl) target).submit(new NotificationRequest(373, 373, NotifyPriority.LOW, EmptyListHolder.INSTANCE));
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onSuccess(Object obj) {
        ((PendingTask) target).run();
    }

    /**
     * Takes and clears the pending value in one step under the lock. refresh runs only when a
     * value was pending and differs from currentValue.
     */
    public void flushPendingUpdate() {
        UpdateScheduler target2 = (UpdateScheduler) this.target;
        synchronized (target2.pendingValue) {
            Integer andSet = (Integer) target2.pendingValue.getAndSet(null);
            if (andSet != null) {
                if (andSet.intValue() != target2.currentValue()) {
                    target2.refresh();
                }
            }
        }
    }
}
