/*
 * Converts one batch of raw pointer samples into PointerChange records, pairing each sample with
 * the same pointer's previous state. The target field holds that previous state as a LongKeyMap
 * keyed by pointer id and carries it across calls. Each call reads the map and then rewrites it,
 * so batches must arrive in order.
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
 * Library internals nobody in the app calls: Compose UI's pointer input change producer (pairs
 * pointers with their previous snapshots), kind 14 of the R8-merged unnamed.ReferrerTaskHolder. Lines
 * unchanged; out of the build.
 */
public class ComposePointerInputChangeProducer {
    public Object target;

    /**
     * Builds a fresh id-to-change map for this batch and returns it wrapped with the source input.
     * While doing so it updates the shared snapshot map so that it holds only pointers that are
     * down after this batch.
     */
    public PointerEventBatch mergeEntries(PointerEventInput source, PositionMapper clock) {
        LongKeyMap target2 = (LongKeyMap) this.target;
        ArrayList pointers = (ArrayList) source.pointers;
        LongKeyMap target4 = new LongKeyMap(pointers.size());
        int j = pointers.size();
        for (int i = 0; i < j; i++) {
            PointerSample entry = (PointerSample) pointers.get(i);
            long snapshotId = entry.id;
            PointerSnapshot snapshot = (PointerSnapshot) target2.get(snapshotId);
            long topOffset = 0L;
            long offset = 0L;
            boolean fresh = false;
            // A pointer with no stored snapshot reports its own uptime and position as the
            // previous ones and counts as previously up. Its first press therefore shows up as a
            // change from up to down.
            if (snapshot == null) {
                topOffset = entry.uptime;
                offset = entry.position;
                fresh = false;
            } else {
                topOffset = snapshot.uptime;
                // The stored position is in screen coordinates, and it is mapped through the
                // current screenToLocal so that previous and current positions share one frame
                // even if the target has moved.
                offset = clock.screenToLocal(snapshot.positionOnScreen);
                fresh = snapshot.down;
            }
            target4.put(entry.id, new PointerChange(entry.id, entry.uptime, entry.position, entry.down, entry.pressure, topOffset, offset, fresh, entry.type, entry.history, entry.scrollDelta, entry.originalPosition, entry.classification, entry.buttons));
            // Only pressed pointers are kept. Once a sample reports up, its id is removed, and a
            // later sample with that id starts again as a pointer with no history.
            boolean isTracking = entry.down;
            if (isTracking) {
                target2.put(snapshotId, new PointerSnapshot(entry.uptime, entry.positionOnScreen, isTracking));
            } else {
                target2.remove(snapshotId);
            }
        }
        return new PointerEventBatch(target4, source);
    }
}
