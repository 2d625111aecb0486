/*
 * Function object whose kind picks one of two jobs for a research list fragment. Kind 0 fills a
 * model builder with three shimmer placeholder models and then registers a build listener on it.
 * Any other kind takes a filter state and hands it to the fragment's renderState. Both paths
 * return the shared unit value.
 */
package unnamed;

public final class ShimmerListBuilderAction implements ValueFunction {
    public final MyResearchesTabFragment owner;
    public final byte kind;

    public ShimmerListBuilderAction(MyResearchesTabFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.kind) {
            case 0: {
                ModelBuilder builder = (ModelBuilder)value;
                PropertyRef[] delegatedProperties = MyResearchesTabFragment.delegatedProperties;
                builder.getClass();

                // Each placeholder gets a distinct id, shimmer-0 to shimmer-2, so no two share an
                // id.
                for(int shimmer = 0; shimmer < 3; ++shimmer) {
                    ListItemModel shimmerModel = new ShimmerModel();
                    shimmerModel.withId("shimmer-" + shimmer);
                    builder.add(shimmerModel);
                }

                builder.addModelBuildListener(new ResearchListBuildListener(this.owner, (byte)0));
                result = UnitValue.INSTANCE;
                return result;
            }
            default: {
                FilterState state = (FilterState)value;
                PropertyRef[] delegatedProperties = MyResearchesTabFragment.delegatedProperties;
                // getClass forces a NullPointerException on a null state before renderState is
                // called.
                state.getClass();
                this.owner.renderState(state);
                result = UnitValue.INSTANCE;
                return result;
            }
        }
    }
}
