package unnamed;

import com.tellenex.core.view.custom.calendar.NumerologyCalendarView;

import kotlin.jvm.functions.Function0;

/**
 * The calendar grid's rounded selection corners (Path.addRoundRect radii: top-left x/y, top-right,
 * bottom-right, bottom-left): kind 0 rounds the top-left corner, 1 the top-right, 2 the bottom-right,
 * 3 the bottom-left, each with the view's corner radius, the others square.
 */
public final class CornerArrayProvider implements Function0<float[]> {
    private final NumerologyCalendarView view;
    private final byte kind;

    public CornerArrayProvider(NumerologyCalendarView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public float[] invoke() {
        float[] radii = new float[8];
        float r = view.cornerRadius;
        radii[kind * 2] = r;
        radii[kind * 2 + 1] = r;
        return radii;
    }
}
