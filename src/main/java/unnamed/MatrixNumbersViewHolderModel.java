/*
 * Epoxy model that builds a MatrixNumbersView in code and binds a title, a description and whether
 * the bottomLine view is shown. setTitle and setDescription record bits 1 and 2 in
 * assignedAttributes, and addTo registers the model with an EpoxyController and then rejects it if
 * either bit is unset. bind applies all three attributes, while the two-argument bind compares
 * with the previously bound model and touches only what changed. equals and hashCode cover the
 * same three attributes plus the base model's state, so Epoxy's diffing agrees with what bind
 * sets.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.tellenex.numerology2.R;

import java.util.BitSet;
import java.util.Objects;

public final class MatrixNumbersViewHolderModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 1 is set by setTitle and bit 2 by setDescription; addTo checks both bits.
     */
    public final BitSet assignedAttributes = new BitSet(3);
    /**
     * Defaults to false, so bind hides bottomLine unless this is set to true.
     */
    public boolean addBottomLine = false;
    public final StringAttributeData title = new StringAttributeData();
    public final StringAttributeData description = new StringAttributeData();

    public MatrixNumbersViewHolderModel() {
    }

    /**
     * Passes the position and a message about changes during bind to
     * validateStateHasNotChangedSinceAdded; the cast view is unused.
     */
    @Override
    public void handlePostBind(Object obj, int position) {
        MatrixNumbersView matrixNumbersView = (MatrixNumbersView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Passes the position and a message about changes between add and bind to
     * validateStateHasNotChangedSinceAdded.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        MatrixNumbersView matrixNumbersView = (MatrixNumbersView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController modelBuilder) {
        // super.addTo registers the model before the checks, so a missing title or description is
        // reported after the model has been added.
        super.addTo(modelBuilder);
        addWithDebugValidation(modelBuilder);
        // The title is checked first, so when both are unset only the title message is raised.
        if (!assignedAttributes.get(1)) {
            Preconditions.throwIllegalState("A value is required for setTitle");
        } else if (!assignedAttributes.get(2)) {
            Preconditions.throwIllegalState("A value is required for setDescription");
        }
    }

    /**
     * Full bind: shows or hides bottomLine, then converts the title and description using the
     * view's Context before setting them.
     */
    @Override
    public void bind(Object obj) {
        MatrixNumbersView matrixNumbersView = (MatrixNumbersView) obj;
        if (addBottomLine) {
            // GONE also removes the line's layout space.
            matrixNumbersView.findViewById(R.id.bottomLine).setVisibility(View.VISIBLE);
        } else {
            matrixNumbersView.findViewById(R.id.bottomLine).setVisibility(View.GONE);
        }
        matrixNumbersView.setTitle(title.toString(matrixNumbersView.getContext()));
        matrixNumbersView.setDescription(description.toString(matrixNumbersView.getContext()));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects other model types and any difference in base-model state before comparing the
        // fields.
        if (!(obj instanceof MatrixNumbersViewHolderModel) || !super.equals(obj)) {
            return false;
        }
        MatrixNumbersViewHolderModel matrixNumbersViewHolderModel = (MatrixNumbersViewHolderModel) obj;
        if (addBottomLine != matrixNumbersViewHolderModel.addBottomLine) {
            return false;
        }
        StringAttributeData stringAttributeData = title;
        if (stringAttributeData == null ? matrixNumbersViewHolderModel.title != null : !stringAttributeData.equals(matrixNumbersViewHolderModel.title)) {
            return false;
        }
        StringAttributeData otherDescription = description;
        return otherDescription == null ? matrixNumbersViewHolderModel.description == null : otherDescription.equals(matrixNumbersViewHolderModel.description);
    }

    /**
     * If the previous model is another type, this repeats the full bind; if it is a
     * MatrixNumbersViewHolderModel, only changed attributes are applied. Example: if only the
     * description differs, just setDescription runs and bottomLine visibility is left alone.
     */
    @Override
    public void bind(Object obj, EpoxyModel epoxyModel) {
        MatrixNumbersView matrixNumbersView = (MatrixNumbersView) obj;
        if (!(epoxyModel instanceof MatrixNumbersViewHolderModel)) {
            if (addBottomLine) {
                matrixNumbersView.findViewById(R.id.bottomLine).setVisibility(View.VISIBLE);
            } else {
                matrixNumbersView.findViewById(R.id.bottomLine).setVisibility(View.GONE);
            }
            matrixNumbersView.setTitle(title.toString(matrixNumbersView.getContext()));
            matrixNumbersView.setDescription(description.toString(matrixNumbersView.getContext()));
            return;
        }
        MatrixNumbersViewHolderModel matrixNumbersViewHolderModel = (MatrixNumbersViewHolderModel) epoxyModel;
        if (addBottomLine != matrixNumbersViewHolderModel.addBottomLine) {
            if (addBottomLine) {
                matrixNumbersView.findViewById(R.id.bottomLine).setVisibility(View.VISIBLE);
            } else {
                matrixNumbersView.findViewById(R.id.bottomLine).setVisibility(View.GONE);
            }
        }
        StringAttributeData stringAttributeData = title;
        if (stringAttributeData == null ? matrixNumbersViewHolderModel.title != null : !stringAttributeData.equals(matrixNumbersViewHolderModel.title)) {
            matrixNumbersView.setTitle(title.toString(matrixNumbersView.getContext()));
        }
        StringAttributeData otherDescription = description;
        if (otherDescription == null ? matrixNumbersViewHolderModel.description != null : !otherDescription.equals(matrixNumbersViewHolderModel.description)) {
            matrixNumbersView.setDescription(description.toString(matrixNumbersView.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        MatrixNumbersView matrixNumbersView = new MatrixNumbersView(Objects.requireNonNull(context), null, 0);
        View.inflate(context, R.layout.vh_matrix_humbers, matrixNumbersView);
        // Fills the parent's width and wraps its content's height.
        matrixNumbersView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return matrixNumbersView;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // 28629151 is 31^5, and the fields then fold in with 31 in equals order. Example: with
        // super hash 0, addBottomLine true, title hash 2 and description hash 3, the result is
        // ((0+1)*31+2)*31+3 = 1026.
        int hashCode = ((((super.hashCode() * 28629151) + (addBottomLine ? 1 : 0)) * 31) + (title != null ? title.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData = description;
        return hashCode + (stringAttributeData != null ? stringAttributeData.hashCode() : 0);
    }

    /**
     * Returns the first argument, which Epoxy passes as the total span count, so the item fills a
     * whole grid row.
     */
    @Override
    public int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel<MatrixNumbersView> id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Nothing is reset here, and the cast view is unused.
     */
    @Override
    public void unbind(Object obj) {
        MatrixNumbersView matrixNumbersView = (MatrixNumbersView) obj;
    }

    /**
     * Rejects null through Preconditions.throwIllegalArgument; non-null text replaces the stored
     * value.
     */
    public void setDescription(String description) {
        onMutation();
        assignedAttributes.set(2);
        if (description != null) {
            this.description.setValue(description);
            return;
        }
        Preconditions.throwIllegalArgument("description cannot be null");
    }

    /**
     * Sets the id through super.id and, unlike id(long), does not return the model.
     */
    public void setModelId(long id) {
        super.id(id);
    }

    /**
     * Unlike setDescription, this passes title to setValue with no null check.
     */
    public void setTitle(String title) {
        onMutation();
        assignedAttributes.set(1);
        this.title.setValue(title);
    }

    @Override
    public String toString() {
        return "MatrixNumbersViewHolderModel_{addBottomLine_Boolean=" + addBottomLine + ", title_StringAttributeData=" + title + ", description_StringAttributeData=" + description + "}" + super.toString();
    }
}
