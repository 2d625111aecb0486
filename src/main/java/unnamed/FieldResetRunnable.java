/*
 * Runnable that applies one of two updates to a FieldHolder, chosen by a kind byte fixed at
 * construction. Kind 0 copies the pending value into current, and every other kind sets pending to
 * null. Both constructor branches reject a null holder with requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class FieldResetRunnable implements Runnable {

    public final byte kind;
    public final FieldHolder holder;

    public FieldResetRunnable(FieldHolder fieldHolder, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Objects.requireNonNull(fieldHolder);
                this.holder = fieldHolder;
                break;
            default:
                Objects.requireNonNull(fieldHolder);
                this.holder = fieldHolder;
                break;
        }
    }

    @Override
    public final void run() {
        // Kind 1 lands in the default branch here, so it clears pending.
        switch (this.kind) {
            case 0:
                FieldHolder fieldHolder = this.holder;
                fieldHolder.current = fieldHolder.pending;
                return;
            default:
                this.holder.pending = null;
                return;
        }
    }

}
