/*
 * Continuation frame for owner.acquire that keeps the stream, lock, mutex and flag used across
 * suspension. On resume it stores the result, sets the sign bit of label and calls acquire again
 * with itself.
 */
package unnamed;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class LockContinuation extends Continuation2 {
    public Object result;
    public int label;
    public boolean locked;
    public FileInputStream stream;
    public Mutex dispatcher;
    public FileLock lock;
    public final LockOwner owner;

    public LockContinuation(LockOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = (Integer.MIN_VALUE | this.label);

        return owner.acquire(null, this);
    }
}
