/*
 * Runs one of many actions on a stored target, picked by an integer kind, and returns either a
 * built object or Unit for kinds that only act. Some kinds build repositories, a paging source
 * over the news posts, a notification-settings intent, a random id or a calendar drawer. Others
 * trigger a refresh, mark a screen visited, launch a repository coroutine, set render flags or run
 * a callback. Each kind casts target to its own expected type, so pairing a kind with the wrong
 * target throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.airbnb.epoxy.paging3.PagedListEpoxyController;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.tellenex.core.model.PalmistryOrder;
import com.tellenex.core.view.custom.calendarview.simple.SimpleMonthView;
import com.tellenex.core.view.custom.calendarview.simple.SimpleWeekView;
import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuWebView;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.Lazy;

/**
 * Kinds of the R8-merged unnamed.DispatchCallable that nothing in the app builds: 0/1 older repository
 * factories, 2 the older news line's paging source, 5 the onboarding result's refresh, 9 a palmistry order
 * payload, 12 the notification settings opener, 14/21 plain callbacks, 15 the privacy screen's visit mark,
 * 16 a UUID source, 18 a repository task launch, 20 the retro planets menu's render callback, 25 identity,
 * 28 a calendar-library month drawer; 6 (OrderEventProcessor's render state: nothing constructs the processor) and the
 * default (the calendar library's week drawer; LazyClientSession's 11, outside the app's reach). Lines moved unchanged;
 * out of the build.
 */
final class DispatchCallableUnbuiltKinds {

    /**
     * Any value not listed falls through to the default, the week view's drawer.
     */
    private int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to.
     */
    private Object target;

    Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
                case 0:
                    {
                        // The shared service is created on the first call and stored, so later
                        // calls reuse that same instance.
                        ComponentHolder holder = (ComponentHolder) target;
                        NumerologyApp app = (NumerologyApp) holder.app;
                        SharedService service = SharedService.instance;
                        if (service == null) {
                            service = new SharedService();
                            SharedService.instance = service;
                        }
                        SettingsSource settingsSource = (SettingsSource) holder.settingsSource;
                        StoreSource storeSource = (StoreSource) holder.storeSource;
                        return new AppRepository(app, service, settingsSource, storeSource);
                    }
                case 1:
                    {
                        DataManagerFactory factory = (DataManagerFactory) target;
                        NumerologyApp app = (NumerologyApp) factory.app;
                        LocalSource localSource = (LocalSource) factory.localSource;
                        RemoteSource remoteSource = (RemoteSource) factory.remoteSource;
                        CacheSource cacheSource = (CacheSource) factory.cacheSource;
                        // These getClass calls act as null checks: a null source throws
                        // NullPointerException before the DataManager is built.
                        localSource.getClass();
                        remoteSource.getClass();
                        cacheSource.getClass();
                        return new DataManager(localSource, remoteSource, cacheSource, app);
                    }
                case 2:
                    {
                        NewslineDao dao = ((NewslineRepository) target).database.newslineDao();
                        dao.getClass();
                        QueryArgumentBinder binder = new QueryArgumentBinder((byte) 9);
                        // Selects every post in ascending id order, plus two flags that are true
                        // when a row in hided_entities or reported_entities has an entityId equal
                        // to the post's uniqid.
                        SqlQuery query = new SqlQuery("\n        SELECT \n            newsline_posts.*, \n            EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, \n            EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported\n        FROM newsline_posts\n        ORDER BY id ASC\n    ",
                                binder);
                        SqlDatabase database = dao.database;
                        // Names the three tables the query reads, passed along with the query to
                        // the paging source.
                        String[] tables = {"hided_entities", "reported_entities", "newsline_posts"};
                        return new NewslinePagingSource(query, dao, database, tables);
                    }
                case 5:
                    {
                        OnBoardResultFragment fragment = (OnBoardResultFragment) target;
                        DelegatedProperty[] properties = OnBoardResultFragment.delegatedProperties;
                        // The dashboard refreshes first; after that, a completion callback is
                        // attached only when a pending task exists.
                        fragment.dashboard().controller.refresh();
                        PendingTask task = fragment.taskHolder.current();
                        if (task != null) {
                            TaskHandle handle = (TaskHandle) task;
                            task.onComplete(new ResultTaskCallback(handle, fragment, (byte) 0));
                        }
                        return unit;
                    }
                case 9:
                    return PalmistryOrder.buyContentOrderPayload((PalmistryOrder) target);
                case 12:
                    {
                        Activity activity = (Activity) target;
                        Intent intent;
                        // On API 26 and above, the per-app notification settings screen is tried
                        // with the package name as an extra.
                        if (Build.VERSION.SDK_INT >= 26) {
                            List actions = NotificationSettingsIntents.actions;
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName());
                            // If no activity can handle that screen, the app details screen is
                            // used instead.
                            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                                Context fallbackContext = activity.getApplicationContext();
                                fallbackContext.getClass();
                                intent = NotificationSettingsIntents.appDetailsIntent(fallbackContext);
                            }
                        } else {
                            List actions = NotificationSettingsIntents.actions;
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            intent = NotificationSettingsIntents.appDetailsIntent(applicationContext);
                        }
                        // The flag is set before the activity starts, so it is already true when
                        // the settings screen opens.
                        NotificationPermissionState.settingsOpened = true;
                        activity.startActivity(intent);
                        return unit;
                    }
                case 14:
                    {
                        ((CallbackHolder) target).callback.invoke();
                        return unit;
                    }
                case 15:
                    {
                        PrivacyAndTermsFragment privacyAndTermsFragment = (PrivacyAndTermsFragment) target;
                        PrivacyAndTermsCompanion factory = PrivacyAndTermsFragment.factory;
                        privacyAndTermsFragment.markTermsVisited();
                        return unit;
                    }
                case 16:
                    {
                        ((IdGenerator) target).getClass();
                        // Produces the standard 36-character form, 8-4-4-4-12 hex digits separated
                        // by hyphens.
                        UUID uuid = UUID.randomUUID();
                        uuid.getClass();
                        String id = uuid.toString();
                        id.getClass();
                        return id;
                    }
                case 18:
                    {
                        AppRepository repository = (AppRepository) target;
                        int logLevel = TimberSetup.LOG_LEVEL;
                        RepositoryTask task = new RepositoryTask(repository, null, (byte) 2);
                        // The coroutine runs in the application scope, and this call returns Unit
                        // without waiting for it.
                        BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                        return unit;
                    }
                case 6:
                    {
                        RenderState state = (RenderState) target;
                        // The finished flag is set before update runs, so update sees the finished
                        // state.
                        state.finished = true;
                        state.update();
                        return unit;
                    }
                case 20:
                    {
                        RetroPlanetsMenuWebView retroPlanetsMenuWebView = (RetroPlanetsMenuWebView) target;
                        DelegatedProperty[] properties = RetroPlanetsMenuWebView.delegatedProperties;
                        // The view is marked rendered even when no callback is registered.
                        retroPlanetsMenuWebView.rendered = true;
                        RetroPlanetsMenu.OnRenderCompleted onRenderCallback = retroPlanetsMenuWebView.getOnRenderCallback();
                        if (onRenderCallback != null) {
                            onRenderCallback.onRenderCompleted();
                        }
                        return unit;
                    }
                case 21:
                    // Any exception thrown by the callable propagates to the caller.
                    return ((Callable) target).call();
                case 28:
                    // Returns whatever drawer SimpleMonthView builds for this month view.
                    return SimpleMonthView.createDrawer((SimpleMonthView) target);
                default:
                    return SimpleWeekView.createDrawer((SimpleWeekView) target);
        }
    }
}
