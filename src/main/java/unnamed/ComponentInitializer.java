/*
 * Starts every widget class's update by launching one coroutine per class on a single shared
 * scope. initStartup covers the first list, and initAll runs that list and then the delayed list
 * in array order.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ComponentInitializer {
    /**
     * Shared by all launches, so every task runs under the one job this scope was built with.
     */
    public static final CoroutineScopeHolder scope = new CoroutineScopeHolder(JobFactory.newJob());

    public static final Class[] startupClasses = new Class[]{DailyWidget.class, DailyWidgetItem.class, NumberWidget.class, CardWidget.class, CardWidgetItem.class, PlanetWidget.class, PlanetWidgetItem.class};
    public static final Class[] delayedClasses = new Class[]{MoonWidget.class, LunarDayWidget.class, LunarDayWidgetItem.class};

    public static final void launchComponent(Context context, Class clazz) {
        // getClass() serves as a null check: a null context or class throws NullPointerException
        // before anything is launched.
        context.getClass();
        clazz.getClass();
        // Returns at once, because the WidgetUpdateTask runs later as a coroutine with the default
        // start mode.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateTask(clazz, context, null, (byte) 2));
    }

    public static final void initAll(Context context) {
        context.getClass();
        initStartup(context);
        Class[] clsArr = delayedClasses;
        for (Class launchComponent : clsArr) {
            launchComponent(context, launchComponent);
        }
    }

    public static final void initStartup(Context context) {
        context.getClass();
        for (Class launchComponent : startupClasses) {
            launchComponent(context, launchComponent);
        }
    }
}
