package unnamed;

import com.tellenex.core.view.custom.PalmistryDotsView;

import java.util.List;

/**
 * Runs after the palm-dots view has been laid out: the three points come as fractions of the
 * view's size (x1, y1, x2, y2, x3, y3) and become its pixel positions.
 */
public final class DeferredAction implements Runnable {
    public final PalmistryDotsView view;
    public final List coordinates;
    public final byte kind;

    public DeferredAction(PalmistryDotsView view, List coordinates, byte kind) {
        this.view = view;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public void run() {
        float width = view.getWidth();
        float height = view.getHeight();
        view.firstX = ((Number) coordinates.get(0)).floatValue() * width;
        view.firstY = ((Number) coordinates.get(1)).floatValue() * height;
        view.secondX = ((Number) coordinates.get(2)).floatValue() * width;
        view.secondY = ((Number) coordinates.get(3)).floatValue() * height;
        view.thirdX = ((Number) coordinates.get(4)).floatValue() * width;
        view.thirdY = ((Number) coordinates.get(5)).floatValue() * height;
        view.recomputeControlPoint();
        view.invalidate();
    }
}
