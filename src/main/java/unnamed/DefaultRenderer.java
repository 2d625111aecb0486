/*
 * Renderer slot with a shared DEFAULT instance whose bind passes only the measurable and
 * constraints on to Renderers.render.
 */
package unnamed;

public final class DefaultRenderer extends ViewSlot {

    /**
     * Shared instance built with 0, 0 and 3 as the ViewSlot arguments.
     */
    public static final DefaultRenderer DEFAULT = new DefaultRenderer(0, 0, 3);

    public DefaultRenderer(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void bind(LayoutContext context, ViewModelScope scope, Measurable measurable, ExpertComponent constraints, PagedItemsSource source) {
        // Context, scope and source are not used.
        Renderers.render(measurable, constraints);
    }

}
