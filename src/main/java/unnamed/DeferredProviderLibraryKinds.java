/*
 * Produces one value per call from a switch on i, with captured as the single input whose type
 * each case casts to. Depending on i, it returns an open helper for a database configuration, a
 * cached widget manager, or the result of an HTTP/2 write that closes the connection on failure.
 * Other cases give a session busy flag, a Java declaration, a refusal message, a back-stack
 * entry's SavedStateHandle, a configured NavController, a launched timing coroutine, or an index
 * for a kind's ordinal. Unlisted values of i run the NavController default, so captured must match
 * the chosen case. Several failures are reported through Checks and FeatureFlags.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Geocoder;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MoonWithoutCourseFragment;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;

/**
 * DeferredProvider's library kinds: Room's SQLiteOpenHelper factory (6), Glance's widget manager (10), OkHttp HTTP/2 connection close (14), a session's busy check (16), kotlin-reflect's Java declaration (17), SoLoader's refusal text (20), Navigation's NavBackStackEntry SavedStateHandle (28), NavHostFragment's NavController (the default).
 * Un-merged from DeferredProvider.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class DeferredProviderLibraryKinds {

    /**
     * Chooses the case. Any value not listed runs the default, which casts captured to
     * NavHostFragment.
     */
    private int i;
    /**
     * The case's only input. Each case casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    private Object captured;

    // Dead kinds of DeferredProvider.java's switch: nothing in the app builds these kinds.
    public final Object invoke() {
        switch (i) {
            case 6: {
                DatabaseConfig config = (DatabaseConfig) this.captured;
                String name = config.name;

                SQLiteOpenHelper roomDatabase;

                // A named database that must stay out of backups gets an absolute path under
                // getNoBackupFilesDir(). Otherwise config.name is passed as is, including a null
                // name.
                if (name != null && config.useNoBackupDirectory) {
                    File dbFile = new File(
                            Objects.requireNonNull(config.context.getNoBackupFilesDir()),
                            name
                    );

                    // Both branches pass ParameterBuilder kind 2, config.callback and
                    // config.allowDataLoss; only the name or path differs.
                    roomDatabase = new DatabaseHelper(config.context, dbFile.getAbsolutePath(), new ParameterBuilder((byte) 2), config.callback, config.allowDataLoss);
                } else {
                    roomDatabase = new DatabaseHelper(config.context, config.name, new ParameterBuilder((byte) 2), config.callback, config.allowDataLoss);
                }

                // Every helper this case returns has write-ahead logging set from
                // config.writeAheadLogging.
                roomDatabase.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return roomDatabase;
            }

            case 10: {
                final DelayProvider this$02 = (DelayProvider) this.captured;
                WidgetManager manager;
                // The whole check-and-create runs under DelayProvider.LOCK, so concurrent first
                // calls share one manager and later calls return the cached static one.
                synchronized (DelayProvider.LOCK) {
                    manager = DelayProvider.manager;
                    if (manager == null) {
                        // Before the first manager is read, the file that FileUtils.fileOf names
                        // for this context is deleted if it exists.
                        File cacheDir = FileUtils.fileOf(this$02.context, "GlanceAppWidgetManager");
                        if (!cacheDir.exists()) {
                            cacheDir = null;
                        }
                        if (cacheDir != null) {
                            cacheDir.delete();
                        }
                        KProperty[] properties = WidgetProperties.properties;
                        // The manager is read from DelayProvider.store with the first property and
                        // kept in the static field for later calls.
                        manager = (WidgetManager) DelayProvider.store.getValue(WidgetProperties.properties[0], this$02.context);
                        DelayProvider.manager = manager;
                    }
                }
                return manager;
            }

            case 14: {
                final ConnectionHandler this$03 = (ConnectionHandler) this.captured;

                try {
                    // lets the checked IOException be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    // A failed write closes the connection with PROTOCOL_ERROR as both codes and
                    // the IOException as cause. The case returns VoidResult either way.
                    this$03.writer.writeFrame(2, 0, false);
                } catch (IOException e) {
                    StreamErrorCode error = StreamErrorCode.PROTOCOL_ERROR;
                    this$03.close(error, error, e);
                }

                return VoidResult.INSTANCE;
            }

            case 16: {
                Session session = ((SessionHolder) this.captured).session;
                // True when the session is closed or, while open, busy.
                return !session.isOpen() || session.isBusy();
            }
            case 17: {
                final Object this$04 = ((DescriptorHolder) this.captured).descriptor;
                // Null unless the descriptor is a JavaDeclarationOwner; otherwise whatever
                // findJavaDeclaration returns.
                JavaDeclarationOwner owner = this$04 instanceof JavaDeclarationOwner ? (JavaDeclarationOwner) this$04 : null;
                return owner != null ? owner.findJavaDeclaration() : null;
            }

            case 20:
                // Appends captured's string form after the fixed prefix.
                return "cannot because of custom logic: " + (Forbidden) this.captured;

            case 28: {
                EntryState stackEntry = ((BackStackEntry) this.captured).state;

                // The handle is read only once the entry is attached and its lifecycle is not
                // DESTROYED. The other two paths report through Checks.illegalState, and the null
                // return is reached only if that call returns.
                if (stackEntry.attached) {
                    if (((LifecycleRef) stackEntry.lifecycle).state != LifecycleState.DESTROYED) {
                        SavedStateHandle handle = (SavedStateHandle) ((Lazy) stackEntry.savedStateLazy).getValue();
                        BackStackEntry entry = (BackStackEntry) stackEntry.entry;
                        ProviderHolder holder = StateMachineOwner.create(entry, handle);
                        // The model is fetched under the DefaultKey prefix joined to the class's
                        // qualified name, so each entry holds one SavedStateViewModel. A class
                        // without a qualified name is refused.
                        ClassRef modelClass = ReflectionHolder.factory.classRef(SavedStateViewModel.class);
                        ModelProviderCore viewModel = (ModelProviderCore) holder.provider;
                        String qualifiedName = modelClass.getQualifiedName();
                        BaseModel model;
                        if (qualifiedName != null) {
                            model = viewModel.get(modelClass,
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                        } else {
                            ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
                            model = null;
                        }
                        return ((SavedStateViewModel) model).handles;
                    }
                    Checks.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                } else {
                    Checks.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }

                return null;
            }

            default: {
                final NavHostFragment host = (NavHostFragment) this.captured;

                // Without a context from host.y() no controller is made, and the case ends with
                // the illegalState report.
                Context context = host.y();
                if (context != null) {
                    final HostNavController navController = new HostNavController(context);
                    Lazy inflaterLazy = navController.inflaterLazy;

                    final SimpleDiffCallback this_apply = navController.impl;
                    NavLifecycleObserver observer = this_apply.lifecycleObserver;
                    NavigatorRegistry navigators = this_apply.navigatorProvider;
                    LifecycleHolder lifecycleOwner = this_apply.lifecycleOwner;

                    // Moves the controller's lifecycle observer from any earlier owner to the
                    // host. The move is skipped when the host already owns it.
                    if (host != lifecycleOwner) {
                        if (lifecycleOwner != null) {
                            LifecycleRef lifecycleRef = lifecycleOwner.lifecycle();
                            if (lifecycleRef != null) {
                                lifecycleRef.removeObserver(observer);
                            }
                        }

                        this_apply.lifecycleOwner = host;
                        host.Z.addObserver(observer);
                    }

                    ModelStore viewModelStore = host.g();
                    // The host's view-model store may replace the controller's only while the back
                    // queue is empty. Otherwise the case reports and returns null.
                    if (!Intrinsics.areEqual(this_apply.viewModel, Delegates.viewModelFor(viewModelStore))) {
                        if (!(this_apply.backQueue.isEmpty())) {
                            Checks.illegalState("ViewModelStore should be set before setGraph call");
                            return null;
                        }

                        this_apply.viewModel = Delegates.viewModelFor(viewModelStore);
                    }

                    Context context2 = host.e0();
                    NavigatorProvider navigatorProvider = host.x();
                    // Two navigators are added: one for activity routes, then one for fragments in
                    // the container.
                    navigators.addNavigator(new ActivityRouteNavigator(context2, navigatorProvider));

                    Context context3 = host.e0();
                    NavigatorProvider navigatorProvider2 = host.x();
                    // A container id of 0 or NO_ID falls back to R.id.nav_host_fragment_container.
                    int containerId = host.w;
                    // Fallback to using our own ID if needed
                    if (containerId == 0 || containerId == View.NO_ID) {
                        containerId = R.id.nav_host_fragment_container;
                    }

                    navigators.addNavigator(new FragmentHost(context3, navigatorProvider2, containerId));

                    // Saved controller state is consumed from the registry. Its class loader is
                    // set before any Parcelable in it is read.
                    Bundle savedNavController = ((StateRegistry) host.X0.registry).consumeRestoredState("android-support-nav:fragment:navControllerState");

                    if (savedNavController != null) {
                        savedNavController.setClassLoader(context.getClassLoader());
                        LinkedHashMap backStackStateMap = this_apply.backStackStates;
                        Bundle navigatorState;
                        if (savedNavController.containsKey("android-support-nav:controller:navigatorState")) {
                            navigatorState = savedNavController.getBundle("android-support-nav:controller:navigatorState");
                            if (navigatorState == null) {
                                FeatureFlags.missingKey("android-support-nav:controller:navigatorState");
                                throw null;
                            }
                        } else {
                            navigatorState = null;
                        }
                        // Absent navigator state or an absent back stack stays null. A key present
                        // with a null value is reported through FeatureFlags.missingKey and then
                        // thrown.
                        this_apply.navigatorStateToRestore = navigatorState;
                        this_apply.backStackToRestore = savedNavController.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) Delegates.parcelableList(savedNavController, "android-support-nav:controller:backStack").toArray(new Bundle[0])
                                : null;
                        // Saved back-stack states replace whatever the controller held, even when
                        // no states were saved.
                        backStackStateMap.clear();

                        if (savedNavController.containsKey("android-support-nav:controller:backStackDestIds")
                                && savedNavController.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] backStackDestIds = savedNavController.getIntArray("android-support-nav:controller:backStackDestIds");

                            if (backStackDestIds == null) {
                                FeatureFlags.missingKey("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }

                            List<String> backStackStates = savedNavController.getStringArrayList("android-support-nav:controller:backStackIds");

                            if (backStackStates == null) {
                                FeatureFlags.missingKey("android-support-nav:controller:backStackIds");
                                throw null;
                            }

                            // Destination ids and state ids are paired by position, and an empty
                            // id is stored as null. For example, dest ids [7, 9] with ids ["a",
                            // ""] map 7 to "a" and 9 to null. An id list shorter than the dest ids
                            // throws IndexOutOfBoundsException.
                            int index = 0;
                            for (int destId : backStackDestIds) {
                                Integer element = destId;
                                this_apply.backStackMap.put(element, !Intrinsics.areEqual(backStackStates.get(index), "") ? backStackStates.get(index) : null);
                                index++;
                            }
                        }

                        if (savedNavController.containsKey("android-support-nav:controller:backStackStates")) {
                            List<String> backStackStates2 = savedNavController.getStringArrayList("android-support-nav:controller:backStackStates");

                            if (backStackStates2 == null) {
                                FeatureFlags.missingKey("android-support-nav:controller:backStackStates");
                                throw null;
                            }

                            // Each named state whose own key exists becomes a queue of
                            // BackStackEntryState, one per saved bundle, in saved order. Names
                            // without that key are skipped.
                            for (String p0 : backStackStates2) {
                                if (savedNavController.containsKey("android-support-nav:controller:backStackStates:" + p0)) {
                                    List backStack = Delegates.parcelableList(savedNavController, "android-support-nav:controller:backStackStates:" + p0);
                                    BackStackQueue deque = new BackStackQueue(backStack.size());

                                    for (Bundle bundle : (List<Bundle>) backStack) {
                                        deque.addLast(new BackStackEntryState(bundle));
                                    }

                                    backStackStateMap.put(p0, deque);
                                }
                            }
                        }

                        String str3 = "android-support-nav:controller:deepLinkHandled";
                        // The flag is read once with false and once with true as default. Getting
                        // back both defaults means the key is absent, which gives null and then
                        // false. A present key gives its own value, so the result is the stored
                        // flag or false.
                        boolean bool = savedNavController.getBoolean(str3, false);
                        Boolean handled;

                        if (!bool && savedNavController.getBoolean(str3, true)) {
                            handled = null;
                        } else {
                            handled = bool;
                        }

                        navController.deepLinkHandled = handled != null ? handled.booleanValue() : false;
                    }

                    ((StateRegistry) host.X0.registry).registerProvider("android-support-nav:fragment:navControllerState", new StateSaver(navController, (byte) 2));

                    // A restored graph id replaces host.e1. The provider registered next saves it
                    // for the following restore.
                    BaseBundle graphState = ((StateRegistry) host.X0.registry).consumeRestoredState("android-support-nav:fragment:graphId");
                    if (graphState != null) {
                        host.e1 = graphState.getInt("android-support-nav:fragment:graphId");
                    }

                    ((StateRegistry) host.X0.registry).registerProvider("android-support-nav:fragment:graphId", new StateSaver(host, (byte) 3));

                    // A non-zero graph id is inflated with no start arguments. Otherwise host.f
                    // supplies the id and start arguments, and when that id is also 0 no graph is
                    // set.
                    int graphId = host.e1;
                    if (graphId != 0) {
                        this_apply.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(graphId), null);
                    } else {
                        Bundle arguments = host.f;
                        int startId = 0;

                        if (arguments != null) {
                            // A null host.f leaves startId at 0 and startArgs null.
                            startId = arguments.getInt("android-support-nav:fragment:graphId");
                        }

                        Bundle startArgs = null;

                        if (arguments != null) {
                            startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                        }

                        if (startId != 0) {
                            this_apply.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(startId), startArgs);
                        }
                    }

                    return navController;
                }

                // Reached only when host.y() returned null.
                Checks.illegalState("NavController cannot be created before the fragment is attached");
                return null;
            }

            case 15: {
                final CancellableJobHolder thisMainHandlerRef = (CancellableJobHolder) this.captured;
                // The clock is read once, outside the lock, and that value serves both the elapsed
                // time and the launched job.
                long currentTime = ((Number) thisMainHandlerRef.clock.invoke()).longValue();

                final LongBox jobDuration = new LongBox();
                final LongBox resetInterval = new LongBox();

                // lastTime and rate are read together under the lock, so the pair is consistent.
                // resetInterval is 1,000,000,000 divided by rate: a rate of 60 gives 16,666,666.
                synchronized (thisMainHandlerRef.lock) {
                    jobDuration.value = currentTime - thisMainHandlerRef.lastTime;
                    resetInterval.value = 1000000000L / thisMainHandlerRef.rate;
                }

                // Launches on the holder's scope with the default start mode. The coroutine gets
                // both boxes, the holder and currentTime, while this case returns Unit at once.
                BuildersKt.launch(thisMainHandlerRef.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateJob(jobDuration, resetInterval, thisMainHandlerRef, currentTime, null));
                return Unit.INSTANCE;
            }

            case 11: {
                int ordinal = ((KindHolder) this.captured).getKind().ordinal();
                // Starts at 4 so that ordinal 4 keeps it, while ordinals 0 to 3 map to themselves.
                // The result equals the ordinal from 0 to 4 (ordinal 2 gives 2), and any higher
                // ordinal is reported through Checks.noWhenBranchMatched.
                int i2 = 4;
                if (ordinal == 0) {
                    i2 = 0;
                } else if (ordinal == 1) {
                    i2 = 1;
                } else if (ordinal == 2) {
                    i2 = 2;
                } else if (ordinal == 3) {
                    i2 = 3;
                } else if (ordinal != 4) {
                    Checks.noWhenBranchMatched();
                    return null;
                }
                return i2;
            }
        }
    }
}
