/*
 * Holds the state of a suspended ChatMessageRepository.refreshMessageList call. On resume, it
 * stores the result, sets the top bit of labelBits while keeping the lower bits, and calls
 * refreshMessageList again with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class RefreshMessageListContinuation extends Continuation2 {
    public Object result;
    public int state;
    public ArrayList spilled;
    public int labelBits;
    public int resumeIndex;
    public final ChatMessageRepository owner;

    public RefreshMessageListContinuation(ChatMessageRepository owner, Continuation2 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshMessageList(this);
    }
}
