/*
 * Collects flow values into a research view model, with the kind byte choosing how: kind 0 loads
 * an emitted list, and any other kind puts an emitted message input into the current filter state.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ResearchFlowCollector implements FlowCollector {
    public final byte kind;
    public final ResearchViewModel viewModel;
    public ResearchFlowCollector(ResearchViewModel researchViewModel, byte b) {
        this.kind = b;
        this.viewModel = researchViewModel;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FilterState updated;
        Unit unit = Unit.INSTANCE;

        ResearchViewModel researchViewModel = this.viewModel;
        switch(this.kind) {
            case 0:
                List list = (List) obj;
                // Runs the load block on the main dispatcher and returns the suspended marker
                // unchanged, so the coroutine resumes later instead of finishing early.
                Object result = Launcher.runInContext(MainDispatcher.dispatcher, new ResearchLoadBlock(researchViewModel, list, null, (byte) 29), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            default:
                MessageInput input = (MessageInput) obj;
                MutableEvent event = researchViewModel.filters;
                FilterState filterState = (FilterState) event.current();
                // With no current filter state there is nothing to copy, so null is posted.
                if (filterState != null) {
                    updated = FilterState.copy(filterState, null, input, null, null, null, null, null, null, null, 509);
                } else {
                    updated = null;
                }
                event.post(updated);
                break;
        }
        return unit;
    }
}
