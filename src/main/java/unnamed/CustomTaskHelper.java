/*
 * TaskBase subclass that adds nothing and passes both constructor arguments straight up.
 */
package unnamed;

public final class CustomTaskHelper extends TaskBase {
    public CustomTaskHelper(StateHolder2 stateHolder, ChannelBuffer buffer) {
        super(stateHolder, buffer);
    }
}
