package unnamed;

import dagger.internal.InstanceFactory;

/**
 * SharedHolder kind 11's createTransformer (NumerologyApp's article actions component): the activity-scoped
 * article actions view model, built of ProcessorBundle/ProcessorStage/StageWrapper, which are lost. Its only
 * caller in the main version is ProviderFactory kind 4 (ArticleFragment's profileViewModel, which nothing reads;
 * that body is in ProviderFactoryUnbuiltKinds), the other is NumiaClubLambdas (out). Lines moved unchanged
 * from SharedHolder; out of the build.
 */
final class SharedHolderUnreached {
    public Object value;
    public Object extra;

    public ProcessorBundle createTransformer() {
        PostsRepository receiver = (PostsRepository) this.extra;
        // All three stages adapt the same receiver taken from extra.
        return new ProcessorBundle(new ProcessorStage(InstanceFactory.create((ArticlesApiModule) this.value), InstanceFactory.create(receiver), (byte) 9), new StageWrapper(InstanceFactory.create(receiver)), new StageWrapper(InstanceFactory.create(receiver)));
    }
}
