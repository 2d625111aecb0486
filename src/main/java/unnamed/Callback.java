/*
 * A single callback that dispatches on a byte kind to one of many small handlers, each casting the
 * stored target and the incoming argument to the types its branch expects. Most branches copy
 * styled attributes from a TypedArray onto a custom view while it is set up. Others forward a
 * click to a Function0, fill an Epoxy controller, react to a confirmation or loading state, report
 * an install metric once, filter constraint-layout children, or drive the onboarding date step. An
 * instance is built with a target and a kind and is then used either as a ValueFunction through
 * invoke or as a click listener through onClick, which forwards to invoke. Apart from its two
 * final fields the callback keeps no state, so each kind must be paired with the target and
 * argument types its branch casts to, or a ClassCastException follows.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.enums.EnumEntries;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyController;
import com.tellenex.core.model.MatrixNumbersListModel;
import io.appmetrica.analytics.AppMetrica;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.containers.NumerologyMasterDetailsContainer;
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView;
import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixAlexandrovView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixPythView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.HoroscopeTab;
import com.tellenex.network.model.IdName;
import com.tellenex.network.model.ZodiacData;
import com.tellenex.core.model.Zodiac;
import androidx.fragment.app.Fragment;
import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import com.tellenex.numerology2.viewmodel.OnboardFormState;
import com.tellenex.numerology2.ui.fragment.OnboardFragment;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.tellenex.core.databinding.ViewNumiaMasterDetailsContainerBinding;
import com.tellenex.core.databinding.ViewNumiaFragmentContainerBinding;
import com.tellenex.core.databinding.ViewNoContentPlaceholderBinding;
import com.tellenex.core.databinding.ItemNumerologyMatrixViewBinding;
import com.tellenex.core.databinding.ViewNumiaCalendarContainerBinding;
import com.tellenex.core.databinding.ViewNumiaDialogContainerBinding;
import timber.log.Timber;

/**
 * Implements both ValueFunction and OnClickListener so one instance can be handed to either API;
 * the kind fixed at construction picks the branch on every call.
 */
public final class Callback implements ValueFunction, android.view.View.OnClickListener {
    /**
     * Selects the branch in invoke; any value without a case of its own, such as 0, 4 or 5, falls
     * to the default palm-card branch.
     */
    public final byte kind;
    /**
     * Receiver that each branch casts to its own type: a custom view, a Function0, a list, an
     * activity, a loader, the app or a fragment, depending on kind.
     */
    public final Object target;

    @Override
    public final void onClick(android.view.View view) {
        // The result of invoke is discarded; for the kinds that handle clicks, such as 2, 3, 25
        // and the default, the clicked view becomes the argument.
        invoke(view);
    }

    @Override
    public final Object invoke(Object p) {
        try {
            // One Unit instance is returned by the branches that have no value of their own.
            Unit unit = Unit.INSTANCE;
            // Stays null until the end of kind 25, where it is set only when the parent fragment
            // is an OnboardFragment.
            OnboardFragment onboardFragment = null;
            switch (this.kind) {
                case 1: {
                    KeyValueView keyValueView = (KeyValueView) this.target;
                    // Attribute indices used here: 0 is the layout flag, 1 the key, 2 the space
                    // and 3 the value.
                    TypedArray p2 = (TypedArray) p;
                    int defaultSpace = KeyValueView.defaultSpace;
                    // getClass works as a null check, so a null array fails here with a
                    // NullPointerException before the view is touched.
                    p2.getClass();
                    keyValueView.setKey(p2.getString(1));
                    keyValueView.setValue(p2.getString(3));
                    // Falls back to KeyValueView.defaultSpace when the attribute is absent.
                    keyValueView.setSpace(p2.getDimensionPixelSize(2, KeyValueView.defaultSpace));
                    // Only a flag value of exactly 1 changes the layout; 0, the default, keeps the
                    // constraints from the layout file.
                    if (p2.getInteger(0, 0) == 1) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        // Cloning copies the view's current constraints, so after applyTo every
                        // anchor except the value's end stays as it was.
                        constraintSet.clone(keyValueView);
                        Integer valueOf = Integer.valueOf(R.id.kv_value);
                        // ConstraintSet.clear(kv_value, END) written out: the value keeps only its start anchor.
                        if (constraintSet.getConstraint(valueOf) != null) {
                            ConstraintSet.Constraint constraint = constraintSet.getConstraint(valueOf);
                            if (constraint != null) {
                                ConstraintSet.Layout layoutParams = constraint.layout;
                                layoutParams.endToStart = -1;
                                layoutParams.endToEnd = -1;
                                layoutParams.endMargin = 0;
                                layoutParams.goneEndMargin = Integer.MIN_VALUE;
                            }
                        }
                        constraintSet.applyTo(keyValueView);
                    }
                    return unit;
                }
                case 2: {
                    // Both landing-view kinds, 2 and 3, ignore which view was clicked and only run
                    // the stored action.
                    Function0 onClick = (Function0) this.target;
                    View p2 = (View) p;
                    int initialValue = LandingBiorhythmsView.INITIAL_VALUE;
                    p2.getClass();
                    onClick.invoke();
                    return unit;
                }
                case 3: {
                    Function0 onClick = (Function0) this.target;
                    View p2 = (View) p;
                    int initialValue = LandingElementContainerView.INITIAL_VALUE;
                    p2.getClass();
                    onClick.invoke();
                    return unit;
                }
                case 6: {
                    MainActivity mainActivity = (MainActivity) this.target;
                    // Shows or hides the launch splash for MainActivity as the confirmation state
                    // changes.
                    ConfirmationState state = (ConfirmationState) p;
                    int initialState = MainActivity.INITIAL_STATE;
                    // Once the state is confirmed the splash is dismissed with a 700 ms argument;
                    // any other state shows it only when SplashHelper has no instance yet, so
                    // repeated unconfirmed states do not open a second splash.
                    if (state == ConfirmationState.STATE_HAS_CONFIRMED) {
                        SplashHelper.dismiss(700L);
                    } else if (SplashHelper.instance == null) {
                        SplashHelper.show(mainActivity, 700L);
                    }
                    return unit;
                }
                case 7: {
                    MoonLoader moonLoader = (MoonLoader) this.target;
                    boolean p2 = (Boolean) p;
                    int initialState = MainActivity.INITIAL_STATE;
                    // Nothing is loaded on false; on true the ten asset names are queued in array
                    // order.
                    if (p2) {
                        moonLoader.getClass();
                        String[] fileNames = {"moon.png", "moon_back.png", "mars.jpeg", "mercury.jpeg", "venus.jpeg", "cloud_moon_1.png", "cloud_moon_2.png", "cloud_moon_3.png", "cloud_moon_4.png", "clouds.png"};
                        // The first argument passed to load is 20 plus the index: i1 holds the
                        // index, is raised by 20 for the call and then restored to index plus one,
                        // so moon.png gets 20 and clouds.png gets 29.
                        int i = 0;
                        int i1 = 0;
                        while (i < 10) {
                            String item = fileNames[i];
                            int i2 = i1 + 1;
                            i1 += 20;
                            moonLoader.load(i1, item, new ResearchQueryCallable(item, (byte) 16));
                            i++;
                            i1 = i2;
                        }
                    }
                    return unit;
                }
                case 10: {
                    List<MatrixNumbersListModel> items = (List<MatrixNumbersListModel>) this.target;
                    EpoxyController controller = (EpoxyController) p;
                    // Models are added in list order, one per item, each keyed by the item's id;
                    // an empty list adds nothing.
                    for (MatrixNumbersListModel matrixItem : items) {
                        MatrixNumbersViewHolderModel matrixNumbersViewHolderModel = new MatrixNumbersViewHolderModel();
                        matrixNumbersViewHolderModel.setModelId(matrixItem.getId());
                        matrixNumbersViewHolderModel.setTitle(matrixItem.getTitle());
                        matrixNumbersViewHolderModel.setDescription(matrixItem.getValue());
                        boolean z = matrixItem.getBottomLine();
                        matrixNumbersViewHolderModel.addBottomLine = z;
                        controller.add(matrixNumbersViewHolderModel);
                    }
                    return unit;
                }
                case 11: {
                    ProgressCircleView progressCircleView = (ProgressCircleView) this.target;
                    // Attribute indices: 0 drawable, 1 color, 2 growing flag, 3 percent; absent
                    // values give 0 percent, not growing, and color 0.
                    TypedArray p2 = (TypedArray) p;
                    p2.getClass();
                    progressCircleView.setPercent(p2.getInteger(3, 0));
                    progressCircleView.setGrowing(p2.getBoolean(2, false));
                    progressCircleView.setColor(p2.getColor(1, 0));
                    Bitmap bitmap = null;
                    // The drawable is rasterized once at its intrinsic size; without one the
                    // view's bitmap is reset to null rather than left as it was.
                    Drawable drawable1 = p2.getDrawable(0);
                    if (drawable1 != null) {
                        bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawable1, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight(), null);
                    }
                    progressCircleView.bitmap = bitmap;
                    return unit;
                }
                case 13: {
                    NoContentPlaceholderView noContentPlaceholderView = (NoContentPlaceholderView) this.target;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NoContentPlaceholderView.INITIAL_VALUE;
                    p2.getClass();
                    // Index 0 is the image, 2 the title and 1 the body text.
                    Drawable drawable2 = p2.getDrawable(0);
                    ViewNoContentPlaceholderBinding bioProgressBarBinding = noContentPlaceholderView.binding;
                    bioProgressBarBinding.image.setImageDrawable(drawable2);
                    // The image uses GONE rather than INVISIBLE when no drawable is set, so it
                    // takes up no space.
                    bioProgressBarBinding.image.setVisibility(drawable2 != null ? View.VISIBLE : View.GONE);
                    AppScope.setTextOrGone(bioProgressBarBinding.title, p2.getString(2));
                    AppScope.setTextOrGone(bioProgressBarBinding.text, p2.getString(1));
                    return unit;
                }
                case 14: {
                    NumerologyApp numerologyApp = (NumerologyApp) this.target;
                    Object metricsState = p; // Unit, DoneResult or DeeplinkError
                    int initialValue = NumerologyApp.INITIAL_VALUE;
                    metricsState.getClass();
                    // Unit means there is nothing to report, so the metric step is skipped.
                    if (!metricsState.equals(Unit.INSTANCE)) {
                        Map eventParams;
                        // An error builds its own parameters: error set to true, the message and
                        // the referrer, plus ym_device_id only when a device id is present.
                        if (metricsState instanceof DeeplinkError) {
                            Pair[] pairs = new Pair[3];
                            DeeplinkError errorEvent = (DeeplinkError) metricsState;
                            pairs[0] = new Pair("error", Boolean.TRUE);
                            String message = errorEvent.message;
                            pairs[1] = new Pair("message", message);
                            String referrer = errorEvent.referrer;
                            pairs[2] = new Pair("referrer", referrer);
                            eventParams = MapsKt.mapOf(pairs);
                            String deviceId = errorEvent.deviceId;
                            if (deviceId != null) {
                                eventParams.put("ym_device_id", deviceId);
                            }
                        } else if (metricsState instanceof DoneResult) {
                            // A successful result reports the deeplink parameters it already
                            // carries, unchanged.
                            eventParams = ((DoneResult) metricsState).deeplinkParams;
                        } else {
                            // Any other type reaches Checks.fail and the branch returns null
                            // instead of Unit, so no event is sent.
                            Checks.fail();
                            return null;
                        }

                        // R8 inlined AppMetrica.reportEvent (its internal reporter).
                        String jSONObject = new JSONObject(eventParams).toString();
                        jSONObject.getClass();

                        // The install event is reported only once per installation
                        SharedPreferences sharedPreferences = numerologyApp.getSharedPreferences("numia_metrics", Context.MODE_PRIVATE);
                        // The flag lives in the numia_metrics preferences file and is set only
                        // after reportEvent returns; apply updates the in-memory value at once and
                        // writes to disk in the background, so a later call in the same process
                        // sees the flag set.
                        if (!sharedPreferences.getBoolean("event_sent_numia_install", false)) {
                            AppMetrica.reportEvent("numia_install", jSONObject);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.getClass();
                            editor.putBoolean("event_sent_numia_install", true);
                            editor.apply();
                        }
                    }
                    int version = BillingVersion.marker;
                    return unit;
                }
                case 15: {
                    NumerologyCalendarContainer numerologyCalendarContainer = (NumerologyCalendarContainer) this.target;
                    // Attribute indices: 0 cell drawer name, 1 default-height flag, 2 space
                    // background, 3 rotation, 4 available-only, 5 today highlight, 6 title.
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyCalendarContainer.INITIAL_VALUE;
                    p2.getClass();
                    boolean useSpaceBackgroundSetting = p2.getBoolean(2, false);
                    numerologyCalendarContainer.withSpaceBackground = useSpaceBackgroundSetting;
                    // Rotation defaults to the space-background value, so it must be read after
                    // that flag: with attribute 2 true and attribute 3 absent, rotation is on.
                    numerologyCalendarContainer.withRotateAnimation = p2.getBoolean(3, useSpaceBackgroundSetting);
                    String str = p2.getString(6);
                    // A missing title becomes an empty string, so the field is never null.
                    if (str == null) {
                        str = "";
                    }
                    numerologyCalendarContainer.toolbarTitle = str;
                    ViewNumiaCalendarContainerBinding calendarBinding = numerologyCalendarContainer.binding;
                    String str2 = p2.getString(0);
                    if (str2 == null) {
                        str2 = "";
                    }
                    CalendarView calendarView = calendarBinding.calendarView;
                    calendarView.setCellDrawer(str2);
                    boolean bool = p2.getBoolean(1, false);
                    CalendarAttributes calendarAttributes = calendarView.delegate;
                    Context context1 = calendarView.getContext();
                    // With the flag set, the height comes from
                    // CalendarAttributes.computeDefaultCellHeight for this context; otherwise it
                    // is a fixed 56 dp converted to pixels.
                    int cellHeight = bool ? CalendarAttributes.computeDefaultCellHeight(context1) : (int) DimenUtils.dpToPx(56.0f);
                    calendarAttributes.cellHeight = cellHeight;
                    // The height is written straight into the delegate field, so refresh follows
                    // to apply it.
                    calendarView.refresh();
                    calendarView.setTodayHighlighted(p2.getBoolean(5, false));
                    boolean onlyAvailableCells = p2.getBoolean(4, false);
                    numerologyCalendarContainer.selectableOnly = onlyAvailableCells;
                    // The same flag is stored on the container and passed to the calendar, so both
                    // agree on whether only cells with content can be selected.
                    calendarView.setShouldCheckContent(onlyAvailableCells);
                    return unit;
                }
                case 16: {
                    ToolbarNotchLayout toolbarView = (ToolbarNotchLayout) this.target;
                    // Unlike the other kinds this one is a predicate and returns a boxed Boolean
                    // instead of Unit.
                    View p2 = (View) p;
                    int initialValue = NumerologyContentContainer.INITIAL_VALUE;
                    p2.getClass();
                    // The child's layout params must be ConstraintLayout.LayoutParams; any other
                    // type fails the cast below.
                    ViewGroup.LayoutParams h = p2.getLayoutParams();
                    h.getClass();
                    // Matches every child constrained to the parent's top (PARENT_ID 0) except the toolbar itself
                    return (((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) h).topToTop != 0 || p2.equals(toolbarView)) ? false : true;
                }
                case 17: {
                    NumerologyDialogContainer numerologyDialogContainer = (NumerologyDialogContainer) this.target;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyDialogContainer.INITIAL_VALUE;
                    p2.getClass();
                    float maxWidthPercent = p2.getFloat(3, 1.0f);
                    boolean openViaButton = p2.getBoolean(2, false);
                    // One attribute sets fitsSystemWindows on both the scroll view and the root,
                    // so the two never disagree.
                    boolean useSystemPadding = p2.getBoolean(1, false);
                    ViewNumiaDialogContainerBinding dayItemBinding = numerologyDialogContainer.binding;
                    dayItemBinding.contentScroll.setFitsSystemWindows(useSystemPadding);
                    dayItemBinding.rootView.setFitsSystemWindows(useSystemPadding);
                    numerologyDialogContainer.spaceDrawable = p2.getDrawable(0);
                    return unit;
                }
                case 18: {
                    NumerologyFragmentContainer numerologyFragmentContainer = (NumerologyFragmentContainer) this.target;
                    // Attribute indices: 0 space image, 1 pinned toolbar, 2 space background, 3
                    // close cross, 4 rotation, 5 title.
                    ViewNumiaFragmentContainerBinding addUserDialogBinding = numerologyFragmentContainer.viewHolder;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyFragmentContainer.INITIAL_VALUE;
                    p2.getClass();
                    // hasSpaceBackground is set first because the rotation default at index 4
                    // reads it.
                    numerologyFragmentContainer.hasSpaceBackground = p2.getBoolean(2, false);
                    numerologyFragmentContainer.spaceImage = p2.getDrawable(0);
                    numerologyFragmentContainer.rotateAnimationEnabled = p2.getBoolean(4, numerologyFragmentContainer.hasSpaceBackground);
                    String str = p2.getString(5);
                    if (str == null) {
                        str = "";
                    }
                    numerologyFragmentContainer.title = str;
                    boolean attachToolbarPinned = p2.getBoolean(1, false);
                    numerologyFragmentContainer.toolbarPinned = attachToolbarPinned;
                    // With a pinned toolbar the inline nfc_toolbar view is removed if it is still
                    // present, so a second call finds nothing to remove and only shows the
                    // fragment stub again.
                    if (attachToolbarPinned) {
                        View findViewById = numerologyFragmentContainer.findViewById(R.id.nfc_toolbar);
                        if (findViewById != null) {
                            numerologyFragmentContainer.removeView(findViewById);
                        }
                        addUserDialogBinding.fragmentStub.setVisibility(View.VISIBLE);
                    }
                    // Index 3 alone decides whether the close cross shows.
                    boolean attachClear2 = p2.getBoolean(3, false);
                    ViewClicks.setVisible(addUserDialogBinding.closeCross, attachClear2);
                    return unit;
                }
                case 19: {
                    // Same attribute indices and the same ordering rule as kind 18, applied to the
                    // master-details binding's nfc-prefixed views.
                    NumerologyMasterDetailsContainer numerologyMasterDetailsContainer = (NumerologyMasterDetailsContainer) this.target;
                    ViewNumiaMasterDetailsContainerBinding bioProgressBarBinding1 = numerologyMasterDetailsContainer.viewHolder;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyMasterDetailsContainer.INITIAL_VALUE;
                    p2.getClass();
                    numerologyMasterDetailsContainer.hasSpaceBackground = p2.getBoolean(2, false);
                    numerologyMasterDetailsContainer.spaceImage = p2.getDrawable(0);
                    numerologyMasterDetailsContainer.rotateAnimationEnabled = p2.getBoolean(4, numerologyMasterDetailsContainer.hasSpaceBackground);
                    String str = p2.getString(5);
                    if (str == null) {
                        str = "";
                    }
                    numerologyMasterDetailsContainer.title = str;
                    boolean attachToolbarPinned = p2.getBoolean(1, false);
                    numerologyMasterDetailsContainer.toolbarPinned = attachToolbarPinned;
                    if (attachToolbarPinned) {
                        View findViewById = numerologyMasterDetailsContainer.findViewById(R.id.nfc_toolbar);
                        if (findViewById != null) {
                            numerologyMasterDetailsContainer.removeView(findViewById);
                        }
                        bioProgressBarBinding1.nfcFragmentStub.setVisibility(View.VISIBLE);
                    }
                    boolean attachClear2 = p2.getBoolean(3, false);
                    ViewClicks.setVisible(bioProgressBarBinding1.nfcCloseCross, attachClear2);
                    return unit;
                }
                case 20: {
                    // Index map: 0 character, 1 debt, 2 diagonal, 3 energy, 4 first line, 5 first
                    // row, 6 health, 7 interest, 9 logics, 10 luck, 11 memory, 12 second line, 13
                    // second row, 14 third line, 15 third row, 16 work; index 8 is not read.
                    NumerologyMatrixAlexandrovView numerologyMatrixAlexandrovView = (NumerologyMatrixAlexandrovView) this.target;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyMatrixAlexandrovView.INITIAL_VALUE;
                    p2.getClass();
                    // Each of the sixteen string attributes becomes an empty string when absent,
                    // so no setter receives null.
                    String str = p2.getString(0);
                    if (str == null) {
                        str = "";
                    }
                    numerologyMatrixAlexandrovView.setCharacterValue(str);
                    String str3 = p2.getString(6);
                    if (str3 == null) {
                        str3 = "";
                    }
                    numerologyMatrixAlexandrovView.setHealthValue(str3);
                    String str4 = p2.getString(10);
                    if (str4 == null) {
                        str4 = "";
                    }
                    numerologyMatrixAlexandrovView.setLuckValue(str4);
                    String str5 = p2.getString(3);
                    if (str5 == null) {
                        str5 = "";
                    }
                    numerologyMatrixAlexandrovView.setEnergyValue(str5);
                    String str6 = p2.getString(9);
                    if (str6 == null) {
                        str6 = "";
                    }
                    numerologyMatrixAlexandrovView.setLogicsValue(str6);
                    String str7 = p2.getString(1);
                    if (str7 == null) {
                        str7 = "";
                    }
                    numerologyMatrixAlexandrovView.setDebtValue(str7);
                    String str8 = p2.getString(7);
                    if (str8 == null) {
                        str8 = "";
                    }
                    numerologyMatrixAlexandrovView.setInterestValue(str8);
                    String str9 = p2.getString(16);
                    if (str9 == null) {
                        str9 = "";
                    }
                    numerologyMatrixAlexandrovView.setWorkValue(str9);
                    String str10 = p2.getString(11);
                    if (str10 == null) {
                        str10 = "";
                    }
                    numerologyMatrixAlexandrovView.setMemoryValue(str10);
                    String str11 = p2.getString(4);
                    if (str11 == null) {
                        str11 = "";
                    }
                    numerologyMatrixAlexandrovView.setFirstLineNumberValue(str11);
                    String str12 = p2.getString(12);
                    if (str12 == null) {
                        str12 = "";
                    }
                    numerologyMatrixAlexandrovView.setSecondLineNumberValue(str12);
                    String str13 = p2.getString(14);
                    if (str13 == null) {
                        str13 = "";
                    }
                    numerologyMatrixAlexandrovView.setThirdLineNumberValue(str13);
                    String str14 = p2.getString(5);
                    if (str14 == null) {
                        str14 = "";
                    }
                    numerologyMatrixAlexandrovView.setFirstRowNumberValue(str14);
                    String str15 = p2.getString(13);
                    if (str15 == null) {
                        str15 = "";
                    }
                    numerologyMatrixAlexandrovView.setSecondRowNumberValue(str15);
                    String str16 = p2.getString(15);
                    if (str16 == null) {
                        str16 = "";
                    }
                    numerologyMatrixAlexandrovView.setThirdRowNumberValue(str16);
                    String str17 = p2.getString(2);
                    numerologyMatrixAlexandrovView.setDiagonalNumberValue(str17 != null ? str17 : "");
                    ItemNumerologyMatrixViewBinding matrixBinding = numerologyMatrixAlexandrovView.binding;
                    // After the values are set, all nine base cells are made visible, whatever
                    // their visibility was before.
                    matrixBinding.characterCell.setVisibility(View.VISIBLE);
                    matrixBinding.healthCell.setVisibility(View.VISIBLE);
                    matrixBinding.energyCell.setVisibility(View.VISIBLE);
                    matrixBinding.logicsCell.setVisibility(View.VISIBLE);
                    matrixBinding.memoryCell.setVisibility(View.VISIBLE);
                    matrixBinding.debtCell.setVisibility(View.VISIBLE);
                    matrixBinding.interestCell.setVisibility(View.VISIBLE);
                    matrixBinding.workCell.setVisibility(View.VISIBLE);
                    matrixBinding.luckCell.setVisibility(View.VISIBLE);
                    return unit;
                }
                case 21: {
                    NumerologyMatrixPythView numerologyMatrixPythView = (NumerologyMatrixPythView) this.target;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyMatrixPythView.INITIAL_VALUE;
                    p2.getClass();
                    // Uses the same indices as kind 20 but only for the nine base values; the
                    // line, row and diagonal values are not set and cell visibility is left
                    // unchanged.
                    String str = p2.getString(0);
                    if (str == null) {
                        str = "";
                    }
                    numerologyMatrixPythView.setCharacterValue(str);
                    String str18 = p2.getString(6);
                    if (str18 == null) {
                        str18 = "";
                    }
                    numerologyMatrixPythView.setHealthValue(str18);
                    String str19 = p2.getString(10);
                    if (str19 == null) {
                        str19 = "";
                    }
                    numerologyMatrixPythView.setLuckValue(str19);
                    String str20 = p2.getString(3);
                    if (str20 == null) {
                        str20 = "";
                    }
                    numerologyMatrixPythView.setEnergyValue(str20);
                    String str21 = p2.getString(9);
                    if (str21 == null) {
                        str21 = "";
                    }
                    numerologyMatrixPythView.setLogicsValue(str21);
                    String str22 = p2.getString(1);
                    if (str22 == null) {
                        str22 = "";
                    }
                    numerologyMatrixPythView.setDebtValue(str22);
                    String str23 = p2.getString(7);
                    if (str23 == null) {
                        str23 = "";
                    }
                    numerologyMatrixPythView.setInterestValue(str23);
                    String str24 = p2.getString(16);
                    if (str24 == null) {
                        str24 = "";
                    }
                    numerologyMatrixPythView.setWorkValue(str24);
                    String str25 = p2.getString(11);
                    if (str25 == null) {
                        str25 = "";
                    }
                    numerologyMatrixPythView.setMemoryValue(str25);
                    return unit;
                }
                case 23: {
                    NumerologyToolbarChat numerologyToolbarChat = (NumerologyToolbarChat) this.target;
                    // The binding's lineSecond view is cast to ImageView and used as the
                    // navigation icon.
                    AddUserDialogBinding binding = numerologyToolbarChat.binding;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyToolbarChat.INITIAL_VALUE;
                    p2.getClass();
                    String str = p2.getString(2);
                    if (str == null) {
                        str = "";
                    }
                    numerologyToolbarChat.setToolbarTitle(str);
                    // Index 0 picks a ToolbarNavIcon by position; a negative value, or one at or
                    // past the entry count, falls back to BACK instead of failing.
                    int attachIcon1 = p2.getInt(0, 0);
                    EnumEntries entries = ToolbarNavIcon.ENTRIES;
                    ToolbarNavIcon toolbarIcon = (attachIcon1 < 0 || attachIcon1 >= entries.size()) ? ToolbarNavIcon.BACK : (ToolbarNavIcon) entries.get(attachIcon1);
                    // The ordinal decides the icon: 0 is an arrow with 10 dp padding on every
                    // side, 1 a menu icon with no padding, and 2 hides the icon.
                    switch (toolbarIcon.ordinal()) {
                        case 0: {
                            int i3 = (int) DimenUtils.dpToPx(10.0f);
                            ImageView imageView = (ImageView) binding.lineSecond;
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setPadding(i3, i3, i3, i3);
                            imageView.setImageResource(R.drawable.ic_arrow_back_white);
                            return unit;
                        }
                        case 1: {
                            ImageView imageView = (ImageView) binding.lineSecond;
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setPadding(0, 0, 0, 0);
                            imageView.setImageResource(R.drawable.ic_menu);
                            return unit;
                        }
                        case 2:
                            ((ImageView) binding.lineSecond).setVisibility(View.GONE);
                            return unit;
                        default:
                            // Reached only for an ordinal outside 0 to 2; the branch then returns
                            // null.
                            Checks.fail();
                            return null;
                    }
                }
                case 24: {
                    // Title and icon handling match kind 23, but each icon case breaks instead of
                    // returning, so the message-count step below still runs.
                    NumerologyToolbarExtended numerologyToolbarExtended = (NumerologyToolbarExtended) this.target;
                    AddUserDialogBinding binding = numerologyToolbarExtended.binding;
                    TypedArray p2 = (TypedArray) p;
                    int initialValue = NumerologyToolbarExtended.INITIAL_VALUE;
                    p2.getClass();
                    String str = p2.getString(2);
                    if (str == null) {
                        str = "";
                    }
                    numerologyToolbarExtended.setToolbarTitle(str);
                    int attachIcon2 = p2.getInt(0, 0);
                    EnumEntries entries = ToolbarNavIcon.ENTRIES;
                    ToolbarNavIcon toolbarIcon = (attachIcon2 < 0 || attachIcon2 >= entries.size()) ? ToolbarNavIcon.BACK : (ToolbarNavIcon) entries.get(attachIcon2);
                    switch (toolbarIcon.ordinal()) {
                        case 0: {
                            int i = (int) DimenUtils.dpToPx(10.0f);
                            ImageView imageView = (ImageView) binding.lineSecond;
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setPadding(i, i, i, i);
                            imageView.setImageResource(R.drawable.ic_arrow_back_white);
                            break;
                        }
                        case 1: {
                            ImageView imageView = (ImageView) binding.lineSecond;
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setPadding(0, 0, 0, 0);
                            imageView.setImageResource(R.drawable.ic_menu);
                            break;
                        }
                        case 2:
                            ((ImageView) binding.lineSecond).setVisibility(View.GONE);
                            break;
                        default:
                            Checks.fail();
                            return null;
                    }
                    int modeIndex = p2.getInt(3, 0);
                    PanelMode mode;
                    if (modeIndex >= 0) {
                        EnumEntries modes = PanelMode.ENTRIES;
                        mode = modeIndex < modes.size() ? (PanelMode) modes.get(modeIndex) : PanelMode.DEFAULT;
                    } else {
                        mode = PanelMode.DEFAULT;
                    }
                    // When attribute 1 is false the message count is reset to 0; when it is true
                    // the current count is left as it is.
                    if (!p2.getBoolean(1, false)) {
                        numerologyToolbarExtended.setMessagesCount(0);
                    }

                    return unit;
                }
                case 27: {
                    ResearchTabFragment researchTabFragment = (ResearchTabFragment) this.target;
                    FilterState filterState = (FilterState) p;
                    // Only the topics from the new filter state are passed on to the fragment.
                    researchTabFragment.showTopics(filterState.topics);
                    return unit;
                }
                case 25: {
                    OnboardChooseDateFragment onboardChooseDateFragment = (OnboardChooseDateFragment) this.target;
                    View view = (View) p;
                    OnboardChooseDateFragment.Companion companion = OnboardChooseDateFragment.Companion;
                    view.getClass();
                    // clampDayToMonth runs before buildZodiacs so that the pair is built from the
                    // adjusted form state.
                    onboardChooseDateFragment.requireViewModel().clampDayToMonth();
                    // buildZodiacs yields a pair of signs; the two branches below differ on
                    // whether the pair holds two different signs or the same one.
                    Pair onNext = onboardChooseDateFragment.requireViewModel().buildZodiacs();
                    Zodiac first = (Zodiac) onNext.getFirst();
                    Zodiac second = (Zodiac) onNext.getSecond();
                    Fragment parent = onboardChooseDateFragment.getParentFragment();
                    OnboardFragment onboardFragment2 = parent instanceof OnboardFragment ? (OnboardFragment) parent : null;
                    // NoOpRouter is the fallback, kept whenever the activity cannot be obtained or
                    // cast to RequestCallback below.
                    RequestCallback router = NoOpRouter.INSTANCE;
                    if (first != second) {
                        // The chosen zodiac is cleared when a saved date exists, or, when there is
                        // none, if the user has not chosen a zodiac yet.
                        if (onboardChooseDateFragment.getHasSavedDate()) {
                            onboardChooseDateFragment.requireViewModel().getFormState().setZodiac(null);
                        } else if (!onboardChooseDateFragment.requireViewModel().getZodiacChosen()) {
                            onboardChooseDateFragment.requireViewModel().getFormState().setZodiac(null);
                        }
                        // Inside onboarding only the page indices are enabled; when the fragment
                        // stands alone, the router opens the EDIT_ZODIAC screen instead.
                        if (onboardFragment2 != null) {
                            onboardFragment2.setPageIndicesEnabled(true);
                        } else {
                            try {
                                // An uninitialized holder or a failed cast throws inside the try,
                                // so the failure is logged under getRouter and the no-op router is
                                // used.
                                ContextComponent componentContainer = ContextComponentHolder.contextComponent;
                                if (componentContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                    throw null;
                                }
                                AppCompatActivity routerBase = componentContainer.activity();
                                routerBase.getClass();
                                router = (RequestCallback) routerBase;
                            } catch (Exception e2) {
                                try {
                                    ErrorLogger.log(Timber.Forest, "getRouter", e2);
                                } catch (Throwable th3) {
                                }
                            }
                            RequestCallback.start(router, HoroscopeScreenType.EDIT_ZODIAC, null, 6);
                        }
                        // hasSavedDate ends false only when it was false and the built birth date
                        // equals the initial date: false with an unchanged date stays false, while
                        // true, or a changed date, gives true.
                        onboardChooseDateFragment.setHasSavedDate(!onboardChooseDateFragment.getHasSavedDate() && onboardChooseDateFragment.requireViewModel().buildBirthDate().equals(onboardChooseDateFragment.getInitialDate()) ? false : true);
                    } else {
                        OnboardViewModel viewState = onboardChooseDateFragment.requireViewModel();
                        OnboardFormState state = viewState.getFormState();
                        // With no zodiac yet, the sign is computed from the day and the month plus
                        // one, so a stored month of 0 is passed as 1.
                        if (state.getZodiac() == null) {
                            state.setZodiac(ZodiacCalculator.zodiacOf(state.getDay(), state.getMonth() + 1));
                        } else {
                            // When a zodiac is already set, it is replaced only if a freshly built
                            // pair still holds a single sign; a pair of two signs keeps the
                            // current choice.
                            Pair pair = viewState.buildZodiacs();
                            Object firstSign = pair.getFirst();
                            if (firstSign == pair.getSecond()) {
                                state.setZodiac((Zodiac) firstSign);
                            }
                        }
                        // Inside onboarding the page indices are disabled; when the fragment
                        // stands alone, the form is committed before the router is told of the
                        // change with a null status.
                        if (onboardFragment2 != null) {
                            onboardFragment2.setPageIndicesEnabled(false);
                        } else {
                            onboardChooseDateFragment.requireViewModel().commit();
                            try {
                                ContextComponent componentContainer = ContextComponentHolder.contextComponent;
                                if (componentContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                    throw null;
                                }
                                AppCompatActivity routerBase = componentContainer.activity();
                                routerBase.getClass();
                                router = (RequestCallback) routerBase;
                            } catch (Exception e2) {
                                try {
                                    ErrorLogger.log(Timber.Forest, "getRouter", e2);
                                } catch (Throwable th3) {
                                }
                            }
                            router.onStatusChanged(null);
                        }
                    }
                    // Whichever branch ran, a parent OnboardFragment, if there is one, moves to
                    // the next page; a standalone fragment does nothing more.
                    Fragment parent2 = onboardChooseDateFragment.getParentFragment();
                    if (parent2 instanceof OnboardFragment) {
                        onboardFragment = (OnboardFragment) parent2;
                    }
                    if (onboardFragment != null) {
                        onboardFragment.goNext();
                    }
                    return unit;
                }
                default: {
                    // Every kind without its own case lands here and is handled as a pencil click
                    // on a palm card; a target of any other type fails the cast.
                    PalmCardView palmCardView = (PalmCardView) this.target;
                    View view = (View) p;
                    PalmCardView.onPencilClick(palmCardView, view);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the method end here
            // without a return statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The arguments come as target first and kind second, the reverse of the field order.
     */
    public Callback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions from the callees without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is, without a wrapper.
        throw (T) thrown;
    }
}
