package unnamed;

// NumiaClubFragment's own lambdas, which R8 merged into UiCallbackFunction (kind 0), ModeInvoker (mode 29:
// its constructor and what the default case ran) and ServiceFactory2 (ids 0-5: the club screen's view-model
// factories). Their lines are kept here unchanged. NumiaClubFragment is an alternate-version screen that nothing
// opens (not in main_navigation, no home page) and nothing constructs these kinds: this file stays out of the build.

import com.tellenex.core.model.ArticleModel;
import com.tellenex.numerology2.ui.fragment.homepage.NumiaClubFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NumiaClubLambdas {

  // UiCallbackFunction, kind 0
  static Object actionDispatcher2(Object obj) {
      Unit unit = Unit.INSTANCE;
      switch (0) {
        case 0:
          ArticleModel it = (ArticleModel) obj;
          // Opens the article carried by the given command.
          NumiaClubFragment.openArticle(it);
          return unit;
      }
      return unit;
  }

  // ModeInvoker, mode 29
  static final class ModeInvoker {
    public final byte mode;

    /**
     * The fragment argument is not stored; mode 29 has no case of its own, so it reaches the
     * default branch.
     */
    public ModeInvoker(NumiaClubFragment fragment) {
        this.mode = 29;
    }

    static Object invoke(Object obj) {
                    // Reached by mode 29 and by any other mode without its own case.
                    StartCommand startCommand = (StartCommand)obj;
                    NumiaClubFragment.openArticle(startCommand);
                    return Unit.INSTANCE;
    }
  }

  // ServiceFactory2, ids 0-5
  static Object serviceFactory2(byte factoryId) {
        Unit unit = Unit.INSTANCE;
        if (factoryId == 0) {
            // Reading this static field makes the JVM initialize NumiaClubFragment before the
            // branch continues.
            KProperty[] properties = NumiaClubFragment.bindingProperties;
            // Ids 0, 3 and 4 wrap ids 2, 1 and 5 in a ComponentFactory. Renumbering an inner id
            // changes what the outer id builds.
            ServiceFactory2 other = new ServiceFactory2((byte) 2);
            return new ComponentFactory(other);
        } else if (factoryId == 1) {
            KProperty[] properties = NumiaClubFragment.bindingProperties;
            SharedHolder sharedComponent = ExpertComponentHolder.articleActions;
            if (sharedComponent != null) {
                return sharedComponent.createTransformer();
            }
            // The throw after az3.B runs only if that call returns, so this branch never returns
            // normally when the holder is unset.
            Intrinsics.throwUninitializedPropertyAccessException("articleActionsComponent");
            throw null;
        } else if (factoryId == 2) {
            KProperty[] properties = NumiaClubFragment.bindingProperties;
            NumiaClubHolder numiaClubAppComponent = AppStateHolder.numiaClub;
            if (numiaClubAppComponent != null) {
                // The feed is read from the component's id before the RefCounter is built, and is
                // passed alongside the experts and database from the same component.
                Feed data = StreamReader.readFrom(numiaClubAppComponent.id);
                return new RefCounter(numiaClubAppComponent.expertsProvider.get(), data, AppStateHolder.provideDatabase(numiaClubAppComponent.databaseSource));
            }
            Intrinsics.throwUninitializedPropertyAccessException("numiaClubComponent");
            throw null;
        } else if (factoryId == 3) {
            KProperty[] properties = NumiaClubFragment.bindingProperties;
            ServiceFactory2 other2 = new ServiceFactory2((byte) 1);
            return new ComponentFactory(other2);
        } else if (factoryId == 4) {
            KProperty[] properties = NumiaClubFragment.bindingProperties;
            ServiceFactory2 other3 = new ServiceFactory2((byte) 5);
            return new ComponentFactory(other3);
        } else if (factoryId == 5) {
            KProperty[] properties = NumiaClubFragment.bindingProperties;
            return new ClubPageModel();
        }
        return unit;
  }
}
