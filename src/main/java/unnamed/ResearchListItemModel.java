/*
 * Epoxy model for a list row drawn by a ResearchItemView built in code, carrying a title, a
 * description, a logo pair and a status pair. The logo and status setters record the attribute in
 * a bit set and call onMutation, and addTo then reports any of the two that was never set. A full
 * bind pushes every value into the view, while the diffing bind compares against the previous
 * model and touches only the properties that differ. equals and hashCode cover the same fields so
 * Epoxy can tell when a row needs rebinding.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.StringAttributeData;
import kotlin.Pair;

public final class ResearchListItemModel extends EpoxyModel implements GeneratedModel {
    public Pair logoImage_Pair;
    public Pair status_Pair;
    // Bit 0: logo image set, bit 1: status set
    public final BitSet assignedAttributes = new BitSet(5);
    /**
     * Title and description start as attribute data built with 0 and are not tracked in the bit
     * set, so addTo never requires them.
     */
    public final StringAttributeData title_StringAttributeData = new StringAttributeData(0);
    public final StringAttributeData description_StringAttributeData = new StringAttributeData(0);
    /**
     * Optional; when set, it is called after each bind, and equals and hashCode look only at
     * whether it is null, not at which listener it is.
     */
    public OnModelBoundListener onModelBoundListener;

    /**
     * Calls the listener first, then checks the model still matches its state at the time it was
     * added, so a change the listener made during bind is caught.
     */
    @Override
    public final void handlePostBind(Object obj, int i) {
        ResearchItemView researchItemView = (ResearchItemView) obj;
        OnModelBoundListener onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, researchItemView, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Registers with the controller before checking required attributes. Because of the early
     * return, when the logo is missing only that failure is reported, even if status is missing
     * too.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        BitSet bitSet = this.assignedAttributes;
        if (!bitSet.get(0)) {
            Checks.fail("A value is required for setLogoImage");
            return;
        }
        if (!bitSet.get(1)) {
            Checks.fail("A value is required for status");
        }
    }

    /**
     * Full bind for a new view or for a previous model of another type: title and description text
     * are resolved against the view's context, and the card click handler is cleared. The status
     * pair is read as (String label, Number state), so ("Active", 2) becomes applyState(2,
     * "Active"). A null status pair throws NullPointerException at getClass, after the other
     * fields have already been set.
     */
    public final void bindView(ResearchItemView researchItemView) {
        researchItemView.setTitle(this.title_StringAttributeData.toString(researchItemView.getContext()));
        researchItemView.setLogoImage(this.logoImage_Pair);
        researchItemView.setDescription(this.description_StringAttributeData.toString(researchItemView.getContext()));
        researchItemView.setOnCardClick(null);
        Pair pair = this.status_Pair;
        pair.getClass();
        String status = (String) pair.getFirst();
        researchItemView.applyState(((Number) pair.getSecond()).intValue(), status);
    }

    @Override
    public final void bind(Object obj) {
        bindView((ResearchItemView) obj);
    }

    /**
     * Compares the listener only by presence, then compares logo, status, title and description
     * with null-safe checks, which are the same fields hashCode mixes in.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResearchListItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ResearchListItemModel researchListItemModel = (ResearchListItemModel) obj;
        if ((this.onModelBoundListener == null) != (researchListItemModel.onModelBoundListener == null)) {
            return false;
        }
        Pair pair = this.logoImage_Pair;
        Pair pair2 = researchListItemModel.logoImage_Pair;
        if (pair != null ? !pair.equals(pair2) : pair2 != null) {
            return false;
        }
        Pair pair3 = this.status_Pair;
        Pair pair4 = researchListItemModel.status_Pair;
        if (pair3 != null ? !pair3.equals(pair4) : pair4 != null) {
            return false;
        }
        StringAttributeData stringAttributeData = researchListItemModel.title_StringAttributeData;
        StringAttributeData stringAttributeData2 = this.title_StringAttributeData;
        if (stringAttributeData2 != null ? !stringAttributeData2.equals(stringAttributeData) : stringAttributeData != null) {
            return false;
        }
        StringAttributeData stringAttributeData3 = researchListItemModel.description_StringAttributeData;
        StringAttributeData stringAttributeData4 = this.description_StringAttributeData;
        if (stringAttributeData4 != null ? !stringAttributeData4.equals(stringAttributeData3) : stringAttributeData3 != null) {
            return false;
        }
        return true;
    }

    /**
     * Creates the view in code with full width and content height, which is why getDefaultLayout
     * throws instead of returning a resource.
     */
    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        ResearchItemView researchItemView = new ResearchItemView(context);
        researchItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return researchItemView;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Returns the first argument unchanged, so the row takes the whole span count at every
     * position.
     */
    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    /**
     * 923521 is 31 to the fourth power, applied after the listener flag; each of the four fields
     * then adds a further factor of 31. With no listener and all fields null, the result is
     * super.hashCode() times 31 to the ninth power, with int overflow wrapping.
     */
    @Override
    public final int hashCode() {
        int iHashCode = ((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 923521;
        Pair pair = this.logoImage_Pair;
        int iHashCode2 = (iHashCode + (pair != null ? pair.hashCode() : 0)) * 31;
        Pair pair2 = this.status_Pair;
        int iHashCode3 = (iHashCode2 + (pair2 != null ? pair2.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        int iHashCode4 = (iHashCode3 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData2 = this.description_StringAttributeData;
        return (iHashCode4 + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0)) * 31;
    }

    /**
     * Sets the id on the base model and returns this so calls can be chained.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Clears the card click handler when the view is released, matching what the full bind does.
     */
    @Override
    public final void unbind(Object view) {
        ((ResearchItemView) view).setOnCardClick(null);
    }

    /**
     * Falls back to a full bind when the previous model is of another class. Otherwise each
     * property is applied again only if it differs from the previous model's. For example, if only
     * status changed from ("Open", 1) to ("Closed", 2), just applyState(2, "Closed") runs. The
     * click handler is not touched on this path.
     */
    @Override
    public final void bind(Object obj, EpoxyModel epoxyModel) {
        ResearchItemView researchItemView = (ResearchItemView) obj;
        if (!(epoxyModel instanceof ResearchListItemModel)) {
            bindView(researchItemView);
            return;
        }
        ResearchListItemModel researchListItemModel = (ResearchListItemModel) epoxyModel;
        StringAttributeData stringAttributeData = this.title_StringAttributeData;
        StringAttributeData stringAttributeData2 = researchListItemModel.title_StringAttributeData;
        if (stringAttributeData != null ? !stringAttributeData.equals(stringAttributeData2) : stringAttributeData2 != null) {
            researchItemView.setTitle(stringAttributeData.toString(researchItemView.getContext()));
        }
        Pair pair2 = this.logoImage_Pair;
        Pair pair22 = researchListItemModel.logoImage_Pair;
        if (pair2 != null ? !pair2.equals(pair22) : pair22 != null) {
            researchItemView.setLogoImage(this.logoImage_Pair);
        }
        StringAttributeData stringAttributeData3 = this.description_StringAttributeData;
        StringAttributeData stringAttributeData4 = researchListItemModel.description_StringAttributeData;
        if (stringAttributeData3 != null ? !stringAttributeData3.equals(stringAttributeData4) : stringAttributeData4 != null) {
            researchItemView.setDescription(stringAttributeData3.toString(researchItemView.getContext()));
        }
        Pair pair23 = this.status_Pair;
        Pair pair24 = researchListItemModel.status_Pair;
        if (pair23 != null ? !pair23.equals(pair24) : pair24 != null) {
            Pair pair25 = this.status_Pair;
            researchItemView.getClass();
            pair25.getClass();
            String status = (String) pair25.getFirst();
            researchItemView.applyState(((Number) pair25.getSecond()).intValue(), status);
        }
    }

    /**
     * Catches changes made after addTo and before binding, reporting them with position i.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /** Marks the model as changed (Epoxy's mutation check: a model may not change once added and bound). */
    public final void markChanged() {
        onMutation();
    }

    /**
     * The attribute bit is set and onMutation runs before the field is written, so if onMutation
     * throws, the old pair is still in place.
     */
    public final void logoImage(Pair logoImage_Pair) {
        this.assignedAttributes.set(0);
        onMutation();
        this.logoImage_Pair = logoImage_Pair;
    }

    /**
     * Same order as logoImage; both bind methods read this pair as (String, Number).
     */
    public final void status(Pair status_Pair) {
        this.assignedAttributes.set(1);
        onMutation();
        this.status_Pair = status_Pair;
    }

    /**
     * Labels the output ResearchListItemViewHolderModel_ rather than with this class's name, then
     * appends the base model's string.
     */
    @Override
    public final String toString() {
        return "ResearchListItemViewHolderModel_{logoImage_Pair=" + this.logoImage_Pair + ", status_Pair=" + this.status_Pair
                + ", title_StringAttributeData=" + this.title_StringAttributeData + ", description_StringAttributeData="
                + this.description_StringAttributeData + "}" + super.toString();
    }
}
