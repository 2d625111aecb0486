package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;

/**
 * One function-reference type serving many call sites; `kind` picks which receiver and argument
 * types apply and what runs.
 */
public final class CallbackDispatcher extends FunctionReference implements Function2 {
    /**
     * Fixed at construction. Values 0 to 12 have their own branches; any other value takes the
     * default branch, which behaves like 12.
     */
    public final byte kind;

    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj, obj2 and the receiver to the types it expects, so a kind paired
        // with the wrong receiver or arguments fails with ClassCastException.
        switch (kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                ToggleViewModel receiver = (ToggleViewModel) this.receiver;
                // Returns Unit at once; the toggle work runs in a coroutine launched in the view
                // model's scope.
                Coroutines.launch(ViewModels.scopeOf(receiver), null, null, new ToggleCoroutine(receiver, intValue, booleanValue, null), 3);
                return unit;
            }
            case 1: {
                SlotKind slotKind = (SlotKind) obj;
                SlotValue slotValue = (SlotValue) obj2;
                SlotState receiver = (SlotState) this.receiver;
                // Ordinals 0, 1 and 2 map to first, second and third. Any other ordinal stores
                // nothing but still notifies the listeners.
                int ordinal = slotKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // An unchanged value returns early, so listeners only hear real
                            // changes. equals is called on the stored value, so that field must
                            // not be null.
                            if (receiver.third.equals(slotValue)) {
                                return unit;
                            }
                            receiver.third = slotValue;
                        }
                    } else {
                        if (receiver.second.equals(slotValue)) {
                            return unit;
                        }
                        receiver.second = slotValue;
                    }
                } else {
                    if (receiver.first.equals(slotValue)) {
                        return unit;
                    }
                    receiver.first = slotValue;
                }
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may add or
                // remove listeners during the callback without ConcurrentModificationException.
                for (Function2 listener : (CopyOnWriteArrayList<Function2>) receiver.listeners.items) {
                    listener.invoke(slotKind, slotValue);
                }
                return unit;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                String horoscope = (String) obj2;
                IconUrlBuilder receiver = (IconUrlBuilder) this.receiver;
                ContentApi api = receiver.api;
                String url;
                try {
                    // Turns any %26 and %3D in the base into & and = before it is parsed.
                    String base = StringUtils.replace(StringUtils.replace(com.tellenex.network.BackendConfig.url("https://content.example/api/content?type=icon"), "%26", "&"), "%3D", "=");
                    UrlBuilder builder = new UrlBuilder();
                    builder.parse(null, base);
                    UrlBuilder query = builder.build().newBuilder();
                    query.addQueryParameter("env", "prod");
                    // Token and language are read from the current settings on every call, so a
                    // settings change shows up in the next URL.
                    SettingsHolder settings = AppSettings.defaultHolder18;
                    query.addQueryParameter("token", settings.current().getToken());
                    query.addQueryParameter("lang", settings.current().getLanguage().code);
                    query.addQueryParameter("v", "10");
                    query.addQueryParameter("ictype", "sign");
                    // The int argument is added as text; 5 gives sign=5.
                    QueryParams.add(query, "sign", String.valueOf(intValue));
                    query.addQueryParameter("horoscope", horoscope);
                    url = query.toString();
                } catch (Exception e) {
                    api.logger.error("buildIcon", e);
                    url = "";
                }
                return url;
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                ActionFunction actionFunction = (ActionFunction) obj2;
                OnboardChatViewModel onboardChatViewModel = (OnboardChatViewModel) this.receiver;
                Coroutines.launch(ViewModels.scopeOf(onboardChatViewModel), null, null, new OnboardActionCoroutine(onboardChatViewModel, intValue, actionFunction, null), 3);
                return unit;
            }
            case 4: {
                BirthInput birthInput = (BirthInput) obj;
                int intValue2 = ((Number) obj2).intValue();
                String str = birthInput.name;
                OnboardChatViewModel onboardChatViewModel2 = (OnboardChatViewModel) this.receiver;
                ChatLogic logic = onboardChatViewModel2.getLogic2();
                BirthDataLogic birthDataLogic;
                // Only a BirthDataLogic proceeds; with any other logic the callback does nothing
                // and returns Unit.
                if (logic instanceof BirthDataLogic) {
                    birthDataLogic = (BirthDataLogic) logic;
                } else {
                    birthDataLogic = null;
                }
                if (birthDataLogic != null) {
                    int ordinal = birthInput.type.ordinal();
                    BirthDate birthDate = birthInput.birthDate;
                    int day = birthDate.day;
                    int month = birthDate.month;
                    int year = birthDate.year;
                    // The sign is derived from day and month only; the year is not used for it.
                    ZodiacSign sign = ImmutableSetBuilder.signOf(day, month);
                    String description = birthInput.description;
                    ProfileData profileData = new ProfileData(day, month, year, -1, -1, sign, str, ordinal, description, 0.0F, 0.0F);
                    // The name is saved to settings before the coroutine starts.
                    AppSettings.defaultHolder18.current().saveName(str);
                    StateStore welcomeMessageState = onboardChatViewModel2.welcomeMessageState;
                    Integer valueOf = intValue2;
                    welcomeMessageState.updateState(null, valueOf);
                    // Start time is taken here, before launch, and handed to the task.
                    LongHolder startTime = new LongHolder();
                    startTime.value = System.currentTimeMillis();
                    Coroutines.launch(ViewModels.scopeOf(onboardChatViewModel2), null, null, new ContinuationTask(onboardChatViewModel2, profileData, startTime, birthDataLogic, null, (byte) 9), 3);
                }
                return unit;
            }
            case 5: {
                FocusStatus previous = (FocusStatus) obj;
                FocusStatus current = (FocusStatus) obj2;
                ModifierNode receiver = (FocusTrackingNode) this.receiver;
                // A detached node ignores focus changes.
                if (receiver.attached) {
                    boolean focused = current.isFocused();
                    // Reacts only when focus is gained; losing focus or an unchanged state does
                    // nothing.
                    if (focused != previous.isFocused() && focused) {
                        LuckyHolder holder = new LuckyHolder();
                        AvatarSource.observeReads(receiver, new NodeReadTask(holder, receiver, (byte) 3));
                        // A value left in the holder after observing reads goes to
                        // throwUnexpected.
                        if (holder.value != null) {
                            ClosableResource.throwUnexpected();
                            return result;
                        }
                    }
                }
                result = unit;
                return result;
            }
            case 6: {
                FocusStatus previous = (FocusStatus) obj;
                FocusStatus current = (FocusStatus) obj2;
                FocusableElementNode receiver = (FocusableElementNode) this.receiver;
                if (receiver.attached) {
                    boolean focused = current.isFocused();
                    // Acts only on an actual change in focus.
                    if (focused != previous.isFocused()) {
                        ReceiverInvoker focusCallback = receiver.focusCallback;
                        if (focusCallback != null) {
                            focusCallback.invoke(focused);
                        }
                        ByteStrings focusKey = FocusableNodeDefaults.focusKey;
                        if (focused) {
                            // On gaining focus the coroutine is launched before the focus key is
                            // dispatched.
                            Coroutines.launch(receiver.getCoroutineScope(), null, null, new ResumableCoroutine2(receiver, null, (byte) 15), 3);
                            LuckyHolder holder = new LuckyHolder();
                            AvatarSource.observeReads(receiver, new TaskRunner2(holder, receiver, (byte) 17));
                            if (holder.value != null) {
                                ClosableResource.throwUnexpected();
                                return result;
                            }
                            LayoutCoordinator coordinator = receiver.coordinator;
                            // Dispatch needs a coordinator whose tail node is attached and this
                            // node still attached.
                            if (coordinator != null && coordinator.getTailNode().attached && receiver.attached) {
                                NodeDelegates.dispatch(receiver, focusKey);
                            }
                        } else if (receiver.attached) {
                            NodeDelegates.dispatch(receiver, focusKey);
                        }
                        FlowUtils.invalidate(receiver);
                        StateHolder2 interactionSource = receiver.interactionSource;
                        if (interactionSource != null) {
                            // At most one FocusEvent stays outstanding. A stale one is closed with
                            // an UnfocusEvent before a new one is emitted, and losing focus closes
                            // and clears it.
                            FocusEvent focusEvent = receiver.focusEvent;
                            if (focused) {
                                if (focusEvent != null) {
                                    receiver.emitEvent(interactionSource, new UnfocusEvent());
                                    receiver.focusEvent = null;
                                }
                                FocusEvent newEvent = new FocusEvent();
                                receiver.emitEvent(interactionSource, newEvent);
                                receiver.focusEvent = newEvent;
                            } else if (focusEvent != null) {
                                receiver.emitEvent(interactionSource, new UnfocusEvent());
                                receiver.focusEvent = null;
                            }
                        }
                    }
                }
                result = unit;
                return result;
            }
            case 7: {
                List list = (List) obj;
                Continuation continuation = (Continuation) obj2;
                CommandProcessor receiver = (CommandProcessor) this.receiver;
                SimpleCommand await = SimpleCommand.AWAIT;
                SimpleCommand drop = SimpleCommand.DROP;
                SimpleCommand cancelAll = SimpleCommand.CANCEL_ALL;
                SimpleCommand cancel = SimpleCommand.CANCEL;
                int index;
                // Pick the queued command to handle next.
                select: {
                    // Priority, with one entry taken as is. Scanning back from the end, the latest
                    // cancel-all, drop, cancel or await wins. Otherwise the latest AsyncCommand
                    // wins. Otherwise, in the leading run of Config, Unsupported and Pending
                    // commands, the latest Config wins, then the latest Unsupported. Otherwise,
                    // with a current command and an active mode, the first Keyed or Extra command
                    // wins. Otherwise the last of the leading Pending run, or 0. [Keyed, Async,
                    // Cancel, Async] picks 2; [Keyed, Async, Pending] picks 1. The list must not
                    // be empty: index ends at 0 and get throws IndexOutOfBoundsException.
                    if (list.size() != 1) {
                        index = list.size() - 1;
                        if (index >= 0) {
                            int asyncIndex = -1;
                            while (true) {
                                int next = index - 1;
                                Command command = (Command) list.get(index);
                                if (Equality.areEqual(command, cancelAll) || Equality.areEqual(command, drop) || Equality.areEqual(command, cancel) || Equality.areEqual(command, await)) {
                                    break select;
                                }
                                // Only the first AsyncCommand met going backward is kept, which is
                                // the last one in the list.
                                if (command instanceof AsyncCommand && asyncIndex < 0) {
                                    asyncIndex = index;
                                }
                                if (next < 0) {
                                    index = asyncIndex;
                                    break;
                                }
                                index = next;
                            }
                        } else {
                            index = -1;
                        }
                        if (index < 0) {
                            int size = list.size();
                            index = -1;
                            int unsupportedIndex = -1;
                            for (int position = 0; position < size; position++) {
                                Command command = (Command) list.get(position);
                                if (command instanceof ConfigCommand) {
                                    index = position;
                                } else if (command instanceof UnsupportedCommand) {
                                    unsupportedIndex = position;
                                } else if (!(command instanceof PendingCommand)) {
                                    // The forward scan stops at the first command outside the
                                    // Config, Unsupported and Pending types.
                                    break;
                                }
                            }
                            if (index < 0) {
                                if (unsupportedIndex >= 0) {
                                    index = unsupportedIndex;
                                } else {
                                    if (receiver.current != null && receiver.mode.isActive()) {
                                        int count = list.size();
                                        for (index = 0; index < count; index++) {
                                            Command command = (Command) list.get(index);
                                            if (command instanceof KeyedCommand || command instanceof ExtraCommand) {
                                                break select;
                                            }
                                        }
                                    }
                                    // A loop that found no Keyed or Extra command leaves index at
                                    // count, which is reset here.
                                    int count = list.size();
                                    index = -1;
                                    int position = 0;
                                    while (position < count && list.get(position) instanceof PendingCommand) {
                                        index = position++;
                                    }
                                    if (index < 0) {
                                        index = 0;
                                    }
                                }
                            }
                        }
                    } else {
                        index = 0;
                    }
                }
                Command command = (Command) list.get(index);
                // A drop command is removed and nothing else happens.
                if (Equality.areEqual(command, drop)) {
                    list.remove(index);
                } else {
                    boolean isAwait = Equality.areEqual(command, await);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (isAwait) {
                        result = receiver.awaitCommand(list, continuation);
                        // A suspended await or async run returns COROUTINE_SUSPENDED so the caller
                        // suspends too.
                        if (result == suspended) {
                            return result;
                        }
                    } else if (Equality.areEqual(command, cancelAll)) {
                        CommandSession session = receiver.session;
                        if (session != null) {
                            session.cancel();
                        }
                        receiver.current = null;
                        // Removes the cancel-all itself, then every earlier cancel, cancel-all,
                        // Pending, Extra and Keyed command, releasing each Keyed command's key
                        // first. Async and Config commands before it stay queued.
                        list.remove(index);
                        int position = 0;
                        // index drops with each removal so it keeps bounding the commands that
                        // came before the cancel-all.
                        while (position < index) {
                            Command earlier = (Command) list.get(position);
                            if (!Equality.areEqual(earlier, cancel) && !Equality.areEqual(earlier, cancelAll) && !(earlier instanceof PendingCommand) && !(earlier instanceof ExtraCommand)) {
                                if (!(earlier instanceof KeyedCommand)) {
                                    position++;
                                    continue;
                                }
                                receiver.releaseKey(((KeyedCommand) earlier).key);
                            }
                            list.remove(position);
                            index--;
                        }
                    } else if (Equality.areEqual(command, cancel)) {
                        CommandSession session = receiver.session;
                        if (session != null) {
                            session.stop();
                        }
                        receiver.current = null;
                        // Cancel only stops the session and removes earlier cancels and Pending
                        // commands; other earlier commands stay queued.
                        list.remove(index);
                        int position = 0;
                        while (position < index) {
                            Command earlier = (Command) list.get(position);
                            if (!Equality.areEqual(earlier, cancel) && !(earlier instanceof PendingCommand)) {
                                position++;
                                continue;
                            }
                            list.remove(position);
                            index--;
                        }
                    } else if (command instanceof AsyncCommand) {
                        result = receiver.runAsync(list, index, (AsyncCommand) command, continuation);
                        if (result == suspended) {
                            return result;
                        }
                    } else if (command instanceof KeyedCommand) {
                        receiver.runKeyed(list, index, (KeyedCommand) command, true);
                    } else if (command instanceof ExtraCommand) {
                        receiver.runExtra(list, index, (ExtraCommand) command);
                    } else if (command instanceof ConfigCommand) {
                        ConfigCommand config = (ConfigCommand) command;
                        Map values = receiver.defaultValues;
                        receiver.configName = config.name;
                        Map overrides = config.values;
                        receiver.configValues = overrides;
                        // A merged map is built only when overrides are non-empty; otherwise
                        // mergedValues is the defaults map itself.
                        if (!overrides.isEmpty()) {
                            MapBuilder builder = new MapBuilder();
                            builder.putAll(overrides);
                            builder.putAll(values);
                            values = builder.build();
                        }
                        receiver.mergedValues = values;
                        list.remove(index);
                        int position = 0;
                        // Earlier ConfigCommands are removed; only the one just applied counts.
                        while (position < index) {
                            if (list.get(position) instanceof ConfigCommand) {
                                list.remove(position);
                                index--;
                                continue;
                            }
                            position++;
                        }
                        // Runs after mergedValues has been stored.
                        receiver.applyConfig();
                    } else {
                        // A selected UnsupportedCommand ends the call with a NullPointerException;
                        // any other unmatched type goes to throwNoBranch.
                        if (command instanceof UnsupportedCommand) {
                            throw null;
                        }
                        if (!(command instanceof PendingCommand)) {
                            ClosableResource.throwNoBranch();
                            return result;
                        }
                        receiver.runPending(index, list, true);
                    }
                }
                result = unit;
                return result;
            }
            case 8: {
                ValueFunction valueFunction = (ValueFunction) obj;
                return ValueCollectors.collect((Continuation) obj2, valueFunction, (ValueSource) this.receiver);
            }
            case 9: {
                ValueFunction valueFunction = (ValueFunction) obj;
                return ValueCollectors.collect((Continuation) obj2, valueFunction, (ValueSource) this.receiver);
            }
            case 10: {
                CoroutineKey coroutineKey = (CoroutineKey) obj;
                CoroutineKey coroutineKey2 = (CoroutineKey) obj2;
                KeyOrdering ordering = KeyOrderings.DEFAULT;
                // True only when the first key strictly precedes the second; keys that precede
                // each other, or neither, give false.
                return ordering.precedes(coroutineKey, coroutineKey2) && !ordering.precedes(coroutineKey2, coroutineKey);
            }
            case 11: {
                CoroutineKey coroutineKey3 = (CoroutineKey) obj;
                CoroutineKey coroutineKey4 = (CoroutineKey) obj2;
                // Delegates to the receiver's own ordering instead of the default one.
                return ((KeyOrdering) this.receiver).compare(coroutineKey3, coroutineKey4);
            }
            case 12: {
                ChatLink chatLink = (ChatLink) obj;
                TagBase tagBase = (TagBase) obj2;
                UnlimitedChatFragment unlimitedChatFragment = (UnlimitedChatFragment) this.receiver;
                unlimitedChatFragment.openChatLink(chatLink, tagBase);
                return unit;
            }
            default: {
                ChatLink chatLink2 = (ChatLink) obj;
                TagBase tagBase = (TagBase) obj2;
                UnlimitedChatFragment unlimitedChatFragment2 = (UnlimitedChatFragment) this.receiver;
                unlimitedChatFragment2.openChatLink(chatLink2, tagBase);
                return unit;
            }
        }
    }
}
