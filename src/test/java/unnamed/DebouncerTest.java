/*
 * Schedules actions by key on a Debouncer with a 500 ms delay on the main looper, moving the
 * looper's clock by hand in 300 ms steps. A later action under the same key replaces the earlier
 * one, and each key runs once after its own delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.app.Application;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebouncerTest {
    @Test
    public void onlyTheLastActionOfAKeyRunsAfterTheDelay() {
        Debouncer debouncer = new Debouncer(500L, new Handler(Looper.getMainLooper()));
        List<String> ran = new ArrayList<>();
        debouncer.schedule("read", () -> ran.add("first"));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // At 300 ms, rescheduling "read" drops "first"; "second" and "other" are both due at 800
        // ms.
        debouncer.schedule("read", () -> ran.add("second"));
        debouncer.schedule("other", () -> ran.add("other"));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of(), ran);
        // Nothing has run at 600 ms; at 900 ms both have run in scheduling order, and the pending
        // map is empty.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of("second", "other"), ran);
        assertEquals(0, debouncer.pendingRunnables.size());
    }
}
