/*
 * Describes one Epoxy list item that holds a sign name, a horoscope name, a description, an image
 * and an image padding, and pushes them into an AlternativeHoroscopesView built in code. Each
 * setter calls onMutation and records its attribute in a bit set. addTo then refuses the model
 * unless the description, sign name, horoscope name and image were set. A bind writes every field,
 * or, when it is given the previously bound model, only the fields that differ. equals and
 * hashCode cover the same fields, with the bound listener counted only by whether it is set, so
 * Epoxy's diffing sees exactly the values that reach the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.*;

import java.util.BitSet;

import kotlin.Triple;

public final class AlternativeHoroscopesModel extends EpoxyModel implements GeneratedModel {
    public OnModelBoundListener onModelBoundListener_Epoxy;
    /**
     * Bit indexes: 0 image, 1 imagePadding, 2 signName, 3 horoscopeName, 4 horoscopeDescription;
     * bit 5 is never set in this class.
     */
    public final BitSet assignedAttributes = new BitSet(6);
    public Triple image_Triple;
    /**
     * Padding stays 0 when imagePadding is never called, since addTo does not require bit 1.
     */
    public int imagePadding_Int = 0;
    public final StringAttributeData signName_StringAttributeData = new StringAttributeData();
    public final StringAttributeData horoscopeName_StringAttributeData = new StringAttributeData();
    public final StringAttributeData horoscopeDescription_StringAttributeData = new StringAttributeData();

    /**
     * Runs after the view is bound. It hands this model, the view and the adapter position to the
     * optional listener, then checks that nothing changed the model during the bind.
     */
    @Override
    public final void handlePostBind(Object obj, int position) {
        AlternativeHoroscopesView view = (AlternativeHoroscopesView) obj;
        OnModelBoundListener onModelBoundListener = this.onModelBoundListener_Epoxy;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        // The check comes after the listener, so a listener that calls a setter is also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and only checks that no setter was called after the model was added to a
     * controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        AlternativeHoroscopesView view = (AlternativeHoroscopesView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * After registering with the controller, checks the required bits in the order description,
     * sign name, horoscope name, image, and reports only the first one missing. If bits 2, 3 and 4
     * are set but bit 0 is not, the failure names setImage.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        BitSet bitSet = this.assignedAttributes;
        if (!bitSet.get(4)) {
            Checks.fail("A value is required for setHoroscopeDescription");
        } else if (!bitSet.get(2)) {
            Checks.fail("A value is required for setSignName");
        } else if (!bitSet.get(3)) {
            Checks.fail("A value is required for setHoroscopeName");
        } else if (!bitSet.get(0)) {
            Checks.fail("A value is required for setImage");
        }
    }

    /**
     * Full bind with no previous model, so every field is written.
     */
    @Override
    public final void bind(Object obj) {
        bindAllFields((AlternativeHoroscopesView) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof AlternativeHoroscopesModel) || !super.equals(obj)) {
                return false;
            }
            AlternativeHoroscopesModel alternativeHoroscopesModel = (AlternativeHoroscopesModel) obj;
            // Listeners are compared only by presence, so replacing one listener with another does
            // not make two models unequal.
            if ((this.onModelBoundListener_Epoxy == null) != (alternativeHoroscopesModel.onModelBoundListener_Epoxy == null)) {
                return false;
            }
            Triple image = this.image_Triple;
            // Equal images continue to the remaining checks; a different image falls through to
            // the return false below.
            if (image == null ? alternativeHoroscopesModel.image_Triple == null : image.equals(alternativeHoroscopesModel.image_Triple)) {
                if (this.imagePadding_Int != alternativeHoroscopesModel.imagePadding_Int) {
                    return false;
                }
                StringAttributeData stringAttributeData = this.signName_StringAttributeData;
                if (stringAttributeData == null ? alternativeHoroscopesModel.signName_StringAttributeData != null : !stringAttributeData.equals(alternativeHoroscopesModel.signName_StringAttributeData)) {
                    return false;
                }
                StringAttributeData stringAttributeData2 = this.horoscopeName_StringAttributeData;
                if (stringAttributeData2 == null ? alternativeHoroscopesModel.horoscopeName_StringAttributeData != null : !stringAttributeData2.equals(alternativeHoroscopesModel.horoscopeName_StringAttributeData)) {
                    return false;
                }
                StringAttributeData stringAttributeData3 = this.horoscopeDescription_StringAttributeData;
                StringAttributeData stringAttributeData4 = alternativeHoroscopesModel.horoscopeDescription_StringAttributeData;
                if (stringAttributeData3 == null ? stringAttributeData4 == null : stringAttributeData3.equals(stringAttributeData4)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Partial bind against the model that was bound before. If that model is of another type,
     * every field is written. Otherwise only changed values are pushed: if only the padding went
     * from 0 to 8, only setImagePadding(8) runs. The card click is not touched here.
     */
    @Override
    public final void bind(Object obj, EpoxyModel epoxyModel) {
        AlternativeHoroscopesView alternativeHoroscopesView = (AlternativeHoroscopesView) obj;
        if (!(epoxyModel instanceof AlternativeHoroscopesModel)) {
            bindAllFields(alternativeHoroscopesView);
            return;
        }
        AlternativeHoroscopesModel alternativeHoroscopesModel = (AlternativeHoroscopesModel) epoxyModel;
        StringAttributeData stringAttributeData = this.horoscopeDescription_StringAttributeData;
        StringAttributeData stringAttributeData2 = alternativeHoroscopesModel.horoscopeDescription_StringAttributeData;
        if (stringAttributeData == null ? stringAttributeData2 != null : !stringAttributeData.equals(stringAttributeData2)) {
            StringAttributeData stringAttributeData3 = this.horoscopeDescription_StringAttributeData;
            // The text is built with the view's context before it is passed on; bindAllFields does
            // the same.
            alternativeHoroscopesView.setHoroscopeDescription(stringAttributeData3.toString(alternativeHoroscopesView.getContext()));
        }
        StringAttributeData stringAttributeData4 = this.signName_StringAttributeData;
        StringAttributeData stringAttributeData5 = alternativeHoroscopesModel.signName_StringAttributeData;
        if (stringAttributeData4 == null ? stringAttributeData5 != null : !stringAttributeData4.equals(stringAttributeData5)) {
            StringAttributeData stringAttributeData6 = this.signName_StringAttributeData;
            alternativeHoroscopesView.setSignName(stringAttributeData6.toString(alternativeHoroscopesView.getContext()));
        }
        StringAttributeData stringAttributeData7 = this.horoscopeName_StringAttributeData;
        StringAttributeData stringAttributeData8 = alternativeHoroscopesModel.horoscopeName_StringAttributeData;
        if (stringAttributeData7 == null ? stringAttributeData8 != null : !stringAttributeData7.equals(stringAttributeData8)) {
            StringAttributeData stringAttributeData9 = this.horoscopeName_StringAttributeData;
            alternativeHoroscopesView.setHoroscopeName(stringAttributeData9.toString(alternativeHoroscopesView.getContext()));
        }
        int i = this.imagePadding_Int;
        if (i != alternativeHoroscopesModel.imagePadding_Int) {
            alternativeHoroscopesView.setImagePadding(i);
        }
        Triple image = this.image_Triple;
        Triple image2 = alternativeHoroscopesModel.image_Triple;
        if (image == null ? image2 != null : !image.equals(image2)) {
            alternativeHoroscopesView.setImage(this.image_Triple);
        }
    }

    /**
     * Builds the view in code and has it match its parent in both dimensions, which is why
     * getDefaultLayout has nothing to return.
     */
    @Override
    public final View buildView(ViewGroup viewGroup) {
        AlternativeHoroscopesView alternativeHoroscopesView = new AlternativeHoroscopesView(viewGroup.getContext());
        alternativeHoroscopesView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return alternativeHoroscopesView;
    }

    /**
     * Always throws, because views come from buildView and not from a layout resource.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth power, the same as four more multiply-by-31 steps with
        // nothing added.
        int hashCode = (((super.hashCode() * 31) + (this.onModelBoundListener_Epoxy != null ? 1 : 0)) * 923521) + 0;
        Triple image = this.image_Triple;
        int i = this.imagePadding_Int;
        StringAttributeData stringAttributeData = this.signName_StringAttributeData;
        // Folds in the image, then the padding, then each of the three strings, multiplying by 31
        // after each, including after the last. These are the same fields that equals compares.
        int hashCode2 = (((hashCode + (image != null ? image.hashCode() : 0)) * 31) + i) * 31;
        StringAttributeData stringAttributeData2 = this.horoscopeName_StringAttributeData;
        int hashCode3 = (hashCode2 + (stringAttributeData != null ? stringAttributeData.hashCode() : 0)) * 31;
        StringAttributeData stringAttributeData3 = this.horoscopeDescription_StringAttributeData;
        int hashCode4 = (hashCode3 + (stringAttributeData2 != null ? stringAttributeData2.hashCode() : 0)) * 31;
        return (hashCode4 + (stringAttributeData3 != null ? stringAttributeData3.hashCode() : 0)) * 31;
    }

    /**
     * Returns the total span count it receives, so the card fills a whole row in a grid.
     */
    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Sets the id through Epoxy and returns this model so calls can be chained.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Clears the card click handler when the view is released.
     */
    @Override
    public final void unbind(Object view) {
        ((AlternativeHoroscopesView) view).setOnCardClick(null);
    }

    /**
     * Writes every attribute in a fixed order. The card click is always set to null, because the
     * model has no click attribute.
     */
    public final void bindAllFields(AlternativeHoroscopesView alternativeHoroscopesView) {
        alternativeHoroscopesView.setHoroscopeDescription(this.horoscopeDescription_StringAttributeData.toString(alternativeHoroscopesView.getContext()));
        alternativeHoroscopesView.setSignName(this.signName_StringAttributeData.toString(alternativeHoroscopesView.getContext()));
        alternativeHoroscopesView.setHoroscopeName(this.horoscopeName_StringAttributeData.toString(alternativeHoroscopesView.getContext()));
        alternativeHoroscopesView.setOnCardClick(null);
        alternativeHoroscopesView.setImagePadding(this.imagePadding_Int);
        alternativeHoroscopesView.setImage(this.image_Triple);
    }

    /** The sign's name (bit 2). */
    public final AlternativeHoroscopesModel signName(CharSequence signName) {
        // onMutation runs first, so a change made after the model was added to a controller is
        // caught before the value is stored.
        onMutation();
        this.assignedAttributes.set(2);
        this.signName_StringAttributeData.setValue(signName);
        return this;
    }

    /** The horoscope system's name (bit 3). */
    public final AlternativeHoroscopesModel horoscopeName(CharSequence horoscopeName) {
        onMutation();
        this.assignedAttributes.set(3);
        this.horoscopeName_StringAttributeData.setValue(horoscopeName);
        return this;
    }

    /** The sign's text (bit 4). */
    public final AlternativeHoroscopesModel horoscopeDescription(CharSequence horoscopeDescription) {
        onMutation();
        this.assignedAttributes.set(4);
        this.horoscopeDescription_StringAttributeData.setValue(horoscopeDescription);
        return this;
    }

    /** The picture's padding in px (bit 1, optional). */
    public final AlternativeHoroscopesModel imagePadding(int imagePadding) {
        onMutation();
        // The bit is recorded even though addTo never requires it.
        this.assignedAttributes.set(1);
        this.imagePadding_Int = imagePadding;
        return this;
    }

    /** Called with the model and its card each time the card is bound. */
    public final AlternativeHoroscopesModel onBind(OnModelBoundListener listener) {
        onMutation();
        // The listener sets no bit, so it is never required by addTo.
        this.onModelBoundListener_Epoxy = listener;
        return this;
    }

    public final void setImage(Triple image) {
        // Marks bit 0 before calling onMutation. It returns nothing, so it cannot be chained like
        // the other setters.
        this.assignedAttributes.set(0);
        onMutation();
        this.image_Triple = image;
    }

    @Override
    public final String toString() {
        // Lists every attribute and then the base model's string; the listener is left out.
        return "AlternativeHoroscopesViewHolderModel_{image_Triple=" + this.image_Triple + ", imagePadding_Int=" + this.imagePadding_Int + ", signName_StringAttributeData=" + this.signName_StringAttributeData + ", horoscopeName_StringAttributeData=" + this.horoscopeName_StringAttributeData + ", horoscopeDescription_StringAttributeData=" + this.horoscopeDescription_StringAttributeData + "}" + super.toString();
    }
}
