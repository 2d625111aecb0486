/*
 * Resumption frame for ProcessorHolder.process: it holds ten spill slots, a label, an index and a
 * lock handle for process, and invokeSuspend stores the result, sets the sign bit of resultFlags
 * and calls process again with null arguments and itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase
{
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public Object spilledFourth;
    public Object spilledFifth;
    public Object spilledSixth;
    public Object spilledSeventh;
    public Object spilledEighth;
    public Object spilledNinth;
    public Object spilledTenth;
    public final ProcessorHolder owner;
    public Object result;
    public int label;
    public int index;
    public LockHandle stateLock;
    public int resultFlags;
    
    public ResultContinuation2(final ProcessorHolder owner, final ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
