/*
 * Holds resumable state for IterationTask.run; l stores the incoming value, sets label's sign bit
 * and re-enters run with this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends te1 {
    public Object result;
    public int label;
    public Iterator iterator;
    public int index;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IterationTask.run(null, this);
    }

    public IteratorContinuation(re1 continuation) {
        super(continuation);
    }
}
