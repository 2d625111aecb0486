package unnamed;

/**
 * Wraps an upstream flow and collects it through a FlowCollectorWrapper. The wrapper shares one
 * fresh ResultHolder per collection, and that holder starts at NullMarker.INSTANCE.
 */
public final class DistinctValueFlow implements ValueFlow {
    public final ValueFlow upstream;

    public DistinctValueFlow(ValueFlow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(ValueCollector collector, ResumeHandle continuation) {
        ResultHolder resultHolder = new ResultHolder();
        resultHolder.value = NullMarker.INSTANCE;
        Object collect = this.upstream.collect(new FlowCollectorWrapper(this, resultHolder, collector), continuation);
        // If the upstream collect suspends, its marker is passed back; any other result returns
        // UnitValue.INSTANCE.
        return collect == SuspensionState.COROUTINE_SUSPENDED ? collect : UnitValue.INSTANCE;
    }
}
