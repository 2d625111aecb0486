/*
 * Continuation state for a suspended openCard call, keeping a result holder, the resumed value, a
 * label and the owner.
 */
package unnamed;

public final class SuspendingState extends Continuation2 {
    public ResultHolder result;
    public Object value;
    public int resultLabel;
    public final TarotCardRepository owner;

    public SuspendingState(TarotCardRepository tarotCardRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = tarotCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        // After the top bit of resultLabel is set, openCard is re-entered with a null first
        // argument and this state object.
        return this.owner.openCard(null, this);
    }
}
