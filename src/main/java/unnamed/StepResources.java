package unnamed;

import android.content.Context;

/** What the chat onboarding's answer checks read: the context for option lists and error texts. */
public final class StepResources {
    public final Context context;

    public StepResources(Context context) {
        this.context = context;
    }

    /** A refusal carrying the text of the string resource. */
    public final InvalidResult text(int messageResId) {
        return new InvalidResult(this.context.getString(messageResId));
    }
}
