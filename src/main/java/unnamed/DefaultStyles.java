/*
 * Holds one shared row measure policy that places children from the start.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final RowMeasurePolicy defaultStyle = new RowMeasurePolicy(Arrangement.Start);
}
