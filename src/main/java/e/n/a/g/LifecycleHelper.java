package e.n.a.g;

import android.content.Context;

import app.numerology.common.manager.AdsManager;

import com.tellenex.numerology2.loader.HoroscopeLoader;

/**
 * The child-name screens' link to the names server, held for the screen's life: start() loads the
 * popular names (AdsManager), a load that failed is tried again on resume, and nothing is reported
 * while the screen is paused; votes on names are sent on as they are made.
 */
public class LifecycleHelper {

    /**
     * The screen's side. The screens know the calls under two names; onLoadingStarted hands over
     * to onLoadStarted, so a screen overrides whichever it uses.
     */
    public interface NameLoadListener {
        default void onLoadingStarted() {
            onLoadStarted();
        }

        default void onLoadStarted() {
        }

        default void onLoadFinished() {
        }

        default void onLoadError() {
        }
    }

    private final Context context;
    private final NameLoadListener listener;
    private boolean paused;
    private boolean failed;

    public LifecycleHelper(Context context, NameLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start() {
        failed = false;
        listener.onLoadingStarted();
        AdsManager.getInstance(context).load(() -> {
            if (!paused) {
                listener.onLoadFinished();
            }
        }, () -> {
            failed = true;
            if (!paused) {
                listener.onLoadError();
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (failed) {
            start();
        }
    }

    /** An upvote of the name by the user. */
    public void trackVote(String name, int userId) {
        HoroscopeLoader.forNameVote(context, name, 1).load();
    }

    /** A downvote of the name by the user. */
    public void trackUnvote(String name, int userId) {
        HoroscopeLoader.forNameVote(context, name, -1).load();
    }
}
