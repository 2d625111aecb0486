package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tellenex.numerology2.R;

import java.util.BitSet;

public final class ChildNameListModel extends ab2 implements h23 {
    /**
     * Bit 1 records that a name was set, and c() fails without it.
     */
    public final BitSet setAttributes = new BitSet(3);
    public boolean bgByGender_Boolean = false;
    public final ao7 name_StringAttributeData = new ao7();
    public py2 onCardClick_Function = null;

    @Override
    public final void a(int position, Object dataBinding) {
        p(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object dataBinding) {
        p(position, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * The model is added to the controller before the required-name check, so a failing check
     * happens after registration.
     */
    @Override
    public final void c(ra2 controller) {
        controller.addInternal(this);
        d(controller);

        if (!setAttributes.get(1)) {
            ErrorHelper.fail("A value is required for setName");
        }
    }

    @Override
    public final void e(Object view) {
        ChildNameListView dataBinding = (ChildNameListView) view;
        dataBinding.setName(name_StringAttributeData.c(dataBinding.getContext()));

        dataBinding.setBGByGender(bgByGender_Boolean ? 1 : 0);

        dataBinding.setOnCardClick(onCardClick_Function);
    }

    /**
     * Only fields that differ from the previous model of the same type are pushed to the view. Any
     * other model type gets a full bind.
     */
    @Override
    public final void f(Object view, ab2 previousModel) {
        ChildNameListView dataBinding = (ChildNameListView) view;
        if (!(previousModel instanceof ChildNameListModel)) {
            e(dataBinding);
            return;
        }

        if (name_StringAttributeData != null ? !name_StringAttributeData.equals(
                ((ChildNameListModel) previousModel).name_StringAttributeData)
                : ((ChildNameListModel) previousModel).name_StringAttributeData != null) {

            dataBinding.setName(name_StringAttributeData.c(dataBinding.getContext()));
        }

        if (bgByGender_Boolean != ((ChildNameListModel) previousModel).bgByGender_Boolean) {
            dataBinding.setBGByGender(bgByGender_Boolean ? 1 : 0);
        }

        // Click handlers are compared only by nullness. Swapping one non-null handler for another
        // is not re-pushed here.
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
        if (o instanceof ChildNameListModel && super.equals(o)) {
            ChildNameListModel that = (ChildNameListModel) o;
            if (bgByGender_Boolean != that.bgByGender_Boolean) {
                return false;
            }


            if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData)
                    : that.name_StringAttributeData != null) {
                return false;
            }
            // The handler identity is ignored, matching how hashCode counts it only as present or
            // absent.
            return (onCardClick_Function == null) == (that.onCardClick_Function == null);
        }
        return false;
    }

    @Override
    public final View g(final ViewGroup parent) {
        Context context = parent.getContext();
        ChildNameListView v = new ChildNameListView(context, null, 0);
        View.inflate(context, R.layout.vh_child_name_list, v);
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Always throws, since this model has no layout resource.
     */
    @Override
    public final int h() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 == 31^5
        result = 28629151 * result + (bgByGender_Boolean ? 1 : 0);
        result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
        // Adds 1 or 0 for handler presence, in line with equals.
        result = 31 * result + (onCardClick_Function != null ? 1 : 0);
        return result;
    }

    @Override
    public final int i(int spanCount) {
        return spanCount;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final ab2 k(long id) {
        super.k(id);
        return this;
    }

    /**
     * Drops the card click handler from the view, so the view stops holding a reference to it.
     */
    @Override
    public final void o(View view) {
        ((ChildNameListView) view).setOnCardClick(null);
    }

    @Override
    public final String toString() {
        return "ChildNameListViewHolderModel_{"
                + "bGByGender_Int=" + (bgByGender_Boolean ? 1 : 0)
                + ", name_StringAttributeData=" + name_StringAttributeData
                + "}"
                + super.toString();
    }
}
