/*
 * Runs one of many unrelated small jobs picked by caseIndex. The jobs include reading an fps range
 * or a resolution list from camera metadata, building a camera quirk list from device checks,
 * getting or creating objects from providers and factories, wiring a Repository ViewModel,
 * navigating up, building log strings and clearing fields. Each case casts target to the type it
 * needs. result, range and i are working state that case 0 reads and updates, and case 16 reuses i
 * as a flag. Side-effect cases return the unit passed in, and an index with no case returns null.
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
import com.tellenex.core.view.custom.stars.AnimatedStarsView;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.BioritmsAboutFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

/**
 * Kinds of the R8-merged SwitchingThunk that nothing in the app builds (only kinds 23 and 24, the
 * compatibility screens' toolbar actions, and the section opener (ContentSectionRouter's
 * (router, section) constructor, the default branch) are built): CameraX camera-pipe internals
 * (0, 14-17: fps range, resolution quirk, camera handle, quirk list, graph session) and the older
 * screens' wiring the Kotlin screens no longer use. Moved here with their lines unchanged; out of
 * the build.
 */
final class SwitchingThunkUnbuiltKinds {

    /** SwitchingThunk's camera-pipe constructor (kind 0). */
    static final class CameraConstructor {
    /**
     * Set to 0 by the constructor shown, which selects the fps-range case.
     */
    public final byte caseIndex;
    public final Object payload;

    /**
     * The quirk argument is not kept. Only the metadata source is stored, for the fps-range lookup
     * in case 0.
     */
    public CameraConstructor(CameraMetadataSource metadataSource, AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk) {
        this.caseIndex = 0;
        this.payload = metadataSource;
    }

    }

    /** SwitchingThunk kinds 0-4, 6-17, 19-22, 25-28. */
    Object invoke(byte caseIndex, Object target, Object result, Range range, int i, Unit unit) {
        // In case 0, result and range enter as the best range found so far, and i is the first
        // array index scanned. Calling with null, null and 0 therefore scans the whole array with
        // nothing chosen yet. Besides case 0, only case 16 reads i, as its last quirk flag.
        switch (caseIndex) {
            // Picks the AE target fps range whose upper bound is 30. Entries reported in
            // thousandths are first scaled to whole frames per second. Returns null when the key
            // is absent, the array is empty, or no entry reaches 30 after scaling.
            case 0: {
                CameraMetadataSource metadata = (CameraMetadataSource) target;
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                // getClass() calls here and below serve only as null checks: they throw
                // NullPointerException on a null value and otherwise have no effect.
                key.getClass();
                // The metadata source must also be a CameraMetadataReader for this cast. The
                // lookup can yield null, which the check below handles.
                Range[] ranges = (Range[]) ((CameraMetadataReader) metadata).get(key);
                if (ranges != null && ranges.length != 0) {
                    int length = ranges.length;
                    // The loop runs from the passed i to the end of the array. A starting i at or
                    // past the length skips it and returns result unchanged.
                    while (i < length) {
                        Range candidate = ranges[i];
                        // Both bounds start as reported and are replaced only by their scaled
                        // value, so a bound below 1000 is kept as it is.
                        Integer upper = (Integer) candidate.getUpper();
                        Integer lower = (Integer) candidate.getLower();
                        // ranges reported in thousandths are scaled down to frames per second
                        if (((Number) candidate.getUpper()).intValue() >= 1000) {
                            // Integer division truncates, so an upper bound of 29970 becomes 29,
                            // and that range no longer counts as a 30 fps range.
                            upper = ((Number) candidate.getUpper()).intValue() / 1000;
                        }
                        // Each bound is checked on its own, so [15, 30000] becomes [15, 30].
                        if (((Number) candidate.getLower()).intValue() >= 1000) {
                            lower = ((Number) candidate.getLower()).intValue() / 1000;
                        }
                        Range scaled = new Range<>(lower, upper);
                        // Example with entries [15, 30], [30, 30], [7, 30] in that order. The
                        // first is taken because result is null. The second is skipped because 30
                        // is not below 15. The third replaces the first because 7 is below 15, so
                        // [7, 30] is returned.
                        Integer scaledUpper = (Integer) scaled.getUpper();
                        // keep the 30 fps range with the lowest lower bound
                        if (scaledUpper != null && scaledUpper.intValue() == 30 && (result == null
                                || ((Number) scaled.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            // range is updated together with result, so later entries are compared
                            // with the bounds of the newly chosen range.
                            range = scaled;
                            result = range;
                        }
                        i++;
                    }
                }
                // The returned Range is the scaled copy built above, not the metadata's own entry.
                return result;
            }
            case 1: {
                // Returns the given Bundle unchanged.
                Bundle bundle = (Bundle) target;
                KProperty[] kPropertyArr = AlternativeHoroscopesFragment.bindingProperties9;
                return bundle;
            }
            case 2: {
                // An empty starColors array makes nextInt(0) throw IllegalArgumentException.
                AnimatedStarsView animatedStarsView = (AnimatedStarsView) target;
                int[] colors = animatedStarsView.starColors;
                // The chosen color is returned boxed as an Integer.
                return Integer.valueOf(colors[animatedStarsView.random.nextInt(colors.length)]);
            }
            // The value is read only for its effect and then discarded. The case returns unit.
            case 3:
                ((ValueInitializer) target).lazyValue.getValue();
                return unit;
            case 4: {
                // target must be an Object array. A primitive array such as int[] fails this cast.
                Object[] backing = (Object[]) target;
                // A null backing array fails here, before an iterator is created.
                backing.getClass();
                return new HeadersIterator(backing);
            }
            case 6: {
                // The ViewModel store comes from the fragment unless AppStateHolder.current is
                // set. In that case the shared owner's store is used, so the Repository can
                // outlive this fragment.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelFragment) target;
                int layoutId = ViewModelFragment.layoutId;
                if (AppStateHolder.current != null) {
                    viewModelStoreOwner = AppStateHolder.getStoreOwner();
                }
                // The provider calls this factory only when the store holds nothing under the key
                // used below. Otherwise it returns the stored Repository.
                ComponentProvider componentProvider = new ComponentProvider((byte) 4);
                ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                CreationExtras defaultCreationExtras;
                // Owners that provide their own creation extras pass them on. All others get the
                // empty default.
                if (viewModelStoreOwner instanceof HasDescriptor) {
                    // The owner's own extras are handed to the factory when the provider has to
                    // create the Repository.
                    defaultCreationExtras = ((HasDescriptor) viewModelStoreOwner).getProperties();
                } else {
                    defaultCreationExtras = DefaultFactoryHolder.EMPTY;
                }
                viewModelStore.getClass();
                defaultCreationExtras.getClass();
                // A new provider is made on each call, but the Repository lives in the store, so
                // it is not rebuilt by this call when it already exists.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, componentProvider, defaultCreationExtras);
                // getQualifiedName returns null for local and anonymous classes, which sends
                // control to the fail branch.
                KClass modelClass = ReflectionHolder.factory.getKotlinClass(Repository.class);
                String canonicalName = modelClass.getQualifiedName();
                if (canonicalName != null) {
                    // This key has the same form ViewModelProvider uses for a plain get(Class), so
                    // other default lookups of Repository in the same store get the same instance.
                    result = (Repository) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                } else {
                    // Classes without a qualified name cannot be keyed. If fail returns, the
                    // result stays null.
                    Preconditions2.fail("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 7:
                // Builds a log message only. A null WidgetContent prints as "null".
                return "provideGlance > ".concat(String.valueOf((WidgetContent) target));
            case 8:
                // For a task whose toString is T, the text is "<T> mark as failed as no data". A
                // null task prints as "null" inside the brackets.
                return "<" + ((LoadTask) target) + "> mark as failed as no data";
            case 9: {
                PurchaseHandler purchaseHandler = (PurchaseHandler) target;
                // A new processor is built on every call from the handler's scope, account store
                // and logger, and the database is asked for its DAO each time.
                return new PurchaseProcessor(purchaseHandler, purchaseHandler.scope, purchaseHandler.accountStore, purchaseHandler.database.getDao(), purchaseHandler.logger);
            }
            case 10: {
                // cornerPaths must hold the app object. Any other value fails the cast with
                // ClassCastException.
                NumerologyApp numerologyApp = (NumerologyApp) ((CornerPathBuilder) target).cornerPaths;
                // The store comes from the static factory, which is given the app object.
                return PreferencesStore.factory.create(numerologyApp);
            }
            case 11: {
                BioritmsAboutFragment bioritmsAboutFragment = (BioritmsAboutFragment) target;
                KProperty[] kPropertyArr = BioritmsAboutFragment.bindingProperties24;
                // Only the navigation happens here, and the unit passed in is returned.
                DateFormats.navigatorFor(bioritmsAboutFragment).navigateUp();
                return unit;
            }
            case 12: {
                CalendarsFragment calendarsFragment = (CalendarsFragment) target;
                CalendarsFragmentCompanion companion = CalendarsFragment.companion;
                // Navigates up first and then clears FeatureFlags.enabled. The flag stays cleared
                // after the fragment is left.
                DateFormats.navigatorFor(calendarsFragment).navigateUp();
                FeatureFlags.enabled = false;
                return unit;
            }
            case 13: {
                CalendarItem calendarItem = (CalendarItem) target;
                CalendarsFragmentCompanion companion = CalendarsFragment.companion;
                // Returns the item's value field as it is, with no conversion.
                return calendarItem.value;
            }
            case 14: {
                Size[] sizes = ((CamcorderProfileResolutionQuirk) target).a.b(34);
                List supportedList;
                // When no sizes are reported, an empty list is returned rather than null. The list
                // is logged only when debug logging for the tag is enabled.
                if (sizes != null) {
                    // Arrays.asList gives a fixed-size list backed by the sizes array, not a copy.
                    supportedList = Arrays.asList(sizes);
                    supportedList.getClass();
                } else {
                    // EmptyList.INSTANCE is Kotlin's shared empty list, so no list object is made
                    // when nothing is reported.
                    supportedList = EmptyList.INSTANCE;
                }
                // The tag is checked before the message is built, so nothing is concatenated when
                // debug logging is off.
                if (CameraLogger.isLoggable("CXCP")) {
                    Log.d("CXCP", "supportedResolutions = ".concat(String.valueOf(supportedList)));
                }
                return supportedList;
            }
            case 15:
                // The provider is asked again on each call. A value that is not a CameraHandle
                // fails the cast.
                return (CameraHandle) ((CameraSetupRequest) target).cameraProvider.get();
            case 16: {
                // Builds the camera2 quirk list for one camera. For each quirk, a device-derived
                // flag is passed to shouldEnable together with the quirk class, and the quirk is
                // added only when that call returns true. The list keeps the order of these
                // checks.
                CameraQuirkDetector detector = (CameraQuirkDetector) target;
                // The settings come from one shared holder, so every camera's list is filtered by
                // the same config.
                QuirkConfigHolder configHolder = QuirkConfigHolder.INSTANCE;
                configHolder.getClass();
                QuirkConfig config;
                try {
                    // The current state is read straight from the AtomicReference. Later changes
                    // to the settings do not affect a list already built.
                    Object current = ((AtomicReference) configHolder.observable.state).get();
                    // An error state in the observable is replaced by a different future before
                    // get(). Otherwise the current value is wrapped in an already-completed
                    // future, so get() does not wait.
                    config = (QuirkConfig) (current instanceof ErrorWrapper ? new CompletedFuture(null, (byte) 1) : FutureUtils.immediateFuture(current)).get();
                } catch (ExecutionException | InterruptedException e) {
                    // Reading the settings is not expected to fail here, so either checked
                    // exception is rethrown as an AssertionError and is never handled.
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                // A null config from the future throws NullPointerException here, before any quirk
                // is tested.
                config.getClass();
                // Quirks are appended in the order of the checks below, and nothing removes or
                // reorders them.
                ArrayList arrayList = new ArrayList<>();
                CameraMetadataSource metadata = detector.metadata;
                QuirkCollection quirks;
                // Every device check below needs camera metadata. Without it, only the error log
                // at the end runs, and the returned collection is empty.
                if (metadata != null) {
                    CameraMetadataSource.Companion.getClass();
                    // For each quirk, shouldEnable gets the quirk class and the device-derived
                    // default. The quirk object is created only when the call returns true.
                    if (config.shouldEnable(AeFpsRangeLegacyQuirk.class, CameraMetadataCompanion.isLegacyHardware(metadata))) {
                        arrayList.add(new AeFpsRangeLegacyQuirk(metadata));
                    }
                    String manufacturer = Build.MANUFACTURER;
                    manufacturer.getClass();
                    boolean afRegionFlip;
                    afRegionCheck: {
                        // The match uses either the manufacturer or the brand, ignoring case, so
                        // devices that report only one of the two still match.
                        if (!manufacturer.equalsIgnoreCase("Samsung")) {
                            // The brand is read only when the manufacturer does not match. A match
                            // on either one is enough.
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                afRegionFlip = false;
                                break afRegionCheck;
                            }
                        }
                        // From API 33 on, this flag is always false. Below API 33 it holds only
                        // for a front-facing lens, which is LENS_FACING value 0.
                        if (Build.VERSION.SDK_INT < 33) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                            // Example: a matching brand, SDK 30 and LENS_FACING 0 give true. The
                            // same device on SDK 33, or with LENS_FACING 1 or no reported value,
                            // gives false.
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                afRegionFlip = true;
                            } else {
                                afRegionFlip = false;
                            }
                        } else {
                            afRegionFlip = false;
                        }
                    }
                    if (config.shouldEnable(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                        arrayList.add(new AfRegionFlipHorizontallyQuirk());
                    }
                    CameraMetadataCompanion.isLegacyHardware(metadata);
                    // A default of false means these quirks appear only if shouldEnable turns them
                    // on despite the device flag.
                    if (config.shouldEnable(AspectRatioLegacyApi21Quirk.class, false)) {
                        arrayList.add(new AspectRatioLegacyApi21Quirk());
                    }
                    if (config.shouldEnable(CamcorderProfileResolutionQuirk.class, CameraMetadataCompanion.isLegacyHardware(metadata))) {
                        // This is the only quirk in the list built with the detector's stream
                        // configuration map.
                        arrayList.add(new CamcorderProfileResolutionQuirk(detector.streamConfigurationMap));
                    }
                    List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
                    String noResponseModel = Build.MODEL;
                    noResponseModel.getClass();
                    // Model names are converted with Locale.ROOT, so the result does not depend on
                    // the user's locale, such as the Turkish dotless i. Each list is checked in
                    // the case its entries are stored in: upper case here, lower case for several
                    // lists below.
                    String upperCase = noResponseModel.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    boolean noResponseOnFlash;
                    // The flag is set only by an exact match of the upper-cased model in the list
                    // together with a back lens (LENS_FACING 1). A missing LENS_FACING value
                    // counts as false.
                    if (noResponseModels.contains(upperCase)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 1) {
                            noResponseOnFlash = true;
                        } else {
                            noResponseOnFlash = false;
                        }
                    } else {
                        noResponseOnFlash = false;
                    }
                    if (config.shouldEnable(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseOnFlash)) {
                        arrayList.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }
                    if (config.shouldEnable(CaptureSessionStuckQuirk.class, false)) {
                        arrayList.add(new CaptureSessionStuckQuirk());
                    }
                    // These two quirks get a default of true on every device that has metadata.
                    if (config.shouldEnable(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        arrayList.add(new CloseCaptureSessionOnVideoQuirk());
                    }
                    if (config.shouldEnable(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraMetadataCompanion.isLegacyHardware(metadata))) {
                        arrayList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }
                    if (config.shouldEnable(FinalizeSessionOnCloseQuirk.class, true)) {
                        arrayList.add(new FinalizeSessionOnCloseQuirk());
                    }
                    // Each listed entry is matched as a substring of the upper-cased model, not as
                    // an exact name.
                    Iterator it = FlashTooSlowQuirk.a.iterator();
                    boolean flashTooSlow;
                    while (true) {
                        if (it.hasNext()) {
                            String slowModel = (String) it.next();
                            String currentModel = Build.MODEL;
                            currentModel.getClass();
                            // The model is read and upper-cased again for each list entry. It
                            // gives the same string every time, so only the entry changes between
                            // iterations.
                            String upperModel = currentModel.toUpperCase(Locale.ROOT);
                            upperModel.getClass();
                            // A model that matches but is not back-facing (value 1) exits the loop
                            // with false. The first matching entry decides, and later entries are
                            // not tried.
                            if (!StringHelper.contains(upperModel, slowModel, false)) {
                                continue;
                            }
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 1) {
                                flashTooSlow = true;
                                break;
                            }
                        }
                        // Reached when the list runs out, or when the first model that matches has
                        // a lens other than the back one.
                        flashTooSlow = false;
                        break;
                    }
                    if (config.shouldEnable(FlashTooSlowQuirk.class, flashTooSlow)) {
                        arrayList.add(new FlashTooSlowQuirk());
                    }
                    // This list is matched against the lower-cased model, unlike the upper-case
                    // lists before it.
                    List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
                    String model = Build.MODEL;
                    model.getClass();
                    // The Locale.ROOT value is kept in a local and reused by every lower- and
                    // upper-casing of the model that follows.
                    Locale locale = Locale.ROOT;
                    String lowerCase = model.toLowerCase(locale);
                    lowerCase.getClass();
                    boolean autoFlashFails;
                    // The lower-cased model must equal a list entry exactly, and only a front lens
                    // (LENS_FACING 0) sets the flag.
                    if (autoFlashModels.contains(lowerCase)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            autoFlashFails = true;
                        } else {
                            autoFlashFails = false;
                        }
                    } else {
                        autoFlashFails = false;
                    }
                    if (config.shouldEnable(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                        arrayList.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }
                    // This quirk has two lists. Models on list b count only for the front lens,
                    // while models on list a count for any lens. Either match sets the flag.
                    List frontFlashModels = ImageCaptureFlashNotFireQuirk.b;
                    // The same model is lower-cased again for each list, and every call gives the
                    // same string.
                    String lowerCase2 = model.toLowerCase(locale);
                    lowerCase2.getClass();
                    // Kept as an int, 0 or 1, and turned into a boolean only when combined with
                    // the second list.
                    int frontFlashNotFire;
                    if (frontFlashModels.contains(lowerCase2)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            frontFlashNotFire = 1;
                        } else {
                            frontFlashNotFire = 0;
                        }
                    } else {
                        frontFlashNotFire = 0;
                    }
                    // List a needs no lens check, so a listed model sets the flag for every camera
                    // of that device.
                    List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
                    String lowerCase3 = model.toLowerCase(locale);
                    lowerCase3.getClass();
                    boolean contains = flashNotFireModels.contains(lowerCase3);
                    // Example: a model on list a with a back lens gets 0 from list b but true from
                    // list a, so the quirk's default is true.
                    boolean flashNotFire = frontFlashNotFire != 0 || contains;
                    if (config.shouldEnable(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
                        arrayList.add(new ImageCaptureFlashNotFireQuirk());
                    }
                    List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
                    String upperCase3 = model.toUpperCase(locale);
                    upperCase3.getClass();
                    boolean washedOut;
                    // Here the list is checked against the upper-cased model, and only a back lens
                    // (LENS_FACING 1) sets the flag.
                    if (washedOutModels.contains(upperCase3)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 1) {
                            washedOut = true;
                        } else {
                            washedOut = false;
                        }
                    } else {
                        washedOut = false;
                    }
                    if (config.shouldEnable(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                        arrayList.add(new ImageCaptureWashedOutImageQuirk());
                    }
                    List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
                    String lowerCase4 = model.toLowerCase(locale);
                    lowerCase4.getClass();
                    boolean flashUnderexposure;
                    // The lower-cased model must equal a list entry exactly, and only a back lens
                    // (LENS_FACING 1) sets the flag.
                    if (underexposureModels.contains(lowerCase4)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 1) {
                            flashUnderexposure = true;
                        } else {
                            flashUnderexposure = false;
                        }
                    } else {
                        flashUnderexposure = false;
                    }
                    if (config.shouldEnable(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                        arrayList.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }
                    List corruptJpegDevices = JpegHalCorruptImageQuirk.a;
                    // This check uses Build.DEVICE rather than Build.MODEL and ignores the lens.
                    // Every camera on a listed device gets the same default.
                    String device = Build.DEVICE;
                    device.getClass();
                    String lowerCase5 = device.toLowerCase(locale);
                    lowerCase5.getClass();
                    if (config.shouldEnable(JpegHalCorruptImageQuirk.class, corruptJpegDevices.contains(lowerCase5))) {
                        arrayList.add(new JpegHalCorruptImageQuirk());
                    }
                    // The same shared quirk instance is added each time, not a new object.
                    JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a;
                    Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                    String lowerCase6 = model.toLowerCase(locale);
                    lowerCase6.getClass();
                    boolean jpegDownsizing;
                    // The set is checked against the exact lower-cased model, and only a front
                    // lens (LENS_FACING 0) sets the flag.
                    if (downsizingModels.contains(lowerCase6)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            jpegDownsizing = true;
                        } else {
                            jpegDownsizing = false;
                        }
                    } else {
                        jpegDownsizing = false;
                    }
                    if (config.shouldEnable(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                        arrayList.add(jpegCaptureDownsizingQuirk);
                    }
                    CameraMetadataSource.Companion.getClass();
                    // isLegacyHardware is called again for each quirk that depends on it, each
                    // time with the same metadata.
                    if (config.shouldEnable(PreviewOrientationIncorrectQuirk.class, CameraMetadataCompanion.isLegacyHardware(metadata))) {
                        arrayList.add(new PreviewOrientationIncorrectQuirk());
                    }
                    if (config.shouldEnable(TextureViewIsClosedQuirk.class, false)) {
                        arrayList.add(new TextureViewIsClosedQuirk());
                    }
                    // Unlike the flash-speed loop above, this one needs an exact match on the
                    // upper-cased model. As there, the first matching model decides, and here only
                    // a front lens sets the flag.
                    Iterator it2 = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
                    boolean torchFlashRequired;
                    while (true) {
                        if (it2.hasNext()) {
                            String torchModel = (String) it2.next();
                            String currentModel = Build.MODEL;
                            currentModel.getClass();
                            String upperModel = currentModel.toUpperCase(Locale.ROOT);
                            upperModel.getClass();
                            if (!upperModel.equals(torchModel)) {
                                continue;
                            }
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                torchFlashRequired = true;
                                break;
                            }
                        }
                        // Reached when no entry equals the model, or when the matching model's
                        // lens is not the front one.
                        torchFlashRequired = false;
                        break;
                    }
                    if (config.shouldEnable(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
                        arrayList.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }
                    // The manufacturer is read once and reused by every later manufacturer check.
                    // Build.BRAND is read again inside each block that needs it.
                    String deviceMaker = Build.MANUFACTURER;
                    deviceMaker.getClass();
                    boolean yuvPixelShift;
                    // Each labeled block checks one manufacturer and model pair. A manufacturer
                    // mismatch skips to the next block, and the first full match sets the flag and
                    // leaves the outer block. Only the last pair can set false, which covers every
                    // remaining case.
                    yuvShiftCheck: {
                        // Example: a device whose manufacturer or brand matches this pair, and
                        // whose model equals the pair's model in any letter case, sets true at
                        // once. The same manufacturer with another model falls through to the next
                        // block.
                        motoG3: {
                            if (!deviceMaker.equalsIgnoreCase("Motorola")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Motorola")) {
                                    break motoG3;
                                }
                            }
                            // The literal is the receiver of equalsIgnoreCase, so a null
                            // Build.MODEL compares as false instead of throwing.
                            if ("MotoG3".equalsIgnoreCase(Build.MODEL)) {
                                yuvPixelShift = true;
                                break yuvShiftCheck;
                            }
                        }
                        samsungG532: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungG532;
                                }
                            }
                            if ("SM-G532F".equalsIgnoreCase(Build.MODEL)) {
                                yuvPixelShift = true;
                                break yuvShiftCheck;
                            }
                        }
                        samsungJ700: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ700;
                                }
                            }
                            if ("SM-J700F".equalsIgnoreCase(Build.MODEL)) {
                                yuvPixelShift = true;
                                break yuvShiftCheck;
                            }
                        }
                        samsungA920: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungA920;
                                }
                            }
                            if ("SM-A920F".equalsIgnoreCase(Build.MODEL)) {
                                yuvPixelShift = true;
                                break yuvShiftCheck;
                            }
                        }
                        samsungJ415: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ415;
                                }
                            }
                            if ("SM-J415F".equalsIgnoreCase(Build.MODEL)) {
                                yuvPixelShift = true;
                                break yuvShiftCheck;
                            }
                        }
                        // The last pair sets false itself on a manufacturer mismatch. Otherwise
                        // its model test decides the flag either way.
                        if (!deviceMaker.equalsIgnoreCase("Xiaomi")) {
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Xiaomi")) {
                                yuvPixelShift = false;
                                break yuvShiftCheck;
                            }
                        }
                        if ("Mi A1".equalsIgnoreCase(Build.MODEL)) {
                            yuvPixelShift = true;
                        } else {
                            yuvPixelShift = false;
                        }
                    }
                    if (config.shouldEnable(YuvImageOnePixelShiftQuirk.class, yuvPixelShift)) {
                        arrayList.add(new YuvImageOnePixelShiftQuirk());
                    }
                    boolean previewStretch;
                    // Same structure as the block above: five pairs that can only set true, then a
                    // last pair that decides either way.
                    previewStretchCheck: {
                        huaweiAle: {
                            if (!deviceMaker.equalsIgnoreCase("Huawei")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Huawei")) {
                                    break huaweiAle;
                                }
                            }
                            // Every model literal here is compared with equalsIgnoreCase, so
                            // letter case never decides a match in these blocks.
                            if ("HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break previewStretchCheck;
                            }
                        }
                        samsungJ320: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ320;
                                }
                            }
                            // These model constants are lower case, but equalsIgnoreCase still
                            // matches upper-case Build.MODEL values.
                            if ("sm-j320f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break previewStretchCheck;
                            }
                        }
                        samsungJ700f: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ700f;
                                }
                            }
                            if ("sm-j700f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break previewStretchCheck;
                            }
                        }
                        samsungJ111: {
                            if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break samsungJ111;
                                }
                            }
                            if ("sm-j111f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break previewStretchCheck;
                            }
                        }
                        oppoA37: {
                            if (!deviceMaker.equalsIgnoreCase("Oppo")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Oppo")) {
                                    break oppoA37;
                                }
                            }
                            if ("A37F".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                                break previewStretchCheck;
                            }
                        }
                        if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                previewStretch = false;
                                break previewStretchCheck;
                            }
                        }
                        if ("sm-j510fn".equalsIgnoreCase(Build.MODEL)) {
                            previewStretch = true;
                        } else {
                            previewStretch = false;
                        }
                    }
                    if (config.shouldEnable(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                        arrayList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }
                    boolean previewDelay;
                    // The flag is true for every device of this manufacturer or brand, with no
                    // model check.
                    if (!deviceMaker.equalsIgnoreCase("Huawei")) {
                        String brand = Build.BRAND;
                        brand.getClass();
                        if (!brand.equalsIgnoreCase("Huawei")) {
                            previewDelay = false;
                        } else {
                            previewDelay = true;
                        }
                    } else {
                        previewDelay = true;
                    }
                    if (config.shouldEnable(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                        arrayList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }
                    // For this manufacturer, the flag follows only whether the hardware level is
                    // legacy.
                    boolean quickCaptureFails;
                    quickCaptureCheck: {
                        if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                            String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                // Any other manufacturer or brand gets false without reading
                                // metadata.
                                quickCaptureFails = false;
                                break quickCaptureCheck;
                            }
                        }
                        CameraMetadataSource.Companion.getClass();
                        // A device of the named manufacturer whose hardware is not legacy gets
                        // false.
                        if (CameraMetadataCompanion.isLegacyHardware(metadata)) {
                            quickCaptureFails = true;
                        } else {
                            quickCaptureFails = false;
                        }
                    }
                    if (config.shouldEnable(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickCaptureFails)) {
                        arrayList.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }
                    boolean videoBoundCaptureFails;
                    videoBoundCheck: {
                        // Any of the four DeviceModels checks sets the flag at once. Otherwise,
                        // the flag is set by the named model on API 29, the named model, the named
                        // device codes, a model containing the listed prefix, or
                        // PlatformChecks.isAffectedBuild.
                        if (!DeviceModels.isBrokenDevice() && !DeviceModels.isFaultyDevice() && !DeviceModels.isAffectedDevice() && !DeviceModels.isKnownIssueDevice()) {
                            String videoModel = Build.MODEL;
                            // Entered unless the model equals the named one and SDK_INT is exactly
                            // 29. That combination goes straight to true, while the same model on
                            // SDK 30 continues with the checks below.
                            if (!"pixel 4 xl".equalsIgnoreCase(videoModel) || Build.VERSION.SDK_INT != 29) {
                                motoE13: {
                                    if (!deviceMaker.equalsIgnoreCase("Motorola")) {
                                        String brand = Build.BRAND;
                                        brand.getClass();
                                        if (!brand.equalsIgnoreCase("Motorola")) {
                                            break motoE13;
                                        }
                                    }
                                    if ("moto e13".equalsIgnoreCase(videoModel)) {
                                        videoBoundCaptureFails = true;
                                        break videoBoundCheck;
                                    }
                                }
                                galaxyTab: {
                                    if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                        String brand = Build.BRAND;
                                        brand.getClass();
                                        if (!brand.equalsIgnoreCase("Samsung")) {
                                            break galaxyTab;
                                        }
                                    }
                                    String tabDevice = Build.DEVICE;
                                    // The tablet match uses Build.DEVICE, not Build.MODEL.
                                    if ("gta8".equalsIgnoreCase(tabDevice) || "gta8wifi".equalsIgnoreCase(tabDevice)) {
                                        videoBoundCaptureFails = true;
                                        break videoBoundCheck;
                                    }
                                }
                                galaxyA53: {
                                    if (!deviceMaker.equalsIgnoreCase("Samsung")) {
                                        String brand = Build.BRAND;
                                        brand.getClass();
                                        if (!brand.equalsIgnoreCase("Samsung")) {
                                            break galaxyA53;
                                        }
                                    }
                                    videoModel.getClass();
                                    // contains is called with false as its third argument. The
                                    // listed prefix may appear anywhere in the model string.
                                    if (StringHelper.contains(videoModel, "SM-A536", false)) {
                                        videoBoundCaptureFails = true;
                                        break videoBoundCheck;
                                    }
                                }
                                // When none of the named devices matched,
                                // PlatformChecks.isAffectedBuild alone decides.
                                if (!PlatformChecks.isAffectedBuild()) {
                                    videoBoundCaptureFails = false;
                                } else {
                                    videoBoundCaptureFails = true;
                                }
                            } else {
                                videoBoundCaptureFails = true;
                            }
                        } else {
                            videoBoundCaptureFails = true;
                        }
                    }
                    if (config.shouldEnable(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, videoBoundCaptureFails)) {
                        arrayList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }
                    // The same Build.MODEL value is also used by the snapshot check below.
                    String pixelModel = Build.MODEL;
                    boolean temporalNoise;
                    // The comparison ignores case, and only the front lens (value 0) sets the
                    // flag.
                    if ("Pixel 8".equalsIgnoreCase(pixelModel)) {
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                        if (lensFacing != null && lensFacing.intValue() == 0) {
                            temporalNoise = true;
                        } else {
                            temporalNoise = false;
                        }
                    } else {
                        temporalNoise = false;
                    }
                    if (config.shouldEnable(TemporalNoiseQuirk.class, temporalNoise)) {
                        arrayList.add(new TemporalNoiseQuirk());
                    }
                    Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                    pixelModel.getClass();
                    // The set is matched against the lower-cased model, with no lens check.
                    String lowerCase7 = pixelModel.toLowerCase(Locale.ROOT);
                    lowerCase7.getClass();
                    boolean snapshotFails;
                    snapshotCheck: {
                        // The flag is set by a listed lower-case model, by an affected build, or
                        // by the one named model of the listed manufacturer.
                        if (!snapshotModels.contains(lowerCase7) && !PlatformChecks.isAffectedBuild()) {
                            if (!deviceMaker.equalsIgnoreCase("Huawei")) {
                                String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Huawei")) {
                                    snapshotFails = false;
                                    break snapshotCheck;
                                }
                            }
                            // Once the set and the build check have both failed, only this model
                            // of the named manufacturer sets true.
                            if ("FIG-LX1".equalsIgnoreCase(pixelModel)) {
                                snapshotFails = true;
                            } else {
                                snapshotFails = false;
                            }
                        } else {
                            // A listed model or an affected build sets true without any
                            // manufacturer check.
                            snapshotFails = true;
                        }
                    }
                    if (config.shouldEnable(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                        arrayList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }
                    // The default comes straight from
                    // ExpertComponentHolder.isAbnormalStreamDevice, with no metadata or lens
                    // check.
                    if (config.shouldEnable(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, ExpertComponentHolder.isAbnormalStreamDevice())) {
                        arrayList.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }
                    List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                    ultraWideCheck: {
                        // The local i, which starts at 0, doubles as this quirk's flag. An empty
                        // list leaves it at 0. Otherwise the first model containing a listed entry
                        // decides, and only a back lens (value 1) sets it to 1.
                        if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                            Iterator it3 = ultraWideModels.iterator();
                            String ultraWideModel;
                            String lowerModel;
                            // The do-while takes the next entry before testing it and stops at the
                            // first entry found in the lower-cased model. Running out of entries
                            // leaves the block with i unchanged.
                            do {
                                if (!it3.hasNext()) {
                                    break ultraWideCheck;
                                }
                                ultraWideModel = (String) it3.next();
                                String currentModel = Build.MODEL;
                                currentModel.getClass();
                                lowerModel = currentModel.toLowerCase(Locale.ROOT);
                                lowerModel.getClass();
                            } while (!StringHelper.contains(lowerModel, ultraWideModel, false));
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            Integer lensFacing = (Integer) ((CameraMetadataReader) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 1) {
                                i = 1;
                            }
                        }
                    }
                    // Any non-zero i counts as true here.
                    if (config.shouldEnable(UltraWideFlashCaptureUnderexposureQuirk.class, i != 0)) {
                        arrayList.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }
                    // This is the only path that returns quirks, and it logs the full set first.
                    quirks = new QuirkCollection(arrayList);
                    // The finished collection's description goes to the debug logger before the
                    // collection is returned.
                    CameraLogger.debug("CameraQuirks", "camera2 CameraQuirks = ".concat(QuirkCollection.describe(quirks)));
                    return quirks;
                }
                // The error is logged only when error logging is enabled, and an empty collection
                // is returned either way.
                if (CameraLogger.isErrorLoggable()) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                }
                // arrayList is still empty on this path, so the collection holds no quirks.
                quirks = new QuirkCollection(arrayList);
                return quirks;
            }
            case 17:
                // The component's session provider is asked again on each call, and the result is
                // cast to GraphSession.
                return (GraphSession) ((CameraComponent) target).sessionProvider.get();
            // Gives the day label equal width and height, both taken from
            // ActionButtonViewHolder.ICON_PADDING.
            case 19: {
                // bind looks up the day TextView inside the given view, so target must be that
                // item's root view.
                TextView day = (TextView) DayItemBinding.bind((View) target).day;
                int iconSize = ActionButtonViewHolder.ICON_PADDING;
                float scale = ViewHelper.scale;
                ViewGroup.LayoutParams layoutParams = day.getLayoutParams();
                layoutParams.width = iconSize;
                layoutParams.height = iconSize;
                // The params object is changed in place and then set again, so the view requests a
                // new layout with the new size.
                day.setLayoutParams(layoutParams);
                return day;
            }
            case 20: {
                ChooseUserFragment chooseUserFragment = (ChooseUserFragment) target;
                KProperty[] kPropertyArr = ChooseUserFragment.bindingProperties;
                // Only the navigation happens here, and the unit passed in is returned.
                chooseUserFragment.navigateToHome();
                return unit;
            }
            case 21:
                // Each call returns a new iterator from the wrapped Iterable.
                return ((Iterable) target).iterator();
            case 22: {
                CancellableJob job = (CancellableJob) ((OwnerC) target).job;
                // Having no job is allowed. Cancel is called only when one exists.
                if (job != null) {
                    // cancel is given null, so no specific cause is attached to the cancellation.
                    job.cancel(null);
                }
                return unit;
            }
            case 25:
                // ":memory:" is the SQLite name for an in-memory database, so what is stored there
                // lasts only as long as that connection.
                return ((AppSettings) target).openDatabase(":memory:");
            // Clearing the pending action is the whole effect of this case, which returns unit.
            case 26:
                ((ActionHolder) target).pendingAction = null;
                return unit;
            case 27:
                // The factory is called on every invocation, and nothing here keeps the object it
                // returns.
                return ((FactoryHolder) target).factory.create();
            // Resetting the flag is the whole effect of this case, which returns unit.
            case 28:
                ((ChatOpenController) target).isInitialized = false;
                return unit;
        }
        // Only index values with no case reach this line, for example 5, 18, 23 or 24. Every
        // listed case returns earlier.
        return null;
    }
}
