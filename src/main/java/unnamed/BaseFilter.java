/*
 * Routes both pair and channel matching to matchesEvent on the second argument, ignoring the pair
 * argument; by default a message matches only when its payload is blank, and subclasses change
 * that by overriding matchesEvent.
 */
package unnamed;

public abstract class BaseFilter extends EventFilter {
    @Override
    public final boolean matchesPair(EventMessage pair, EventMessage msg) {
        return matchesEvent(msg);
    }

    @Override
    public final boolean matchesChannel(EventMessage pair, ChannelMessage channel) {
        return matchesEvent(channel);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    public boolean matchesEvent(Message2 message) {
        return TextHelper.isBlank(message.getPayload());
    }
}
