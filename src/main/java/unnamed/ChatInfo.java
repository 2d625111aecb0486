package unnamed;

import com.tellenex.chats.model.ExpertInfo;

/**
 * The chat the onboarding talks in: the expert's id and name, the chat stage and the expert's full
 * info. DEFAULT stands in while no chat is open.
 */
public final class ChatInfo {
    public static final ChatInfo DEFAULT = new ChatInfo(0, "", 0, null);

    public final Integer id;
    public final String name;
    public final Integer stage;
    public final ExpertInfo expert;

    public ChatInfo(Integer id, String name, Integer stage, ExpertInfo expert) {
        this.id = id;
        this.name = name;
        this.stage = stage;
        this.expert = expert;
    }

    /** The chat for an expert at a stage. */
    public ChatInfo(ExpertInfo expert, Integer stage) {
        this(expert.getId(), expert.getName(), stage, expert);
    }

    public final Integer getId() {
        return this.id;
    }

    public final ExpertInfo toExpertInfo() {
        return this.expert;
    }
}
