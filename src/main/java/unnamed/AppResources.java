package unnamed;

import android.content.Context;

/**
 * The chat onboarding's texts: the application context its announcements are read from, and the
 * messages built from the user's answers.
 */
public final class AppResources {
    public final Context appContext;

    public AppResources(Context appContext) {
        this.appContext = appContext;
    }

    /** The user's own answer as it appears in the chat. */
    public static ChatMessage newPlainMessage(String text) {
        int id = (int) (System.nanoTime() % 2000000000L);
        return new ChatMessage(id, text, null, System.currentTimeMillis(), false, MessageKind.Plain);
    }

    /**
     * A system announcement of the expert's chat: the string resource with #EXPERT# and #USERNAME#
     * filled from the expert and the draft. Its id is negative, as fake announcements' ids are.
     */
    public final ChatMessage buildMessage(int messageResId, ChatInfo expert, Draft draft) {
        String text = this.appContext.getResources().getString(messageResId)
                .replace("#EXPERT#", expert.name)
                .replace("#USERNAME#", draft.username);
        int id = -1 - (int) (Math.abs(System.nanoTime()) % 2000000000L);
        return new ChatMessage(id, text, expert, System.currentTimeMillis(), false, MessageKind.System);
    }
}
