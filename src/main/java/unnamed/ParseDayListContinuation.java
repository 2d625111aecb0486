/*
 * Holds resume state for LuckyDaysRepository.parseDayList. resumeWith stores the incoming result,
 * sets the sign bit of resumeState and calls parseDayList again with null arguments and this
 * object, so its fields carry the state across the call.
 */
package unnamed;

import org.json.JSONObject;

public final class ParseDayListContinuation extends Continuation2 {
    public Object result;
    public int resumeState;
    public LuckyType request;
    public JSONObject json;
    public final LuckyDaysRepository owner;

    public ParseDayListContinuation(LuckyDaysRepository luckyDaysRepository, Continuation2 completion) {
        super(completion);
        this.owner = luckyDaysRepository;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.parseDayList(null, null, this);
    }
}
