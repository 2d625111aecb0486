/*
 * Keeps the resumed value and a label for ChatMessageRepository.loadMessages, then calls
 * loadMessages again with itself.
 */
package unnamed;

public final class LoadMessagesContinuation extends te1 {
    public final ChatMessageRepository delegate;
    public int label;
    public Object result;

    public LoadMessagesContinuation(ChatMessageRepository chatMessageRepository, te1 completion) {
        super(completion);
        this.delegate = chatMessageRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label before re-entry, and the other label bits are left as
        // they are.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadMessages(this);
    }
}
