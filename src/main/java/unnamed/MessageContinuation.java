/*
 * Resumption frame for MessageRepository.loadSettings: invokeSuspend stores the incoming result,
 * sets the top bit of resultState and calls loadSettings again with this frame.
 */
package unnamed;

public final class MessageContinuation
        extends Continuation2 {

    public final MessageRepository owner;

    public int resultState;

    public AppSettings settings;

    public Object result;

    public MessageContinuation(MessageRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.loadSettings(this);
    }
}
