/*
 * Cancellation signal that stops a flow early and carries the collector that aborted it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {

    public final transient FlowCollector flow;

    public FlowAbortException(FlowCollector innerCollector) {
        super("Flow was aborted, no more elements needed");
        this.flow = innerCollector;
    }

    /**
     * Installs an empty stack trace instead of capturing one, which keeps this frequently thrown
     * signal cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
