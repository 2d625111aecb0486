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
 * Runs one of many fixed actions picked by kind; target must have the type that kind casts to, or
 * the call fails with ClassCastException.
 */
public final class DispatchCallable implements ActionFunction {
    public final byte kind;
    public final Object target;

    public DispatchCallable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            // Kinds 25 and 26 fall out of the switch and return target; 25 returns it unchanged,
            // 26 returns the resolved value; every other kind returns directly.
            switch (kind) {
                case 0:
                    {
                        ComponentHolder holder = (ComponentHolder) target;
                        NumerologyApp app = (NumerologyApp) holder.app;
                        // The shared service is created on first use and stored, so later calls
                        // reuse the same instance.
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
                        // getClass() on each source throws NullPointerException if it is null,
                        // before DataManager is built.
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
                        // Flags each post as hidden or reported when its uniqid appears in those
                        // tables; posts come in ascending id order.
                        SqlQuery query = new SqlQuery("\n        SELECT \n            newsline_posts.*, \n            EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, \n            EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported\n        FROM newsline_posts\n        ORDER BY id ASC\n    ",
                                binder);
                        SqlDatabase database = dao.database;
                        // These are the three tables the query above reads.
                        String[] tables = {"hided_entities", "reported_entities", "newsline_posts"};
                        return new NewslinePagingSource(query, dao, database, tables);
                    }
                case 4:
                    return ((ValueHolder) target).value;
                case 5:
                    {
                        OnBoardResultFragment fragment = (OnBoardResultFragment) target;
                        DelegatedProperty[] properties = OnBoardResultFragment.delegatedProperties;
                        // The dashboard is refreshed first; the callback is attached only when a
                        // task is pending.
                        fragment.dashboard().controller.refresh();
                        PendingTask task = fragment.taskHolder.current();
                        if (task != null) {
                            TaskHandle handle = (TaskHandle) task;
                            task.onComplete(new ResultTaskCallback(handle, fragment, (byte) 0));
                        }
                        return unit;
                    }
                case 6:
                    {
                        RenderState state = (RenderState) target;
                        // The flag is set before update() so the update already sees the finished
                        // state.
                        state.finished = true;
                        state.update();
                        return unit;
                    }
                case 9:
                    return PalmistryOrder.buyContentOrderPayload((PalmistryOrder) target);
                case 10:
                    {
                        PalmistryResultFragment palmistryResultFragment = (PalmistryResultFragment) target;
                        PalmistryResultCompanion companion = PalmistryResultFragment.companion;
                        palmistryResultFragment.navigateBack();
                        return unit;
                    }
                case 12:
                    {
                        Activity activity = (Activity) target;
                        Intent intent;
                        // From API 26 the per-app notification settings screen is tried first,
                        // falling back to the app details screen when nothing resolves it.
                        if (Build.VERSION.SDK_INT >= 26) {
                            List actions = NotificationSettingsIntents.actions;
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName());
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
                        // Marked before the screen is started, so the flag is set even if
                        // startActivity throws.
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
                        // Returns a random UUID in its 36-character text form.
                        UUID uuid = UUID.randomUUID();
                        uuid.getClass();
                        String id = uuid.toString();
                        id.getClass();
                        return id;
                    }
                case 17:
                    {
                        ViewModelProviderImpl viewModelProviderImpl = (ViewModelProviderImpl) target;
                        NumerologyApp app = (NumerologyApp) viewModelProviderImpl.deps[0];
                        AppRepository repository = (AppRepository) ((Lazy) ((ComponentHolder) ((ServiceHolder2) viewModelProviderImpl.repositoryHolder).value).repositoryLazy).getValue();
                        // Fails here when the lazily built repository is null, before the manager
                        // is created.
                        Checks.checkNotNull(repository);
                        AppSettings settings = AppSettings.Companion.getInstance();
                        AppDatabase database = ((com.tellenex.database.di.DatabaseModule) ((ServiceHolder2) viewModelProviderImpl.deps[1]).holder).database();
                        return new ChatNotificationManager(app, repository, settings, database);
                    }
                case 18:
                    {
                        AppRepository repository = (AppRepository) target;
                        int logLevel = TimberSetup.LOG_LEVEL;
                        RepositoryTask task = new RepositoryTask(repository, null, (byte) 2);
                        // Runs on the application scope, so it is not cancelled with any screen.
                        BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                        return unit;
                    }
                case 20:
                    {
                        RetroPlanetsMenuWebView retroPlanetsMenuWebView = (RetroPlanetsMenuWebView) target;
                        DelegatedProperty[] properties = RetroPlanetsMenuWebView.delegatedProperties;
                        // Marked rendered before the callback runs; the callback itself is
                        // optional.
                        retroPlanetsMenuWebView.rendered = true;
                        RetroPlanetsMenu.OnRenderCompleted onRenderCallback = retroPlanetsMenuWebView.getOnRenderCallback();
                        if (onRenderCallback != null) {
                            onRenderCallback.onRenderCompleted();
                        }
                        return unit;
                    }
                case 21:
                    return ((Callable) target).call();
                case 22:
                    ((Runnable) target).run();
                    return unit;
                case 25:
                    break;
                case 28:
                    return SimpleMonthView.createDrawer((SimpleMonthView) target);
                // Every kind above 28 ends here.
                default:
                    return SimpleWeekView.createDrawer((SimpleWeekView) target);
            }
            return target;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
