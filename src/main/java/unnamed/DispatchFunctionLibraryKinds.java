package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.view.custom.DropDownMenuView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * DispatchFunction's library kinds: Firebase sessions' corrupt-datastore handler (16), camera-pipe's flash/AE mode completions (17, 18), a fragment-host builder for the default view-model factory (19).
 * Un-merged from DispatchFunction.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class DispatchFunctionLibraryKinds {

    private final int id;

    DispatchFunctionLibraryKinds(int id) {
        this.id = id;
    }

    // Dead kinds of DispatchFunction.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object object) {
        switch (this.id) {
                case 16: {
                    CorruptionException ex = (CorruptionException) object;
                    ex.getClass();
                    // The corruption is logged as a warning and DefaultPreferences.INSTANCE is
                    // returned as the value to use in place of the unreadable data.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                    return DefaultPreferences.INSTANCE;
                }

                case 17: {
                    Throwable throwable = (Throwable) object;
                    // The throwable is not inspected. The debug line is written only when the
                    // "CXCP" flag is on.
                    if (FeatureFlags.isEnabled("CXCP")) {
                        Log.d("CXCP", "setTorchIfRequired: torch control completed");
                    }
                    return Unit.INSTANCE;
                }

                case 18: {
                    Throwable throwable = (Throwable) object;
                    if (FeatureFlags.isEnabled("CXCP")) {
                        Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return Unit.INSTANCE;
                }

                case 19: {
                    DefaultViewModelFactory defaultViewModelFactory = (DefaultViewModelFactory) object;
                    defaultViewModelFactory.getClass();
                    // The factory is only null-checked. Each call returns a new builder.
                    FragmentHost.Builder builder = new FragmentHost.Builder();
                    return builder;
                }
        }
        throw new IllegalStateException("Unknown kind: " + this.id);
    }
}
