/*
 * An Epoxy model that draws a user profile onto a UserProfileCardView built in code. A full bind
 * sets every part of the card. A diff bind against the previous model touches only the parts whose
 * values changed. addTo registers the model, then checks that required values were supplied.
 * equals and hashCode cover every bound value, and they decide whether a model counts as changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.numerology2.R;

import java.util.BitSet;

public final class UserCardListItemModel extends EpoxyModel implements GeneratedModel {
    /**
     * addTo reads bits 0, 3, 4, 5 and 6, which stand for birthday, selected, name, time and city.
     * It reads no other bit.
     */
    public final BitSet requiredFields = new BitSet(10);
    /**
     * Gender 0 picks the male name color. Any other value picks the female color.
     */
    public int gender_Int = 0;
    public Triple birthday_Triple;
    public boolean canDelete_Boolean = false;
    public Pair selected_Pair;
    public final StringAttributeData name_StringAttributeData = new StringAttributeData();
    public final StringAttributeData time_StringAttributeData = new StringAttributeData();
    public final StringAttributeData city_StringAttributeData = new StringAttributeData();
    /**
     * Only whether a listener is set, not which one, affects equals and hashCode.
     */
    public OnModelBoundListener boundListener;

    @Override
    public final void bind(Object o) {
        bindModel((UserProfileCardView) o);
    }

    /**
     * If the previous model is another type, this falls back to a full bind. Otherwise each part
     * is redrawn only if its value differs, with nulls compared safely. Click listeners are left
     * untouched here, though the full bind clears them.
     */
    @Override
    public final void bind(Object o, EpoxyModel previousModel) {
        UserProfileCardView view = (UserProfileCardView) o;
        if (!(previousModel instanceof UserCardListItemModel)) {
            bind(view);
            return;
        }
        UserCardListItemModel previousUserCardListItemModel = (UserCardListItemModel) previousModel;
        if (this.birthday_Triple != null ? !this.birthday_Triple.equals(previousUserCardListItemModel.birthday_Triple) : previousUserCardListItemModel.birthday_Triple != null) {
            view.bindDate(this.birthday_Triple);
        }
        // Here the local binding first holds the gender and is then reused for the color resource
        // id.
        int binding = this.gender_Int;
        if (binding != previousUserCardListItemModel.gender_Int) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.binding.nameText;
            if (binding == 0) {
                binding = R.color.username_gender_male;
            } else {
                binding = R.color.username_gender_female;
            }
            appCompatTextView.setTextColor(AppHelpers.getViewColor(appCompatTextView, binding));
        }
        // The StringAttributeData values are turned into text with the view's context.
        if (this.city_StringAttributeData != null ? !this.city_StringAttributeData.equals(previousUserCardListItemModel.city_StringAttributeData) : previousUserCardListItemModel.city_StringAttributeData != null) {
            ((AppCompatTextView) view.binding.cityText).setText(this.city_StringAttributeData.toString(view.getContext()));
        }
        if (this.name_StringAttributeData != null ? !this.name_StringAttributeData.equals(previousUserCardListItemModel.name_StringAttributeData) : previousUserCardListItemModel.name_StringAttributeData != null) {
            ((AppCompatTextView) view.binding.nameText).setText(this.name_StringAttributeData.toString(view.getContext()));
        }
        // Binding is reused once more, now to hold the delete button's visibility: VISIBLE when
        // deletion is allowed, otherwise GONE.
        if (this.canDelete_Boolean != previousUserCardListItemModel.canDelete_Boolean) {
            binding = this.canDelete_Boolean ? View.VISIBLE : View.GONE;
            ((AppCompatImageView) view.binding.deleteButton).setVisibility(binding);
        }
        if (this.time_StringAttributeData != null ? !this.time_StringAttributeData.equals(previousUserCardListItemModel.time_StringAttributeData) : previousUserCardListItemModel.time_StringAttributeData != null) {
            ((AppCompatTextView) view.binding.timeText).setText(this.time_StringAttributeData.toString(view.getContext()));
        }
        if (this.selected_Pair != null ? !this.selected_Pair.equals(previousUserCardListItemModel.selected_Pair) : previousUserCardListItemModel.selected_Pair != null) {
            view.bindGender(this.selected_Pair);
        }
    }

    /**
     * Returns this model so that chained calls keep its type.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * super.equals runs first, then the listener presence check, then each bound field with
     * null-safe comparison. Two models that differ only in which listener is set are still equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserCardListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserCardListItemModel that = (UserCardListItemModel) o;
        if ((this.boundListener == null) != (((UserCardListItemModel) o).boundListener == null)) {
           return false;
        }
        if (birthday_Triple != null ? !birthday_Triple.equals(that.birthday_Triple) : that.birthday_Triple != null) {
            return false;
        }
        if (gender_Int != that.gender_Int) {
            return false;
        }
        if (canDelete_Boolean != that.canDelete_Boolean) {
            return false;
        }
        if (selected_Pair != null ? !selected_Pair.equals(that.selected_Pair) : that.selected_Pair != null) {
            return false;
        }
        if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
            return false;
        }
        if (time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
            return false;
        }
        if (city_StringAttributeData != null ? !city_StringAttributeData.equals(that.city_StringAttributeData) : that.city_StringAttributeData != null) {
            return false;
        }

        return true;
    }

    /**
     * Every term uses a value that equals compares, so equal models hash equally. 923521 is 31⁴
     * and 29791 is 31³.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 923521 * result + (birthday_Triple != null ? birthday_Triple.hashCode() : 0);
        result = 31 * result + gender_Int;
        result = 31 * result + (canDelete_Boolean ? 1 : 0);
        result = 31 * result + (selected_Pair != null ? selected_Pair.hashCode() : 0);
        result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
        result = 31 * result + (time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0);
        result = 31 * result + (city_StringAttributeData != null ? city_StringAttributeData.hashCode() : 0);
        return 29791 * result;
    }

    /**
     * Prints the bound fields, then the superclass string. The listener is left out.
     */
    @Override
    public final String toString() {
        return "UserCardListItemViewHolderModel_{"
                +"birthday_Triple=" + birthday_Triple
                + ", gender_Int=" + gender_Int
                + ", canDelete_Boolean=" + canDelete_Boolean
                + ", selected_Pair=" + selected_Pair
                + ", name_StringAttributeData=" + name_StringAttributeData
                + ", time_StringAttributeData=" + time_StringAttributeData
                + ", city_StringAttributeData=" + city_StringAttributeData
                + "}" + super.toString();
    }

    /**
     * Sets the edit, delete and card click listeners of the given card to null.
     */
    @Override
    public final void o(View view) {
        UserProfileCardView cardView = (UserProfileCardView) view;
        cardView.setOnEditClick(null);
        cardView.setOnDeleteClick(null);
        cardView.setOnCardClick(null);
    }

    /**
     * Returns the span count passed in, unchanged.
     */
    @Override
    public final int i(int totalSpanCount) {
        return totalSpanCount;
    }

    @Override
    public final int j() {
        return 0;
    }

    /**
     * Always throws, because views come from buildView and not from a layout resource.
     */
    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT. It is used for both width and height, despite the
     * variable's name.
     */
    @Override
    public final View buildView(ViewGroup parent) {
        int layout_height = -1;
        View view = new UserProfileCardView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(layout_height, layout_height));
        return view;
    }

    /**
     * Registers with the controller before validating. Checks run in a fixed order: birthday,
     * city, name, time, selected. The first unset bit reports through Errors.fail and stops the
     * rest. For example, with bits 0 and 6 set but bit 4 clear, it reports name.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
        if (!this.requiredFields.get(0)) {
            Errors.fail("A value is required for birthday");
            return;
        }
        if (!this.requiredFields.get(6)) {
            Errors.fail("A value is required for city");
            return;
        }
        if (!this.requiredFields.get(4)) {
            Errors.fail("A value is required for name");
            return;
        }
        if (!this.requiredFields.get(5)) {
            Errors.fail("A value is required for time");
            return;
        }
        if (!this.requiredFields.get(3)) {
            Errors.fail("A value is required for selected");
        }
    }

    /**
     * Passes the position and a message about a change between add and bind to p.
     */
    @Override
    public final void b(int i, Object o) {
        UserProfileCardView holder = (UserProfileCardView) o;
        p(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * The bound listener, if any, gets this model, the view and the position before p is called.
     */
    @Override
    public final void a(int i, Object o) {
        UserProfileCardView view = (UserProfileCardView) o;
        OnModelBoundListener boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, view, i);
        }
        p(i, "The model was changed during the bind call.");
    }

    /**
     * Sets every part unconditionally and clears the edit, delete and card click listeners.
     */
    public final void bindModel(UserProfileCardView view) {
        view.bindDate(this.birthday_Triple);
        view.setOnEditClick(null);
        int binding = this.gender_Int;
        // The name color is set from gender here, before the name text is set below.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.binding.nameText;
        if (binding == 0) {
            binding = R.color.username_gender_male;
        } else {
            binding = R.color.username_gender_female;
        }
        appCompatTextView.setTextColor(AppHelpers.getViewColor(appCompatTextView, binding));
        view.setOnDeleteClick(null);
        ((AppCompatTextView) view.binding.cityText).setText(this.city_StringAttributeData.toString(view.getContext()));
        ((AppCompatTextView) view.binding.nameText).setText(this.name_StringAttributeData.toString(view.getContext()));
        // Binding is reused for visibility: VISIBLE when the model allows deletion, otherwise
        // GONE.
        binding = this.canDelete_Boolean ? View.VISIBLE : View.GONE;
        ((AppCompatImageView) view.binding.deleteButton).setVisibility(binding);
        ((AppCompatTextView) view.binding.timeText).setText(this.time_StringAttributeData.toString(view.getContext()));
        view.setOnCardClick(null);
        // The selected pair goes to bindGender, while gender_Int above only colors the name.
        view.bindGender(this.selected_Pair);
    }
}
