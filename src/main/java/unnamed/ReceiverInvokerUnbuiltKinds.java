/*
 * Runs the action an opcode names on a receiver with one argument, and the opcode fixes how the
 * receiver and argument are cast. Actions run for their effect return unit. The others return the
 * loader's or view model's value. An onboarding event that matches no branch gets back the result
 * that was passed in.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.MapsKt;
import com.tellenex.network.model.researchPage.Research;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;

/**
 * Opcodes of the R8-merged ReceiverInvoker (function references) that nothing in the app builds
 * (built: 1, 4, 6, 7, 22 (TaggedLambda 13's lost MethodReference), 26 (the unlimited chat list's
 * gallery opening)): 11 (an onboarding chat event), 18, 24/25 (the old chat's attachment loader) and
 * the default (research selection). Moved here with their lines unchanged; out of the build.
 */
final class ReceiverInvokerUnbuiltKinds {

    Object invoke(byte opcode, Object receiver, Object argument, Object unit, Object result) {
    // Medium is the priority the attachment loader gets in cases 24 and 25.
    Priority priority = Priority.MEDIUM;
    switch (opcode) {
      case 11:
        {
          Event event = (Event) argument;
          OnboardChatViewModel viewModel = (OnboardChatViewModel) receiver;
          if (event instanceof FirstEvent) {
            // Both event kinds start a ChainFlowTask in the view model's scope, which ends with
            // the view model. Its byte is 0 for FirstEvent and 1 for SecondEvent.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChainFlowTask(viewModel, event, null, (byte) 0));
          } else {
            if (!(event instanceof SecondEvent)) {
              // If failNoBranch returns, the given result goes back untouched.
              WhenBranches.failNoBranch();
              return result;
            }

            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChainFlowTask(viewModel, event, null, (byte) 1));
          }
          result = unit;
          return result;
        }
      case 18:
        {
          ((Number) argument).intValue();
          MyResearchesTabFragment fragment = (MyResearchesTabFragment) receiver;
          Map timerViews = fragment.timerViews;
          // Any Throwable in the update is swallowed, so this case always returns unit.
          try {
            ResearchList researchList = (ResearchList) ((ResearchViewModel) fragment.getViewModel()).researches.currentValue();
            if (researchList != null) {
              Iterable researches = researchList.items;
              if (researches != null) {
                // Iterating a copy of timerViews lets the loop remove finished timers from the
                // real map without disturbing its own iteration.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap(timerViews).entrySet()) {
                  int researchId = ((Number) entry.getKey()).intValue();
                  ResearchTimerView timerView = (ResearchTimerView) entry.getValue();
                  Iterator iterator = researches.iterator();
                  Object candidate;
                  Integer id;
                  // Searches the list linearly for the research whose id equals the timer's key.
                  // Null ids never match, and candidate is null when none does.
                  do {
                    if (!iterator.hasNext()) {
                      candidate = null;
                      break;
                    }
                    candidate = iterator.next();
                    id = ((Research) candidate).getId();
                  } while (id == null || id.intValue() != researchId);
                  Research research = (Research) candidate;
                  if (research != null) {
                    int timeRemain = research.getTimeRemain();
                    String status = research.getStatus();
                    if (status == null) {
                      status = "";
                    }
                    timerView.update(timeRemain, status);
                    // A negative time remaining drops the timer from the map, so later calls no
                    // longer update it.
                    if (timeRemain < 0) {
                      timerViews.remove(Integer.valueOf(researchId));
                    }
                  }
                }
                ((ResearchListController) fragment.listController.getValue()).refresh();
              }
            }
          } catch (Throwable ignored) {}
          return unit;
        }
      case 24:
        {
          int index = ((Number) argument).intValue();
          return ((OnboardChatViewModel) receiver).loader.load(index, priority);
        }
      case 25:
        {
          int index = ((Number) argument).intValue();
          return ((OnboardChatViewModel) receiver).loader.load(index, priority);
        }
      default:
        {
          // Any other opcode treats the receiver as a ResearchViewModel and returns what selecting
          // the research at that index returns.
          int index = ((Number) argument).intValue();
          return ((ResearchViewModel) receiver).selectResearch(index);
        }
    }
    }
}
