/*
 * Builder that only passes its message to LiteMessageBuilder's constructor.
 */
package unnamed;

public final class ProtoInfoBuilder extends LiteMessageBuilder {
    public ProtoInfoBuilder(LiteMessage message) {
        super(message);
    }
}
