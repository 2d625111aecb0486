/*
 * Renders biorhythm UI through a composer, choosing one of two bodies by kind. Kind 0, built from
 * BiorhythmValues, draws three rows for the physical, emotional and intellectual values, each with
 * its own label string and color pair. Kind 1, built from BiorhythmChartState, builds a
 * LimitedLineChart off screen and fills it through BiorhythmChartHelper with a 28-day window
 * around now. It then draws the chart into a bitmap and emits that bitmap as an image followed by
 * two full-width blocks. Both bodies first test the changed flags and skip to the group end when
 * the composer allows it, and both return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.tellenex.core.helper.biorhythm.LimitedLineChart;
import com.tellenex.numerology2.R;

import java.util.Calendar;

public final class BioRhythmChartRenderer implements ThreeArgFunction {
    /**
     * Kind 0 passes this value unchanged to each row. Kind 1 reads it as a packed size, with
     * PackedSize.width and PackedSize.height giving the chart's width and height.
     */
    public final long timeMillis;
    public final Object data;
    /**
     * Set only by the constructor that was used, to 0 or 1. apply sends any value other than 0
     * down the chart path, which casts data to BiorhythmChartState.
     */
    public final byte kind;
    public final Context context;

    public BioRhythmChartRenderer(long timeMillis, Context context, BiorhythmChartState data) {
        this.kind = 1;
        this.timeMillis = timeMillis;
        this.context = context;
        this.data = data;
    }

    public BioRhythmChartRenderer(Context context, long timeMillis, BiorhythmValues data) {
        this.kind = 0;
        this.context = context;
        this.timeMillis = timeMillis;
        this.data = data;
    }

    /**
     * Casts receiver, composerArg and changed to the scope, composer and int flags of the chosen
     * kind; an argument of the wrong type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object receiver, Object composerArg, Object changed) {
        UnitValue invoke = UnitValue.INSTANCE;
        Object settingValue = this.data;
        Context context;
        UiComposer composer;
        int i;
        switch (this.kind) {
            case 0: {
                BiorhythmValues data = (BiorhythmValues) settingValue;
                RowContentScope target = (RowContentScope) receiver;
                composer = (UiComposer) composerArg;
                i = (Integer) changed;
                target.getClass();
                // When bits 1 and 2 (mask 6) say nothing about the receiver, asks the composer
                // whether it changed. It compares by equality if bit 3 is clear and by instance if
                // it is set, then records 4 for changed or 2 for unchanged.
                if ((i & 6) == 0) {
                    boolean isChanged = (i & 8) == 0 ? composer.changed(target) : composer.changedInstance(target);

                    i |= isChanged ? 4 : 2;
                }
                // Skips only if the masked bits are exactly 18: bits 1 and 4 set and bit 0 clear.
                // Example: i = 18 skips while the composer is skipping, but i = 20 (receiver
                // marked changed) masks to 16 and redraws all three rows.
                if ((i & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = TextRangePacker.resolveString(R.string.bio_name_phys, composer);
                    int value = data.physical;
                    Integer color = R.color.bio_physical;
                    Integer glowColor = R.color.bio_physical_glow;
                    Pair2 colors = new Pair2(color, glowColor);
                    context = this.context;
                    long timeMillis = this.timeMillis;
                    // Each row gets only the receiver's change bits (i & 14), so all three rows
                    // share the flags worked out above.
                    CursorColumnIndex.drawBiorhythmRow(target, context, timeMillis, label, value, colors, composer, i & 14);
                    label = TextRangePacker.resolveString(R.string.bio_name_emot, composer);
                    value = data.emotional;
                    color = R.color.bio_emotional;
                    glowColor = R.color.bio_emotional_glow;
                    colors = new Pair2(color, glowColor);
                    CursorColumnIndex.drawBiorhythmRow(target, context, timeMillis, label, value, colors, composer, i & 14);
                    label = TextRangePacker.resolveString(R.string.bio_name_intel, composer);
                    value = data.intellectual;
                    color = R.color.bio_intel;
                    glowColor = R.color.bio_intel_glow;
                    colors = new Pair2(color, glowColor);

                    CursorColumnIndex.drawBiorhythmRow(target, context, timeMillis, label, value, colors, composer, i & 14);
                }

                return invoke;
            }

            default: {
                BiorhythmChartState config = (BiorhythmChartState) settingValue;
                ColumnContentScope scope = (ColumnContentScope) receiver;
                composer = (UiComposer) composerArg;
                i = (Integer) changed;
                scope.getClass();
                // Same skip test with mask 17: bit 4 set and bit 0 clear. Example: 16 can skip, 17
                // always redraws.
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ElementModifier modifier = ModifierExt.fillWidth(EmptyModifier.INSTANCE);
                    long timeMillis = this.timeMillis;
                    // The image fills the full width and takes the packed height.
                    ElementModifier imageModifier = ModifierExt.withHeight(modifier, PackedSize.height(timeMillis));
                    BiorhythmChartData chartData = new BiorhythmChartData(config.data);
                    // The chart view is created on the calling thread, so any thread other than
                    // the main one gets a Looper prepared first.
                    if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper.prepare();
                    }

                    // Pixel sizes are truncated to int, and the same two numbers size both the
                    // chart and the bitmap.
                    int width = (int) DimenUtils.toPixels(PackedSize.width(timeMillis));
                    int height = (int) DimenUtils.toPixels(PackedSize.height(timeMillis));
                    context = this.context;
                    LimitedLineChart chart = new LimitedLineChart(context, null);
                    chart.setChartSize(width, height);
                    BiorhythmChartConfig biorhythmChartConfig = new BiorhythmChartConfig(5, true, AxisVisibility.VISIBLE, AxisVisibility.NONE, false, 14);
                    Calendar now = Calendar.getInstance();
                    now.getClass();

                    // The window runs from 14 days before to 14 days after the current time. Each
                    // bound is a separate copy, so shifting one leaves now and the other
                    // untouched.
                    Calendar fromDate = CalendarUtils.copyOf(now);
                    fromDate.add(Calendar.DATE, -14);
                    Calendar toDate = CalendarUtils.copyOf(now);
                    toDate.add(Calendar.DATE, 14);
                    BiorhythmChartHelper chartUpdater = new BiorhythmChartHelper(0);

                    chartUpdater.update(context, chart, chartData, biorhythmChartConfig, fromDate, toDate);

                    // Sets the smallest visible x range to 27 units, against the 28-day span
                    // passed to the helper above.
                    chart.setVisibleXRangeMinimum(27.0F);

                    chart.getXAxis().a(9.0F);

                    chart.getAxisLeft().a(9.0F);

                    // The new ARGB_8888 bitmap matches the chart size and is cleared to 0, which
                    // is fully transparent, before the chart draws on it.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);

                    bitmap.eraseColor(0);

                    chart.draw(canvas);

                    BitmapImagePainter painter = new BitmapImagePainter(bitmap);

                    // Only the drawn bitmap reaches the composer, through the image modifier built
                    // above; the chart view itself stays local to this call.
                    FlowUtils.drawImage(painter, null, imageModifier, 0, composer, 48, 24);

                    // Below the image come a full-width block of height 12 and a full-width box of
                    // height 30 whose content is ComposableLambdas.CONTENT.
                    CommonHelpers.ProvideContentPlain(ModifierExt.withHeight(ModifierExt.fillWidth(EmptyModifier.INSTANCE), 12.0F), composer, 0);

                    CommonHelpers.ProvideContentBox(ModifierExt.withHeight(ModifierExt.fillWidth(EmptyModifier.INSTANCE), 30.0F),
                            0, 0, ComposableLambdas.CONTENT, composer, 3072, 6);
                }

                return invoke;
            }
        }
    }
}
