/*
 * Coroutine step bound to a research fragment and a topic that, when called with a user, starts a
 * background job for that user and topic. invoke makes a fresh instance for each call, stores the
 * user in input and runs invokeSuspend at once. invokeSuspend checks that the database component
 * is ready and launches a SuspendWorker in GlobalScope.
 */
package unnamed;

import com.tellenex.core.model.OtherUserModel;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import com.tellenex.database.di.DatabaseInjector;

public final class ResearchTopicCoroutine extends SuspendLambda implements ThreeArgFunction {
    public final byte caseLabel;
    public Object input;
    public Object second;
    public final Object topic;


    public ResearchTopicCoroutine(ResearchChooseUserFragment researchChooseUserFragment, Topic topic, Continuation continuation) {
        super(3, continuation);
        // This constructor always sets label 1, and both switches below have only a default
        // branch.
        this.caseLabel = 1;
        this.second = researchChooseUserFragment;
        this.topic = topic;
    }

    @Override
    public final Object invoke(Object left, Object right, Object continuation) {
        byte label = this.caseLabel;
        Unit unit = Unit.INSTANCE;
        Object target = this.topic;
        switch (label) {
            default:
                OtherUserModel otherUserModel = (OtherUserModel) left;
                final ResearchTopicCoroutine suspendLambda2 = new ResearchTopicCoroutine((ResearchChooseUserFragment) this.second, (Topic) target, (Continuation) continuation);
                suspendLambda2.input = otherUserModel;
                // invokeSuspend runs directly with Unit as its result, so the call returns once
                // the job is launched, without waiting for it to finish.
                suspendLambda2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.caseLabel;
        Object target = this.topic;
        switch (label) {
            default:
                OtherUserModel otherUserModel = (OtherUserModel) this.input;
                ResultKt.throwOnFailure(result);
                // The launch needs an initialised database component; without one, the code throws
                // UninitializedPropertyAccessException naming databaseComponent.
                if (DatabaseInjector.INSTANCE.getDatabaseComponent() != null) {
                    final SuspendWorker suspendLambda = new SuspendWorker((ResearchChooseUserFragment) this.second, otherUserModel, (Topic) target, (byte) 9);
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) suspendLambda);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("databaseComponent");
                throw null;
        }
    }
}
