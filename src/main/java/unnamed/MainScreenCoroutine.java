/*
 * Suspend lambda with two forms, fixed by which constructor ran. State 0 holds a chat repository,
 * a label, a list and a custom type; state 1 holds a MainScreenSource, an OtherUserModel, a
 * MainActivity and a ValueFunction. invoke copies these into a new instance bound to the given
 * continuation and runs its invokeSuspend. There, state 0 only passes its input to bf9.b0, while
 * state 1 also launches a ResultLoaderCoroutine through FeatureFlags.launch and a kind-12
 * SwitchingSuspendLambda on AppScope.INSTANCE.
 */
package unnamed;

import com.tellenex.numerology2.ui.activity.MainActivity;

import java.util.List;

public final class MainScreenCoroutine extends AbstractArityNode implements ValueFunction {
    public final byte state;
    /**
     * The four slots are shared by both states, so their names fit only loosely. In state 1,
     * mchatRepository holds the source, mLauncher the user model, merrorHandler the activity and
     * loadChatNow the function.
     */
    public final Object mchatRepository;
    public final Object mLauncher;
    public final Object merrorHandler;
    public final Object loadChatNow;

    public MainScreenCoroutine(
            ChatMessageRepository chatRepository, String label, List type, String customType, re1 completion
    ) {
        super(1, completion);
        state = 0;
        this.mchatRepository = chatRepository;
        this.mLauncher = label;
        this.merrorHandler = customType;
        this.loadChatNow = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (state) {
            case 0:
                re1 continuation = (re1) obj;
                // The constructor argument order differs from the field order: loadChatNow goes in
                // as the list and merrorHandler as the custom type.
                new MainScreenCoroutine((ChatMessageRepository) this.mchatRepository, (String) this.mLauncher, (List) this.loadChatNow, (String) this.merrorHandler, continuation).invokeSuspend(cd8.a);
                break;
            default:
                re1 continuation2 = (re1) obj;
                new MainScreenCoroutine((MainScreenSource) this.mchatRepository, (OtherUserModel) this.mLauncher, (MainActivity) this.merrorHandler, (ValueFunction) this.loadChatNow, continuation2).invokeSuspend(cd8.a);
                break;
        }
        return cd8.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (state) {
            case 0:
                bf9.b0(obj);
                return cd8.a;
            default:
                bf9.b0(obj);
                FeatureFlags.launch(new ResultLoaderCoroutine((MainScreenSource) this.mchatRepository, (OtherUserModel) this.mLauncher, (MainActivity) this.merrorHandler, (ValueFunction) this.loadChatNow, null));
                MainActivity mainActivity = (MainActivity) this.merrorHandler;
                SwitchingSuspendLambda switchingSuspendLambda = new SwitchingSuspendLambda(mainActivity, null, (byte) 12);
                Launcher.launch(AppScope.INSTANCE, null, null, switchingSuspendLambda, 3);
                return cd8.a;
        }
    }

    public MainScreenCoroutine(
            MainScreenSource source, OtherUserModel userModel, MainActivity activity,
            ValueFunction kFunction, re1 continuation
    ) {
        super(1, continuation);
        state = 1;
        this.mchatRepository = source;
        this.mLauncher = userModel;
        this.merrorHandler = activity;
        this.loadChatNow = kFunction;
    }
}
