/*
 * Defines a widget two cells high and four wide that renders lunar-day content through a composer,
 * wrapping each render in a restart group so unchanged inputs can skip redrawing.
 */
package unnamed;

import android.content.Context;

import com.tellenex.numerology2.widgets.base.WidgetDestination$WidgetLunarDay;

public final class LunarDayWidget extends BaseWidget {
    public final byte heightCells;
    public final byte widthCells;
    public final WidgetDestination$WidgetLunarDay destination;

    public LunarDayWidget() {
        heightCells = 2;
        widthCells = 4;
        destination = new WidgetDestination$WidgetLunarDay(WidgetOrientation.HORIZONTAL);
    }

    @Override
    public final int getHeightCells() {
        return this.heightCells;
    }

    @Override
    public final int getWidthCells() {
        return this.widthCells;
    }

    @Override
    public final WidgetTarget getDestination() {
        return this.destination;
    }

    @Override
    public final void content(WidgetModifier modifier, Context context, Object obj, long dayMilliseconds, ComposerScope composer) {
        // The state argument must be a LunarDayWidgetState; any other type fails this cast with
        // ClassCastException.
        LunarDayWidgetState widgetState = (LunarDayWidgetState) obj;
        renderContent(0, dayMilliseconds, modifier, composer, widgetState, context);
    }

    public final void renderContent(int changed, long dayMilliseconds, WidgetModifier modifier, ComposerScope composer, LunarDayWidgetState widgetState, Context context) {
        // These calls throw NullPointerException on a null modifier or widget state before the
        // group is opened.
        modifier.getClass();
        widgetState.getClass();
        composer.startRestartGroup(-1917521676);
        int dirty = changed;
        // Each parameter sets one of two flag values in its own bit slot, depending on whether the
        // composer reports it changed.
        dirty |= composer.changed(modifier) ? 4 : 2;
        dirty |= composer.changedInstance(context) ? 32 : 16;
        dirty |= composer.changedInstance(widgetState) ? 256 : 128;
        dirty |= composer.changedLong(dayMilliseconds) ? 2048 : 1024;
        // Skip rendering when no input changed since the last composition.
        if (((dirty & 0x493) == 1170) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LunarDayContent.render(dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380 | dirty & 0x1c00, dayMilliseconds, modifier, composer, widgetState, context);
        }

        // The group is closed on both branches; a non-null scope means the composer may later
        // re-run this method.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a lambda holding the same arguments and the original changed flags, so a
            // restart renders again with identical inputs.
            scope.dispatcher = new WidgetContentLambda(this, modifier, context, widgetState, dayMilliseconds, changed, (byte) 3);
        }
    }
}
