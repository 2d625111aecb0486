package unnamed;

/**
 * Continuation frame for GatedCollector.emit. On resume it keeps the result in value, sets the
 * high bit of flags and re-enters emit with a null value and this frame.
 */
public final class DeferredResult extends Continuation2 {
    public Object cacheState;
    public Object extra;
    public int flags;
    public dq2 key;
    public final GatedCollector owner;
    public Object value;

    public DeferredResult(GatedCollector gatedCollector, re1 continuation) {
        super(continuation);
        this.owner = gatedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
