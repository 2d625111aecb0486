/*
 * Epoxy model that draws one dashboard card, built in code, from content, price, title and
 * description. addTo requires all four to have been given a value, as recorded in
 * assignedAttributes, before the model joins a controller. The bind methods then push the values
 * into a DashboardItemView: all of them at once, or, when a previous DashboardItemModel is
 * supplied, only those that differ. equals and hashCode cover the same four values plus whether a
 * bound listener exists, which is what Epoxy compares when it diffs models. handlePreBind and
 * handlePostBind check that the model was not altered after it was added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.tellenex.core.model.DashboardItemContent;

public final class DashboardItemModel extends EpoxyModel implements GeneratedModel {
    /**
     * Called after each bind; equals and hashCode count only whether it is present, not which
     * listener it is.
     */
    public OnModelBoundListener boundListener;
    public DashboardItemContent content;
    public PriceModePresentModel price;
    /**
     * Bit 0 is content, 1 price, 2 title and 3 description, as the messages in addTo show; a clear
     * bit makes addTo report that attribute as missing.
     */
    public final BitSet assignedAttributes = new BitSet(5);
    public final StringAttributeData title = new StringAttributeData();
    public final StringAttributeData description = new StringAttributeData();

    /**
     * The listener runs before validation, so a listener that changes the model triggers the
     * "changed during the bind call" message for this position.
     */
    @Override
    public final void handlePostBind(Object obj, int position) {
        DashboardItemView view = (DashboardItemView) obj;
        OnModelBoundListener boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        DashboardItemView view = (DashboardItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Stops at the first missing attribute in the order content, title, description, price, so
        // a model that lacks both title and price reports only title.
        BitSet assignedAttributes = this.assignedAttributes;
        if (!assignedAttributes.get(0)) {
            Checks.fail("A value is required for setContent");
            return;
        }
        if (!assignedAttributes.get(2)) {
            Checks.fail("A value is required for setTitle");
            return;
        }
        if (!assignedAttributes.get(3)) {
            Checks.fail("A value is required for setDescription");
            return;
        }
        if (!assignedAttributes.get(1)) {
            Checks.fail("A value is required for setPrice");
        }
    }

    /**
     * Full bind with no earlier model to compare against.
     */
    @Override
    public final void bind(Object view) {
        bindFields((DashboardItemView) view);
    }

    @Override
    public final void bind(Object view, EpoxyModel previousModel) {
        DashboardItemView dashboardItemView = (DashboardItemView) view;
        // A previous model of another type gives nothing to diff against, so every attribute is
        // written.
        if (!(previousModel instanceof DashboardItemModel)) {
            bindFields(dashboardItemView);
        } else {
            DashboardItemModel that = (DashboardItemModel) previousModel;
            // Each attribute is compared null-safely and set only when it differs from the
            // previous model's, so unchanged values do not touch the view.
            if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
                dashboardItemView.setContent(this.content);
            }
            if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                // Title and description are turned into text through the view's context at bind
                // time.
                dashboardItemView.setTitle(this.title.toString(dashboardItemView.getContext()));
            }
            if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
                dashboardItemView.setDescription(this.description.toString(dashboardItemView.getContext()));
            }
            PriceModePresentModel priceModePresentModel4 = this.price;
            PriceModePresentModel priceModePresentModel5 = that.price;
            if (priceModePresentModel4 != null ? !priceModePresentModel4.equals(priceModePresentModel5) : priceModePresentModel5 != null) {
                dashboardItemView.setPrice(this.price);
            }
        }
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        // The card fills its parent in both directions.
        View dashboardItemView = new DashboardItemView(viewGroup.getContext());
        dashboardItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return dashboardItemView;
    }

    /**
     * Throws because the card view is created in buildView, not from a layout resource.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning the full span count makes each card take a whole row of a grid.
     */
    @Override
    public final int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * A fixed type, instead of one derived from a layout resource, which this model does not have.
     */
    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Delegates to Epoxy and returns this so calls can be chained.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Clears the click handler so a recycled view keeps no handler from this model.
     */
    @Override
    public final void unbind(Object view) {
        ((DashboardItemView) view).setOnCardClick(null);
    }

    /**
     * Writes every attribute unconditionally and always resets the click handler to null.
     */
    public final void bindFields(DashboardItemView view) {
        view.setContent(this.content);
        view.setTitle(this.title.toString(view.getContext()));
        view.setDescription(this.description.toString(view.getContext()));
        view.setOnCardClick(null);
        view.setPrice(this.price);
    }

    /**
     * Requires the same type and Epoxy base equality first. The listener counts only by presence,
     * so two models with different listeners compare equal, while content, price, title and
     * description must match by null-safe equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DashboardItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DashboardItemModel that = (DashboardItemModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        DashboardItemContent dashboardItemContent4 = this.content;
        DashboardItemContent dashboardItemContent5 = that.content;
        if (dashboardItemContent4 != null ? !dashboardItemContent4.equals(dashboardItemContent5) : dashboardItemContent5 != null) {
            return false;
        }
        PriceModePresentModel priceModePresentModel4 = this.price;
        PriceModePresentModel priceModePresentModel5 = that.price;
        if (priceModePresentModel4 != null ? !priceModePresentModel4.equals(priceModePresentModel5) : priceModePresentModel5 != null) {
            return false;
        }
        StringAttributeData stringAttributeData4 = this.title;
        StringAttributeData stringAttributeData5 = that.title;
        if (stringAttributeData4 != null ? !stringAttributeData4.equals(stringAttributeData5) : stringAttributeData5 != null) {
            return false;
        }
        StringAttributeData stringAttributeData42 = this.description;
        StringAttributeData stringAttributeData52 = that.description;
        if (stringAttributeData42 != null ? !stringAttributeData42.equals(stringAttributeData52) : stringAttributeData52 != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: a listener adds 1 and no listener adds 0, and the factor 923521 is 31 to the
     * fourth power. Content, price, title and description then each join as (h + x) * 31, and the
     * final + 0 leaves the value unchanged. Example: a base hash of 0 with a listener set gives
     * (0*31 + 1) * 923521 = 923521 before the attribute steps.
     */
    @Override
    public final int hashCode() {
        int boundListener;
        int result = super.hashCode();
        if (this.boundListener != null) {
            boundListener = 1;
        } else {
            boundListener = 0;
        }
        int hashCode = ((result * 31) + boundListener) * 923521;
        DashboardItemContent dashboardItemContent = this.content;
        int hashCode2 = dashboardItemContent != null ? dashboardItemContent.hashCode() : 0;
        int hashCode3 = (hashCode + hashCode2) * 31;
        PriceModePresentModel priceModePresentModel = this.price;
        int hashCode4 = priceModePresentModel != null ? priceModePresentModel.hashCode() : 0;
        int hashCode5 = (hashCode3 + hashCode4) * 31;
        StringAttributeData stringAttributeData = this.title;
        int hashCode6 = stringAttributeData != null ? stringAttributeData.hashCode() : 0;
        int hashCode7 = (hashCode5 + hashCode6) * 31;
        StringAttributeData stringAttributeData2 = this.description;
        int hashCode8 = stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0;
        return ((hashCode7 + hashCode8) * 31) + 0;
    }

    /**
     * Lists the four attributes and appends Epoxy's base string.
     */
    @Override
    public final String toString() {
        return "DashboardViewHolderModel_{content_DashboardItemContent=" + this.content + ", price_PriceModePresentModel=" + this.price + ", title_StringAttributeData=" + this.title + ", description_StringAttributeData=" + this.description + "}" + super.toString();
    }

    /** Epoxy's check that the model is not changed once added to the controller (the setters' first step). */
    public final void validateMutation() {
        onMutation();
    }
}
