/*
 * Captures the arguments of a TextBlock.render call and replays that call with them each time
 * invoke runs; invoke takes a UiComposer and an Integer, whose value is unboxed but ignored.
 */
package unnamed;

public final class RenderTextBlock implements ValueFunction2 {
    public final StyledText text;
    public final String label;
    public final float scale;
    public final int count;
    public final long timestamp;
    public final UiModifier modifier;
    public final int changed;

    public RenderTextBlock(StyledText text, String label, float scale, int count, long timestamp, UiModifier modifier, int changed) {
        this.text = text;
        this.label = label;
        this.scale = scale;
        this.count = count;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the low bit on before spreadBits, so for example 6 becomes 7.
        TextBlock.render(this.text, this.label, this.scale, this.count, this.timestamp, this.modifier, composer, MatrixTransformation.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
