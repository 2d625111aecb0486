/*
 * Callback for the unlocked tarot card screen, where caseId picks the behaviour. With 0 it handles
 * a back press by popping the navigation stack; with any other value it starts the unlock
 * countdown. The countdown runs only when this is not the first opening today and a current card
 * id exists. It then launches a task in the fragment's lifecycle scope, schedules a repeating
 * UnlockAction with the time left in the day, and stores the scheduler on the fragment.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import com.tellenex.numerology2.ui.fragment.tarot.TarotUnlockedCardFragment;
import kotlin.Unit;

public final class TarotUnlockedCardLambda implements ValueFunction {
    public final byte caseId;
    public final TarotUnlockedCardFragment fragment;

    public TarotUnlockedCardLambda(TarotUnlockedCardFragment tarotUnlockedCardFragment, byte b) {
        this.caseId = b;
        this.fragment = tarotUnlockedCardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                OnBackPressedCallback callbackHolder = (OnBackPressedCallback) obj;
                callbackHolder.getClass();
                NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            default:
                TarotUnlockedCardFragment tarotUnlockedCardFragment = this.fragment;
                Integer cardId = tarotUnlockedCardFragment.getViewModel().currentCardId();
                if (!tarotUnlockedCardFragment.getViewModel().isFirstOpenToday() && cardId != null) {
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(tarotUnlockedCardFragment), null, null, new MultiStepSuspendTask(tarotUnlockedCardFragment, null, (byte) 10), 3);
                    // One day in milliseconds: 86,400,000.
                    long j = 24 * 60 * 60 * 1000;
                    // b is the milliseconds left until the next whole day of ServerClock.now(). Example:
                    // a remainder of 36,000,000 (10 h) gives 50,400,000 (14 h).
                    long b = j - (ServerClock.now() % j);
                    // With a non-negative clock, b lies in (0, j]; a negative clock gives a
                    // negative remainder, so b is above j and no timer starts.
                    if (b > 0 && b <= j) {
                        UnlockAction unlockAction = new UnlockAction(b, tarotUnlockedCardFragment, (byte) 2);
                        PeriodicCallbackScheduler periodicCallbackScheduler = new PeriodicCallbackScheduler(unlockAction);
                        periodicCallbackScheduler.running = true;
                        periodicCallbackScheduler.schedule();
                        // Storing the scheduler on the fragment replaces any earlier one, and the
                        // action is also invoked once right away with 0.
                        tarotUnlockedCardFragment.unlockTimer = periodicCallbackScheduler;
                        unlockAction.invoke(0);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
