package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/**
 * Case 0 of the R8-merged ResearchTopicCoroutine (a suspend lambda picking the higher-priority of
 * two candidates, with its (ItemKey, Continuation) constructor): nothing in the app builds it (only
 * case 1, DispatchTask3's research topic start, is built). Moved here with its lines unchanged; out
 * of the build.
 */
final class ResearchTopicCoroutineUnbuiltKinds {
    public Object input;
    public Object second;

    static final class ItemKeyConstructor {
    public final byte caseLabel;
    public final Object topic;
    public ItemKeyConstructor(ItemKey itemKey, Continuation continuation) {
        super(3, continuation);
        this.caseLabel = 0;
        this.topic = itemKey;
    }
    }

    Object invoke(byte label, Object left, Object right, Object continuation, Object target, Object unit) {
        switch (label) {
            case 0:
                Candidate first = (Candidate) left;
                Candidate other = (Candidate) right;
                // Each call builds a fresh instance, so input and second are never shared between
                // invocations. Case 0 returns whatever l picks.
                final ResearchTopicCoroutine suspendLambda = new ResearchTopicCoroutine((ItemKey) target, (Continuation) continuation);
                suspendLambda.input = first;
                suspendLambda.second = other;
                return suspendLambda.invokeSuspend(unit);
        }
        return null;
    }

    Object invokeSuspend(byte label, Object result, Object target) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Candidate first = (Candidate) this.input;
                Candidate other = (Candidate) this.second;
                ItemKey itemKey = (ItemKey) target;
                other.getClass();
                first.getClass();
                int otherPriority = other.priority;
                int firstPriority = first.priority;
                // Higher priority wins. On equal priority, Comparisons.isGreater decides using
                // itemKey, and first is kept when it returns false. Example: other.priority 3
                // against first.priority 2 picks other.
                return (otherPriority > firstPriority ? true : otherPriority < firstPriority ? false : Comparisons.isGreater(other.value, first.value, itemKey)) ? other : first;
        }
        return null;
    }
}
