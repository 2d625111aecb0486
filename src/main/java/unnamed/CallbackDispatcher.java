/*
 * A two-argument callback bound to a receiver object, whose kind byte picks which of three actions
 * invoke runs. Each action casts both arguments and the receiver to the types it needs and returns
 * Unit. Kind 3 forwards to the onboarding chat view model's expert-chat loader. Kind 4 turns a
 * birth-data draft into a profile and launches an account task in the view model's scope. Every
 * other kind opens a chat link on the unlimited chat fragment.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.tellenex.core.model.Zodiac;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class CallbackDispatcher extends FunctionReference implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to the function-reference base class, which keeps the
     * receiver that invoke later casts.
     */
    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // If kind, receiver and argument types do not match, a cast fails with ClassCastException
        // instead of the call being skipped.
        switch (kind) {
            case 3: {
                int intValue = ((Number) obj).intValue();
                Function0<Unit> actionFunction = (Function0<Unit>) obj2;
                OnboardChatViewModel onboardChatViewModel = (OnboardChatViewModel) this.receiver;
                onboardChatViewModel.loadForChatWithExpert(intValue, actionFunction);
                return unit;
            }
            case 4: {
                Draft birthInput = (Draft) obj;
                int intValue2 = ((Number) obj2).intValue();
                String str = birthInput.username;
                OnboardChatViewModel onboardChatViewModel2 = (OnboardChatViewModel) this.receiver;
                ChatController logic = onboardChatViewModel2.getLogic();
                OnboardingChatController birthDataLogic;
                // Only the onboarding logic proceeds; with any other logic the callback does nothing
                // and returns Unit.
                if (logic instanceof OnboardingChatController) {
                    birthDataLogic = (OnboardingChatController) logic;
                } else {
                    birthDataLogic = null;
                }
                if (birthDataLogic != null) {
                    // Gender is stored as its enum ordinal, so reordering that enum changes the
                    // stored number.
                    int ordinal = birthInput.gender.ordinal();
                    BirthDate birthDate = birthInput.birthDate;
                    int day = birthDate.day;
                    int month = birthDate.month;
                    int year = birthDate.year;
                    // The sign depends only on day and month; the year is kept in the profile but
                    // plays no part here.
                    Zodiac sign = ZodiacCalculator.zodiacOf(day, month);
                    String description = birthInput.place;
                    // The profile always gets id 1 and zero coordinates, the place text goes in as
                    // its description, and the three null slots stay unset.
                    BiorhythmData profileData = new BiorhythmData(1L, str, day, month, year, ordinal, null, description, 0.0, 0.0, null, null, sign);
                    AppSettings.instance.setUserServerName(str);
                    MutableStateFlow<Integer> welcomeMessageState = onboardChatViewModel2.get_lastMessageId();
                    Integer valueOf = intValue2;
                    // The message id is set on the flow before the task is launched, so the flow
                    // already holds it when the task starts.
                    welcomeMessageState.setValue(valueOf);
                    // Held in a mutable Ref so the launched task shares the holder of the start
                    // time taken just before launch.
                    Ref.LongRef startTime = new Ref.LongRef();
                    startTime.element = System.currentTimeMillis();
                    // The task runs in the view model's scope and is cancelled with it; launch
                    // returns at once and invoke does not wait for the task.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(onboardChatViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new OnboardAccountTask(onboardChatViewModel2, profileData, startTime, birthDataLogic));
                }
                return unit;
            }
            // Any kind other than 3 or 4 lands here, not just one particular value.
            default: {
                ChatMessageItem chatLink2 = (ChatMessageItem) obj;
                MessageTagAction tagBase = (MessageTagAction) obj2;
                UnlimitedChatFragment unlimitedChatFragment2 = (UnlimitedChatFragment) this.receiver;
                unlimitedChatFragment2.openChatLink(chatLink2, tagBase);
                return unit;
            }
        }
    }
}
