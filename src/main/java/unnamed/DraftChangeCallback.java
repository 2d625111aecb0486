package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The unlimited chat's draft keeper (kind 1, the only one built): each change of the message field
 * is stored as the draft of the open chat's expert ("EXPERT_CHAT_DRAFT_<expert id>"), which the
 * screen's counter callback (TaggedValueFunction 24) restores.
 */
public final class DraftChangeCallback implements ValueFunction {
    private final UnlimitedChatFragment fragment;
    private final byte kind;

    public DraftChangeCallback(UnlimitedChatFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind != 1) {
            throw new IllegalArgumentException("no draft callback of kind " + kind);
        }
        SharedPreferences preferences = (SharedPreferences) AppSettings.instance.primary;
        if (preferences != null) {
            preferences.edit().putString("EXPERT_CHAT_DRAFT_" + fragment.getExpertId(), String.valueOf(text)).apply();
        }
        return Unit.INSTANCE;
    }
}
