/*
 * Runs one of three actions when invoked, chosen by a stored byte code, and the payload object is
 * interpreted according to that code. Code 23 sends a compatibility screen home. Code 24 starts a
 * compatibility job on the result screen's view model and then opens the compatibility horoscope
 * screen through a router taken from the current activity. Every other code treats the payload as
 * a content section and builds the argument bundle for its detail screen. The code and payload are
 * fixed together at construction and never change.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.MeaningOfLetters;
import com.tellenex.core.model.MeaningOfName;
import com.tellenex.core.model.Numerology;
import com.tellenex.core.model.Personality;
import com.tellenex.core.view.custom.stars.AnimatedStarsView;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.TitleAndTextContentFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.NumberOfFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.BioritmsAboutFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleCommentsController;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import timber.log.Timber;

public final class SwitchingThunk implements ActionFunction {
    /**
     * Selects the branch in invoke. Only 23 and 24 have their own branches; any other value,
     * including the 29 set by the section constructor, reaches the default branch.
     */
    public final byte caseIndex;
    /**
     * Its expected type depends on caseIndex: a CompatibilityFragment for 23, a
     * CompatibilityResultFragment for 24, and a ContentSection otherwise. Invoke casts without
     * checking, so a mismatched pair fails there with ClassCastException.
     */
    public final Object payload;

    /**
     * Only the section is kept; the router argument is not stored. The fixed code 29 routes invoke
     * to the default branch, which builds arguments for this section.
     */
    public SwitchingThunk(ContentSectionRouter navigationControllerFactory, ContentSection contentSection) {
        this.caseIndex = 29;
        this.payload = contentSection;
    }

    /**
     * The caller must pair the index with a target of the type that the matching branch casts to.
     */
    public SwitchingThunk(Object target, byte index) {
        this.caseIndex = index;
        this.payload = target;
    }

    /**
     * Returns Unit for codes 23 and 24 and a Bundle for every other code, so a caller must know
     * which kind of thunk it holds before using the result.
     */
    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        int i = 0;
        Range range = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        switch (caseIndex) {
            case 23: {
                CompatibilityFragment compatibilityFragment = (CompatibilityFragment) target;
                KProperty[] kPropertyArr = null;
                compatibilityFragment.navigateToHome();
                return unit;
            }
            case 24: {
                CompatibilityResultFragment compatibilityResultFragment = (CompatibilityResultFragment) target;
                Object empty = CompatibilityResultFragment.Companion;
                CompatibilityViewModel compatibilityViewModel = compatibilityResultFragment.getViewModel();
                // The job is launched in the view model's scope before navigation starts, so it
                // belongs to the view model rather than to this call.
                Launcher.launch(ViewModelKt.getViewModelScope(compatibilityViewModel), null, null, new CompatibilityJob(compatibilityViewModel, null), 3);
                RequestCallback router;
                try {
                    // If the holder was never set, the exception thrown below is caught by the
                    // outer handler, and navigation falls back to the no-op router instead of
                    // crashing.
                    ContextComponent contextComponent = ContextComponentHolder.contextComponent;
                    if (contextComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    AppCompatActivity routeSource = contextComponent.activity();
                    // A null activity fails here with NullPointerException. An activity that does
                    // not implement RequestCallback fails on the cast. Both are caught below.
                    routeSource.getClass();
                    router = (RequestCallback) routeSource;
                } catch (Exception e) {
                    try {
                        // A failure inside logging is swallowed so that the fallback router is
                        // still assigned.
                        ErrorLogger.log(Timber.Forest, "getRouter", e);
                    } catch (Throwable ignored) {}
                    // fall back to a router that does nothing
                    router = NoOpRouter.INSTANCE;
                }
                // This runs whichever router was chosen. With the fallback router, the job
                // launched above still runs even though no screen can be opened.
                RequestCallback.start(router, HoroscopeScreenType.COMPATIBILITY, new Bundle(), 4);
                return unit;
            }
            default: {
                ContentSection contentSection = (ContentSection) target;
                // Numerology sections carry their own value and type and are matched by type. The
                // other three sections are singletons and are matched by equality.
                if (contentSection instanceof Numerology) {
                    NumberOfFragment.Companion companion = NumberOfFragment.Companion;
                    Numerology numerology = (Numerology) contentSection;
                    int numberValue = numerology.getNumberValue();
                    NumberValue number = numerology.getNumberType();
                    companion.getClass();
                    // A null number type fails here with NullPointerException before any bundle is
                    // built.
                    number.getClass();
                    Bundle args = new Bundle();
                    // For example, a Numerology with value 7 yields a bundle holding int 7 under
                    // "personal_number" and its type, serialized, under "personal_number_type".
                    args.putInt("personal_number", numberValue);
                    args.putSerializable("personal_number_type", number);
                    return args;
                } else if (Intrinsics.areEqual(contentSection, MeaningOfLetters.INSTANCE)) {
                    TitleAndTextContentFragment.Companion.getClass();
                    // The three singleton sections share the key ARG_TT_TYPE and differ only in
                    // the stored enum constant name. For example, MeaningOfName.INSTANCE stores
                    // the string "MeaningOfName".
                    return BundleKt.bundleOf(new Pair("ARG_TT_TYPE", TextType.MeaningOfNameLetters.name()));
                } else if (Intrinsics.areEqual(contentSection, MeaningOfName.INSTANCE)) {
                    TitleAndTextContentFragment.Companion.getClass();
                    return BundleKt.bundleOf(new Pair("ARG_TT_TYPE", TextType.MeaningOfName.name()));
                } else if (Intrinsics.areEqual(contentSection, Personality.INSTANCE)) {
                    TitleAndTextContentFragment.Companion.getClass();
                    return BundleKt.bundleOf(new Pair("ARG_TT_TYPE", TextType.YourPersonality.name()));
                } else {
                    // Any other section gets an empty bundle rather than null, so callers can
                    // always pass the result on as arguments.
                    return new Bundle();
                }
            }
        }
    }
}
