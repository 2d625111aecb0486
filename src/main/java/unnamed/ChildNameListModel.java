/*
 * Epoxy model that drives a ChildNameListView built in code. It holds a name, a gender flag and a
 * click callback. A full bind pushes all three to the view. A bind against an earlier
 * ChildNameListModel pushes only the values that changed. equals and hashCode compare the callback
 * only by whether it is present, so swapping one lambda for another does not count as a change.
 * Epoxy's pre-bind and post-bind hooks fail if the model is changed after it was added to a
 * controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.numerology2.R;

import java.util.BitSet;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildNameListModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 1 stands for the name, and addTo rejects a model that lacks it.
     */
    public final BitSet setAttributes = new BitSet(3);
    public boolean bgByGender_Boolean = false;
    public final StringAttributeData name_StringAttributeData = new StringAttributeData();
    /**
     * Only null versus non-null matters for equality, hashing and diffed binding.
     */
    public Function0<Unit> onCardClick_Function = null;

    /** Epoxy's check that a model already added to a controller is not changed (its setters' first step). */
    public final void checkMutable() {
        onMutation();
    }

    @Override
    public final void handlePostBind(Object dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is added first and the required name is checked afterwards, so a missing name
        // is reported through Checks.fail after the model is already in the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);

        if (!setAttributes.get(1)) {
            Checks.fail("A value is required for setName");
        }
    }

    @Override
    public final void bind(Object view) {
        ChildNameListView dataBinding = (ChildNameListView) view;
        // StringAttributeData is resolved against the view's context because it can hold a string
        // resource rather than literal text.
        dataBinding.setName(name_StringAttributeData.toString(dataBinding.getContext()));

        // The view takes the flag as an int: true becomes 1 and false becomes 0.
        dataBinding.setBGByGender(bgByGender_Boolean ? 1 : 0);

        dataBinding.setOnCardClick(onCardClick_Function);
    }

    @Override
    public final void bind(Object view, EpoxyModel previousModel) {
        ChildNameListView dataBinding = (ChildNameListView) view;
        // A previous model of another class gives nothing to diff against, so every property is
        // bound.
        if (!(previousModel instanceof ChildNameListModel)) {
            bind(dataBinding);
            return;
        }

        // The name is set again only when it differs from the previous model's, including a change
        // from null to non-null.
        if (name_StringAttributeData != null ? !name_StringAttributeData.equals(
                ((ChildNameListModel) previousModel).name_StringAttributeData)
                : ((ChildNameListModel) previousModel).name_StringAttributeData != null) {

            dataBinding.setName(name_StringAttributeData.toString(dataBinding.getContext()));
        }

        if (bgByGender_Boolean != ((ChildNameListModel) previousModel).bgByGender_Boolean) {
            dataBinding.setBGByGender(bgByGender_Boolean ? 1 : 0);
        }

        // The callback is pushed only when its presence changes. When both the old and the new
        // callback are non-null, the view keeps the one it already holds.
        if ((onCardClick_Function == null) != (((ChildNameListModel) previousModel).onCardClick_Function
                == null)) {
            dataBinding.setOnCardClick(onCardClick_Function);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // super.equals covers the base model state before the three fields here are compared.
        if (o instanceof ChildNameListModel && super.equals(o)) {
            ChildNameListModel that = (ChildNameListModel) o;
            if (bgByGender_Boolean != that.bgByGender_Boolean) {
                return false;
            }


            if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData)
                    : that.name_StringAttributeData != null) {
                return false;
            }
            // Callbacks compare by presence only, which matches hashCode and the diffed bind.
            return (onCardClick_Function == null) == (that.onCardClick_Function == null);
        }
        return false;
    }

    @Override
    public final View buildView(final ViewGroup parent) {
        Context context = parent.getContext();
        // The view is created in code and the layout is then inflated into it as its parent, so it
        // needs no layout resource.
        ChildNameListView v = new ChildNameListView(context, null, 0);
        View.inflate(context, R.layout.vh_child_name_list, v);
        // The row fills the parent's width and is as tall as its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public final int getDefaultLayout() {
        // buildView creates the view, so there is no layout id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (bgByGender_Boolean ? 1 : 0);
        result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
        // The callback adds only 0 or 1, which keeps the hash consistent with equals.
        result = 31 * result + (onCardClick_Function != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getSpanSize(int spanCount, int position, int itemCount) {
        // Takes the whole span count, so each row fills a full line in a grid.
        return spanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this model typed as this class so that calls can be chained.
        super.id(id);
        return this;
    }

    /**
     * Clearing the callback stops a recycled view from invoking this model's click handler.
     */
    @Override
    public final void unbind(Object view) {
        ((ChildNameListView) view).setOnCardClick(null);
    }

    @Override
    public final String toString() {
        // The flag is printed as 1 or 0 and the callback is left out.
        return "ChildNameListViewHolderModel_{"
                + "bGByGender_Int=" + (bgByGender_Boolean ? 1 : 0)
                + ", name_StringAttributeData=" + name_StringAttributeData
                + "}"
                + super.toString();
    }
}
