/*
 * Carries a suspended ResearchRepository.saveResearchFeed call. resumeWith stores the result, sets
 * the sign bit of label and calls the method again with null and this, whose json and value fields
 * hold the step state.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonContinuation extends Continuation2 {
    public JSONObject json;
    public Object value;
    public int label;
    public final ResearchRepository host;

    public JsonContinuation(ResearchRepository researchRepository, Continuation2 continuation) {
        super(continuation);
        this.host = researchRepository;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.saveResearchFeed(null, this);
    }
}
