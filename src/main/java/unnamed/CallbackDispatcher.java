package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * One function-reference type serving many call sites; `kind` picks which receiver and argument
 * types apply and what runs.
 */
public final class CallbackDispatcher extends FunctionReference implements Function2 {
    /**
     * Fixed at construction. Values 0 to 12 have their own branches; any other value takes the
     * default branch, which behaves like 12.
     */
    public final byte kind;

    public CallbackDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj, obj2 and the receiver to the types it expects, so a kind paired
        // with the wrong receiver or arguments fails with ClassCastException.
        switch (kind) {
            case 3: {
                int intValue = ((Number) obj).intValue();
                ActionFunction actionFunction = (ActionFunction) obj2;
                OnboardChatViewModel onboardChatViewModel = (OnboardChatViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(onboardChatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardActionCoroutine(onboardChatViewModel, intValue, actionFunction, null));
                return unit;
            }
            case 4: {
                BirthInput birthInput = (BirthInput) obj;
                int intValue2 = ((Number) obj2).intValue();
                String str = birthInput.name;
                OnboardChatViewModel onboardChatViewModel2 = (OnboardChatViewModel) this.receiver;
                ChatLogic logic = onboardChatViewModel2.getLogic2();
                BirthDataLogic birthDataLogic;
                // Only a BirthDataLogic proceeds; with any other logic the callback does nothing
                // and returns Unit.
                if (logic instanceof BirthDataLogic) {
                    birthDataLogic = (BirthDataLogic) logic;
                } else {
                    birthDataLogic = null;
                }
                if (birthDataLogic != null) {
                    int ordinal = birthInput.type.ordinal();
                    BirthDate birthDate = birthInput.birthDate;
                    int day = birthDate.day;
                    int month = birthDate.month;
                    int year = birthDate.year;
                    // The sign is derived from day and month only; the year is not used for it.
                    ZodiacSign sign = ImmutableSetBuilder.signOf(day, month);
                    String description = birthInput.description;
                    ProfileData profileData = new ProfileData(day, month, year, -1, -1, sign, str, ordinal, description, 0.0F, 0.0F);
                    // The name is saved to settings before the coroutine starts.
                    AppSettings.instance.setUserServerName(str);
                    StateStore welcomeMessageState = onboardChatViewModel2.welcomeMessageState;
                    Integer valueOf = intValue2;
                    welcomeMessageState.updateState(null, valueOf);
                    // Start time is taken here, before launch, and handed to the task.
                    LongHolder startTime = new LongHolder();
                    startTime.value = System.currentTimeMillis();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(onboardChatViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationTask(onboardChatViewModel2, profileData, startTime, birthDataLogic, null, (byte) 9));
                }
                return unit;
            }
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
