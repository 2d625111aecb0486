/*
 * A two-argument function whose behaviour the kind field selects, acting on the object in the
 * receiver field. Kind 1 stores a value in one of three slots and tells listeners of a change.
 * Kinds 5 and 6 react to a node's focus changing. Kind 7 picks the next command from a queue and
 * runs it, possibly suspending. Kinds 8 and 9 collect values from a source, and kinds 10 and 11
 * order two keys; any other kind ends in IllegalStateException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Library internals nobody in the app calls: function references of the R8-merged
 * unnamed.CallbackDispatcher that nothing in the tree builds (1 a Compose slot write, 5 and 6 Compose
 * focus-change callbacks, 7 camera-pipe's command processor, 8 and 9 flow collection, 10 and 11 a key
 * ordering). Case blocks moved with their lines unchanged; out of the build.
 */
public class CallbackDispatcherLibraryRefs {
  /**
   * Chooses which case of invoke runs; only kinds 1 and 5 through 11 have one.
   */
  public byte kind;
  /**
   * Cast per kind to the object that case works on: slot state, focus nodes, command processor,
   * value source or key ordering; kind 10 does not read it.
   */
  protected Object receiver;

  public final Object invoke(Object obj, Object obj2) {
    Object result = null;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
            case 1: {
                SlotKind slotKind = (SlotKind) obj;
                SlotValue slotValue = (SlotValue) obj2;
                SlotState receiver = (SlotState) this.receiver;
                // Ordinal 0 writes first, 1 writes second and 2 writes third; any higher ordinal
                // writes nothing but still reaches the listener loop below.
                int ordinal = slotKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Storing an equal value returns at once, so listeners hear only of
                            // real changes.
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
                // The cast list is a CopyOnWriteArrayList, so the loop runs over a snapshot and
                // listeners added or removed during it are not called in this pass.
                for (Function2 listener : (CopyOnWriteArrayList<Function2>) receiver.listeners.items) {
                    listener.invoke(slotKind, slotValue);
                }
                return unit;
            }
            case 5: {
                FocusStatus previous = (FocusStatus) obj;
                FocusStatus current = (FocusStatus) obj2;
                ModifierNode receiver = (FocusTrackingNode) this.receiver;
                // A detached node ignores the change, and only a step from unfocused to focused
                // goes further.
                if (receiver.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused() && focused) {
                        LuckyHolder holder = new LuckyHolder();
                        // The read task may set the holder's value; a non-null value ends in
                        // throwUnexpected, and the call returns null rather than Unit.
                        AvatarSource.observeReads(receiver, new NodeReadTask(holder, receiver, (byte) 3));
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
                    // Unlike kind 5, a change in either direction is handled, and the callback
                    // hears the new state before anything else.
                    if (focused != previous.isFocused()) {
                        ReceiverInvoker focusCallback = receiver.focusCallback;
                        if (focusCallback != null) {
                            focusCallback.invoke(focused);
                        }
                        ByteStrings focusKey = FocusableNodeDefaults.focusKey;
                        if (focused) {
                            // Gaining focus launches a coroutine on the node's scope and observes
                            // reads; the focus key is dispatched only when the coordinator's tail
                            // node and the node are both attached.
                            Coroutines.launch(receiver.getCoroutineScope(), null, null, new ResumableCoroutine2(receiver, null, (byte) 15), 3);
                            LuckyHolder holder = new LuckyHolder();
                            AvatarSource.observeReads(receiver, new TaskRunner2(holder, receiver, (byte) 17));
                            if (holder.value != null) {
                                ClosableResource.throwUnexpected();
                                return result;
                            }
                            LayoutCoordinator coordinator = receiver.coordinator;
                            if (coordinator != null && coordinator.getTailNode().attached && receiver.attached) {
                                NodeDelegates.dispatch(receiver, focusKey);
                            }
                        } else if (receiver.attached) {
                            NodeDelegates.dispatch(receiver, focusKey);
                        }
                        FlowUtils.invalidate(receiver);
                        StateHolder2 interactionSource = receiver.interactionSource;
                        if (interactionSource != null) {
                            FocusEvent focusEvent = receiver.focusEvent;
                            // At most one focus event stays open. A gain first closes any open one
                            // with an UnfocusEvent, then emits and remembers a new FocusEvent; a
                            // loss closes the remembered one and clears it.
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
                // Index of the command to handle; the select block sets it and the code after the
                // block reads it.
                int index;
                // Pick the queued command to handle next.
                select: {
                    // A queue of one item is handled at once. Otherwise the scan runs from the
                    // end: the last control command in the queue (cancel all, drop, cancel or
                    // await) wins outright, and failing that the last AsyncCommand.
                    if (list.size() != 1) {
                        index = list.size() - 1;
                        if (index >= 0) {
                            int asyncIndex = -1;
                            while (true) {
                                int next = index - 1;
                                Command command = (Command) list.get(index);
                                // Control commands come first: with [Keyed, Cancel, Async] the
                                // scan records Async at 2, then meets Cancel at 1 and picks index
                                // 1.
                                if (Intrinsics.areEqual(command, cancelAll) || Intrinsics.areEqual(command, drop) || Intrinsics.areEqual(command, cancel) || Intrinsics.areEqual(command, await)) {
                                    break select;
                                }
                                // asyncIndex is set only once, so it keeps the AsyncCommand
                                // nearest the end.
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
                        // With no control or async command, only the leading run of Config,
                        // Unsupported and Pending commands is scanned; the first other command
                        // stops the scan.
                        if (index < 0) {
                            int size = list.size();
                            index = -1;
                            int unsupportedIndex = -1;
                            for (int position = 0; position < size; position++) {
                                Command command = (Command) list.get(position);
                                // The last ConfigCommand in that run is chosen, so [Config,
                                // Pending, Config, Keyed] picks index 2; an Unsupported one is
                                // chosen only when the run has no config.
                                if (command instanceof ConfigCommand) {
                                    index = position;
                                } else if (command instanceof UnsupportedCommand) {
                                    unsupportedIndex = position;
                                } else if (!(command instanceof PendingCommand)) {
                                    break;
                                }
                            }
                            if (index < 0) {
                                if (unsupportedIndex >= 0) {
                                    index = unsupportedIndex;
                                } else {
                                    // With a current session whose mode is active, the first Keyed
                                    // or Extra command anywhere in the queue is picked next.
                                    if (receiver.current != null && receiver.mode.isActive()) {
                                        int count = list.size();
                                        for (index = 0; index < count; index++) {
                                            Command command = (Command) list.get(index);
                                            if (command instanceof KeyedCommand || command instanceof ExtraCommand) {
                                                break select;
                                            }
                                        }
                                    }
                                    // Otherwise the last of the leading PendingCommands is picked,
                                    // or index 0 when the queue does not start with one; for
                                    // example [Pending, Pending, Keyed] with no current session
                                    // picks 1.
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
                // A drop is only removed from the queue.
                if (Intrinsics.areEqual(command, drop)) {
                    list.remove(index);
                } else {
                    boolean isAwait = Intrinsics.areEqual(command, await);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (isAwait) {
                        // A suspended await hands COROUTINE_SUSPENDED back to the caller;
                        // otherwise the case ends with Unit.
                        result = receiver.awaitCommand(list, continuation);
                        if (result == suspended) {
                            return result;
                        }
                    } else if (Intrinsics.areEqual(command, cancelAll)) {
                        // Cancel-all cancels the session, clears current and removes itself, then
                        // walks the commands before it. Cancel, cancel-all, Pending, Extra and
                        // Keyed entries are removed, Keyed ones after their key is released; all
                        // others stay.
                        CommandSession session = receiver.session;
                        if (session != null) {
                            session.cancel();
                        }
                        receiver.current = null;
                        list.remove(index);
                        int position = 0;
                        while (position < index) {
                            Command earlier = (Command) list.get(position);
                            if (!Intrinsics.areEqual(earlier, cancel) && !Intrinsics.areEqual(earlier, cancelAll) && !(earlier instanceof PendingCommand) && !(earlier instanceof ExtraCommand)) {
                                if (!(earlier instanceof KeyedCommand)) {
                                    position++;
                                    continue;
                                }
                                receiver.releaseKey(((KeyedCommand) earlier).key);
                            }
                            list.remove(position);
                            // A removal shifts later items left, so the position stays put and
                            // index drops by one, keeping the walk inside the entries that came
                            // before the handled command.
                            index--;
                        }
                    } else if (Intrinsics.areEqual(command, cancel)) {
                        CommandSession session = receiver.session;
                        if (session != null) {
                            // A plain cancel stops the session rather than cancelling it, and
                            // removes only earlier cancel and Pending commands.
                            session.stop();
                        }
                        receiver.current = null;
                        list.remove(index);
                        int position = 0;
                        while (position < index) {
                            Command earlier = (Command) list.get(position);
                            if (!Intrinsics.areEqual(earlier, cancel) && !(earlier instanceof PendingCommand)) {
                                position++;
                                continue;
                            }
                            list.remove(position);
                            index--;
                        }
                    } else if (command instanceof AsyncCommand) {
                        // Like await, runAsync can suspend and hand COROUTINE_SUSPENDED back.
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
                        // The config's name and values are stored. When the values are not empty,
                        // the merged map is built with them put first and the processor's defaults
                        // put after; an empty config leaves the defaults as the merged map.
                        Map values = receiver.defaultValues;
                        receiver.configName = config.name;
                        Map overrides = config.values;
                        receiver.configValues = overrides;
                        if (!overrides.isEmpty()) {
                            MapBuilder builder = new MapBuilder();
                            builder.putAll(overrides);
                            builder.putAll(values);
                            values = builder.build();
                        }
                        receiver.mergedValues = values;
                        list.remove(index);
                        int position = 0;
                        // Earlier ConfigCommands are superseded and removed, with the same shift
                        // rule as cancel-all, before applyConfig uses the new values.
                        while (position < index) {
                            if (list.get(position) instanceof ConfigCommand) {
                                list.remove(position);
                                index--;
                                continue;
                            }
                            position++;
                        }
                        receiver.applyConfig();
                    } else {
                        if (command instanceof UnsupportedCommand) {
                            throw null;
                        }
                        if (!(command instanceof PendingCommand)) {
                            ClosableResource.throwNoBranch();
                            return result;
                        }
                        // A pending command runs through runPending with its own index.
                        receiver.runPending(index, list, true);
                    }
                }
                result = unit;
                return result;
            }
            case 8: {
                ValueFunction valueFunction = (ValueFunction) obj;
                // Kinds 8 and 9 share one body: they collect the given function's values from the
                // receiver's source with the continuation and return what collect returns.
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
                // True only for strict precedence under the default ordering, a before b and not b
                // before a, so two keys that each precede the other give false.
                return ordering.precedes(coroutineKey, coroutineKey2) && !ordering.precedes(coroutineKey2, coroutineKey);
            }
            case 11: {
                CoroutineKey coroutineKey3 = (CoroutineKey) obj;
                CoroutineKey coroutineKey4 = (CoroutineKey) obj2;
                // Uses the receiver's own ordering rather than the default and returns its
                // comparison result.
                return ((KeyOrdering) this.receiver).compare(coroutineKey3, coroutineKey4);
            }
      // (moved cases end)
    }
    // Reached by any kind without a case, such as 2, 3 or 4.
    throw new IllegalStateException();
  }
}
