package unnamed;

import com.tellenex.chats.model.ChatResearchMeta;
import com.tellenex.numerology2.R;

import kotlin.jvm.functions.Function0;

/**
 * The texts a research message's in-app banner can take from the message's research meta
 * (SystemMessageText.resolveResearchText tries them in order). The first of each research type
 * (3 RESULT, 7 INSTANT, 9 OFFER) is the type's ready/offer text, the same the chat's push shows for
 * that type (ChatNotificationManager); the last ones (6, 8, 4, 5) fall back to the research's topic.
 */
public final class MetaFieldSupplier implements Function0<String> {
    private final ChatResearchMeta meta;
    private final byte kind;

    public MetaFieldSupplier(ChatResearchMeta meta, byte kind) {
        this.meta = meta;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 3:
            case 9:
                return AppContextProvider.getContext().getString(R.string.research_chat_ready);
            case 7:
                return AppContextProvider.getContext().getString(R.string.research_chat_offer);
            case 4:
            case 5:
            case 6:
            case 8:
                return meta.getTopicName();
            default:
                throw new IllegalArgumentException("no research meta text of kind " + kind);
        }
    }
}
