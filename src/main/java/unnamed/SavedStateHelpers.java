package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * androidx savedstate/lifecycle internals: restoring the saved state once the owner is created.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class SavedStateHelpers {
    /**
     * Attaches the saved state record tagged on the holder, if it is not attached yet, and
     * either restores it right away or waits for the lifecycle to reach STARTED.
     *
     * @param savedStateRegistry holder of the tagged saved state record.
     * @param owner the owner whose state is restored.
     * @param registry the lifecycle to observe.
     */
    public static final void restoreSavedStateIfNeeded(SavedStateHolder savedStateRegistry, LifecycleOwner owner, LifecycleRegistry registry) {

        final LifecycleOwner owner2 = owner;
        owner2.getClass();
        final LifecycleRegistry lifecycleRegistry = registry;
        lifecycleRegistry.getClass();

        // Only a record stored under this exact tag key is handled. With no record, or one already
        // attached, the call does nothing, so repeated calls attach at most once.
        SavedStateRecord record = (SavedStateRecord) savedStateRegistry.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (record == null) return;
        if (record.attached) {
            return;
        }
        record.attach(owner2, lifecycleRegistry);
        LifecycleState state =
                ((LifecycleRegistryImpl) lifecycleRegistry)
                        .state;

        // Restoration is deferred only for states below STARTED other than INITIALIZED.
        // INITIALIZED, STARTED and later states restore immediately.
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            lifecycleRegistry.addObserver(new LifecycleAction(lifecycleRegistry, owner2, (byte) 3));
            return;
        }
        owner2.restoreState();
    }
}
