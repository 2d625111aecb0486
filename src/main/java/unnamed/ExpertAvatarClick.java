package unnamed;

import android.os.Bundle;

import kotlin.Unit;

/**
 * A click on the chat toolbar's avatar (kind 3, the unlimited chat's): opens the profile of the
 * chat's expert.
 */
public final class ExpertAvatarClick implements ActionFunction {
    private final UnlimitedChatFragment fragment;
    private final byte kind;

    public ExpertAvatarClick(UnlimitedChatFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("no avatar click of kind " + kind);
        }
        Bundle args = new Bundle();
        args.putInt("expert_profile_id", fragment.getExpertId());
        RequestCallback.start((RequestCallback) ContextComponentHolder.contextComponent.activity(), HoroscopeScreenType.EXPERT_PROFILE, args, 4);
        return Unit.INSTANCE;
    }
}
