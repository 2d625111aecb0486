package unnamed;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;
import com.tellenex.core.model.ContentSection;
import com.tellenex.core.view.custom.zodiac.AnimatedZodiacSignView;
import com.tellenex.database.AppDatabase_Impl;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.BiorythmsFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * ProviderFactory's library kinds: a CameraX backported-fix quirk config (9), Glance's default value (24), a default provider that must not be called (25).
 * Un-merged from ProviderFactory.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class ProviderFactoryLibraryKinds {
    public byte providerKind;

    // Dead kinds of ProviderFactory.java's switch: nothing in the app builds these kinds.
    public final Object invoke() {
        switch (this.providerKind) {
            case 9:
                LazyMode lazyMode = BackportedFixQuirk.a;
                return new ConfigHolder4();

            case 24:
                GlanceRegistry glanceRegistry = GlanceModule.registry;
                return GlanceDefaults.DEFAULT_VALUE;
            case 25:
                // Kind 25 is logged before it throws.
                CrashLogger.log("Unexpected call to default provider");
                throw new RuntimeFailureException(0);
        }
        throw new IllegalArgumentException(String.valueOf(this.providerKind));
    }
}
