/*
 * Runs one of thirteen unrelated deferred actions, chosen by the kind byte. Each action reads its
 * inputs from the three untyped slots first, second and third, casting them at the top of its
 * case. A caller builds the task with the objects in the order that case casts them and calls
 * invoke when the action should run. The cases share no state. The branches cover comment and
 * article menus, a token-guarded atomic counter decrement, a name comparator, list fitting, a
 * banner action, a layout reset under temporary state, network callback removal, research
 * navigation from chat events, page assembly, message templating, session config building and a
 * WorkManager periodic-work update.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleCommentsController;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchTask implements ActionFunction {
    /**
     * Selects the case in invoke. Values 0 to 11 have their own case, and any other value runs the
     * default work-update branch.
     */
    public final byte kind;
    /**
     * The meaning of the three slots depends on kind. An object of the wrong type fails with
     * ClassCastException when its case casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 6 and places holder, binder and config in the slots that case 6 reads.
     */
    public SwitchTask(ViewHost holder, Binder binder, LayoutConfig config, Extra extra) {
        this.kind = (byte) 6;
        this.first = holder;
        this.second = binder;
        this.third = config;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays null on the early exits of case 11 and the default branch, so those paths return
        // null instead of cd8.a.
        Object result = null;
        switch (kind) {
            case 0:
                // Cases 0 and 1 return whatever the controller methods return.
                return ArticleCommentsController.replyToCommentFromMenu((CommentEntry) this.first, (View) this.second,
                        (ArticleCommentsController) this.third);
            case 1:
                return ArticleListController.bindOptionsMenu((ArticleEntry) this.first, (ArticleHolder) this.second,
                        (ArticleListController) this.third);
            case 2: {
                Releasable releasable = (Releasable) this.first;
                final Holder stateHolder = (Holder) this.second;
                final SerializableInt token = (SerializableInt) this.third;
                // The release happens before the counter loop, so it takes place even when the
                // token no longer matches.
                releasable.release();
                final AtomicInteger state = (AtomicCounter) stateHolder.counter;
                final int tokenValue = token.value;
                int current;
                int next;
                // The four bits starting at bit 27 hold a token; decrement only while it matches.
                do {
                    current = state.get();
                    next = (current >>> 27) & 0xf;
                    // compareAndSet retries whenever another thread changed the state between get
                    // and set. A mismatched token writes back the same value, leaving the state
                    // unchanged. Example: token 2 and a state of (2 << 27) | 5 gives next = state
                    // - 1, so the low bits become 4.
                    if (next == tokenValue) {
                        next = current - 1;
                    } else {
                        next = current;
                    }
                } while (!state.compareAndSet(current, next));
                return cd8.a;
            }
            case 3: {
                final ProfileData left = (ProfileData) this.first;
                final SortKey key = (SortKey) this.second;
                final ProfileData right = (ProfileData) this.third;
                final String nameA = left.name;
                final String lowerA = nameA.toLowerCase(Locale.ROOT);
                final String nameB = right.name;
                // The search runs on names lowercased with the root locale, so matching ignores
                // case. Ties are broken by compareTo on the original names, which is
                // case-sensitive.
                final int indexA = StringSearch.indexOf(lowerA, (String) key.query, 0, false, 6);
                final String lowerB = nameB.toLowerCase(Locale.ROOT);
                final int indexB = StringSearch.indexOf(lowerB, (String) key.query, 0, false, 6);
                // A -1 index means no match. If only the right name matched, the result is -1. If
                // only the left matched, it is 1. If both or neither matched, name order decides.
                // For query "an", if the search gives 0 for "anna" and -1 for "bob", left "Anna"
                // against right "Bob" returns 1.
                if (indexA == -1) {
                    if (indexB == -1) {
                        return nameA.compareTo(nameB);
                    }
                    return -1;
                }
                if (indexB != -1) {
                    return nameA.compareTo(nameB);
                }
                return 1;
            }
            case 4: {
                final ListMapper mapper = (ListMapper) this.first;
                final ItemsSource source = (ItemsSource) this.second;
                final RowEntry entry = (RowEntry) this.third;
                final DimenUtils utils = mapper.dimens;
                // The list is fetched when invoke runs, not when the task is built.
                final List items = source.items();
                // The card id and the fetched list go to the mapper's dimens helper, and its
                // result is returned unchanged.
                return utils.fit(
                        entry.card.id,
                        items
                );
            }
            case 5: {
                final OnboardChatViewModel viewModel = (OnboardChatViewModel) this.first;
                final BannerAction action = (BannerAction) this.second;
                final PendingAction pendingAction = (PendingAction) this.third;
                // Any Throwable from reading the event bus, building the request or posting it is
                // logged and not rethrown, so this case returns cd8.a after a failure too.
                try {
                    final MutableEvent eventBus = viewModel.profileRepository.eventBus;
                    final BannerRequest request = action.createRequest();
                    // The dispatcher (kind 25) wraps the pending and banner actions. It is itself
                    // wrapped in an ActionCallback (kind 11), which is posted alongside the
                    // request as its handler.
                    final LambdaDispatcher dispatcher = new LambdaDispatcher(
                            pendingAction,
                            action,
                            (byte) 25
                    );
                    final ActionCallback handler = new ActionCallback(
                            dispatcher,
                            (byte) 11
                    );
                    eventBus.post(request, handler);
                } catch (Throwable th) {
                    Metrics.error(AppScope.tag(), "run pending banner action", th);
                }
                return cd8.a;
            }
            case 6: {
                final ViewHost viewHost = (ViewHost) this.first;
                final Binder newOwner = (Binder) this.second;
                final LayoutConfig pendingMode = (LayoutConfig) this.third;
                BindingState bindingState = viewHost.bindingState;

                // Captured before the try so the outer finally can put the owner back however the
                // reset exits.
                final Binder previousOwner = bindingState.owner;

                // Swap in the new owner and config for the reset, then restore the previous state.
                try {
                    bindingState.owner = newOwner;
                    final LayoutConfig savedMode = viewHost.pendingConfig;
                    final int[] savedBounds = viewHost.savedBounds;
                    final NodeMap savedNodes = viewHost.savedMap;
                    // Bounds and map are cleared so resetLayout runs without them. The copies
                    // taken just above are restored by the middle finally.
                    viewHost.savedBounds = null;
                    viewHost.savedMap = null;

                    try {
                        // The given config is installed only for the duration of the reset.
                        viewHost.pendingConfig = pendingMode;

                        boolean wasLocked = bindingState.locked;
                        try {
                            // Unlocked only for the reset. The inner finally restores the prior
                            // flag even if resetLayout throws.
                            bindingState.locked = false;
                            viewHost.resetLayout(null, null);
                            // The return value is fixed first. Then the finally blocks run
                            // innermost first: the lock flag, then config, bounds and map, then
                            // the owner.
                            return cd8.a;
                        } finally {
                            bindingState.locked = wasLocked;
                        }
                    } finally {
                        viewHost.pendingConfig = savedMode;
                        viewHost.savedBounds = savedBounds;
                        viewHost.savedMap = savedNodes;
                    }
                } finally {
                    bindingState.owner = previousOwner;
                }
            }
            case 7: {
                final FlagHolder flags = (FlagHolder) this.first;
                final ConnectivityManager connectivityManager =
                        (ConnectivityManager) this.second;
                final ConnectivityCallback callback =
                        (ConnectivityCallback) this.third;
                // The call is made only while the flag is set. Android's unregisterNetworkCallback
                // throws IllegalArgumentException for a callback that is not registered.
                if (flags.value) {
                    TagUtils.get().warn(NetworkTags.TAG,
                            "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return cd8.a;
            }
            case 8: {
                final ActionHolder actionHolder =
                        (ActionHolder) this.first;
                final ChatEvent chatEvent =
                        (ChatEvent) this.second;
                final ResearchLookup lookup =
                        (ResearchLookup) this.third;
                // onStart runs for every event, before the type check, even when nothing is opened
                // afterwards.
                actionHolder.onStart.invoke();
                // Only research-started events go further. Each of the following null checks
                // (meta, research id, looked-up research, status) ends the case quietly with
                // cd8.a.
                if (chatEvent.type == SystemMessageType.SYSTEM_MESSAGE_RESEARCH_STARTED) {
                    TaggedWrapper wrapper = actionHolder.wrapper;
                    ChatResearchMeta meta = chatEvent.researchMeta;
                    if (meta != null) {
                        Integer researchId = meta.getResearchId();
                        if (researchId != null) {
                            int researchIdValue = researchId;
                            // The boxed id goes to the lookup function, whose result may be null.
                            Research research = (Research) lookup.invoke(researchId);
                            if (research != null) {
                                String status = research.getStatus();
                                if (status != null) {
                                    // Switches on the status's hash code and confirms each match
                                    // with equals. Statuses other than the three words fall
                                    // through the switch without action.
                                    switch (status.hashCode()) {
                                        case 108386723:
                                            if (status.equals("ready")) {
                                                Integer topicId = research.getTopicid();
                                                // A missing topic id on the research becomes 0.
                                                wrapper.openResearchResults(
                                                        researchIdValue,
                                                        topicId != null ? topicId : 0
                                                );
                                            }
                                            break;
                                        case 1116313165:
                                            if (status.equals("waiting")) {
                                                // The topic comes from the research first, then from
                                                // the chat meta, and is 0 if both are missing.
                                                int topic = 0;
                                                Integer topicIdFromResearch = research.getTopicid();
                                                if (topicIdFromResearch != null) {
                                                    topic = topicIdFromResearch;
                                                } else {
                                                    Integer topicIdFromMeta = meta.getTopicId();
                                                    if (topicIdFromMeta != null) {
                                                        topic = topicIdFromMeta;
                                                    }
                                                }
                                                // The status is read again here, and a null becomes
                                                // an empty string.
                                                String statusString = research.getStatus();
                                                if (statusString == null) {
                                                    statusString = "";
                                                }
                                                // Carries the resolved topic, the status text and
                                                // the research's remaining time, which is passed
                                                // through unchanged.
                                                WaitingResearch waiting =
                                                        new WaitingResearch(
                                                                topic,
                                                                statusString,
                                                                research.getTimeRemain()
                                                        );
                                                ActivityContext context =
                                                        AppContextProvider.get();
                                                ActionRunner
                                                        .run(
                                                                new ActionRunner(context, (byte) 1),
                                                                waiting,
                                                                null,
                                                                6
                                                        );
                                            }
                                            break;
                                        case 1957570017:
                                            if (status.equals("instant")) {
                                                wrapper.openResearchInstant(researchIdValue);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                return cd8.a;
            }
            case 9: {
                final Reference2 reference =
                        (Reference2) this.first;
                final Measurable measurable =
                        (Measurable) this.second;
                final PagedItemsSource pagedItemsSource =
                        (PagedItemsSource) this.third;
                // With a reference present, the measurable is adjusted by the reference's index
                // minus limit before loading. For example, index 50 with limit 20 passes 30.
                if (reference != null) {
                    measurable.adjust(measurable.indexOf(reference) - measurable.limit);
                }
                // The nextKey of the first loaded entry selects the page requested from the
                // source. It is null when nothing was loaded.
                List loaded = PageFetcher.fetch(measurable, null, measurable.limit, null);
                PageKey first = (PageKey) CollectionUtils.firstOrNull(loaded);
                Integer nextPageKey = first != null ? first.nextKey : null;
                List pageKey = pagedItemsSource.getItemsForPage(nextPageKey);
                // When a next key exists and the page is non-empty, the page's first entry is
                // replaced by a new key carrying the page's last index, a null middle field and
                // the next key. For example, page [k1, k2, k3] becomes [key(k3.index, null, next),
                // k2, k3].
                if (nextPageKey != null && !pageKey.isEmpty()) {
                    PageKey last = (PageKey) CollectionUtils.lastOrNull(pageKey);
                    List rest = CollectionUtils.drop(pageKey, 1);
                    List list = dr5.M(new PageKey(
                            last.index,
                            null,
                            nextPageKey));
                    pageKey = CollectionUtils.plus(list, rest);
                }
                // The loaded entries come first, followed by the adjusted page.
                ArrayList pageResult = CollectionUtils.plus(loaded, pageKey);
                // hasMore is read from the source after the page has been fetched.
                boolean hasMore = pagedItemsSource.hasMore();
                return new PageResult(
                        pageResult,
                        hasMore
                );
            }
            case 10: {
                Object first = this.first;
                final PushMessage pushMessage = (PushMessage) this.second;
                final SystemMessageType type =
                        (SystemMessageType) this.third;
                // A missing user name or expert name becomes an empty string, so the replacements
                // below always receive a non-null value.
                String userName = AppSettings.defaultHolder.get().getUserServerName();
                if (userName == null) {
                    userName = "";
                }

                String expertName = ChatMetaParser.toExpert(first).name;
                if (expertName == null) {
                    expertName = "";
                }
                String converted = expertName;

                String template = pushMessage.template;
                if (template == null) {
                    // Without a message template, the expert component's prefixes supply one for
                    // the message type. A missing component goes to ObjectsUtil.fail, and the
                    // throw null after it raises a NullPointerException if fail returns.
                    ExpertComponent component = ExpertComponentHolder.component;
                    if (component == null) {
                        ObjectsUtil.fail("expertComponent");
                        throw null;
                    }
                    template = component.getPrefixes().format(type);
                }
                // The #1# placeholder is filled with the user name first. The expert-name
                // placeholder is filled on that result.
                String clean = HtmlUtil.replace(template, "#1#", userName);
                return HtmlUtil.replace(
                        clean,
                        "#astrolog_name#",
                        converted
                );
            }
            case 11: {
                final SessionStateTracker tracker = (SessionStateTracker) this.first;
                ConfigBuilder configBuilder = (ConfigBuilder) this.second;
                final ValueProvider interpolator =
                        (ValueProvider) this.third;
                FailedState fail = null;
                // The failed state is read only when the ready state reports ready. Otherwise fail
                // stays null and mode 0 is used.
                if (((ReadyState) tracker.readyState.getValue()).isReady()) {
                    fail = (FailedState) tracker.failedState.getValue();
                }
                int mode;
                if (fail == null) {
                    mode = 0;
                } else {
                    // A failed state supplies its own mode.
                    mode = fail.mode;
                    if (mode == 1) {
                        mode = 1;
                    } else if (mode == 0) {
                        mode = 0;
                    } else if (mode == 0 || mode == 1) {
                        Log.e("CXCP",
                                "Custom operating mode " + mode + " conflicts with standard modes");
                        Checks2.fail("kotlin.Unit");
                        return result;
                    }
                }
                // build receives the mode, the possibly null failed state, false, the interpolator
                // and null, followed by the pending and active maps as the tracker holds them at
                // this moment.
                result = configBuilder.build(
                        mode,
                        fail,
                        false,
                        interpolator,
                        null,
                        (Map) tracker.pendingState.getValue(),
                        (Map) tracker.activeState.getValue()
                );
                return result;
            }
            default: {
                final WorkUpdater workUpdater =
                        (WorkUpdater) this.first;
                final String queueTag =
                        (String) this.second;
                final WorkInfoBase workInfoBase =
                        (PeriodicWork) this.third;
                final cd8 unit = cd8.a;
                // Opens the work spec DAO from the WorkManager database and asks it for the
                // entries matching queueTag.
                my8 workDb = workUpdater.workDatabase.x();
                List status = workDb.f(queueTag);
                // More than one entry counts as a chain of work. This path only warns and returns
                // null.
                if (status.size() > 1) {
                    Checks.warn("Can't apply UPDATE policy to the chains of work.");
                } else {
                    WorkSpecRef refWorkSpec =
                            (WorkSpecRef) CollectionUtils.singleOrNull(status);
                    // With no entry, the periodic work is enqueued as new work under the tag with
                    // policy KEEP.
                    if (refWorkSpec == null) {
                        List list = dr5.M(workInfoBase);
                        Enqueuer.enqueue(
                                new EnqueueUpdate(
                                        workUpdater,
                                        queueTag,
                                        ExistingPolicy.KEEP,
                                        list,
                                        0
                                )
                        );
                    } else {
                        String existingWorkSpecId = refWorkSpec.id;
                        WorkerSpec existingWorkSpec = workDb.e(existingWorkSpecId);
                        // If the entry's spec cannot be loaded, an error is logged and null
                        // returned. A non-periodic existing spec only gets a warning and null,
                        // because the update must keep the worker's type.
                        if (existingWorkSpec == null) {
                            Checks.error(
                                    StringFormat.format(
                                            "WorkSpec with ", existingWorkSpecId,
                                            ", that matches a name \"", queueTag,
                                            "\", wasn't found"
                                    )
                            );
                            return result;
                        } else if (!existingWorkSpec.isPeriodic()) {
                            Checks.warn(
                                    "Can't update OneTimeWorker to Periodic Worker. "
                                            + "Update operation must preserve worker's type.");
                            return result;
                        } else {
                            // For a cancelled entry, the DAO's c is called with its id, and then
                            // the new work is enqueued just as in the no-entry path.
                            if (refWorkSpec.state == WorkState.CANCELLED) {
                                workDb.c(existingWorkSpecId);
                                List list = dr5.M(workInfoBase);
                                Enqueuer.enqueue(
                                        new EnqueueUpdate(
                                                workUpdater,
                                                queueTag,
                                                ExistingPolicy.KEEP,
                                                list,
                                                0
                                        )
                                );
                            } else {
                                // Built from the supplied work's state with the existing entry's
                                // id, so the lookup by id below finds the spec being replaced.
                                WorkerSpec newWorkSpec = WorkerSpec.copy(
                                        workInfoBase.state,
                                        refWorkSpec.id,
                                        null,
                                        null,
                                        null,
                                        0,
                                        0L,
                                        0,
                                        0,
                                        0L,
                                        0,
                                        33554430
                                );
                                Set tags = workInfoBase.tags;

                                String oldName = "OneTime";
                                k96 processor = workUpdater.registry;
                                WorkDatabase database = workUpdater.workDatabase;
                                e27 schedulers = workUpdater.schedulers;
                                List listeners = workUpdater.listeners;
                                String id = newWorkSpec.id;

                                my8 workDao = database.x();
                                WorkerSpec currentSpec = workDao.e(id);
                                // The spec is read again by id. If it no longer exists,
                                // Checks2.fail is called and null is returned.
                                if (currentSpec == null) {
                                    Checks2.fail(
                                            HashUtils.join(
                                                    "Worker with ",
                                                    id,
                                                    " doesn't exist"
                                            )
                                    );
                                    return result;
                                }
                                // A spec that is already done is left untouched, and the case
                                // still ends with cd8.a.
                                if (!currentSpec.state.isDone()) {
                                    // Switching between one-time and periodic is refused with
                                    // UnsupportedOperationException. The message names the current
                                    // type first and the requested type second, e.g. "Can't update
                                    // OneTime Worker to Periodic Worker."
                                    if (currentSpec.isPeriodic() ^ newWorkSpec.isPeriodic()) {
                                        String newName = currentSpec.isPeriodic()
                                                ? "Periodic"
                                                : oldName;
                                        String targetName;
                                        if (newWorkSpec.isPeriodic()) {
                                            targetName = "Periodic";
                                        } else {
                                            targetName = oldName;
                                        }
                                        throw new UnsupportedOperationException(
                                                HashCombiner.concat(
                                                        new StringBuilder()
                                                                .append("Can't update ")
                                                                .append(newName)
                                                                .append(" Worker to "),
                                                        targetName,
                                                        " Worker. Update operation must preserve "
                                                                + "worker's type."
                                                )
                                        );
                                    }

                                    boolean running;
                                    // Asks the processor about the id while holding its lock k, so
                                    // the answer reflects the processor's state at that point.
                                    synchronized (processor.k) {
                                        running = processor.c(id) != null;
                                    }
                                    // Listeners hear onCancelled only for work the processor does
                                    // not currently hold.
                                    if (!running) {
                                        Iterator iterator = listeners.iterator();
                                        while (iterator.hasNext()) {
                                            ((SchedulerListener) iterator.next()).onCancelled(id);
                                        }
                                    }
                                    // The transition gets the database, the old and new specs, the
                                    // listeners, the id, the tags and the running flag. It runs
                                    // through the database's p wrapped in a DispatchCallable of
                                    // kind 22.
                                    sy8 rescheduleAfterUpdate = new sy8(
                                            database,
                                            currentSpec,
                                            newWorkSpec,
                                            listeners,
                                            id,
                                            tags,
                                            running);
                                    DispatchCallable transitionRunnable =
                                            new DispatchCallable(
                                                    rescheduleAfterUpdate,
                                                    (byte) 22
                                            );
                                    database.p(transitionRunnable);
                                    // Only work that was not running is rescheduled after the
                                    // transition.
                                    if (!running) {
                                        Reschedule.reschedule(schedulers, database, listeners);
                                    }
                                }
                            }
                        }
                    }
                    // Reached by every single-entry or no-entry path that did not return early,
                    // including specs that were already done.
                    result = unit;
                }
                return result;
            }
        }
    }
}
