/*
 * Epoxy model that builds an AddressHeaderView in code and binds two strings and a click listener
 * to it. addTo requires that the full address and the city name were given, and reads bits 1 and 0
 * of validationFlags to check this. When a previous model is supplied, bind touches only the
 * attributes that differ from it. equals and hashCode weigh the listener only by whether it is
 * null, so replacing one non-null listener with another counts as no change. unbind installs a
 * click handler that wraps a null listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenex.numerology2.R;

import java.util.BitSet;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import java.util.Objects;

public final class AddressViewHolderModel extends EpoxyModel implements GeneratedModel {
    /**
     * Bit 1 marks a full address as given and bit 0 a city name, matching the messages in addTo;
     * bit 2 is not read in this class.
     */
    public final BitSet validationFlags = new BitSet(3);
    /**
     * Both string attributes are turned into text with toString against the bound view's Context
     * at bind time.
     */
    public final StringAttributeData cityName_StringAttributeData = new StringAttributeData();
    public final StringAttributeData fullAddress_StringAttributeData = new StringAttributeData();

    /**
     * Wrapped in a kind-0 ListenerAction and set as the view's click handler.
     */
    public TaskRunner2 listener = null;

    /** Epoxy's check that a model already added to a controller is not changed (its setters' first step). */
    public final void checkMutable() {
        onMutation();
    }

    @Override
    public final void handlePostBind(Object changeInfo, int position) {
        AddressHeaderView view = (AddressHeaderView) changeInfo;
        // Epoxy compares the model's current state with the state recorded when it was added, so a
        // setter called during bind is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object changeInfo, int position) {
        AddressHeaderView view = (AddressHeaderView) changeInfo;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController modelBuilder) {
        super.addTo(modelBuilder);
        addWithDebugValidation(modelBuilder);
        BitSet bitSet = validationFlags;
        // The full address is checked first and the return stops there, so with both missing only
        // that failure is reported. For example, flags {0} fails on the address and flags {1}
        // fails on the city.
        if (!bitSet.get(1)) {
            Checks.fail("A value is required for setFullAddress");
            return;
        }
        if (!bitSet.get(0)) {
            Checks.fail("A value is required for setCityName");
        }
    }

    @Override
    public final void bind(Object boundObj) {
        AddressHeaderView boundView = (AddressHeaderView) boundObj;
        ViewClicks.setListener(boundView, new ListenerAction(listener, (byte) 0));
        boundView.setFullAddress(fullAddress_StringAttributeData.toString(boundView.getContext()));
        boundView.setCityName(cityName_StringAttributeData.toString(boundView.getContext()));
    }

    @Override
    public final void bind(Object boundObj, EpoxyModel prevModel) {
        AddressHeaderView boundView = (AddressHeaderView) boundObj;
        // A previous model of another type gives nothing to compare against, so this repeats the
        // full bind.
        if (!(prevModel instanceof AddressViewHolderModel)) {
            ViewClicks.setListener(boundView, new ListenerAction(listener, (byte) 0));
            boundView.setFullAddress(fullAddress_StringAttributeData.toString(boundView.getContext()));
            boundView.setCityName(cityName_StringAttributeData.toString(boundView.getContext()));
            return;
        }
        AddressViewHolderModel that = (AddressViewHolderModel) prevModel;
        // The handler is reinstalled only when listener presence changes; if both models hold
        // different non-null listeners, the view keeps the one installed earlier.
        if ((listener == null) != (that.listener == null)) {
            ViewClicks.setListener(boundView, new ListenerAction(listener, (byte) 0));
        }
        // Each string is set only when its attribute differs; for example, with the same full
        // address but a changed city, only the city text is rewritten.
        if (fullAddress_StringAttributeData != null ? !fullAddress_StringAttributeData.equals(that.fullAddress_StringAttributeData) : that.fullAddress_StringAttributeData != null) {
            boundView.setFullAddress(fullAddress_StringAttributeData.toString(boundView.getContext()));
        }
        if (cityName_StringAttributeData != null ? !cityName_StringAttributeData.equals(that.cityName_StringAttributeData) : that.cityName_StringAttributeData != null) {
            boundView.setCityName(cityName_StringAttributeData.toString(boundView.getContext()));
        }
    }

    @Override
    public final void unbind(Object view) {
        AddressHeaderView boundView = (AddressHeaderView) view;
        // Replaces the click handler with one wrapping a null listener, so the view drops its
        // reference to this model's listener when unbound.
        ViewClicks.setListener(boundView, new ListenerAction(null, (byte) 0));
    }

    @Override
    public final View buildView(ViewGroup parent) {
        Context context = parent.getContext();
        // The view is a vertical LinearLayout filled from item_address, with 8 dp horizontal and 4
        // dp vertical padding and full-width, content-height margin layout params. The context is
        // null-checked before use.
        AddressHeaderView addressHeaderView = new AddressHeaderView(Objects.requireNonNull(context), null, 0);
        addressHeaderView.setOrientation(LinearLayout.VERTICAL);
        int margin = (int) DimenUtils.dpToPx(8);
        int verticalPadding = (int) DimenUtils.dpToPx(4);
        View.inflate(context, R.layout.item_address, addressHeaderView);
        addressHeaderView.setPadding(margin, verticalPadding, margin, verticalPadding);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addressHeaderView.setLayoutParams(layoutParams);
        return addressHeaderView;
    }

    @Override
    public final int getDefaultLayout() {
        // No layout resource: the view comes from buildView.
        return 0;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        if (!(o instanceof AddressViewHolderModel)) return false;

        AddressViewHolderModel that = (AddressViewHolderModel) o;

        if (cityName_StringAttributeData != null ? !cityName_StringAttributeData.equals(that.cityName_StringAttributeData) : that.cityName_StringAttributeData != null) {
            return false;
        }
        if (fullAddress_StringAttributeData != null ? !fullAddress_StringAttributeData.equals(that.fullAddress_StringAttributeData) : that.fullAddress_StringAttributeData != null) {
            return false;
        }
        // Listeners match when both are null or both are non-null; their identity is ignored, as
        // in hashCode.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        // 31^4: the base hash is shifted past four attribute slots that hash to zero
        int result = super.hashCode() * 923521;
        result = 31 * result + (cityName_StringAttributeData != null ? cityName_StringAttributeData.hashCode() : 0);
        result = 31 * result + (fullAddress_StringAttributeData != null ? fullAddress_StringAttributeData.hashCode() : 0);
        result = 31 * result + (listener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "AddressViewHolderModel_{" +
                "cityName_StringAttributeData=" + cityName_StringAttributeData +
                ", fullAddress_StringAttributeData=" + fullAddress_StringAttributeData +
                "}" + super.toString();
    }
}
