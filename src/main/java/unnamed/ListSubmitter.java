/*
 * Builder that calls copyOnWrite, then adds a list of items to its held ListMessage.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSubmitter extends LiteBuilder {
    public final void submitList(ArrayList list) {
        copyOnWrite();
        ListMessage message = (ListMessage) this.instance;
        message.addItems(list);
    }

    public ListSubmitter(LiteMessage message) {
        super(message);
    }
}
