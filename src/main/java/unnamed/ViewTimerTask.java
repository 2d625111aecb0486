package unnamed;

import com.tellenex.core.view.custom.stars.AnimatedStarsView;

import java.util.TimerTask;

/** The twinkling stars' timer tick (kind 0): one step of their animation. */
public final class ViewTimerTask extends TimerTask {
    public final AnimatedStarsView view;
    public final byte kind;

    public ViewTimerTask(AnimatedStarsView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.twinkle();
    }
}
