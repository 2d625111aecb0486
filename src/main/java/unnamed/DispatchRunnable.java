/*
 * Runnable that, on each run, hands the stored event to the stored dispatcher's dispatch method;
 * every kind value takes that same single call.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final byte kind;
    public final EventDispatcher owner;
    public final DispatchEvent argument;

    public DispatchRunnable(EventDispatcher owner, DispatchEvent argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DispatchEvent argument = this.argument;
        EventDispatcher owner = this.owner;
        // Nothing is caught here, so an exception from dispatch propagates to whatever runs this.
        switch (kind) {
            case 0:
                owner.dispatch(argument);
                return;
            default:
                owner.dispatch(argument);
                return;
        }
    }
}
