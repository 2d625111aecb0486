/*
 * Single-argument callback over a shared list of load-state events: kind 0 inspects a
 * LoadStateTracker and records which loads failed, and any other kind replays the recorded events
 * into a Payload in list order. Both kinds return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public final class PagingEventHandler extends ArityLambda implements ValueFunction {
    public final byte kind;
    public final ArrayList events;

    public PagingEventHandler(ArrayList loadStates, byte kind) {
    super(1);
    this.kind = kind;
    this.events = loadStates;
}

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        UnitValue value = UnitValue.INSTANCE;
        switch (kind) {
            case 0 -> {
                LoadStateTracker tracker = (LoadStateTracker) argument;
                LoadStateSet states = tracker.current();
                boolean sourceRefresh = states.refresh instanceof LoadFailure;
                LoadFailure[] failures = tracker.errors;
                // The tracker's error slots are all cleared before the failure checks below run.
                int i = 0;
                for (int length = failures.length; i < length; ++i) {
                    failures[i] = null;
                }
                // A refresh failure records only REFRESH and marks it pending; append and prepend
                // failures are still marked idle but recorded only without a refresh failure.
                // Refresh and append both failing add just REFRESH, mark it pending with 1 and
                // mark APPEND idle.
                if (sourceRefresh) {
                    events.add(LoadStates.REFRESH);
                    tracker.markPending(LoadStates.REFRESH, 1);
                }
                if (states.append instanceof LoadFailure) {
                    if (!sourceRefresh) {
                        this.events.add(LoadStates.APPEND);
                    }
                    tracker.markIdle(LoadStates.APPEND);
                }
                if (states.prepend instanceof LoadFailure) {
                    if (!sourceRefresh) {
                        this.events.add(LoadStates.PREPEND);
                    }
                    tracker.markIdle(LoadStates.PREPEND);
                }
            }
            default -> {
                Payload payload = (Payload) argument;
                int i = 0;
                // size is read once, so events appended during dispatch are not replayed in this
                // pass.
                for (int size = this.events.size(); i < size; ++i) {
                    PayloadEvent event = (PayloadEvent) this.events.get(i);
                    Payload.dispatch(payload, event);
                }
            }
        }
        return value;
    }
}
