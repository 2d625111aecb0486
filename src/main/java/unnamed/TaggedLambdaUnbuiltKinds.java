/*
 * Dispatches on a byte tag to one of four callbacks, each casting target and the argument p to the
 * types its case expects, and returns Unit for a handled tag or null for any other. Tag 4 marks
 * the terms visited on a privacy screen, 23 turns a styled text array into numbered tab items, 16
 * forwards a selected planet to the horoscope screen, and 26 chooses by the count it gets between
 * resetting a load state and launching a task.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import com.tellenex.core.view.custom.tabs.TabsView;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Tags of the R8-merged TaggedLambda that nothing in the app builds any more (the Kotlin screens
 * and views do this work themselves): 4 (PrivacyAndTermsFragment's terms visited), 23 (TabsView's tab texts attribute; TabsView reads its attributes itself), 16 (the
 * retrograde planet click; only ConstraintViewHolder, outside the main version, builds it), 26
 * (Refreshable2's count observer; nothing implements Refreshable2). Moved here with their lines
 * unchanged; out of the build.
 */
final class TaggedLambdaUnbuiltKinds {

    /**
     * The caller must pass target and p of the types the tag's case casts to; a mismatch throws
     * ClassCastException at the cast.
     */
    Object invoke(byte tag, Object target, Object p) {
            switch (tag) {
                case 4: {
                    final PrivacyAndTermsFragment privacyAndTermsFragment = (PrivacyAndTermsFragment) target;
                    final BackCallbackState callbackHolder3 = (BackCallbackState) p;
                    final ViewModelFactory factory = PrivacyAndTermsFragment.factory;
                    // getClass() on p throws NullPointerException for a null argument, so a null
                    // callback state fails here before the fragment is touched.
                    callbackHolder3.getClass();
                    final PrivacyAndTermsFragment privacyAndTermsFragment2 = privacyAndTermsFragment;
                    privacyAndTermsFragment2.markTermsVisited();
                    return Unit.INSTANCE;
                }
                case 23: {
                    final TabsView tabsView = (TabsView) target;
                    final TypedArray typedArray5 = (TypedArray) p;
                    final int stable = TabsView.stable;
                    typedArray5.getClass();
                    final TypedArray typedArray6 = typedArray5;
                    final ArrayList tabs = tabsView.tabs;
                    // Index 0 of the typed array is read as a text array; if the attribute is
                    // absent getTextArray gives null, which the following getClass() turns into a
                    // NullPointerException.
                    final CharSequence[] textArray = typedArray6.getTextArray(0);
                    textArray.getClass();
                    final int length = textArray.length;
                    final ArrayList collection = new ArrayList<>(length);
                    // i walks the array and n5 counts alongside it, so each item's position equals
                    // its index: texts {"Day", "Week"} give TabItem(0, "Day") and TabItem(1,
                    // "Week"), appended after whatever tabs already holds.
                    for (int length2 = textArray.length, i = 0, n5 = 0; i < length2; ++i, ++n5) {
                        final CharSequence charSequence = textArray[i];
                        charSequence.getClass();
                        collection.add(new TabItem(n5, charSequence));
                    }
                    tabs.addAll(collection);
                    return Unit.INSTANCE;
                }
                case 16: {
                    final PlanetSelector planetSelector = (PlanetSelector) target;
                    ((View) p).getClass();
                    final PlanetListener listener = planetSelector.listener;
                    // With no listener set the click is dropped; the planet is read only when
                    // someone will receive it.
                    if (listener != null) {
                        final PlanetType planet = planetSelector.getPlanet();
                        // The listener must be a ListenerHolder; its fragment is the screen that
                        // shows the converted planet.
                        final HoroscopeFragment fragment = ((ListenerHolder) listener).fragment;
                        final LuckyLogTag unused = HoroscopeFragment.companion;
                        planet.getClass();
                        HoroscopeFragment.showPlanet(fragment, ListUtils.toUiPlanet(planet));
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    final Refreshable2 refreshable2 = (Refreshable2) target;
                    final Integer n6 = (Integer) p;
                    final Unit instance = Unit.INSTANCE;
                    final int intValue2 = n6;
                    // Zero or negative counts reset the load state to 0 instead of starting work:
                    // a count of 0 resets, a count of 3 launches the task with tag 20 in the
                    // host's scope.
                    if (intValue2 <= 0) {
                        refreshable2.setLoadState(0);
                    }
                    else {
                        AppStateHolder.launch(((ParentHost) refreshable2).getScope(), new MultiStepSuspendTask2(refreshable2, null, (byte) 20));
                    }
                    return instance;
                }
            }
        return null;
    }
}
