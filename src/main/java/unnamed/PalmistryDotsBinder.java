/*
 * Callback whose kind byte selects between two jobs. Kind 0 validates a form field: true clears
 * its error display, and false shows an error built from the string resource stringRes formatted
 * with margin. Any other kind rebuilds the palm result screen. It strips the hand image container
 * down to its first child, then, for each of six palm lines, adds an overlay dot view to that
 * container and a line model to the controller it is invoked with. The fragment and data fields
 * hold different types per kind and are cast in each branch.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryObjects;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.BaseBundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tellenex.core.view.custom.PalmistryDotsView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.network.model.dashboardPage.palmistry.PalmistryCalcResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Triple;

public final class PalmistryDotsBinder implements ValueFunction {
    public final byte kind;

    /**
     * The meaning of fragment, data, stringRes and margin depends on kind; a wrong pairing fails
     * with ClassCastException in invoke.
     */
    public PalmistryDotsBinder(Object obj, Object obj2, int i, int i2, byte b) {
        this.kind = b;
        this.fragment = obj;
        this.data = obj2;
        this.stringRes = i;
        this.margin = i2;
    }

    public final Object fragment;
    public final Object data;
    public final int stringRes;
    public final int margin;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.margin;
        int i2 = this.stringRes;
        Object obj2 = this.data;
        Object obj3 = this.fragment;
        switch (b) {
            case 0:
                FormEditableFieldView formEditableFieldView = (FormEditableFieldView) obj3;
                Context context = (Context) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    formEditableFieldView.updateErrorVisibility();
                } else {
                    // The message resource takes margin as its single integer format argument.
                    String string = context.getResources().getString(i2, Integer.valueOf(i));
                    string.getClass();
                    formEditableFieldView.showError(string);
                }
                return unit;
            default:
                PalmistryResultFragment palmistryResultFragment = (PalmistryResultFragment) obj3;
                Triple[] imageTripleArr = new Triple[6];
                PalmistryComputed palmistryComputed = (PalmistryComputed) obj2;
                EpoxyController modelBuilder = (EpoxyController) obj;
                modelBuilder.getClass();
                // Keeps the view at index 0 and removes every later child, so a rebuild does not
                // stack dot views from an earlier pass.
                palmistryResultFragment.getBinding().handImageContainer.removeViewsInLayout(1, palmistryResultFragment.getBinding().handImageContainer.getChildCount() - 1);
                PalmistryCalcResponse palmistryCalcResponse = palmistryComputed.result;
                // Each entry is (short label, description, colour resource). The loop pairs
                // entries with the keys of getPALM_LINES() by index, so their order must match.
                imageTripleArr[0] = new Triple(palmistryCalcResponse.getLife().getShort(), palmistryCalcResponse.getLife().getDescription(), Integer.valueOf(R.color.palm_life));
                imageTripleArr[1] = new Triple(palmistryCalcResponse.getHeart().getShort(), palmistryCalcResponse.getHeart().getDescription(), Integer.valueOf(R.color.palm_heart));
                imageTripleArr[2] = new Triple(palmistryCalcResponse.getMind().getShort(), palmistryCalcResponse.getMind().getDescription(), Integer.valueOf(R.color.palm_mind));
                imageTripleArr[3] = new Triple(palmistryCalcResponse.getFate().getShort(), palmistryCalcResponse.getFate().getDescription(), Integer.valueOf(R.color.palm_fate));
                imageTripleArr[4] = new Triple(palmistryCalcResponse.getMarriage().getShort(), palmistryCalcResponse.getMarriage().getDescription(), Integer.valueOf(R.color.palm_marriage));
                imageTripleArr[5] = new Triple(palmistryCalcResponse.getSuccess().getShort(), palmistryCalcResponse.getSuccess().getDescription(), Integer.valueOf(R.color.palm_success));
                Iterator it = CollectionsKt.listOf(imageTripleArr).iterator();
                int i4 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i5 = i4 + 1;
                    // The index goes negative only on integer overflow, which the Kotlin helper
                    // reports as an error.
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Triple imageTriple = (Triple) next;
                    Float valueOf = Float.valueOf(0.0f);
                    BaseBundle arguments = palmistryResultFragment.getArguments();
                    String string2 = "";
                    if (arguments != null) {
                        // The saved dots JSON is reread and reparsed for every line; an absent
                        // argument bundle or key leaves an empty string.
                        String saved = arguments.getString("palm:dotsList", "");
                        if (saved != null) {
                            string2 = saved;
                        }
                    }
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(string2);
                    } catch (JSONException e) {
                        // A missing or malformed JSON string makes the constructor throw, and the
                        // JSONException is rethrown unchecked rather than handled here.
                        throw sneakyThrow(e);
                    }
                    List list;
                    try {
                        JSONObject jSONObject2 = jSONObject.getJSONObject(PalmistryResultFragment.Companion.getPALM_LINES()[i4]);
                        jSONObject2.getClass();
                        list = PalmistryObjects.INSTANCE.parseDotsArrayToList(jSONObject2);
                    } catch (Exception unused) {
                        // Any failure to find or parse this line's dots falls back to six zero
                        // values, so one bad line does not stop the others.
                        list = CollectionsKt.listOf(new Float[]{valueOf, valueOf, valueOf, valueOf, valueOf, valueOf});
                    }
                    Object obj4 = imageTriple.getThird();
                    Object obj5 = imageTriple.getFirst();
                    int intValue = ((Number) obj4).intValue();
                    Object list2 = PalmistryDotsView.properties;
                    ContextComponent viewComponent = ContextComponentHolder.contextComponent;
                    // A null ContextComponentHolder.contextComponent throws before any view for this section
                    // is added.
                    if (viewComponent != null) {
                        // A new view is built from the context component's activity for every
                        // line.
                        AppCompatActivity context2 = viewComponent.activity();
                        PalmistryDotsView palmistryDotsView = new PalmistryDotsView(context2, null);
                        // The stringRes value is passed as both the width and the height of the
                        // parent view.
                        palmistryDotsView.setParentViewWidth(i2);
                        palmistryDotsView.setParentViewHeight(i2);
                        palmistryDotsView.applyColor(intValue, list);
                        palmistryDotsView.disable();
                        ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // margin insets the full-size overlay equally on all four sides.
                        layoutParams.setMargins(i, i, i, i);
                        palmistryResultFragment.getBinding().handImageContainer.addView(palmistryDotsView, layoutParams);
                        PalmistryLineModel itemModelBuilder = new PalmistryLineModel();
                        // The short label serves both as the model id and as the title text.
                        itemModelBuilder.id((CharSequence) obj5);
                        CharSequence str = (CharSequence) imageTriple.getSecond();
                        BitSet bitSet = itemModelBuilder.assignedFields;
                        // Bit 2 is recorded as assigned before the null check; bits 0 and 1 follow
                        // only when the description is present.
                        bitSet.set(2);
                        if (str != null) {
                            itemModelBuilder.descriptionAttribute.setValue(str);
                            Pair titleWithColor = new Pair(obj5, obj4);
                            bitSet.set(0);
                            itemModelBuilder.titleWithColor = titleWithColor;
                            // The model receives the same dots list given to the overlay view,
                            // paired with the same colour resource.
                            Pair dotsWithColor = new Pair(list, obj4);
                            bitSet.set(1);
                            itemModelBuilder.dotsWithColor = dotsWithColor;
                            modelBuilder.add(itemModelBuilder);
                            i4 = i5;
                        } else {
                            // A null description ends the loop after that line's overlay view has
                            // already been added to the container.
                            ArgumentChecks.fail("lineDescription cannot be null");
                            return null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                }
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets this cast pass at runtime, so the original exception object
        // propagates unchanged.
        throw (T) thrown;
    }
}
