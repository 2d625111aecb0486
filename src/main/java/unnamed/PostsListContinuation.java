/*
 * Holds a suspended call's locals (store, query, response, lists, index) between resumptions. On
 * resume it re-enters the owner's receive with itself as the continuation.
 */
package unnamed;

import com.tellenex.network.model.article.PostsListResponse;

import java.util.List;

public final class PostsListContinuation extends Continuation2 {
    public PostsStore store;
    public PostsQuery query;
    public PostsListResponse response;
    public List pending;
    public List items;
    public int index;
    public Object result;
    public int resultState;
    public final ChannelBuffer owner;

    public PostsListContinuation(ChannelBuffer stack, Continuation2 continuation) {
        super(continuation);
        this.owner = stack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the state as resumed while keeping the low bits that identify
        // the suspension point.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.receive(null, this);
    }
}
