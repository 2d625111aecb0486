/*
 * Runnable that calls complete() on a CompletionCallback, with the mode byte choosing whether
 * pendingResult is cleared first.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final byte mode;
    public final CompletionCallback owner;

    public CompletionRunnable(CompletionCallback completionCallback, byte b) {
        this.mode = b;
        this.owner = completionCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        CompletionCallback completionCallback = this.owner;
        switch (b) {
            case 0:
                // Mode 0 nulls pendingResult before completing, so complete() runs with no pending
                // result left.
                completionCallback.pendingResult = null;
                completionCallback.complete();
                return;
            default:
                completionCallback.complete();
                return;
        }
    }
}
