package unnamed;

import kotlin.Unit;

/** A click on the chat toolbar's avatar while no chat is open (kind 29): there is no expert to show, so nothing happens. */
public final class ClearAvatarAction implements ActionFunction {
    private final byte kind;

    public ClearAvatarAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
