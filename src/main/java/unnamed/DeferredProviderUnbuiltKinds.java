/*
 * Holds a one-byte kind and one captured object, and on invoke switches on the kind to run one
 * small zero-argument action: obtaining a view model, building controllers, schedulers and
 * argument bundles, launching a coroutine, formatting a log string, showing a bottom dialog, or
 * routing to a research-result screen. The two constructors take a MyResearchesTabFragment with
 * either an InstantResearchResponse (kind 26) or a Research (kind 27), and keep only that second
 * object. Cases that need input cast captured to the type they expect, so the kind and the
 * captured object's type must agree. Several cases read the static
 * ContextComponentHolder.contextComponent and MetricsComponentHolder.metricsComponent, so those
 * must be set before invoke runs.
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
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * DeferredProvider's kinds that nothing in the app builds (only 12, the horoscope tab's, and 18, the
 * loading logo's animator, are built; 11 and 15 are in DeferredProviderLibraryKinds): old research,
 * chat, settings and purchase callbacks, with the two research-list constructors of kinds 26 and 27.
 * Un-merged from DeferredProvider.java (R8 had merged them into that class), lines unchanged; out of the build.
 */
final class DeferredProviderUnbuiltKinds {
    /**
     * Selects the branch of invoke. Kinds with no case (6, 10 to 12, 14 to 18, 20, and anything
     * outside 0 to 27) make invoke return null.
     */
    public byte $$type;
    /**
     * The single input for the selected kind; a mismatched type surfaces as a ClassCastException
     * at that case's cast.
     */
    public Object captured;

    /**
     * The fragment argument is not stored; only the response is kept, and case 26 later reads its
     * id.
     */
    public DeferredProviderUnbuiltKinds(MyResearchesTabFragment fragment, InstantResearchResponse response) {
        $$type = 26;
        this.captured = response;
    }

    /**
     * As with kind 26, only the Research is kept; case 27 reads its status, id, topic id and
     * remaining time.
     */
    public DeferredProviderUnbuiltKinds(Research research, MyResearchesTabFragment fragment) {
        $$type = 27;
        this.captured = research;
    }


    // Unbuilt kinds of DeferredProvider.java's invoke switch: nothing in the app builds these kinds.
    public final Object invoke() {
        int i = this.$$type;
        int i2 = 4;
        switch (i) {
            case 0: {
                // The activity captured by the ChannelBuffer is the default owner, but a non-null
                // AppStateHolder.overrideOwner takes precedence over it.
                ViewModelStoreOwnerAdapter owner = (MainActivity) ((ChannelBuffer) this.captured).activity;
                if (AppStateHolder.overrideOwner != null) {
                    owner = AppStateHolder.getOverrideOwner();
                }
                ComponentProvider factory = new ComponentProvider((byte) 19);
                ModelStore store = owner.getModelStore();
                ModelExtras extras;
                // Only an ActivityOwner supplies its own default extras; any other owner gets the
                // shared empty extras.
                if (owner instanceof ActivityOwner) {
                    extras = ((ActivityOwner) owner).getDefaultExtras();
                } else {
                    extras = DefaultFactoryHolder.empty;
                }
                ModelProviderCore provider = new ModelProviderCore(store, factory, extras);
                // The key prefix matches androidx ViewModelProvider's default key, so a lookup of
                // the same class in the same store returns the same ResearchViewModel instance.
                ClassRef modelClass = ReflectionHolder.factory.classRef(ResearchViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                ResearchViewModel viewModel;
                if (qualifiedName != null) {
                    viewModel = (ResearchViewModel) provider.get(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                } else {
                    // A class without a qualified name cannot be keyed this way; if fail returns,
                    // viewModel stays null and null is returned.
                    ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
                    viewModel = null;
                }
                return viewModel;
            }
            case 1: {
                EventsSynchronizer eventsSynchronizer = (EventsSynchronizer) this.captured;
                return Results.forContext(eventsSynchronizer.app.getApplicationContext());
            }
            case 2: {
                ValueHolder it = (ValueHolder) this.captured;
                return it.value;
            }
            case 3: {
                final ExpertReviewsTabFragment this$0 = (ExpertReviewsTabFragment) this.captured;
                StateMachineOwner state = ExpertReviewsTabFragment.Companion;

                ServiceHolder2 functionJVM = new ServiceHolder2(this$0, (byte) 25);

                // The prefetcher runs in the view model's scope, so its work is cancelled when
                // that view model is cleared.
                CoroutineScope holder = ViewModelKt.getViewModelScope(this$0.getViewModel());
                PagePrefetcher pp = new PagePrefetcher(holder, functionJVM);

                return pp;
            }
            case 4: {
                OnboardChatViewModel this3 = (OnboardChatViewModel) this.captured;
                // Fire-and-forget: the coroutine starts in the view model's scope, and Unit is
                // returned without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableCoroutine2(this3, null, (byte) 13));
                return Unit.INSTANCE;
            }
            case 5:
                return Results.forContext(((NumerologyApp) this.captured).getApplicationContext());
            case 7: {
                GeocodingRepository repository = (GeocodingRepository) this.captured;
                Geocoder result = null;
                // On devices without a geocoder backend this returns null rather than a Geocoder,
                // so callers must handle null.
                if (Geocoder.isPresent()) {
                    result = new Geocoder(repository.app, Locale.getDefault());
                }
                return result;
            }
            case 8: {
                UserRepository repository = (UserRepository) this.captured;
                // Builds a flow from the user DAO's database tied to the table name userentity,
                // then wraps it with the repository in a BirthFlowWrapper.
                DataFlow flow = ObjectsUtil.createFlow(repository.userDao.getDatabaseHolder().database, new String[]{"userentity"}, new CallbackHolder((byte) 13));
                return new BirthFlowWrapper(flow, repository, (byte) 1);
            }
            case 9:
                // String concatenation calls toString on the ReminderTime, so a null captured
                // value yields "add horo reminder null".
                return "add horo reminder " + (ReminderTime) this.captured;
            case 13: {
                RetroPlanetParams params = (RetroPlanetParams) this.captured;
                ResourceHelper helper = HoroscopeFragment.Companion;
                Bundle args = new Bundle();
                // The params are stored as a Serializable under retro_planet_type, so any reader
                // must fetch that key with the same type.
                args.putSerializable("retro_planet_type", params);
                return args;
            }
            case 19:
                // A null Throwable gives "ERROR: null"; otherwise the text comes from the
                // throwable's toString.
                return "ERROR: " + (Throwable) this.captured;
            case 21: {
                MagicBallFragment fragment = (MagicBallFragment) this.captured;
                KProperty[] prop = MagicBallFragment.bindingProperties12;
                final TaggedWrapper receiver = new TaggedWrapper(fragment, (byte) 9);
                StateHolder2 invoker = new StateHolder2(fragment, (byte) 6);

                ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                // The Kotlin helper always throws, so throw null is never reached; it only tells
                // the compiler this branch ends here.
                if (contextComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                AppCompatActivity this_activity = contextComponent.activity();

                // The controller gets the current activity plus two wrappers around the same
                // MagicBallFragment.
                return new MagicBallController(
                        this_activity,
                        receiver,
                        invoker
                );
            }
            case 22: {
                Integer id = IdProvider.nextId();
                // Each call takes a fresh id from IdProvider, so two invocations produce lists
                // with different ids.
                ItemList result = new ItemList(id);

                return result;
            }
            case 23: {
                MascotItem item = (MascotItem) this.captured;
                KProperty[] prop = MascotsFragment.bindingProperties13;

                // The tap is logged under the mascots category with the item's title before any
                // view is inflated.
                AppAnalytics tracker = MetricsComponentHolder.metricsComponent.metrics();
                Analytics.log(tracker, new AnalyticsEvent("mascots", item.title));
                ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                if (contextComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }

                // Inflated with no parent, so the root is not attached until the bottom dialog
                // hosts it.
                View root = LayoutInflater.from(contextComponent.activity()).inflate(R.layout.vh_zodiac_info, null, false);
                // missingId is moved to each view's id just before that view is looked up, so on
                // failure it names the first view absent from the layout.
                int missingId = R.id.zodiac_info_close;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.zodiac_info_close);

                // The nested checks run in the order close, description, image, subtitle, title;
                // for example, if the image is absent, the description and close views were
                // already found and the error names zodiac_info_image.
                if (textView != null) {
                    missingId = R.id.zodiac_info_description;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.zodiac_info_description);

                    if (textView2 != null) {
                        missingId = R.id.zodiac_info_image;
                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.zodiac_info_image);

                        if (simpleDraweeView != null) {
                            missingId = R.id.zodiac_info_subtitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.zodiac_info_subtitle);

                            if (textView3 != null) {
                                missingId = R.id.zodiac_info_title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(root, R.id.zodiac_info_title);

                                if (textView4 != null) {
                                    // The root is cast to FrameLayout, so the layout's top element
                                    // must be one.
                                    LuckyDayBinding binding = new LuckyDayBinding((FrameLayout) root, textView, textView2, simpleDraweeView, textView3, textView4);

                                    ContextComponent component2 = ContextComponentHolder.contextComponent;
                                    if (component2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                        throw null;
                                    }
                                    // The binding and the item are passed to UiActionTask, which
                                    // the dialog receives together with the activity taken from
                                    // the component.
                                    FeatureFlags.showBottomDialog(component2.activity(), binding, 0, null, null, new UiActionTask(binding, item, (byte) 17), 126);

                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }

                // The message names the missing view's resource; null is returned only if
                // throwNullPointer returns.
                ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));

                return null;
            }
            case 24: {
                KProperty[] prop = MoonWithoutCourseFragment.bindingProperties14;

                return new MoonState();
            }
            case 25: {
                final MyResearchesTabFragment fragment1 = (MyResearchesTabFragment) this.captured;

                KProperty[] prop = MyResearchesTabFragment.delegatedProperties;
                // Wraps the fragment's indicatorUpdatingAction(I)V method as a callback for the
                // scheduler built next.
                final ReceiverInvoker periodicCallbackScheduler = new ReceiverInvoker(
                        1,
                        fragment1,
                        MyResearchesTabFragment.class,
                        "indicatorUpdatingAction",
                        "indicatorUpdatingAction(I)V",
                        0,
                        (byte) 18
                );

                return new PeriodicCallbackScheduler(periodicCallbackScheduler);
            }
            case 26: {
                InstantResearchResponse response = (InstantResearchResponse) this.captured;

                KProperty[] prop = MyResearchesTabFragment.delegatedProperties;

                RequestCallback router;

                // The cast to RequestCallback and the uninitialized-component check both throw
                // inside this try, so either failure lands in the catch.
                try {
                    ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                    if (contextComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    router = (RequestCallback) contextComponent.activity();
                } catch (Exception e) {
                    try {
                        MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e);
                    } catch (Throwable th2) {
                    }
                    // With no usable router, the start call below goes to NoOpRouter.
                    router = NoOpRouter.INSTANCE;
                }

                // Only the response id is passed, under researchId, to the instant research
                // results screen.
                RequestCallback.start(router, HoroscopeScreenType.RESEARCH_RESULTS_INSTANT, BundleKt.bundleOf(new Pair[]{new Pair(
                        "researchId",
                        response.getId()
                )}), 4);

                return Unit.INSTANCE;
            }
            case 27: {
                Research it2 = (Research) this.captured;

                KProperty[] prop = MyResearchesTabFragment.delegatedProperties;

                // Preset here so that a failed router lookup in either branch below leaves
                // NoOpRouter in place.
                RequestCallback router = NoOpRouter.INSTANCE;

                // A status of waiting, unpaid_wait or unpaid_fail shows a presenter instead of
                // opening results; any other status, including null, routes to a results screen.
                if (!Intrinsics.areEqual(it2.getStatus(), "waiting") && !Intrinsics.areEqual(it2.getStatus(), "unpaid_wait") && !Intrinsics.areEqual(it2.getStatus(), "unpaid_fail")) {
                    Bundle newInstance = new Bundle();
                    Integer id2 = it2.getId();
                    // Missing ids and topic ids are stored as 0, so the receiving screen sees 0
                    // rather than no key.
                    newInstance.putInt("researchId", id2 != null ? id2.intValue() : 0);
                    Integer topicid = it2.getTopicid();
                    newInstance.putInt("topicid", topicid != null ? topicid.intValue() : 0);
                    Integer topicid2 = it2.getTopicid();

                    // Topic 14 opens the natal results screen; any other topic, or a null one,
                    // opens the general results screen. For example, topicid 14 with status done
                    // goes to RESEARCH_RESULTS_NATAL.
                    if (topicid2 == null || topicid2.intValue() != 14) {
                        try {
                            ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                            if (contextComponent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                throw null;
                            }
                            router = (RequestCallback) contextComponent.activity();
                        } catch (Exception e3) {
                            try {
                                MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e3);
                            } catch (Throwable th4) {
                            }
                        }
                        RequestCallback.start(router, HoroscopeScreenType.RESEARCH_RESULTS, newInstance, 4);
                    } else {
                        try {
                            ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                            if (contextComponent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                throw null;
                            }
                            router = (RequestCallback) contextComponent.activity();
                        } catch (Exception e5) {
                            try {
                                MetricsComponentHolder.metricsComponent.metrics().report("getRouter", e5);
                            } catch (Throwable th6) {
                            }
                        }
                        RequestCallback.start(router, HoroscopeScreenType.RESEARCH_RESULTS_NATAL, newInstance, 4);
                    }
                } else {
                    // Uses the current activity rather than the context component, so this branch
                    // does not need contextComponent to be set.
                    BaseActivity context = AppContextProvider.currentActivity();
                    ResultPresenter presenter = new ResultPresenter(context, (byte) 1);
                    Integer topicid3 = it2.getTopicid();
                    int topicId = (topicid3 != null) ? topicid3.intValue() : 0;
                    String status = it2.getStatus();
                    if (status == null) {
                        status = "";
                    }
                    // The topic defaults to 0 and the status to an empty string, while the
                    // remaining time is passed through as returned.
                    ResearchParams params = new ResearchParams(topicId, status, it2.getTimeRemain());
                    ResultPresenter.show(presenter, params, null, 6);
                }

                return Unit.INSTANCE;
            }
        }
        // Reached by every kind without a case above.
        return null;
    }
}
