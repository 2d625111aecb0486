/*
 * Shared singleton Operation whose bind ignores every context argument and only calls apply on the
 * given measurable.
 */
package unnamed;

public final class FixedSpacer extends Operation {
    public static final FixedSpacer INSTANCE = new FixedSpacer(0, 0, 3);

    @Override
    public final void bind(LayoutContext layoutContext, ViewModelScope viewModelScope, Measurable measurable, Constraints constraints, ExecutionContext executionContext) {
        measurable.apply();
    }

    public FixedSpacer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
