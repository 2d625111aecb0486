/*
 * Holds two operands and a kind byte; invoke casts them to the types that kind expects and runs
 * one UI, messaging or data task. The cases dismiss and open a research, run an action when a
 * message status is 3 or 4, set a toolbar title, select a topic and start the research purchase
 * screen, and cache a language-specific API client. Others assemble a ChatRepository, look up a
 * flow for the stored user id, and fill markers in system message texts. Kinds without a case
 * reach the default, which expects a SystemMessageType and a MessageModel. All three fields are
 * public and mutable.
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
import com.tellenex.network.RetrofitService;
import timber.log.Timber;

/**
 * Kinds of unnamed/DispatchTask3 (an R8-merged Function0 over two operands) that nothing in the app
 * constructs any more, moved unchanged as case blocks (with case 14's flow local): 0/2 instant-research
 * actions, 1/3 message status actions, 6 numerology title, 7 research topic buy, 10 the localized API client,
 * 13 the chat repository factory, 14 the chat flow, 20/21/default system message texts. The Kotlin screens
 * and repositories replaced them. OUT of the build (jwall2).
 */
public class DispatchTask3UnbuiltKinds {
    public Object first;
    public Object second;
    public byte kind;

    public final Object invoke() {
        byte type = this.kind;
        // Only case 14 assigns flow, so it stays null when the settings' user id is not positive.
        vl7 flow = null;

        switch (type) {
            case 0: {
                InstantResearchActions actions = (InstantResearchActions) this.first;
                InstantResearchResponse instantResearchResponse = (InstantResearchResponse) this.second;
                // dismiss runs before openResearch, so a throw from dismiss stops the navigation.
                actions.dismiss.invoke();
                actions.navigator.openResearch(instantResearchResponse.getId());
                return Unit.INSTANCE;
            }
            case 1: {
                MessageItem messageItem = (MessageItem) this.first;
                Function0 action = (Function0) this.second;
                Integer num = messageItem.getMessage().status;
                // The action runs when status is 3 or 4, and null or any other value does nothing:
                // status 4 runs it, status 2 does not.
                if (num == null || num.intValue() != 3) {
                    Integer num2 = messageItem.getMessage().status;
                    if (num2 != null && num2.intValue() == 4) {
                        action.invoke();
                    }
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                InstantResearchActions actions2 = (InstantResearchActions) this.first;
                Function0 action2 = (Function0) this.second;
                // Same dismiss-first order as case 0, with the given action in place of the
                // navigation.
                actions2.dismiss.invoke();
                action2.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                MessageRow messageRow = (MessageRow) this.first;
                MessageAction messageAction = (MessageAction) this.second;
                MessageModel message = messageRow.message;
                Integer num3 = message.status;
                // Same status gate as case 1, but the status is read from messageRow.message
                // instead of messageItem.
                if (num3 == null || num3.intValue() != 3) {
                    Integer num4 = message.status;
                    if (num4 != null && num4.intValue() == 4) {
                        messageAction.invoke();
                    }
                } else {
                    messageAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                NumerologyFragment numerologyFragment = (NumerologyFragment) this.first;
                // The title provider is read through getValue on each call, and the item's title
                // becomes the toolbar title.
                DashboardItem dashboardItem = (DashboardItem) this.second;
                ((ToolbarHost) numerologyFragment.toolbarTitleProvider.getValue()).setTitle(dashboardItem.title);
                return Unit.INSTANCE;
            }
            case 7: {
                BaseFragment researchTabFragment = (ResearchTabFragment) this.first;
                // The chosen topic's id is stored in the view model's selectedTopicId before the
                // purchase screen is started.
                Topic topic = (Topic) this.second;
                KProperty[] properties = ResearchTabFragment.delegatedProperties;
                ((ResearchViewModel) researchTabFragment.getViewModel()).selectedTopicId.i(topic.getId());
                BuyResearchFragmentCompanion companion = BuyResearchFragment.Companion;
                // z2 is true for every topic id except 1, so ARG_FROM_COMP is true only for topic
                // 1.
                boolean z2 = topic.getId() != 1;
                companion.getClass();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ARG_FROM_COMP", !z2);
                RequestCallback router;
                try {
                    // A missing component throws UninitializedPropertyAccessException, which is a
                    // RuntimeException, so the catch below handles it the same way as a failed
                    // cast of the activity.
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity context = component.activity();
                    context.getClass();
                    router = (RequestCallback) context;
                } catch (Exception e) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e);
                    } catch (Throwable ignored) {
                    }
                    router = NoOpRouter.INSTANCE;
                }
                // The purchase screen is started with the bundle whether the real router or the
                // fallback was obtained.
                RequestCallback.start(router, HoroscopeScreenType.RESEARCH_BUY, bundle, 4);
                return Unit.INSTANCE;
            }
            case 10: {
                RetrofitService numerologyApiClient = (RetrofitService) this.first;
                String str = (String) this.second;
                LocalizedApi api;
                // The cached client is reused only when the requested language equals lang and a
                // client exists. For example, with a client cached for en, a call with de builds a
                // new one, and a second call with de returns that one.
                if (Intrinsics.areEqual(numerologyApiClient.lang, str)) {
                    api = numerologyApiClient.localizedApi;
                    if (api != null) {
                        return api;
                    }
                }
                Map singletonMap = Collections.singletonMap("lang", str);
                singletonMap.getClass();
                // The new client gets a lang entry in its map. Both the client and lang are stored
                // after creation so the next call can reuse them.
                api = RetrofitService.create(numerologyApiClient, true, singletonMap, 2);
                numerologyApiClient.localizedApi = api;
                numerologyApiClient.lang = str;
                return api;
            }
            case 13: {
                RemoteSource remoteSource = (RemoteSource) this.first;
                ViewModelProviderImpl viewModelProviderImpl = (ViewModelProviderImpl) this.second;
                // Each dependency is taken from its provider on every call, so every invoke builds
                // a new ChatRepository.
                ChatNotificationManager notificationManager = (ChatNotificationManager) ((ProviderHolder) viewModelProviderImpl.notificationManagerSource).provider.get();
                ApiService2 apiService = (ApiService2) ((it7) ((LazyHolder) ((ApplicationProvider) viewModelProviderImpl.apiServiceSource).holder).lazy).getValue();
                a59.d(apiService);
                AppSettings settings = AppSettings.instance;
                AppDatabase database = AppStateHolder.getDatabase((PostsRepository) ((ServiceHolder2) viewModelProviderImpl.databaseSource).value);
                return new ChatRepository(remoteSource, notificationManager, apiService, settings, database);
            }

            case 14: {
                ChatRepository chatRepository = (ChatRepository) this.first;
                Repository repository = (Repository) this.second;
                // Only a positive user id leads to the dao lookup; 0 or a negative id returns
                // null.
                int userId = chatRepository.settings.getUserId();
                if (userId > 0) {
                    flow = repository.dao.observe(userId);
                }
                return flow;
            }
            case 20: {
                SystemMessageType systemMessageType = (SystemMessageType) this.first;
                ChatResearchMeta chatResearchMeta = (ChatResearchMeta) this.second;
                String str4 = "";
                chatResearchMeta.getClass();
                ExpertComponent expertComponent = ExpertComponentHolder.expertComponent;
                // A null component throws UninitializedPropertyAccessException here.
                if (expertComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                    throw null;
                }
                String c = expertComponent.getMessageTexts().getText(systemMessageType);
                // The text is rebuilt only when the W check on the #1# marker passes; otherwise it
                // is returned unchanged.
                if (mo7.W(c, "#1#", false)) {
                    // The replacement joins #id, a space and ("topic"). Research id 42 with topic
                    // Love gives #42 ("Love"). With no id the result starts with a space, and with
                    // no topic it is #42 followed by a space.
                    String stringBuilder = chatResearchMeta.getResearchId() != null ? new StringBuilder("#").append(chatResearchMeta.getResearchId()).toString() : "";
                    if (chatResearchMeta.getTopicName() != null) {
                        String topicName = chatResearchMeta.getTopicName();
                        String str6 = "(\"";
                        if (topicName == null) {
                            topicName = "";
                        }
                        str4 = StringConcat.concat(str6, topicName, "\")");
                    }
                    c = to7.Q(c, "#1#", new StringBuilder(stringBuilder).append(" ").append(str4).toString());
                }
                return c;
            }

            case 21: {
                // Formatting for this kind is done by SystemMessageText.format, which gets the
                // second operand as it is.
                return SystemMessageText.format((SystemMessageType) this.first, this.second);
            }
            default: {
                SystemMessageType systemMessageType2 = (SystemMessageType) this.first;
                Object payload = ((MessageModel) this.second).payload;
                // This reads the holder's component field, while case 20 reads expertComponent.
                ExpertComponent expertComponent2 = ExpertComponentHolder.component;
                if (expertComponent2 != null) {
                    String c2 = expertComponent2.getMessageTexts().getText(systemMessageType2);
                    // Without a payload, the text is returned with its markers left in place; a
                    // payload is parsed only when present.
                    if (payload == null) {
                        return c2;
                    }
                    ResearchPushNebula2 d = ChatMetaParser.parse(payload);
                    String str8 = d.name;
                    if (str8 == null) {
                        str8 = "";
                    }
                    String userServerName = AppSettings.instance.getUserServerName();
                    if (userServerName == null) {
                        userServerName = "";
                    }
                    // "#1#" gets the user's server name and "#astrolog_name#" the parsed name, each
                    // "" when null.
                    return to7.Q(to7.Q(c2, "#1#", userServerName), "#astrolog_name#", str8);
                }
                // Reached only when component is null, and throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("expertComponent");
                throw null;
            }
        }
    }
}
