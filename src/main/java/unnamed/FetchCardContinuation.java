/*
 * Holds the suspended state of TarotViewModel.fetchCard. When resumed, it records the result, sets
 * the top bit of resultFlags and re-enters fetchCard with itself.
 */
package unnamed;

public final class FetchCardContinuation extends Continuation2 {
    public final TarotViewModel owner;
    
    public Object result;
    public int label;
    public int resultFlags;

    public FetchCardContinuation(TarotViewModel tarotViewModel, Continuation2 continuation2) {
        super(continuation2);
        owner = tarotViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultFlags |= Integer.MIN_VALUE;
        return owner.fetchCard(0, this);
    }
}
