/*
 * Holder for a header's context, refresh action and handler; titleView starts null and can be
 * assigned later.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatTextView;

public final class MagicBallHeader {
    /**
     * Default size of 22 dp in pixels, computed once when the class loads.
     */
    public static final int DEFAULT_SIZE = (int) DimenUtils.dpToPx(22.0f);
    public final MagicBallRefreshAction action;
    public final Context context;
    public final Handler handler;
    public AppCompatTextView titleView;

    public MagicBallHeader(Context context, MagicBallRefreshAction magicBallRefreshAction) {
        this.context = context;
        this.action = magicBallRefreshAction;
        // Each header gets its own Handler from HandlerFactory.
        this.handler = HandlerFactory.create();
    }
}
