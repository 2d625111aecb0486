/*
 * Resumption frame for OnboardingRepository.fetchPersonalOnboardingExpert: invokeSuspend saves the
 * incoming result, sets the top bit of resultState and calls that method again with this frame.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSubtreeContinuation
        extends Continuation2 {

    public final OnboardingRepository repository;

    public JSONObject json;

    public Object result;
    public int resultState;

    public JsonSubtreeContinuation(OnboardingRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return repository.fetchPersonalOnboardingExpert(this);
    }
}
