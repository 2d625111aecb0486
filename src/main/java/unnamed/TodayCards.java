/*
 * UI state holding today's list of tarot cards, with equality and hash taken from the list, so two
 * states with equal card lists compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TodayCards extends TarotUiState
{
    public final List cards;
    
    public TodayCards(final List cards) {
        super();
        this.cards = cards;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TodayCards)) {
            return false;
        }
        final TodayCards todayCards = (TodayCards)o;
        return Intrinsics.areEqual(this.cards, todayCards.cards);
    }
    
    @Override
    public final int hashCode() {
        // cards must not be null, or hashCode throws NullPointerException; equals uses a null-safe
        // comparison.
        return this.cards.hashCode();
    }
    
    @Override
    public final String toString() {
        return "TodayCards(cards=" + this.cards + ")";
    }
}
