/*
 * Zero-argument factory whose result depends on the kind byte. Kinds 3 and 5 build article comment
 * objects from the service and database held by the static article component. Kinds 6, 7 and 8
 * wrap a new factory of kind 5, 4 or 3 in a DelegatingProvider. Kind 17 and the default case read
 * a span-count integer resource through the static context component, and kind 28 returns an
 * AppPlatform. Each component must be set in its holder before the matching kind is invoked, or an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.tellenex.core.model.ContentSection;
import com.tellenex.core.view.custom.zodiac.AnimatedZodiacSignView;
import com.tellenex.database.AppDatabase;
import com.tellenex.database.AppDatabase_Impl;
import com.tellenex.network.BaseService;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.BiorythmsFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.DoubleCheck;

public final class ProviderFactory implements ActionFunction {
    public final byte providerKind;

    public ProviderFactory(byte b) {
        this.providerKind = b;
    }


    @Override
    public final Object invoke() {
        switch (this.providerKind) {
            case 3:
                ArticleFragment.Companion companion = ArticleFragment.Companion;
                ArticleComponent articleComponent = ArticleComponentHolder.articleComponent;
                // The holder field stays null until the article component is installed; the helper
                // raises the exception, and the throw null after it only ends the branch.
                if (articleComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articleComponent");
                    throw null;
                }
                // The comments' repository (1), the answers' (mode 4 loads a comment's answers) and
                // the comment actions' (mode 0: likes, new comments, edits, deletes).
                return new CaptureSession2((AppDatabase) articleComponent.stateProvider().get(), new ArticleCommentRepository((BaseService) articleComponent.sourceProvider().get(), (AppDatabase) articleComponent.stateProvider().get(), (byte) 1), new ArticleCommentRepository((BaseService) articleComponent.sourceProvider().get(), (AppDatabase) articleComponent.stateProvider().get(), (byte) 4), new ArticleCommentRepository((BaseService) articleComponent.sourceProvider().get(), (AppDatabase) articleComponent.stateProvider().get(), (byte) 0));
            case 4:
                throw new UnsupportedOperationException("ProviderFactory kind 4 (the article actions view model) is not built: nothing reads it");
            case 5:
                ArticleFragment.Companion companion3 = ArticleFragment.Companion;
                ArticleComponent articleComponent2 = ArticleComponentHolder.articleComponent;
                if (articleComponent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articleComponent");
                    throw null;
                }
                // Kind 5 wraps a single mode-5 repository in a SessionRepository and reads the
                // same static component as kind 3.
                return new SessionRepository(new ArticleCommentRepository((BaseService) articleComponent2.sourceProvider().get(), (AppDatabase) articleComponent2.stateProvider().get(), (byte) 5));
            case 6:
                ArticleFragment.Companion companion4 = ArticleFragment.Companion;
                // Kinds 6 to 8 build nothing themselves: each returns a DelegatingProvider around
                // a fresh factory, and the component is read only when that factory's invoke runs.
                return new DelegatingProvider(new ProviderFactory((byte) 5));
            case 7:
                ArticleFragment.Companion companion5 = ArticleFragment.Companion;
                // The wrapped kind-4 factory throws UnsupportedOperationException whenever its
                // invoke runs.
                return new DelegatingProvider(new ProviderFactory((byte) 4));
            case 8:
                ArticleFragment.Companion companion6 = ArticleFragment.Companion;
                return new DelegatingProvider(new ProviderFactory((byte) 3));
            case 17:
                KProperty[] properties2 = ChooseUserFragment.bindingProperties;
                ContextComponent contextComponent2 = ContextComponentHolder.contextComponent;
                if (contextComponent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                // The span count for the user cards grid comes from an integer resource, so it can
                // vary by device configuration.
                return Integer.valueOf(contextComponent2.context().getResources().getInteger(R.integer.user_cards_span_count));
            case 28:
                // Kind 28 needs no component and returns a new AppPlatform of kind 10.
                return new AppPlatform((byte) 10);
            // Every kind not listed above falls through here, so an unknown kind returns the
            // dashboard span count rather than failing.
            default:
                KProperty[] properties3 = HoroscopesDashboardFragment.bindingProperties;
                ContextComponent contextComponent3 = ContextComponentHolder.contextComponent;
                if (contextComponent3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                    throw null;
                }
                return Integer.valueOf(contextComponent3.context().getResources().getInteger(R.integer.dashboard_spans_count));
        }
    }
}
