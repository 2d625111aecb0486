/*
 * An Epoxy model that builds a MascotView in code and binds an icon pair and a label to it.
 * setFlags tracks required attributes, and addTo rejects the model if the icon or label was never
 * marked set. equals and hashCode use the icon, the label and only whether a click listener
 * exists. This lets the two-argument bind update just the changed properties. The bound listener
 * runs after binding, and validation calls before and after binding detect models mutated once
 * added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import kotlin.Pair;

public final class MascotViewModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 0 marks the icon as set and bit 1 the label; only these two are checked here.
     */
    public final BitSet setFlags = new BitSet(3);
    public Pair icon;
    /**
     * Compared only by presence in equals and hashCode, so swapping one listener for another is
     * not seen as a change.
     */
    public OnModelBoundListener clickListener;
    public final StringAttributeData label = new StringAttributeData();

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        // Returns the total span count it receives, so each mascot item fills a whole row.
        return i;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        BitSet bitSet = this.setFlags;
        // The icon is checked first, so when both are missing only the icon message is thrown.
        if (!bitSet.get(0)) {
            Preconditions.throwIllegalState("A value is required for setIcon");
        } else if (!bitSet.get(1)) {
            Preconditions.throwIllegalState("A value is required for setLabel");
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        MascotView mascotView = new MascotView(viewGroup.getContext());
        // Full parent width and content height.
        mascotView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mascotView;
    }

    /**
     * Clears the click handler so a recycled view keeps no callback from this model.
     */
    @Override
    public final void unbind(Object view) {
        ((MascotView) view).setOnClick(null);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        MascotView mascotView = (MascotView) obj;
        OnModelBoundListener shapeOverlay = this.clickListener;
        if (shapeOverlay != null) {
            // Runs after bind has cleared the click handler, so the listener is where click
            // behaviour gets attached to the view.
            shapeOverlay.onModelBound(this, mascotView, i);
        }
        // Checked after the listener call, so a listener that mutates the model is caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        MascotView mascotView = (MascotView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals compares the base Epoxy model state, such as the id, before this model's
        // own fields.
        if (!(obj instanceof MascotViewModel) || !super.equals(obj)) {
            return false;
        }
        MascotViewModel mascotViewModel = (MascotViewModel) obj;
        if ((this.clickListener == null) != (mascotViewModel.clickListener == null)) {
            return false;
        }
        Pair authRequest = this.icon;
        if (authRequest == null ? mascotViewModel.icon != null : !authRequest.equals(mascotViewModel.icon)) {
            return false;
        }
        StringAttributeData stringAttributeData = this.label;
        StringAttributeData stringAttributeData2 = mascotViewModel.label;
        if (stringAttributeData != null) {
            return stringAttributeData.equals(stringAttributeData2);
        }
        if (stringAttributeData2 == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth power; the listener's presence adds 1 or 0 before that
        // scaling.
        int hashCode = ((super.hashCode() * 31) + (this.clickListener != null ? 1 : 0)) * 923521;
        Pair authRequest = this.icon;
        int hashCode2 = (hashCode + (authRequest != null ? authRequest.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = this.label;
        return (hashCode2 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
    }

    @Override
    public final void bind(Object obj) {
        MascotView mascotView = (MascotView) obj;
        mascotView.setIcon(this.icon);
        mascotView.setLabel(this.label.toString(mascotView.getContext()));
        // Always resets the click, leaving click wiring to the bound listener in handlePostBind.
        mascotView.setOnClick(null);
    }

    @Override
    public final String toString() {
        return "MascotViewHolderModel_{icon_Pair=" + this.icon + ", label_StringAttributeData=" + this.label + "}" + super.toString();
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(Object obj, EpoxyModel epoxyModel) {
        MascotView mascotView = (MascotView) obj;
        // A previous model of another type gets a full bind, the same as the single-argument bind.
        if (!(epoxyModel instanceof MascotViewModel)) {
            mascotView.setIcon(this.icon);
            mascotView.setLabel(this.label.toString(mascotView.getContext()));
            mascotView.setOnClick(null);
            return;
        }
        MascotViewModel mascotViewModel = (MascotViewModel) epoxyModel;
        Pair authRequest = this.icon;
        // Only properties that differ from the previous model are pushed to the view, and the
        // click is not reset on this path.
        if (authRequest == null ? mascotViewModel.icon != null : !authRequest.equals(mascotViewModel.icon)) {
            mascotView.setIcon(this.icon);
        }
        StringAttributeData stringAttributeData = this.label;
        StringAttributeData stringAttributeData2 = mascotViewModel.label;
        if (stringAttributeData != null) {
            if (!stringAttributeData.equals(stringAttributeData2)) {
                mascotView.setLabel(this.label.toString(mascotView.getContext()));
                return;
            }
            return;
        }
        // When this label is null, the view is updated only if the previous label was not null.
        if (stringAttributeData2 != null) {
            mascotView.setLabel(this.label.toString(mascotView.getContext()));
        }
    }
}
