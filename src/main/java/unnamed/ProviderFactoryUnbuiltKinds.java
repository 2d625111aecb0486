package unnamed;

/**
 * Kinds of the R8-merged ProviderFactory that nothing in the app builds (built: 17, ChooseUserFragment's
 * span count; 28, NumerologyApp's image platform; 29 = default, the dashboard's span count; 3-8 are
 * the article screen's, karticle's): 0/1 (zodiac sign fades), 2 (the AppDatabase_Impl constructor's
 * equality policy), 10-16, 18-23 (Glance defaults), 26, 27. Moved here with their lines unchanged;
 * out of the build.
 * Also (jfin5) kind 4's body: the activity-scoped article actions view model (SharedHolder.createTransformer, whose
 * ProcessorBundle/ProcessorStage/StageWrapper are lost). ArticleFragment declares it (profileViewModel, factory 7)
 * but never reads it, so nothing asks for it.
 */
final class ProviderFactoryUnbuiltKinds {

    static final class DatabaseConstructor {
    byte providerKind;
    public DatabaseConstructor(AppDatabase_Impl impl) {
        this.providerKind = (byte) 2;
    }
    }

    Object invoke(byte providerKind) {
        switch (providerKind) {
            case 0:
                int marker = AnimatedZodiacSignView.companionMarker;
                // Fades from 0 to 1 over 4 seconds. Repeat count -1 means forever and repeat mode
                // 2 reverses each cycle, so the alpha pulses.
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setInterpolator(new DecelerateInterpolator());
                alphaAnimation.setDuration(4000L);
                alphaAnimation.setRepeatCount(-1);
                alphaAnimation.setRepeatMode(2);
                return alphaAnimation;
            case 1:
                int marker2 = AnimatedZodiacSignView.companionMarker;
                // This is the mirror of kind 0, so the two run in opposite phase when they are
                // started together.
                Animation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation2.setInterpolator(new DecelerateInterpolator());
                alphaAnimation2.setDuration(4000L);
                alphaAnimation2.setRepeatCount(-1);
                alphaAnimation2.setRepeatMode(2);
                return alphaAnimation2;
            case 2:
                return new EqualityPolicy((byte) 0);
            case 10:
                return null;
            case 11:
                return new ErrorReporter2();
            case 12:
                // Every call starts a new single-thread executor.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.getClass();
                ExecutorWrapper executorWrapper = new ExecutorWrapper(executorService);
                return new CoroutineScopeHolder(executorWrapper);
            case 13:
                KProperty[] properties = BiorythmsFragment.bindingProperties;
                // The context component must be set before kinds 13, 17 and the default kind are
                // invoked.
                ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                if (contextComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                // The pattern gives a two-digit day, an abbreviated month name and a four-digit
                // year.
                return CommonUtils.dateFormat(contextComponent.context(), "dd MMM yyyy");
            case 14:
                return new ValueHolder(12);
            case 15:
                CalendarsCompanion calendarsCompanion = CalendarsFragment.companion;
                return "";
            case 16:
                return new EmptyProvider();
            case 18:
                return null;
            case 19:
                return new Bundle();
            case 20:
                // Kinds 20, 21 and 23 have no default and always throw, while kinds 10, 18 and 22
                // return null.
                throw new IllegalStateException("No default size");
            case 21:
                throw new IllegalStateException("No default context");
            case 22:
                return null;
            case 23:
                throw new IllegalStateException("No default glance id");
            case 26:
                return ContentSection.getSubclasses();
            case 27:
                return Unit.INSTANCE;
        }
        return null;
    }

    Object invokeKind4() {
                ArticleFragment.Companion companion2 = ArticleFragment.Companion;
                SharedHolder sharedHolder = ArticleActionsComponentHolder.articleActionsComponent;
                if (sharedHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articleActionsComponent");
                    throw null;
                }
                return sharedHolder.createTransformer();
    }
}
