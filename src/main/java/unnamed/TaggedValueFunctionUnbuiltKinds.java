/*
 * Runs one of many one-argument callbacks, chosen by the byte tag, with two captured values in
 * first and second and the call's own argument in p1. Every branch casts these to the types it
 * expects, so a tag paired with values of other types fails with ClassCastException. The branches
 * build Epoxy models for user pickers, the support chat and upload drafts, apply styled
 * attributes, run database migrations, inserts and cursor reads, settle jobs, update a cache under
 * its lock, and by default remove an entry from a registry. Most branches return Unit.INSTANCE;
 * case 12 returns the resolved value, case 19 a list of TrackedEvent, and a branch whose fail
 * helper returns gives back null.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.chats.model.ExpertInfo;
import com.tellenex.core.view.custom.ChatInputFieldView;
import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;
import com.tellenex.core.view.custom.settings.SettingsSwitchView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.recycler.SnappingLinearLayoutManager;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUsersPairFragment;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * TaggedValueFunction's kinds that nothing in the app builds (only kinds 24, 25 and 26, the unlimited chat
 * screen's callbacks, are built): old research/support-chat/settings/migration callbacks and a
 * registry cleanup default. Un-merged from TaggedValueFunction.java (R8 had merged them into that class),
 * lines unchanged; out of the build.
 */
final class TaggedValueFunctionUnbuiltKinds {
    /**
     * Chooses the branch of invoke. Values with no case of their own, such as 24, 25 and 26, go to
     * the default branch, which then expects an ObserverRegistry and an ObserverEntry.
     */
    public byte tag;
    /**
     * First captured value, typed by tag. Examples are the fragment in cases 0, 1 and 13, a
     * MigrationHolder in cases 2 to 4, and the SQL text in case 19.
     */
    public Object first;
    /**
     * Second captured value, also typed by tag. Examples are a Topic in cases 0 and 1, a step
     * array in cases 2 to 4, the Database in case 6, and the list of bind values in case 19.
     */
    public Object second;

    // Unbuilt kinds of TaggedValueFunction.java's invoke switch: nothing in the app builds these kinds.
    public final Object invoke(Object p1) {
        // p1 carries the per-call input. Which value holds the database differs by branch: it is
        // p1 in cases 2 to 4 but second in case 6.
        switch (tag) {
                // Fills the research user picker on the ModelBuilder in p1. Span count and padding
                // are set first, then one row is bound per user, then the footer.
                case 0: {
                    ResearchChooseUserFragment researchChooseUserFragment = (ResearchChooseUserFragment) first;
                    Topic topic = (Topic) second;
                    ModelBuilder modelBuilder = (ModelBuilder) p1;
                    KProperty[] kPropertyArr = ResearchChooseUserFragment.propertyDelegates;
                    // getClass() on a null reference throws NullPointerException, so this works as
                    // a non-null check on the argument. The same pattern guards p1 in the other
                    // branches.
                    modelBuilder.getClass();
                    EpoxyRecyclerView epoxyRecyclerView = researchChooseUserFragment.getBinding().recyclerView;
                    LazyValue2 lazyValue2 = researchChooseUserFragment.limitLazy;
                    // The span count is the value of the fragment's limitLazy. The same lazy also
                    // supplies the span for the padding call below.
                    EpoxyBinder.bindSpanCount(modelBuilder, epoxyRecyclerView, ((Number) lazyValue2.getValue())
                                                                                                  .intValue());
                    EpoxyRecyclerView epoxyRecyclerView2 = researchChooseUserFragment.getBinding().recyclerView;
                    ContextComponent contextComponent = DimenUtils.contextComponent;
                    // If throwUninitialized ever returns, throw null still raises a
                    // NullPointerException, so a missing component never reaches the padding call.
                    if (contextComponent == null) {
                        ObjectsUtil.throwUninitialized("contextComponent");
                        throw null;
                    }
                    // The item count passed is items.size() + 1, one more than the number of
                    // users. For example, 4 users give 5. The footer is bound after the loop.
                    EpoxyBinder.bindPadding(epoxyRecyclerView2, contextComponent.getContext(), ((Number) lazyValue2.getValue()).intValue(),
                            researchChooseUserFragment.items.size() + 1, 0, 0, 48);
                    // Iterates over a copy of items, so changes to the fragment's list while users
                    // are bound cannot break this loop.
                    Iterator<OtherUserItem> it = new ArrayList<OtherUserItem>(researchChooseUserFragment.items).iterator();
                    while (it.hasNext()) {
                        OtherUserItem otherUserItem = it.next();
                        PagingState pagingState = researchChooseUserFragment.pagingState;
                        otherUserItem.getClass();
                        // A new pair of UserClickHandler objects is built for every user. The two
                        // take the same values in opposite order, so they go through different
                        // constructors.
                        pagingState.bindUser(modelBuilder, otherUserItem, new UserClickHandler(otherUserItem, researchChooseUserFragment, topic), new UserClickHandler(researchChooseUserFragment, otherUserItem, topic), new UserSelectAction((byte) 27));
                    }
                    // The footer is bound once, after every user, with a DispatchTask3 holding the
                    // fragment, the topic and tag 9.
                    researchChooseUserFragment.pagingState.bindFooter(modelBuilder, new DispatchTask3(researchChooseUserFragment, topic, (byte) 9));
                    return Unit.INSTANCE;
                }
                // Shows or hides the topic offer according to the boolean in p1.
                case 1: {
                    ResearchChooseUsersPairFragment researchChooseUsersPairFragment = (ResearchChooseUsersPairFragment) first;
                    Topic topic2 = (Topic) second;
                    // Unboxing throws NullPointerException when p1 is null, so a missing value
                    // never reaches either branch.
                    boolean booleanValue = ((Boolean) p1).booleanValue();
                    KProperty[] kPropertyArr2 = ResearchChooseUsersPairFragment.propertyDelegates;
                    LazyValue2 lazyValue22 = researchChooseUsersPairFragment.offerHelperLazy;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. The pair container is shown
                    // only together with the offer.
                    if (booleanValue) {
                        ((OfferHelper) lazyValue22.getValue()).show(topic2, new UiCallbackFunction((byte) 29));
                        researchChooseUsersPairFragment.getBinding().pairContainer.setVisibility(0);
                    } else {
                        ((OfferHelper) lazyValue22.getValue()).hide();
                        researchChooseUsersPairFragment.getBinding().pairContainer.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
                // Cases 2, 3 and 4 share one shape. The Database in p1 and the step array in
                // second go to one of the holder's migrators: drop-table, create-index or
                // alter-table in turn.
                case 2: {
                    MigrationHolder migrationHolder = (MigrationHolder) first;
                    DropTableStep[] dropTableStepArr = (DropTableStep[]) second;
                    Database database = (Database) p1;
                    database.getClass();
                    migrationHolder.dropTableMigrator.migrate(database, dropTableStepArr);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MigrationHolder migrationHolder2 = (MigrationHolder) first;
                    CreateIndexStep[] createIndexStepArr = (CreateIndexStep[]) second;
                    Database database2 = (Database) p1;
                    database2.getClass();
                    migrationHolder2.createIndexMigrator.migrate(database2, createIndexStepArr);
                    return Unit.INSTANCE;
                }
                case 4: {
                    MigrationHolder migrationHolder3 = (MigrationHolder) first;
                    AlterTableStep[] alterTableStepArr = (AlterTableStep[]) second;
                    Database database3 = (Database) p1;
                    database3.getClass();
                    migrationHolder3.alterTableMigrator.migrate(database3, alterTableStepArr);
                    return Unit.INSTANCE;
                }
                case 5: {
                    LuckyHolder luckyHolder = (LuckyHolder) first;
                    ActionFunction actionFunction = (ActionFunction) second;
                    ((DialogInterface) p1).getClass();
                    // The scheduler is cancelled and its reference cleared before the action runs,
                    // so the action never sees a running scheduler.
                    PeriodicCallbackScheduler periodicCallbackScheduler = (PeriodicCallbackScheduler) luckyHolder.scheduler;
                    // A null scheduler only skips the cancel. The reference is still cleared and
                    // the action still runs.
                    if (periodicCallbackScheduler != null) {
                        periodicCallbackScheduler.cancel();
                    }
                    luckyHolder.scheduler = null;
                    actionFunction.invoke();
                    return Unit.INSTANCE;
                }
                // Unlike the migration branches, the Database here comes from second, and p1
                // carries the ProductRequest to insert.
                case 6: {
                    ProductDao productDao = (ProductDao) first;
                    Database database4 = (Database) second;
                    ProductRequest productRequest = (ProductRequest) p1;
                    productRequest.getClass();
                    productDao.insert(database4, productRequest);
                    return Unit.INSTANCE;
                }
                // Handles a tap on the retro planet menu by showing the menu's current planet in
                // the horoscope fragment.
                case 7: {
                    PlanetHolder planetHolder = (PlanetHolder) first;
                    RetroPlanetsMenuViewCompat retroPlanetsMenuViewCompat = (RetroPlanetsMenuViewCompat) second;
                    View view = (View) p1;
                    int i = RetroPlanetsMenuViewCompat.DEFAULT_INDEX;
                    view.getClass();
                    Planet planet = retroPlanetsMenuViewCompat.getPlanet();
                    // planetHolder must be a HoroscopePlanetHolder at run time, or the cast throws
                    // ClassCastException.
                    HoroscopeFragment horoscopeFragment = ((HoroscopePlanetHolder) planetHolder).fragment;
                    LuckyLogTag luckyLogTag = HoroscopeFragment.Companion;
                    // A null planet throws here, before BaseTask.toTarget converts it.
                    planet.getClass();
                    HoroscopeFragment.showPlanet(horoscopeFragment, BaseTask.toTarget(planet));
                    return Unit.INSTANCE;
                }
                // Builds the two-user picker grid in this order: layout manager and span, padding,
                // a leading margin, the optional pinned biorhythm user, each remaining user, the
                // footer and a trailing margin.
                case 8: {
                    ChooseUserState chooseUserState = (ChooseUserState) first;
                    EpoxyRecyclerView epoxyRecyclerView3 = (EpoxyRecyclerView) second;
                    ModelBuilder modelBuilder2 = (ModelBuilder) p1;
                    modelBuilder2.getClass();
                    // The users bound in the loop below are the values of usersById that pass a
                    // NonNullPredicate built with tag 10.
                    Iterable filter = CollectionUtils.filter((Iterable) chooseUserState.usersById.values(), new NonNullPredicate((byte) 10));
                    // The layout manager is replaced only when it is not already a
                    // GridLayoutManager, so an existing grid keeps its state.
                    if (!(epoxyRecyclerView3.getLayoutManager() instanceof GridLayoutManager)) {
                        epoxyRecyclerView3.setLayoutManager(new GridLayoutManager(epoxyRecyclerView3.getContext(), chooseUserState.getSpanCount()));
                    }
                    int spanCount = chooseUserState.getSpanCount();
                    // getSpanCount() is called afresh for the new GridLayoutManager, for
                    // bindSpanCount and for bindPadding, rather than being kept in one local.
                    EpoxyBinder.bindSpanCount(modelBuilder2, epoxyRecyclerView3, spanCount);
                    // getClass() on the context throws before padding is bound if the RecyclerView
                    // returns no context.
                    epoxyRecyclerView3.getContext().getClass();
                    int spanCount2 = chooseUserState.getSpanCount();
                    int itemCount = chooseUserState.rowCount + 2;
                    OtherUser otherUser = chooseUserState.firstUser;
                    OtherUser otherUser2 = chooseUserState.secondUser;
                    // The item count is rowCount + 2, minus one for each of firstUser and
                    // secondUser that is set. With rowCount 5: both set gives 7 - 2 = 5, one set
                    // gives 6, neither gives 7.
                    EpoxyBinder.bindPadding(epoxyRecyclerView3, epoxyRecyclerView3.getContext(), spanCount2, itemCount - (otherUser == null ? otherUser2 == null ? 0 : 1 : otherUser2 != null ? 2 : 1), 0, 30, 16);
                    // myBiorhythm is read once, and this same reference is passed to both
                    // BiorhythmClickHandler objects below.
                    MessageInput messageInput = chooseUserState.myBiorhythm;
                    // A margin of 30 comes before the rows and 70 after the footer.
                    EpoxyBinder.bindMargin(modelBuilder2, 30);
                    // The pinned biorhythm user is bound only when it is enabled and present.
                    // requireNonNull then demands that the input maps to a user.
                    if (chooseUserState.showBiorhythm && messageInput != null) {
                        OtherUser otherUser3 = ChooseUserState.userOf(messageInput);
                        Objects.requireNonNull(otherUser3);
                        // The pinned user's two handlers differ only in their tag, 0 and 1.
                        chooseUserState.getSection().bindPinnedUser(modelBuilder2, new OtherUserItem(otherUser3, false), new BiorhythmClickHandler(chooseUserState, messageInput, (byte) 0), new BiorhythmClickHandler(chooseUserState, messageInput, (byte) 1));
                    }
                    Iterator it2 = filter.iterator();
                    while (it2.hasNext()) {
                        OtherUser otherUser4 = (OtherUser) it2.next();
                        // Each user gets three ChooseUserClickHandler objects with tags 0, 1 and
                        // 2, each holding the state and that user.
                        chooseUserState.getSection().bindUser(modelBuilder2, new OtherUserItem(otherUser4, false), new ChooseUserClickHandler(chooseUserState, otherUser4, (byte) 0), new ChooseUserClickHandler(chooseUserState, otherUser4, (byte) 1), new ChooseUserClickHandler(chooseUserState, otherUser4, (byte) 2));
                    }
                    // The footer follows every user and gets a SpanCountSupplier (tag 1) holding
                    // the state.
                    chooseUserState.getSection().bindFooter(modelBuilder2, new SpanCountSupplier(chooseUserState, (byte) 1));
                    EpoxyBinder.bindMargin(modelBuilder2, 70);
                    return Unit.INSTANCE;
                }
                // Applies styled attributes from the TypedArray in p1 to the switch view. The
                // indices used are 0 for summary text, 1 for the label's maximum height, 2 for
                // label text, 3 for label color and 4 for label text size.
                case 9: {
                    SettingsSwitchView settingsSwitchView = (SettingsSwitchView) first;
                    Context context2 = (Context) second;
                    TypedArray typedArray = (TypedArray) p1;
                    int i2 = SettingsSwitchView.DEFAULT_VALUE;
                    typedArray.getClass();
                    SwitchBinding switchBinding = settingsSwitchView.binding;
                    switchBinding.label.setText(typedArray.getString(2));
                    // Without attribute 3, the color falls back to -1, the ARGB int 0xFFFFFFFF,
                    // which is opaque white.
                    switchBinding.label.setTextColor(typedArray.getColor(3, -1));
                    // Size unit 0 is TypedValue.COMPLEX_UNIT_PX, so the attribute and its default
                    // are taken as raw pixels.
                    switchBinding.label.setTextSize(0, typedArray.getDimensionPixelSize(4, context2.getResources().getDimensionPixelSize(R.dimen.settings_text_size)));
                    TextView textView = switchBinding.label;
                    // Without the attribute, the label's maximum height defaults to 20dp converted
                    // to pixels.
                    int dimensionPixelSize = typedArray.getDimensionPixelSize(1, (int) DimenUtils.dpToPx(20.0f));
                    ViewUtils.setMaxHeight(textView, dimensionPixelSize);
                    // The summary text comes from attribute 0 and is passed through
                    // AppScope.setTextOrGone.
                    AppScope.setTextOrGone(switchBinding.summary, typedArray.getString(0));
                    return Unit.INSTANCE;
                }
                // Passes the push event to the main thread instead of handling it during this
                // call.
                case 10: {
                    PushNotificationScheduler pushNotificationScheduler = (PushNotificationScheduler) first;
                    ValueFunction valueFunction = (ValueFunction) second;
                    PushEvent pushEvent = (PushEvent) p1;
                    // The runnable holds the scheduler, the event and the ValueFunction from
                    // second, and is posted to the main Handler, so it runs after invoke returns.
                    // A null event throws here and nothing is posted.
                    pushEvent.getClass();
                    ((Handler) HandlerFactory.mainHandler.getValue()).post(new HandleEventRunnable(pushNotificationScheduler, pushEvent, valueFunction, (byte) 25));
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Every job is completed, exceptionally when a throwable is passed and
                    // normally otherwise. Only then are the jobs removed from the queue, under the
                    // queue's lock.
                    List list = (List) first;
                    TaskQueue taskQueue = (TaskQueue) second;
                    Throwable th = (Throwable) p1;
                    // p1 decides the outcome for every job in the list at once. An empty list
                    // completes nothing, and its removeAll is then empty.
                    if (th != null) {
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            ((Job) it3.next()).completeExceptionally(th);
                        }
                    } else {
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            ((Job) it4.next()).complete(Unit.INSTANCE);
                        }
                    }
                    synchronized (taskQueue.lock) {
                        taskQueue.queue.removeAll(list);
                    }
                    return Unit.INSTANCE;
                }
                // Looks up the resolver from p1 in the map held in first. It then resolves against
                // the context in second, using the entry's two stored values.
                case 12: {
                    HashMap hashMap = (HashMap) first;
                    ResolutionContext resolutionContext = (ResolutionContext) second;
                    Resolver resolver = (Resolver) p1;
                    resolver.getClass();
                    Object result = null;
                    // A resolver with no entry in the map goes to Checks2.fail. A found entry must
                    // resolve to a non-null value, or getClass() throws.
                    Object obj = hashMap.get(resolver);
                    if (obj != null) {
                        ResolverEntry entry = (ResolverEntry) obj;
                        result = resolver.resolve(resolutionContext, entry.first, entry.second);
                        result.getClass();
                    } else {
                        Checks2.fail("Required value was null.");
                    }
                    // If Checks2.fail returns instead of throwing, result is still null here and
                    // null is returned.
                    return result;
                }
                // Advances the support chat paging by the count in p1. When a first visible
                // position exists, it tracks the message at that position.
                case 13: {
                    SupportFragment supportFragment = (SupportFragment) first;
                    SnappingLinearLayoutManager snappingLinearLayoutManager = (SnappingLinearLayoutManager) second;
                    int intValue = ((Integer) p1).intValue();
                    KProperty[] kPropertyArr3 = SupportFragment.propertyDelegates;
                    Unit result = Unit.INSTANCE;
                    PageRequest pageRequest = supportFragment.getPageRequest();
                    // The offset accumulates p1, e.g. 10 plus 3 gives 13. Anchor and lastResult
                    // are cleared so the next page is requested from the new offset.
                    pageRequest.offset += intValue;
                    pageRequest.requested = true;
                    pageRequest.changed = true;
                    pageRequest.mode = 3;
                    pageRequest.active = true;
                    pageRequest.anchor = null;
                    pageRequest.lastResult = null;
                    int firstVisible = snappingLinearLayoutManager.O0();
                    // -1 skips tracking. A failure while reading the item list is swallowed, so
                    // tracking is simply skipped and the page request above still stands.
                    if (firstVisible != -1) {
                        ResearchItem researchItem = null;
                        try {
                            // The item list is the current value of the view model's items. A null
                            // list leaves researchItem null, so nothing is tracked.
                            List list2 = (List) ((ItemCountViewModel) supportFragment.getViewModel()).items.getValue();
                            if (list2 != null) {
                                researchItem = (ResearchItem) CollectionUtils.getOrNull(firstVisible, list2);
                            }
                        } catch (Exception unused) {
                            // Do nothing
                        }
                        if (researchItem != null) {
                            PushMessage message = researchItem.getMessage();
                            if (message != null) {
                                // Only an item that carries a message is tracked, together with
                                // the id of the view model's source chat.
                                supportFragment.getTracker().track(((ItemCountViewModel) supportFragment.getViewModel()).source.chat.getId(), message);
                            }
                        }
                    }
                    return result;
                }
                // Builds the support chat list. A build listener is added first, then one model
                // per research item in list order, then the first-message model.
                case 14: {
                    List items = (List) first;
                    SupportFragment supportFragment2 = (SupportFragment) second;
                    ModelBuilder modelBuilder3 = (ModelBuilder) p1;
                    KProperty[] kPropertyArr4 = SupportFragment.propertyDelegates;
                    modelBuilder3.getClass();
                    // The listener (tag 3) is registered on the builder before any model is added.
                    modelBuilder3.addModelBuildListener(new ModelBuildListener(supportFragment2, (byte) 3));
                    items.getClass();
                    for (ResearchItem researchItem : (Iterable<ResearchItem>) items) {
                        if (researchItem != null) {
                            if (researchItem instanceof UserAvatarItem) {
                                UserAvatarItem user = (UserAvatarItem) researchItem;
                                PushMessage pushMessage = user.message;
                                Integer type = pushMessage.type;
                                // Only messages of type 0 with non-empty text are added; a null
                                // type counts as 0. Expert messages get an avatar row, others a
                                // plain message row.
                                if ((type != null ? type.intValue() : 0) == 0 && user.text.length() != 0) {
                                    // areEqual with Boolean.TRUE treats a null fromExpert as not
                                    // from an expert, so such a message gets a plain row.
                                    if (ObjectsUtil.areEqual(pushMessage.fromExpert, Boolean.TRUE)) {
                                        String e;
                                        // An avatarSize of 0 uses the "InvalidAvatar" marker
                                        // instead of building a URL.
                                        if (supportFragment2.avatarSize == 0) {
                                            e = "InvalidAvatar";
                                        } else {
                                            ItemCountViewModel viewModel = (ItemCountViewModel) supportFragment2.getViewModel();
                                            int avatarSize = supportFragment2.avatarSize;
                                            Dimension dimension = Dimension.Medium;
                                            ContentUrlBuilderComponent builderComponent = ContentUrls.builderComponent;
                                            if (builderComponent == null) {
                                                ObjectsUtil.throwUninitialized("contentUrlBuilderComponent");
                                                throw null;
                                            }
                                            // A non-zero avatarSize becomes a URL from the content
                                            // URL builder with the Medium dimension. A missing
                                            // builder component throws, as the context component
                                            // does in case 0.
                                            e = builderComponent.getBuilder().buildAvatarUrl(avatarSize, new SizeRequest(new SizeKey(dimension)));
                                        }
                                        // An expert row gets a DispatchTask3 (tag 15) for its user
                                        // item, then moves on to the next item.
                                        supportFragment2.getAvatarController().addAvatarMessage(modelBuilder3, user, e, new DispatchTask3(supportFragment2, user, (byte) 15));
                                        continue;
                                    }
                                    // The plain row casts the item to AvatarMessageItem, so a
                                    // UserAvatarItem that is not also one throws
                                    // ClassCastException. It always passes the "InvalidAvatar"
                                    // marker.
                                    supportFragment2.getAvatarController().addMessage(modelBuilder3, (AvatarMessageItem) researchItem, "InvalidAvatar", new DeferredFactory((byte) 11), new SerializerFunction((byte) 20));
                                }
                                // A UserAvatarItem with a non-zero type or empty text is skipped
                                // without a model and without failing.
                                continue;
                            }
                            if (researchItem instanceof ResearchResultMessage) {
                                // Result, skip and footer items are each cast to MessageItem, so
                                // each of those types must also be a MessageItem.
                                supportFragment2.getAvatarController().addResult(modelBuilder3, (MessageItem) researchItem, ((ResearchResultMessage) researchItem).value);
                                continue;
                            }
                            if (researchItem instanceof ResearchSkip) {
                                supportFragment2.getAvatarController().addSkip(modelBuilder3, (MessageItem) researchItem, ((ResearchSkip) researchItem).value);
                                continue;
                            }
                            if (researchItem instanceof ResearchFooter) {
                                AvatarController avatarController = supportFragment2.getAvatarController();
                                MessageItem messageItem = (MessageItem) researchItem;
                                ResearchFooter researchFooter = (ResearchFooter) researchItem;
                                // The footer's title, description and options go through
                                // unchanged, with a ResearchAction (tag 3) holding the fragment.
                                avatarController.addFooter(modelBuilder3, messageItem, researchFooter.title, researchFooter.description, researchFooter.options, new ResearchAction(supportFragment2, (byte) 3));
                                continue;
                            }
                        }
                        // A null item, or one of a type not handled above, stops the build through
                        // Checks.fail. The first-message model is then never added.
                        Checks.fail();
                        return null;
                    }
                    // The first-message model is always added last, after every research item.
                    ChatFirstMessageModel chatFirstMessageModel = new ChatFirstMessageModel();
                    chatFirstMessageModel.text = null;
                    // The fixed id "firstMessage" gives this model the same id on every build.
                    chatFirstMessageModel.id("firstMessage");
                    ChatFirstMessageText chatFirstMessageText = supportFragment2.firstMessage;
                    chatFirstMessageModel.onMutation();
                    // text is cleared and then set to the fragment's firstMessage, with
                    // onMutation() before the write, so the model ends with whatever firstMessage
                    // holds, null included.
                    chatFirstMessageModel.text = chatFirstMessageText;
                    modelBuilder3.add(chatFirstMessageModel);
                    Unit result2 = Unit.INSTANCE;
                    return result2;
                }
                // Cases 15, 16 and 17 pass the Database in p1 to a migration adapter: one
                // MigrationR, a list, or an array of MigrationT.
                case 15: {
                    MigrationQ migrationQ = (MigrationQ) first;
                    MigrationR migrationR = (MigrationR) second;
                    Database database10 = (Database) p1;
                    database10.getClass();
                    migrationQ.adapter.migrateOne(database10, migrationR);
                    return Unit.INSTANCE;
                }
                case 16: {
                    MigrationS migrationS = (MigrationS) first;
                    ArrayList trackedEvent = (ArrayList) second;
                    Database database5 = (Database) p1;
                    database5.getClass();
                    migrationS.adapter.migrateAll(database5, trackedEvent);
                    return Unit.INSTANCE;
                }
                case 17: {
                    MigrationS migrationS2 = (MigrationS) first;
                    MigrationT[] migrationTArr = (MigrationT[]) second;
                    Database database6 = (Database) p1;
                    database6.getClass();
                    migrationS2.adapter.migrate(database6, migrationTArr);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ActionFunction actionFunction2 = (ActionFunction) first;
                    AddUserDialog addUserDialog = (AddUserDialog) second;
                    ((View) p1).getClass();
                    // The action is optional, but the dialog is cancelled either way.
                    if (actionFunction2 != null) {
                        actionFunction2.invoke();
                    }
                    addUserDialog.cancel();
                    return Unit.INSTANCE;
                }
                // Runs the SQL text from first with the ids from second as bind values, and maps
                // every row to a TrackedEvent.
                case 19: {
                    String str = (String) first;
                    List list3 = (List) second;
                    Database database7 = (Database) p1;
                    database7.getClass();
                    Cursor2 cursor2 = database7.query(str);
                    ArrayList arrayList;
                    try {
                        // Argument 1 is always bound to 0. List values follow from index 2, e.g.
                        // [5, 9] binds 2 to 5 and 3 to 9.
                        cursor2.bindLong(1, 0L);
                        int i3 = 2;
                        Iterator it6 = list3.iterator();
                        while (it6.hasNext()) {
                            // Each list value must be a Number. A null element throws
                            // NullPointerException and any other type throws ClassCastException;
                            // both happen inside the try, so the cursor still closes.
                            cursor2.bindLong(i3, ((Number) it6.next()).longValue());
                            i3++;
                        }
                        // Column positions are looked up by name once, before the row loop, so the
                        // row reads do not depend on the select's column order.
                        int columnIndexOf = CursorUtils.columnIndexOf(cursor2, "id");
                        int columnIndexOf2 = CursorUtils.columnIndexOf(cursor2, "eventId");
                        int columnIndexOf3 = CursorUtils.columnIndexOf(cursor2, "osVersion");
                        int columnIndexOf4 = CursorUtils.columnIndexOf(cursor2, "appVersion");
                        int columnIndexOf5 = CursorUtils.columnIndexOf(cursor2, "language");
                        int columnIndexOf6 = CursorUtils.columnIndexOf(cursor2, "userId");
                        int columnIndexOf7 = CursorUtils.columnIndexOf(cursor2, "payload");
                        int columnIndexOf8 = CursorUtils.columnIndexOf(cursor2, "timestamp");
                        arrayList = new ArrayList();
                        while (cursor2.moveToNext()) {
                            long j = cursor2.getLong(columnIndexOf);
                            long j2 = cursor2.getLong(columnIndexOf2);
                            // osVersion, appVersion and userId are read as longs and narrowed to
                            // int, so values outside the int range wrap.
                            int i4 = (int) cursor2.getLong(columnIndexOf3);
                            // language and payload are read as strings, while id, eventId and
                            // timestamp keep their full long values.
                            arrayList.add(new TrackedEvent(j, j2, i4, (int) cursor2.getLong(columnIndexOf4), cursor2.getString(columnIndexOf5), (int) cursor2.getLong(columnIndexOf6), cursor2.getString(columnIndexOf7), cursor2.getLong(columnIndexOf8)));
                        }
                    } finally {
                        // The cursor is closed even when binding or reading fails.
                        cursor2.close();
                    }
                    // A query with no rows returns an empty list, not null.
                    return arrayList;
                }
                // Stores the single TrackedEvent from second through requestState.store, using the
                // Database in p1.
                case 20: {
                    RequestState requestState = (RequestState) first;
                    TrackedEvent trackedEvent2 = (TrackedEvent) second;
                    Database database8 = (Database) p1;
                    database8.getClass();
                    requestState.store.put(database8, trackedEvent2);
                    return Unit.INSTANCE;
                }
                // Passes the TrackedEvent array from second to requestState.cache.migrate, using
                // the Database in p1.
                case 21: {
                    RequestState requestState2 = (RequestState) first;
                    TrackedEvent[] trackedEventArr = (TrackedEvent[]) second;
                    Database database9 = (Database) p1;
                    database9.getClass();
                    requestState2.cache.migrate(database9, trackedEventArr);
                    return Unit.INSTANCE;
                }
                // p1 goes through the Transformer in second, and the transformed value is
                // dispatched to the LifecycleDispatcher in first. p1 gets no null check here.
                case 22: {
                    ((LifecycleDispatcher) first).dispatch(((Transformer) second).invoke(p1));
                    return Unit.INSTANCE;
                }
                // Updates a cache held in typedHolder, whose second is the lock and whose third is
                // the put/remove operation. Entries are keyed by the Request captured in this
                // object's second field.
                case 23: {
                    TypedHolder typedHolder = (TypedHolder) first;
                    Request request = (Request) second;
                    Result result2 = (Result) p1;
                    synchronized ((CacheLock) typedHolder.second) {
                        // Runs under the cache lock. A valid result is stored under its request
                        // and an invalid one removes the request, so only valid results stay
                        // cached.
                        if (result2.isValid()) {
                            result2 = (Result) ((Operation) typedHolder.third).put(request, result2);
                        } else {
                            result2 = (Result) ((Operation) typedHolder.third).remove(request);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Adds one attachment model per upload in the list from first, in list order, to
                // the builder in p1.
                case 27: {
                    List uploads = (List) first;
                    UnlimitedChatFragment unlimitedChatFragment4 = (UnlimitedChatFragment) second;
                    ModelBuilder modelBuilder5 = (ModelBuilder) p1;
                    UnlimitedChatFragmentCompanion companion4 = UnlimitedChatFragment.Companion;
                    modelBuilder5.getClass();
                    // getClass() on the list throws if it is null, before any model is built.
                    uploads.getClass();
                    Iterator it9 = uploads.iterator();
                    while (it9.hasNext()) {
                        UploadingFile uploadingFile = (UploadingFile) it9.next();
                        ChatAttachmentModel chatAttachmentModel = new ChatAttachmentModel();
                        // The model id comes from the upload id, so two uploads with the same id
                        // produce models with the same id.
                        chatAttachmentModel.id("draft-attach-" + uploadingFile.id);
                        long j3 = uploadingFile.id;
                        // Each field write is preceded by onMutation(), which Epoxy uses to detect
                        // changes to a model that has already been added to a build.
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.attachmentId = j3;
                        Uri imageUri = uploadingFile.imageUri;
                        // A missing image URI stops the whole build through Checks2.fail. Uploads
                        // after it are not added.
                        if (imageUri == null) {
                            Checks2.fail("imageUri cannot be null");
                            return null;
                        }
                        // Bits 1 and 3 of assignedAttributes are set together with imageUri and
                        // status. attachmentId, progress and the five actions set no bit.
                        chatAttachmentModel.assignedAttributes.set(1);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.imageUri = imageUri;
                        ImageStatus status = uploadingFile.status;
                        chatAttachmentModel.assignedAttributes.set(3);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.status = status;
                        int i6 = uploadingFile.progress;
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.progress = i6;
                        // Open, cancel and delete use UploadClickHandler with tags 0, 1 and 2, and
                        // retry uses RetryClickHandler with tag 7. Each of these holds the
                        // fragment and this upload.
                        UploadClickHandler uploadClickHandler = new UploadClickHandler(unlimitedChatFragment4, uploadingFile, (byte) 0);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.openAction = uploadClickHandler;
                        UploadClickHandler uploadClickHandler2 = new UploadClickHandler(unlimitedChatFragment4, uploadingFile, (byte) 1);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.cancelAction = uploadClickHandler2;
                        UploadClickHandler uploadClickHandler3 = new UploadClickHandler(unlimitedChatFragment4, uploadingFile, (byte) 2);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.deleteAction = uploadClickHandler3;
                        RetryClickHandler retryClickHandler = new RetryClickHandler(unlimitedChatFragment4, uploadingFile, (byte) 7);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.retryAction = retryClickHandler;
                        // RemoveClickHandler (tag 7) takes only the fragment, not the upload,
                        // unlike the other four actions.
                        RemoveClickHandler removeClickHandler = new RemoveClickHandler(unlimitedChatFragment4, (byte) 7);
                        chatAttachmentModel.onMutation();
                        chatAttachmentModel.dismissAction = removeClickHandler;
                        // The model is added to the builder only after all of its fields are set.
                        modelBuilder5.add(chatAttachmentModel);
                    }
                    Unit result4 = Unit.INSTANCE;
                    return result4;
                }
                case 28: {
                    TaskRunner2 taskRunner2 = (TaskRunner2) first;
                    AddUserDialog addUserDialog2 = (AddUserDialog) second;
                    ((View) p1).getClass();
                    // The task runs before the dialog is dismissed.
                    taskRunner2.invoke();
                    // The dialog is closed through AvatarSource.dismissSafely, unlike case 18,
                    // which calls cancel() on the dialog itself.
                    AvatarSource.dismissSafely(addUserDialog2);
                    return Unit.INSTANCE;
                }
                // Any tag not listed above lands here. The throwable is ignored; the entry is only
                // removed from the registry under its lock.
                default: {
                    // Whatever the tag value, this branch needs first to be an ObserverRegistry
                    // and second an ObserverEntry.
                    ObserverRegistry observerRegistry = (ObserverRegistry) first;
                    ObserverEntry observerEntry = (ObserverEntry) second;
                    Throwable cause = (Throwable) p1;
                    // Locking on observerRegistry.lock keeps this removal from interleaving with
                    // other code that holds the same lock.
                    synchronized (observerRegistry.lock) {
                        observerRegistry.observers.remove(observerEntry);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
