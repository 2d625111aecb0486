/*
 * Describes one chat research card for a list built by a ModelBuilder. addTo registers the model
 * and checks that the required attributes were set, buildView creates a ChatResearchView in code,
 * bindView pushes every attribute to it, and rebind pushes only those that differ from the
 * previous model. Set attributes are tracked in a five-bit BitSet: setLogo marks bit 0, and addTo
 * requires bits 0 to 3. handlePreBind and handlePostBind call assertUnchanged around binding so
 * that edits made to a model after it was added are reported.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;

public final class ChatResearchCardModel extends ItemModel implements GeneratedItemModel {

    public Pair2 logo;
    /**
     * Bit index per attribute: 0 logo, 1 title, 2 hint, 3 call-to-action text; addTo reports the
     * model if any of these is clear.
     */
    public final BitSet assignedAttributes;
    public final StringAttributeData titleText;
    public final StringAttributeData hintText;
    public final StringAttributeData ctaText;
    /**
     * Compared only as null or non-null in equals and hashCode, so swapping one click function for
     * another does not make two models unequal.
     */
    public ActionFunction onCardClick;
    public ChangeListener2 changeListener;

    public ChatResearchCardModel() {
        assignedAttributes = new BitSet(5);
        titleText = new StringAttributeData();
        hintText = new StringAttributeData();
        ctaText = new StringAttributeData();
        onCardClick = null;
    }

    @Override
    public void handlePostBind(int position, Object object) {
        ChatResearchView cardView = (ChatResearchView) object;
        // The listener, if any, gets this model, the bound view and the position before the model
        // is checked for changes made during binding.
        if (changeListener != null) changeListener.onModelBound(this, cardView, position);
        assertUnchanged(position, "The model was changed during the bind call.");
    }

    @Override
    public void handlePreBind(int position, Object object) {
        ChatResearchView cardView = (ChatResearchView) object;
        assertUnchanged(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelBuilder controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
        // Checks run in a fixed order (call-to-action, title, logo, hint), and the else-if chain
        // names only the first missing attribute; when all four bits are set nothing is reported.
        if (!assignedAttributes.get(3)) {
            ModelErrors.fail("A value is required for setCtaText");
        } else if (!assignedAttributes.get(1)) {
            ModelErrors.fail("A value is required for setTitleText");
        } else if (!assignedAttributes.get(0)) {
            ModelErrors.fail("A value is required for logo");
        } else if (!assignedAttributes.get(2)) {
            ModelErrors.fail("A value is required for setHintText");
        }
    }

    @Override
    public void bindView(Object view) {
        bindCardViews((ChatResearchView) view);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatResearchCardModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ChatResearchCardModel that = (ChatResearchCardModel) object;
        if ((changeListener == null) != (that.changeListener == null)) {
            return false;
        }
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
            return false;
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            return false;
        }
        if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
            return false;
        }
        if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
            return false;
        }
        if ((onCardClick == null) != (that.onCardClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void rebind(Object view, ItemModel previousModel) {
        ChatResearchView cardView = (ChatResearchView) view;
        // A model of another type gives no baseline to diff against, so every attribute is bound.
        if (!(previousModel instanceof ChatResearchCardModel)) {
            bindCardViews(cardView);
            return;
        }
        ChatResearchCardModel that = (ChatResearchCardModel) previousModel;
        // Each attribute is pushed only when it differs from the previous model's; the click
        // function is pushed only when it changes between null and non-null.
        if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
            cardView.setCtaText(ctaText.resolve(cardView.getContext()));
        }
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
            cardView.setTitleText(titleText.resolve(cardView.getContext()));
        }
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
            cardView.bindData(logo);
        }
        if ((onCardClick == null) != (that.onCardClick == null)) {
            cardView.setOnCardClick(onCardClick);
        }
        if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
            cardView.setHintText(hintText.resolve(cardView.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        ChatResearchView view = new ChatResearchView(parent.getContext());
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The listeners add only 1 or 0, which keeps the hash consistent with equals, since equals
        // compares them by presence alone.
        result = 31 * result + (changeListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
        result = 31 * result + (ctaText != null ? ctaText.hashCode() : 0);
        result = 31 * result + (onCardClick != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(View view) {
        ChatResearchView cardView = (ChatResearchView) view;
        // Clearing the click function drops the view's reference to this model's action before the
        // view is bound to another model.
        cardView.setOnCardClick(null);
    }

    @Override
    public int getSpanSize(int spanSize) {
        // Takes the full span count passed in, whatever its value.
        return spanSize;
    }

    @Override
    public int getDefaultSpanSize() {
        return 0;
    }

    @Override
    public ItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Pushes all five attributes in the same order rebind uses; each text is resolved against the
     * view's context, so the text data must be non-null.
     */
    public void bindCardViews(ChatResearchView cardView) {
        cardView.setCtaText(ctaText.resolve(cardView.getContext()));
        cardView.setTitleText(titleText.resolve(cardView.getContext()));
        cardView.bindData(logo);
        cardView.setOnCardClick(onCardClick);
        cardView.setHintText(hintText.resolve(cardView.getContext()));
    }

    public void setLogo(Pair2 logo) {
        // Marks bit 0, which addTo checks for the logo, before onMutation runs and the value is
        // assigned.
        this.assignedAttributes.set(0);
        onMutation();
        this.logo = logo;
    }

    @Override
    public String toString() {
        return "ChatResearchViewHolderModel_{" +
                "logo_Pair=" + logo +
                ", titleText_StringAttributeData=" + titleText +
                ", hintText_StringAttributeData=" + hintText +
                ", ctaText_StringAttributeData=" + ctaText +
                "}" + super.toString();
    }
}
