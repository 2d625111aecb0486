/*
 * Builds the app's dependency graph on a bare Application and checks two of its components.
 * Billing answers with a not-purchased state, and every component built from the graph shares that
 * one state. The foreground-state component's lifecycle callbacks follow one activity through
 * create, start/resume, pause/stop and destroy, updating both its state and the static
 * AppStateHolder.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInjectionTest {

    @After
    public void tearDown() {
        // AppStateHolder.instance is static, so if a test stops before destroy, its activity would
        // otherwise be left behind for the next test.
        AppStateHolder.instance = null;
    }

    @Test
    public void billingAnswersNotPurchased() {
        AppInjection graph = new AppInjection(RuntimeEnvironment.getApplication());
        BillingState state = graph.billingComponent().billingState();
        assertFalse(state.hasSubscription);
        assertFalse(state.isPremium);
        // One state for the process: every component built from the graph sees the same one.
        assertSame(state, graph.billingComponent().billingState());
    }

    @Test
    public void foregroundStateFollowsTheActivity() {
        Application app = RuntimeEnvironment.getApplication();
        AppInjection graph = new AppInjection(app);
        ForegroundStateComponent component = graph.foregroundStateComponent();
        // The callbacks affect nothing until they are registered with the application; without
        // this, the activity's lifecycle would never reach the state.
        app.registerActivityLifecycleCallbacks(component.lifecycleCallbacks());
        ForegroundState state = component.foregroundState();
        try {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
            controller.create();
            // After create alone, the activity is already current and held in AppStateHolder, but
            // it only counts as foreground once it is started and resumed.
            assertSame(controller.get(), state.currentActivity);
            assertSame(controller.get(), AppStateHolder.instance);
            assertFalse(state.isForeground());

            controller.start().resume();
            assertTrue(state.isForeground());

            controller.pause().stop();
            assertFalse(state.isForeground());

            controller.destroy();
            assertNull(state.currentActivity);
            assertNull(AppStateHolder.instance);
        } finally {
            // Unregistered in finally, so the callbacks are removed even when an assertion above
            // fails.
            app.unregisterActivityLifecycleCallbacks(component.lifecycleCallbacks());
        }
    }
}
