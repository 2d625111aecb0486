/*
 * Kind 0 returns the user_cards_span_count integer resource read through the owner's view context;
 * any other kind asks the owner's controller to update with true and returns cd8.a.
 */
package unnamed;

import android.view.View;

import com.tellenex.numerology2.R;

public final class SpanCountSupplier implements ActionFunction {
    public final UserCardsScreen owner;
    public final byte kind;

    public SpanCountSupplier(UserCardsScreen owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UserCardsScreen owner = this.owner;
        switch (kind) {
            case 0:
                View view = owner.view;
                return view.getContext().getResources().getInteger(R.integer.user_cards_span_count);
            default:
                owner.getController().update(true);
                return cd8.a;
        }
    }
}
