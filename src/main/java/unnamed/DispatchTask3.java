/*
 * Runs one of several UI actions, chosen by the kind byte, on two stored objects whose types
 * depend on that kind. Kind 9 starts a loading job that researches a topic from the research
 * user-choice screen. Kind 15 opens the message options dialog for a support message. Kinds 18 and
 * 19 open a research result by its id and button link, and any other kind does nothing and returns
 * null instead of Unit.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.work.impl.WorkDatabase;

import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.chats.model.ResearchResultInfo;
import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.database.AppDatabase;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.ui.fragment.dashboardPage.NumerologyFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.BuyResearchFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import com.tellenex.core.model.MessageModel;
import androidx.appcompat.app.AppCompatActivity;

public final class DispatchTask3 implements Function0 {
    /**
     * The meaning depends on kind; invoke casts it without checking, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    // The kind selects which of the merged callbacks runs.
    @Override
    public final Object invoke() {
        byte type = this.kind;
        
        switch (type) {
            case 9: {
                ResearchChooseUserFragment researchChooseUserFragment = (ResearchChooseUserFragment) this.first;
                Topic topic2 = (Topic) this.second;
                KProperty[] properties2 = ResearchChooseUserFragment.delegatedProperties;
                ContextComponent component = ContextComponentHolder.contextComponent;
                // The shared context component must have been set before this runs; otherwise a
                // Kotlin uninitialized-property error is thrown and no job starts.
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                AppCompatActivity context2 = component.activity();
                LoadingState loadingState = researchChooseUserFragment.loadingState;
                ResearchTopicCoroutine task = new ResearchTopicCoroutine(researchChooseUserFragment, topic2, null);
                // Bundles the current activity, the fragment's loading state and a coroutine for
                // the chosen topic into one job and starts it.
                new LoadingJob(context2, loadingState, task).launch(true);
                return Unit.INSTANCE;
            }
            case 15: {
                SupportFragment supportFragment = (SupportFragment) this.first;
                ChannelSender channelSender = (ChannelSender) this.second;
                KProperty[] properties3 = SupportFragment.delegatedProperties;
                // The kind-3 AppIdStore wraps the fragment and is handed to show together with the
                // sender's message.
                AppIdStore appIdStore = new AppIdStore(supportFragment, (byte) 3);
                MessageOptionsDialog dialog = (MessageOptionsDialog) supportFragment.messageOptions.getValue();
                AppCompatActivity context = ActivityContextProvider.current();
                MessageModel message = channelSender.message;
                // Throws NullPointerException here if the lazily obtained dialog is null, before
                // show is reached.
                dialog.getClass();
                MessageOptionsDialog.show(supportFragment, context, message, appIdStore);
                return Unit.INSTANCE;
            }
            case 18: {
                ResearchResultScreen screen = (ResearchResultScreen) this.first;
                ResearchResultInfo researchResultInfo = (ResearchResultInfo) this.second;
                screen.actions.openResult(researchResultInfo.getId(), researchResultInfo.getButtonLink());
                return Unit.INSTANCE;
            }
            case 19: {
                ResearchResultScreen screen2 = (ResearchResultScreen) this.first;
                xk6 resultRef = (xk6) this.second;
                // Same action as kind 18, but the result info is read from resultRef.a instead of
                // being stored directly.
                screen2.actions.openResult(((ResearchResultInfo) resultRef.a).getId(), ((ResearchResultInfo) resultRef.a).getButtonLink());
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public DispatchTask3(Object obj, Object obj2, byte b) {
        this.kind = (byte) b;
        this.first = obj;
        this.second = obj2;
    }
}
