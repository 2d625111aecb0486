/*
 * Holds the suspended state of a fetchMessages call on a ChatMessageRepository. On resumption it
 * stores the result, sets the top bit of labelBits, and re-enters fetchMessages with itself as the
 * continuation.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class JsonListContinuation extends Continuation2 {
    public Object result;
    public int labelBits;

    public final ChatMessageRepository owner;
    public List items;
    public JSONObject json;
    public int count;
    public int index;

    public JsonListContinuation(ChatMessageRepository chatMessageRepository, Continuation2 completion) {
        super(completion);
        this.owner = chatMessageRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit, which the re-entered call can test to tell
        // a resumption from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.fetchMessages(0, this);
    }
}
