package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Members of unnamed.ConfigHolder that nothing in the tree reads or calls: a connection state (Idle, or
 * Connected with a session count and start time) published in a StateFlow. Its types (AppHolder,
 * ConnectionState, Connected, Idle) exist nowhere. Lines unchanged; out of the build.
 */
public abstract class ConnectionStateUnreached {
    public static final MutableStateFlow stateFlow
            = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
    public static final StateHolder stateHolder = new StateHolder(ConfigHolder.stateFlow);

    /**
     * One or more sessions publish Connected with the count and start time. Zero or fewer publish
     * Idle.
     */
    public static void updateConnectionState() {
        AppHolder appHolder = AppSettings.appHolder;
        int sessionCount = appHolder.session().getSessionCount();
        ConnectionState state = sessionCount > 0
                ? new Connected(sessionCount, appHolder.session().getStartTime())
                : Idle.INSTANCE;
        MutableStateFlow stateFlow = ConfigHolder.stateFlow;
        stateFlow.setValue(state);
    }
}
