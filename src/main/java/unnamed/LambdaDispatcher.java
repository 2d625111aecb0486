package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenex.chats.model.ExpertReview;
import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.network.model.dashboardPage.BabyNameResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameResultFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;

/**
 * Shared single-argument function; {@code kind} selects which bound body runs.
 */
public final class LambdaDispatcher implements ValueFunction {
    /**
     * Selects which case body invoke runs. Each value fixes what bound1, bound2 and the argument
     * must be, and a mismatch fails with a ClassCastException.
     */
    public final byte kind;
    public final Object bound1;
    public final Object bound2;

    public LambdaDispatcher(Object bound1, Object bound2, byte kind) {
        this.kind = kind;
        this.bound1 = bound1;
        this.bound2 = bound2;
    }

    @Override
    public final Object invoke(Object argument) {
        // Most cases return the shared cd8.a value. Case 16 returns the loader's result, case 19 a
        // state, the font case a result or null, and the model-building cases null when a required
        // field is null.
        switch (kind) {
            case 0: {
                StateHolder2 holder = (StateHolder2) bound1;
                SuccessResult successResult = (SuccessResult) bound2;
                Throwable t = (Throwable) argument;
                // The throwable is ignored, so the same request is submitted again whether the
                // earlier work ended normally or with an error.
                holder.submitRequest(successResult);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemHolder target = (ItemHolder) bound1;
                Item[] local = (Item[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                // Fails fast with a NullPointerException if no database is passed, before anything
                // is loaded.
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 2: {
                AlternativeHoroscopesFragment self = (AlternativeHoroscopesFragment) bound1;
                ZodiacSign sign = (ZodiacSign) bound2;
                DashboardState state = (DashboardState) argument;
                KProperty[] props = AlternativeHoroscopesFragment.bindingProperties9;
                Unit ret = Unit.INSTANCE;
                List horoscopes = state.alternativeHoroscopesList;
                // An empty list always rebuilds the pager, even if it was empty before. A
                // non-empty list rebuilds only when it differs from the one last shown.
                if (horoscopes.isEmpty() || !horoscopes.equals(self.alternativeHoroscopes)) {
                    self.alternativeHoroscopes = horoscopes;
                    // Converts 4 dp to pixels once and passes that value into every page model
                    // built below.
                    int d = (int) DimenUtils.dpToPx(4.0f);
                    // Stores the new list before rebuilding, so a later call with an equal list
                    // skips the rebuild.
                    ViewPagerExt.setUpWithModels(self.getBinding2().viewPager, new DelegateFunction(state, self, d, sign, (byte) 0));
                }
                return ret;
            }
            case 3: {
                FlowProcessor target = (FlowProcessor) bound1;
                ArticleCommentEntity local = (ArticleCommentEntity) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.buffer.insertRecord(receiver, local);
                return Unit.INSTANCE;
            }
            case 4: {
                EventsDatabaseHolder target = (EventsDatabaseHolder) bound1;
                ArrayList local = (ArrayList) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.saveAll(receiver, local);
                return Unit.INSTANCE;
            }
            case 5: {
                EntityHolder target = (EntityHolder) bound1;
                Entity[] local = (Entity[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 6: {
                ValueFunction handler = (ValueFunction) bound1;
                AddUserDialog dialog = (AddUserDialog) bound2;
                DialogInterface dialogInterface = (DialogInterface) argument;
                // Fails with a NullPointerException on a null dialog interface. The handler
                // receives the bound dialog, not this interface.
                dialogInterface.getClass();
                handler.invoke(dialog);
                return Unit.INSTANCE;
            }
            case 7: {
                xv2 self = (BuyResearchFragment) bound1;
                Topic topic = (Topic) bound2;
                View v = (View) argument;
                BuyResearchFragmentCompanion companion = BuyResearchFragment.Companion;
                v.getClass();
                RequestCallback router = NoOpRouter.INSTANCE;
                BaseBundle baseBundle = self.f;
                // The bundle carries ARG_EXPERT from the fragment arguments, or null when the
                // fragment has none.
                Integer id = baseBundle != null ? Integer.valueOf(baseBundle.getInt("ARG_EXPERT")) : null;
                Bundle bundle = ColorUtils.bundleOf(new Pair("ARG_EXPERT", id));
                // Topic id 1 opens the pair-selection screen. Every other id opens the single-user
                // screen. Both paths use the same bundle.
                if(topic.getId() != 1) {
                    // Any failure here is caught and logged, including the NullPointerException
                    // from throw null when contextComponent is missing. Navigation then still runs
                    // through NoOpRouter.
                    try {
                        Component holder = DimenUtils.contextComponent;
                        if(holder != null) {
                            ActivityContext activityContext = holder.getContext();
                            activityContext.getClass();
                            router = (RequestCallback) activityContext;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                    } catch (Exception e) {
                        try {
                            // Errors from logging itself are swallowed so that they cannot stop
                            // navigation.
                            Metrics.logError(AppScope.getScope(), "getRouter", e);
                        } catch (Throwable t2) {}
                    }
                    RequestCallback.start(router, HoroscopeScreenType.RESEARCH_CHOOSE_USER, bundle, 4);
                }
                else {
                    try {
                        Component holder = DimenUtils.contextComponent;
                        if(holder != null) {
                            ActivityContext activityContext = holder.getContext();
                            activityContext.getClass();
                            router = (RequestCallback) activityContext;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            throw null;
                        }
                    } catch (Exception e) {
                        try {
                            Metrics.logError(AppScope.getScope(), "getRouter", e);
                        } catch (Throwable t2) {}
                    }
                    RequestCallback.start(router, HoroscopeScreenType.RESEARCH_CHOOSE_USERS_PAIR, bundle, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CalendarHolder target = (CalendarHolder) bound1;
                CalendarEntry[] local = (CalendarEntry[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 9: {
                FlagHolder local = (FlagHolder) bound1;
                CalendarsFragment self = (CalendarsFragment) bound2;
                Boolean b = (Boolean) argument;
                CalendarsFragmentCompanion companion = CalendarsFragment.companion;
                // A true flag means the first load is still pending. Progress shows while the
                // argument is true and content shows otherwise.
                if(local.value) {
                    ProgressBar pb = self.getBinding2().progress;
                    b.getClass();
                    boolean bool = b.booleanValue();
                    ViewClicks.setVisibleFlag(pb, bool);
                    boolean h = !b.booleanValue();
                    ViewClicks.setVisibleFlag(self.getBinding2().content, h);
                    // Clearing the flag once loading ends means later updates take the else branch
                    // and never show the progress bar again.
                    if(!b.booleanValue()) {
                        local.value = false;
                    }
                }
                else {
                    View pb = self.getBinding2().progress;
                    float defaultFloat = ViewClicks.defaultFloat;
                    // 8 is View.GONE, so the progress bar takes no layout space after the first
                    // load.
                    pb.setVisibility(8);
                    ViewClicks.setVisibleFlag(self.getBinding2().content, true);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CalendarsFragment self = (CalendarsFragment) bound1;
                ArrayList list = (ArrayList) bound2;
                CalendarDay day = (CalendarDay) argument;
                CalendarsFragmentCompanion companion = CalendarsFragment.companion;
                // A null day changes nothing.
                if(day != null) {
                    self.bindTitle(day.titleId, new TaskRunner2(list, day, (byte)5));
                    self.bindDay(day);
                    return Unit.INSTANCE;
                }
                else {
                    return Unit.INSTANCE;
                }
            }
            case 11: {
                ActionHost target = (ActionHost) bound1;
                MessageEntity local = (MessageEntity) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.insertRecord(receiver, local);
                return Unit.INSTANCE;
            }
            case 12: {
                NameRequest local = (NameRequest) bound1;
                ChildNameResultFragment self = (ChildNameResultFragment) bound2;
                ModelBuilder builder = (ModelBuilder) argument;
                KProperty[] props = ChildNameResultFragment.bindingProperties17;
                builder.getClass();
                boolean isMale = local.male;
                BabyNameResponse response = local.response;
                // The gender flag picks which list is rendered. bgByGender and the listener kind
                // (0 for male, 1 for female) differ between the two loops.
                if(isMale) {
                    for(String name : response.getMale()) {
                        ChildNameListModelBuilder model = new ChildNameListModelBuilder();
                        model.id(name);
                        model.onMutation();
                        model.setAttributes.set(1);
                        // A null name stops the whole build and returns null. Models added earlier
                        // in the loop stay in the builder.
                        if(name != null) {
                            model.name.setValue(name);
                            model.onMutation();
                            model.bgByGender = false;
                            NameClickListener listener = new NameClickListener(name, local, self, (byte)0);
                            model.onMutation();
                            model.onCardClick = listener;
                            builder.add(model);
                        }
                        else {
                            ArgumentChecks.fail("name cannot be null");
                            return null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                for(String name : response.getFemale()) {
                    ChildNameListModelBuilder model = new ChildNameListModelBuilder();
                    model.id(name);
                    model.onMutation();
                    model.setAttributes.set(1);
                    if(name != null) {
                        model.name.setValue(name);
                        model.onMutation();
                        model.bgByGender = true;
                        NameClickListener listener = new NameClickListener(name, local, self, (byte)1);
                        model.onMutation();
                        model.onCardClick = listener;
                        builder.add(model);
                    }
                    else {
                        ArgumentChecks.fail("name cannot be null");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Iterable local = (List) bound1;
                CityPickerFragment self = (CityPickerFragment) bound2;
                ModelBuilder objects = (ModelBuilder) argument;
                KProperty[] props = CityPickerFragment.delegatedProperties;
                objects.getClass();
                // Each model id is "city-" plus the profile id, for example "city-42". Duplicate
                // ids in the list give duplicate model ids.
                for(ProfileData profile : (Iterable<ProfileData>) local) {
                    CityListModelBuilder model = new CityListModelBuilder();
                    BitSet attributes = model.setAttributes;
                    model.id("city-" + profile.id);
                    String s2 = profile.cityName;
                    model.onMutation();
                    attributes.set(0);
                    // A null cityName or fullAddress aborts the build with null. Both attributes
                    // are marked as set before their checks run.
                    if(s2 != null) {
                        model.cityName.setValue(s2);
                        String s3 = profile.fullAddress;
                        model.onMutation();
                        attributes.set(1);
                        if(s3 != null) {
                            model.fullAddress.setValue(s3);
                            TaskRunner2 listener = new TaskRunner2(self, profile, (byte) 13);
                            model.onMutation();
                            model.listener = listener;
                            objects.add(model);
                        }
                        else {
                            ArgumentChecks.fail("fullAddress cannot be null");
                            return null;
                        }
                    }
                    else {
                        ArgumentChecks.fail("cityName cannot be null");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ConfigHolder2 target = (ConfigHolder2) bound1;
                ConfigItem[] local = (ConfigItem[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.cache.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 15: {
                cl4 scope = (cl4) bound1;
                CompatibilityResultNavigator navigator = (CompatibilityResultNavigator) bound2;
                Dialog dialog = (AddUserDialog) argument;
                dialog.getClass();
                // The launch starts first. The dialog is then made non-dismissable by outside
                // touch or back press, so only the launched work or explicit UI can close it.
                Launcher.launch$default(scope, null, null, new SyncRequest(dialog, navigator, null, (byte)21), 3);
                dialog.setCanceledOnTouchOutside(false);
                boolean bool = false;
                dialog.setCancelable(bool);
                return Unit.INSTANCE;
            }
            case 16: {
                RequestStateHolder target = (RequestStateHolder) bound1;
                CompatibilityProfileEntity[] local = (CompatibilityProfileEntity[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                // Unlike the other database cases, this one returns the loader's result instead of
                // cd8.a.
                return target.cache.loadItemsForResult(receiver, local);
            }
            case 17: {
                ht1 deferred = (ht1) bound1;
                h71 job = (h71) bound2;
                Throwable t = (Throwable) argument;
                deferred.getClass();
                job.getClass();
                // A CancellationException cancels the job, any other throwable fails it, and null
                // completes it with the deferred result. Check for cancellation before the general
                // failure.
                if(t != null) {
                    if(t instanceof CancellationException) {
                        CancellationException cancellationException = (CancellationException) t;
                        job.cancelWith(cancellationException);
                        return Unit.INSTANCE;
                    }
                    else {
                        job.failWith(t);
                        return Unit.INSTANCE;
                    }
                }
                else {
                    job.completeWith(deferred.getResult());
                    return Unit.INSTANCE;
                }
            }
            case 18: {
                CameraListCallback listener = (CameraListCallback) bound1;
                e44 job = (h71) bound2;
                Throwable t = (Throwable) argument;
                // Same three-way split as case 17. The completed value is read only on success.
                if(t != null) {
                    if(t instanceof CancellationException) {
                        listener.onCancelled();
                        return Unit.INSTANCE;
                    }
                    else {
                        listener.onFailure(t);
                        return Unit.INSTANCE;
                    }
                }
                else {
                    listener.onSuccess(job.getCompletedValue());
                    return Unit.INSTANCE;
                }
            }
            case 19: {
                LuckyType type = (LuckyType) bound1;
                List days = (List) bound2;
                DashboardState state = (DashboardState) argument;
                state.getClass();
                DashboardState held;
                // Branches on ordinal, so reordering the LuckyType constants changes which branch
                // runs.
                switch (type.ordinal()) {
                    case 0: {
                        // Mask 2031 is binary 11111101111. Bit 4 is clear, so only the fifth
                        // argument, days, replaces its field and every other field is kept from
                        // state.
                        held = DashboardState.copy$default(state, null, null, null, null, days, null, null, null, null, null, null, 2031);
                    } break;
                    case 1: {
                        // Mask 2015 is binary 11111011111. Bit 5 is clear, so days replaces the
                        // sixth field instead.
                        held = DashboardState.copy$default(state, null, null, null, null, null, days, null, null, null, null, null, 2015);
                    } break;
                    case 2: {
                        held = state;
                    } break;
                    case 3: {
                        // The error dialog is told loading was still in progress only when both
                        // day lists are empty.
                        boolean whileLoading = (state.luckyDays.isEmpty() && state.unluckyDays.isEmpty());
                        Component holder = DimenUtils.contextComponent;
                        if(holder != null) {
                            ActivityContext context = holder.getContext();
                            DialogUtils.showConnectionErrorDialog(context, whileLoading, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                            // Not inside a try, so a missing contextComponent throws out of invoke
                            // instead of returning state.
                            throw null;
                        }
                        held = state;
                    } break;
                    case 4: {
                        held = state;
                    } break;
                    default: {
                        Checks.unreachable();
                        held = null;
                    }
                }
                return held;
            }
            case 20: {
                DataHolder target = (DataHolder) bound1;
                DataEntity[] local = (DataEntity[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, local);
                return Unit.INSTANCE;
            }
            case 21: {
                ValueHolder target = (ValueHolder) bound1;
                ValueEntity local = (ValueEntity) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.insertRecord(receiver, local);
                return Unit.INSTANCE;
            }
            case 22: {
                RecordHolder target = (RecordHolder) bound1;
                Record[] value = (Record[]) bound2;
                SQLiteConnection receiver = (SQLiteConnection) argument;
                receiver.getClass();
                target.target.loadItems(receiver, value);
                return Unit.INSTANCE;
            }
            case 23: {
                SettingsAction action = (SettingsAction) bound1;
                Dialog dialog = (AddUserDialog) bound2;
                View view = (View) argument;
                view.getClass();
                // The action runs with TRUE before the dialog is cancelled, so it runs even if
                // cancelling triggers further callbacks.
                action.invoke(Boolean.TRUE);
                dialog.cancel();
                return Unit.INSTANCE;
            }
            case 24: {
                ListenerHolder listenerManager = (ListenerHolder) bound1;
                Subscription subscription = (Subscription) bound2;
                Throwable t = (Throwable) argument;
                // The subscription is removed whatever the throwable is, including null.
                listenerManager.target.remove(subscription);
                return Unit.INSTANCE;
            }
            case 25: {
                BannerHolder self = (BannerHolder) bound1;
                BannerItem bannerItem = (BannerItem) bound2;
                Banner banner = (Banner) argument;
                // A null banner is ignored. Otherwise the display is posted under the "showBanner"
                // tag and runs later.
                if(banner != null) {
                    AppStateHolder.post("showBanner", new TaskRunner2(self, bannerItem, banner, (byte)16));
                    return Unit.INSTANCE;
                }
                else {
                    return Unit.INSTANCE;
                }
            }
            case 26: {
                ArrayList local = (ArrayList) bound1;
                ExpertReviewsTabFragment self = (ExpertReviewsTabFragment) bound2;
                ModelBuilder builder = (ModelBuilder) argument;
                StateMachineOwner owner = ExpertReviewsTabFragment.delegate;
                builder.getClass();
                builder.addModelBuildListener(new BuildListener(self, (byte)1));
                for(ExpertReview review : (ArrayList<ExpertReview>) local) {
                    ReviewModelBuilder model = new ReviewModelBuilder();
                    BitSet attributes = model.setAttributes;
                    model.id(String.valueOf(review.getId()));
                    int i = review.getRating();
                    model.onMutation();
                    model.rating = i;
                    // Keeps only the text before the first ":", so "A:B" shows as "A". A null name
                    // shows as an empty string.
                    String name = review.getName() != null ? TextUtils.substringBefore(review.getName(), ":") : "";
                    model.onMutation();
                    attributes.set(2);
                    model.authorName.setValue(name);
                    String s2 = review.getText();
                    model.onMutation();
                    attributes.set(3);
                    // A null review text aborts the build with null. Models added before it remain
                    // in the builder.
                    if(s2 != null) {
                        model.text.setValue(s2);
                        // Marks reviews whose profile id differs from the current user's server
                        // id.
                        boolean bool = review.getProfileid() != AppSettings.defaultHolder18.get().getUserServerId();
                        model.onMutation();
                        model.isOther = bool;
                        DispatchAdapter r2 = new DispatchAdapter(self, review, (byte)13);
                        model.onMutation();
                        model.listener = r2;
                        builder.add(model);
                    }
                    else {
                        ArgumentChecks.fail("text cannot be null");
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LuckyDayBinding binding = (LuckyDayBinding) bound1;
                PhotoPicker onSelected = (PhotoPicker) bound2;
                AddUserDialog target = (AddUserDialog) argument;
                target.getClass();
                // Positive and negative share one listener type, told apart by kind 0 and 1.
                // Neutral only closes the dialog.
                ViewClicks.setOnClick((TextView) binding.positiveButton, new ActionClickListener(onSelected, target, (byte)0));
                ViewClicks.setOnClick((TextView) binding.negativeButton, new ActionClickListener(onSelected, target, (byte)1));
                ViewClicks.setOnClick((TextView) binding.neutralButton, new CloseClickListener(target, (byte)3));
                return Unit.INSTANCE;
            }
            case 28: {
                StateHolder2 holder = (StateHolder2) bound1;
                Request request = (Request) bound2;
                Throwable t = (Throwable) argument;
                holder.submitRequest(request);
                return Unit.INSTANCE;
            }
            default: {
                FontLoader self = (FontLoader) bound1;
                FontRequest request = (FontRequest) bound2;
                ValueFunction function = (ValueFunction) argument;
                FontCache fontCache = self.cache;
                ContextHolder contextHolder = self.contextHolder;
                DispatchingCallback callback = self.fallback;
                FontSource fontSource = request.source;
                Object fontResult;
                // Only a font-family source goes through the weight search. Any other source
                // leaves fontResult null for the system-font path at the end.
                if(!(fontSource instanceof FontFamilySource)) {
                    fontResult = null;
                }
                else {
                    List fonts = ((FontFamilySource) fontSource).fonts;
                    FontWeightSpec weight = request.weight;
                    int style = request.style;
                    ArrayList list = new ArrayList<>(fonts.size());
                    int count = fonts.size();
                    for(int i = 0; i < count; i++) {
                        Object font = fonts.get(i);
                        // An exact match needs an equal weight and the requested style 0. With any
                        // other style this list stays empty and the fallback search runs.
                        if(Intrinsics.areEqual(((TypefaceSpec) font).weight, weight) && style == 0) {
                            list.add(font);
                        }
                    }
                    // No exact match: narrow by style, then take the closest available weight
                    if(list.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for(int i = 0; i < styleCount; i++) {
                            Object font = fonts.get(i);
                            ((TypefaceSpec) font).getClass();
                            // The test reads only the requested style, so style 0 keeps every font
                            // and any other style keeps none. An empty result leaves fonts
                            // unchanged.
                            if(style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if(!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // Below lowerBound the closest lighter weight wins, and the nearest
                        // heavier one is used only when none is lighter. For example, with fonts
                        // 300 and 700 and a request of 200, 300 is chosen.
                        int belowLower = weight.compareTo(FontWeightSpec.lowerBound);
                        int requested = weight.value;
                        if(belowLower < 0) {
                            int candidates = fonts.size();
                            FontWeightSpec lighter = null;
                            FontWeightSpec heavier = null;
                            for(int i = 0; i < candidates; i++) {
                                FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                int value = candidate.value;
                                if(Intrinsics.compare(value, requested) < 0) {
                                    if(lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                }
                                else {
                                    // Reached only when the value equals the request, so an exact
                                    // weight ends the search with both sides set to it.
                                    if(Intrinsics.compare(value, requested) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if(heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            if(lighter == null) {
                                lighter = heavier;
                            }
                            list = new ArrayList<>(fonts.size());
                            int matchCount = fonts.size();
                            for(int i = 0; i < matchCount; i++) {
                                Object font = fonts.get(i);
                                if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighter)) {
                                    list.add(font);
                                }
                            }
                        }
                        else {
                            FontWeightSpec upper = FontWeightSpec.upperBound;
                            // Above upperBound the nearest heavier weight wins, otherwise the
                            // closest lighter one. For example, with fonts 300 and 700 and a
                            // request of 800, 700 is chosen.
                            if(weight.compareTo(upper) > 0) {
                                int candidates = fonts.size();
                                FontWeightSpec lighter = null;
                                FontWeightSpec heavier = null;
                                for(int i = 0; i < candidates; i++) {
                                    FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if(Intrinsics.compare(value, requested) < 0) {
                                        if(lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                            lighter = candidate;
                                        }
                                    }
                                    else {
                                        if(Intrinsics.compare(value, requested) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if(heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                if(heavier != null) {
                                    lighter = heavier;
                                }
                                list = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for(int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighter)) {
                                        list.add(font);
                                    }
                                }
                            }
                            else {
                                int candidates = fonts.size();
                                FontWeightSpec lighter = null;
                                FontWeightSpec heavier = null;
                                for(int i = 0; i < candidates; i++) {
                                    FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                    // In the middle range only weights up to upperBound compete,
                                    // and the nearest heavier one is preferred. For example, with
                                    // 300 and 700 both in range and a request of 500, 700 is
                                    // chosen.
                                    if(Intrinsics.compare(candidate.value, upper.value) <= 0) {
                                        int value = candidate.value;
                                        if(Intrinsics.compare(value, requested) < 0) {
                                            if(lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        }
                                        else {
                                            if(Intrinsics.compare(value, requested) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if(heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                if(heavier != null) {
                                    lighter = heavier;
                                }
                                list = new ArrayList<>(fonts.size());
                                int matchCount = fonts.size();
                                for(int i = 0; i < matchCount; i++) {
                                    Object font = fonts.get(i);
                                    if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighter)) {
                                        list.add(font);
                                    }
                                }
                                // If no in-range weight matched, the same heavier-first search
                                // repeats over weights at or above upperBound.
                                if(list.isEmpty()) {
                                    FontWeightSpec minimum = FontWeightSpec.upperBound;
                                    int remaining = fonts.size();
                                    FontWeightSpec lighterAbove = null;
                                    FontWeightSpec heavierAbove = null;
                                    for(int i = 0; i < remaining; i++) {
                                        FontWeightSpec candidate = ((TypefaceSpec) fonts.get(i)).weight;
                                        if(minimum == null || Intrinsics.compare(candidate.value, minimum.value) >= 0) {
                                            int value = candidate.value;
                                            if(Intrinsics.compare(value, requested) < 0) {
                                                if(lighterAbove == null || Intrinsics.compare(value, lighterAbove.value) > 0) {
                                                    lighterAbove = candidate;
                                                }
                                            }
                                            else {
                                                if(Intrinsics.compare(value, requested) <= 0) {
                                                    lighterAbove = candidate;
                                                    heavierAbove = lighterAbove;
                                                    break;
                                                }
                                                if(heavierAbove == null || Intrinsics.compare(value, heavierAbove.value) < 0) {
                                                    heavierAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if(heavierAbove != null) {
                                        lighterAbove = heavierAbove;
                                    }
                                    list = new ArrayList<>(fonts.size());
                                    int matchCount2 = fonts.size();
                                    for(int i = 0; i < matchCount2; i++) {
                                        Object font = fonts.get(i);
                                        if(Intrinsics.areEqual(((TypefaceSpec) font).weight, lighterAbove)) {
                                            list.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ChannelBuffer channelBuffer = fontCache.store;
                    Pair pair;
                    if(list.size() > 0) {
                        TypefaceSpec spec = (TypefaceSpec)list.get(0);
                        spec.getClass();
                        // The lock is held only for lookup and store, not while loading.
                        // Concurrent requests for one spec may each load, and the later put
                        // replaces the earlier entry.
                        ChatSyncTask lock = (ChatSyncTask)channelBuffer.lock;
                        Object font;
                        // A cached entry, even an empty one, skips loading
                        lookup: {
                            synchronized(lock) {
                                TypefaceKey key = new TypefaceKey(spec);
                                // Memory is checked before disk. Any entry found ends the lookup,
                                // even one whose value is null.
                                CacheEntry entry = (CacheEntry)((MemoryCache)channelBuffer.memoryCache).get(key);
                                if(entry == null) {
                                    entry = (CacheEntry)((DiskCache)channelBuffer.diskCache).get(key);
                                }
                                if(entry != null) {
                                    font = entry.value;
                                    break lookup;
                                }
                            }
                            try {
                                Context ctx = contextHolder.context;
                                if(spec instanceof TypefaceSpec) {
                                    Typeface typeface = DrawableContextHolder.loadTypeface(ctx, spec.fileName);
                                    typeface.getClass();
                                    VariationSettings style2 = spec.style;
                                    // Font variations are applied only on API 26 and above. Older
                                    // versions use the plain typeface.
                                    if(Build.VERSION.SDK_INT >= 26) {
                                        font = TypefaceHelper.applyFontVariations(typeface, style2, ctx);
                                    }
                                    else {
                                        font = typeface;
                                    }
                                }
                                else {
                                    font = null;
                                }
                            } catch (Exception exc) {
                                // A load failure falls back to the callback's value, and that
                                // value is cached like a loaded font.
                                font = callback.invoke(request);
                            }
                            channelBuffer.getClass();
                            TypefaceKey key = new TypefaceKey(spec);
                            synchronized((ChatSyncTask)channelBuffer.lock) {
                                // A null result is stored on the disk cache as an empty entry, and
                                // a real font goes to the memory cache. Either way the next lookup
                                // finds an entry and skips loading.
                                if (font == null) {
                                    ((DiskCache)channelBuffer.diskCache).put(key, new CacheEntry(null));
                                }
                                else {
                                    ((MemoryCache)channelBuffer.memoryCache).put(key, new CacheEntry(font));
                                }
                            }
                        }
                        // A null font, whether cached or freshly loaded, is replaced by the
                        // callback's fallback before resolving.
                        Object fallbackComponent = font == null ? callback.invoke(request) : font;
                        Object result = AppUtils.resolveFont(request.context, fallbackComponent, spec, request.weight, request.style);
                        pair = new Pair(null, result);
                    }
                    else {
                        // No font in the family passed the selection, so the callback's value is
                        // used directly.
                        Object f = callback.invoke(request);
                        pair = new Pair(null, f);
                    }
                    List resolved = (List)pair.first;
                    Object result = pair.second;
                    if(resolved == null) {
                        fontResult = new FontResult(result, true);
                    }
                    else {
                        ChannelBuffer store = fontCache.store;
                        PendingFont pendingFont = new PendingFont();
                        pendingFont.fonts = resolved;
                        pendingFont.request = request;
                        pendingFont.function = function;
                        pendingFont.holder = ComponentHolder.wrap(result);
                        pendingFont.done = true;
                        Launcher.launch$default(fontCache.scope, null, og1.UNDISPATCHED, new ResumableCoroutine2(pendingFont, null, (byte)16), 1);
                        fontResult = new PendingResult(pendingFont);
                    }
                }
                // A null result here means the source was not a font family. Only a null or
                // resource source then loads from the system loader.
                if (fontResult == null) {
                    ParameterBuilder loader = self.builder;
                    FontSource source = request.source;
                    FontResult systemResult;
                    if(source != null && !(source instanceof ResourceSource)) {
                        systemResult = null;
                    }
                    else {
                        Typeface typeface = ((SystemFontLoader)loader.typefaceLoader).load(request.weight, request.style);
                        systemResult = new FontResult(typeface, true);
                    }
                    if(systemResult != null) {
                        fontResult = systemResult;
                    }
                    else {
                        // Any other source reports "Could not load font" and returns null.
                        Checks.reportError("Could not load font");
                        fontResult = null;
                    }
                }
                return fontResult;
            }
        }
    }
}
