/*
 * Continuation state for ChatMessageRepository.sendOnboardingMessage. When the continuation
 * resumes, l stores the result, sets the sign bit of suspendFlags and calls that method again,
 * passing itself.
 */
package unnamed;

public final class SuspendingContinuation extends te1 {
    public Object value;
    public int index;
    public int count;
    public Object result;
    public int suspendFlags;
    public final ChatMessageRepository owner;

    public SuspendingContinuation(ChatMessageRepository owner, te1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit lets sendOnboardingMessage tell a resumption from a fresh call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.sendOnboardingMessage(null, null, this);
    }
}
