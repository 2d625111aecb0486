/*
 * Holds two operands and a kind byte; invoke casts both operands to the types that kind needs and
 * runs one short task. The tasks are: trimming a list under a lock, running an action when a
 * counter reads 0, walking the occupied slots of a packed table, removing a callback and
 * unregistering the shared network callback once none remain, passing a WorkDatabase to a call,
 * and supplying an executor. The only constructor sets kind to 4, and all three fields are final,
 * so instances built here always take the back-stack case.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.work.impl.WorkDatabase;
import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.database.AppDatabase;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.dashboardPage.NumerologyFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import com.tellenex.core.model.MessageModel;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Library internals nobody in the app calls: kinds of the R8-merged unnamed.DispatchTask3 that
 * nothing in the tree builds and whose types exist only under obfuscated names (4 a navigator back
 * stack trim, 5 a counter-gated action, 8 a scatter-set walk, 11 a connectivity callback removal, 12
 * WorkManager's database call, 16 and 17 camera/executor config). Case blocks moved with their lines
 * unchanged, and the navigator-state constructor that builds kind 4; out of the build.
 */
public class DispatchTask3LibraryTasks {
    /**
     * first and second are the operands each case casts, and the types it expects depend on kind.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

  public final Object invoke() {
    switch (kind) {
            case 4: {
                oa5 navigatorState = (oa5) this.first;
                ia5 entry = (ia5) this.second;
                // Keeps only the back stack entries before the given one.
                synchronized (navigatorState.a) {
                    // The list is read and the kept part is written while holding the monitor on
                    // navigatorState.a, so no other block synchronized on that object can change
                    // it between the read and the write.
                    vl7 backStack = navigatorState.b;
                    Iterable iterable = (Iterable) backStack.getValue();
                    ArrayList kept = new ArrayList<>();
                    for (Object item : iterable) {
                        if (Intrinsics.areEqual((ia5) item, entry)) {
                            // Stops at the first element equal to entry, so [A, B, C] with entry B
                            // keeps [A]. If entry is absent, every element is kept.
                            break;
                        } else {
                            kept.add(item);
                        }
                    }
                    backStack.l(null, kept);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                iv1 holder = (iv1) this.first;
                cj6 action5 = (cj6) this.second;
                // The action runs only when the holder's get() returns 0. Any other count returns
                // Unit without calling it.
                if (((du) holder.b).get() == 0) {
                    action5.invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                u85 scatterSet = (u85) this.first;
                t91 receiver = (t91) this.second;
                Object[] objArr = scatterSet.b;
                long[] jArr = scatterSet.a;
                // length is the index of the last word visited, so the final long of the array is
                // never scanned: three longs give length 1, and only words 0 and 1 are read.
                int length = jArr.length - 2;
                // Walks the control bytes and passes the element of every occupied slot.
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // When the masked result equals the mask, the whole word is skipped
                        // without reading its bytes.
                        if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                            // ~(i - length) is negative only when i equals length. So every word
                            // scans 8 bytes except the final one, which scans 7 and then ends the
                            // loop.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A byte below 128 marks an occupied slot, and its element is at i
                                // * 8 + i3; for example, word 1 byte 2 is element 10. Shifting j
                                // right by 8 brings the next byte down.
                                if ((255 & j) < 128) {
                                    receiver.v(objArr[(i << 3) + i3]);
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                qu2 callback = (qu2) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // The map, the shared callback and the fields f, d and e are all changed while
                // holding jc7.b, so removals by concurrent callers cannot interleave.
                synchronized (jc7.b) {
                    Map map = jc7.c;
                    map.remove(callback);
                    // Only removing the last callback unregisters the shared jc7.a from
                    // ConnectivityManager and clears f, d and e. Earlier removals leave it
                    // registered.
                    if (map.isEmpty()) {
                        as4.e().a(jx8.a, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(jc7.a);
                        jc7.f = null;
                        jc7.d = null;
                        jc7.e = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                return ((m20) this.first).invoke((WorkDatabase) this.second);
            }
            case 16: {
                qr7 source = (qr7) this.first;
                List list = (List) this.second;
                my key = tn7.a;
                return tn7.a(source.a, list);
            }
            case 17: {
                t8 config = (t8) this.first;
                cp0 cleanup = (cp0) this.second;
                Executor executor = ((vo0) config.c).a;
                // An executor already in the config is returned as it is. Otherwise a new
                // single-thread pool is created and handed to cleanup under ap0.THREAD before
                // being returned.
                if (executor == null) {
                    mf threadFactory = of.b(of.b, "CXCP-Camera-E");
                    executor = Executors.newFixedThreadPool(1, new lf(-3, threadFactory));
                    executor.getClass();
                    cleanup.a(ap0.THREAD, new dv7(executor, (byte) 3));
                }
                return executor;
            }
      // (moved cases end)
    }
    // Any kind without a case throws IllegalStateException.
    throw new IllegalStateException();
  }

    /**
     * Sets kind to 4 and stores navigatorState as first and entry as second, matching the casts
     * that case 4 makes.
     */
    public DispatchTask3LibraryTasks(oa5 navigatorState, ia5 entry, boolean z) {
        this.kind = (byte) 4;
        this.first = navigatorState;
        this.second = entry;
    }
}
