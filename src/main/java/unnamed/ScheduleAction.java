/*
 * Two-argument callback that casts its first argument to PlaceholderHost and calls
 * SharedUtils.PlaceholderContent with the stored data, the message id and flags from
 * spreadBits(1), then returns Unit.
 */
package unnamed;

public final class ScheduleAction implements TwoArgFunction {
    public final ItemSource data;
    public final long messageId;

    public ScheduleAction(ItemSource data, long messageId, int changed) {
        this.data = data;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        PlaceholderHost host = (PlaceholderHost) composer;
        int flags = MatrixTransformation.spreadBits(1);
        SharedUtils.PlaceholderContent(this.data, this.messageId, host, flags);
        return Unit.INSTANCE;
    }
}
