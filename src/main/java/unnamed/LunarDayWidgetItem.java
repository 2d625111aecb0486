/*
 * Describes the lunar-day widget cell as 2 rows by 3 columns with zero weight and a vertical
 * destination. It renders a LunarDayInfo item inside a restartable composer group.
 */
package unnamed;

import android.content.Context;

import com.tellenex.numerology2.widgets.base.WidgetDestination$WidgetLunarDay;

public final class LunarDayWidgetItem extends WidgetItem {
    public final byte rowCount = 2;
    public final byte columnCount = 3;
    public final WidgetDestination$WidgetLunarDay lunarDayDestination = new WidgetDestination$WidgetLunarDay(WidgetOrientation.VERTICAL);

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public final WidgetTarget getDestination() {
        return this.lunarDayDestination;
    }

    @Override
    public final float getWeight() {
        return 0.0f;
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final void bind(WidgetScope scope, Context context, Object item, long timestamp, ComposerHandle composer) {
        // item must be a LunarDayInfo, since the cast fails otherwise; the bit flags start at 0.
        renderContent(0, timestamp, scope, composer, (LunarDayInfo) item, context);
    }

    public final void renderContent(int flags, long timestamp, WidgetScope scope, ComposerHandle composer, LunarDayInfo item, Context context) {
        scope.getClass();
        item.getClass();
        composer.startRestartGroup(-315489402);
        // Adds 32 or 16 for context and 256 or 128 for item, depending on whether each changed.
        int changedFlags = flags | (composer.changed(context) ? 32 : 16) | (composer.changed(item) ? 256 : 128);
        // With flags 0 and nothing changed, 16|128 = 144 and 144 & 0x91 = 144, so rendering is
        // skipped if the composer allows it; a changed context gives 160 & 0x91 = 128, so the
        // content renders.
        if ((changedFlags & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifts the flags into the form the content expects; for example, 144 >> 3 = 18 and
            // 18 & 126 = 18.
            LunarDayWidgetContent.render(context, item, composer, (changedFlags >> 3) & 126);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a BoundInvoker holding the same arguments, so the group can be rerun
            // without a new bind call.
            restartScope.updateBlock = new BoundInvoker(this, scope, context, item, timestamp, flags, (byte) 4);
        }
    }
}
