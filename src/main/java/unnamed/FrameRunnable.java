package unnamed;

import com.tellenex.core.view.custom.flyingstars.StarfallView;

/** One frame of a starfall, on its update thread: moves every star still falling, then asks for a redraw. */
public final class FrameRunnable implements Runnable {
    public final StarfallView view;
    public final byte kind;

    public FrameRunnable(StarfallView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FallingStar[] stars = view.starflakes;
        if (stars == null) return;
        boolean anyFalling = false;
        for (FallingStar star : stars) {
            if (star.isAlive()) {
                anyFalling = true;
                star.update();
            }
        }
        if (anyFalling) {
            view.postInvalidateOnAnimation();
        }
    }
}
