package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tellenex.numerology2.R;

import java.util.BitSet;
import java.util.Objects;

public final class AddressViewHolderModel extends ab2 implements h23 {
    /**
     * Bit 0 must be set for the city name and bit 1 for the full address, or c() reports a missing
     * value.
     */
    public final BitSet validationFlags = new BitSet(3);
    public final ao7 cityName_StringAttributeData = new ao7();
    public final ao7 fullAddress_StringAttributeData = new ao7();

    public TaskRunner2 listener = null;

    @Override
    public final void a(int position, Object changeInfo) {
        AddressHeaderView view = (AddressHeaderView) changeInfo;
        // The cast makes a view of another type fail here. p() then gets the position with a
        // message naming the bind call.
        p(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object changeInfo) {
        AddressHeaderView view = (AddressHeaderView) changeInfo;
        p(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(ModelBuilder modelBuilder) {
        // The model is added to the builder before its required values are checked.
        modelBuilder.addInternal(this);
        d(modelBuilder);
        BitSet bitSet = validationFlags;
        // The full address is checked first. When it is missing, the return means the city name
        // check is skipped, so only one message is raised.
        if (!bitSet.get(1)) {
            Errors.illegalState("A value is required for setFullAddress");
            return;
        }
        if (!bitSet.get(0)) {
            Errors.illegalState("A value is required for setCityName");
        }
    }

    @Override
    public final void e(Object boundObj) {
        AddressHeaderView boundView = (AddressHeaderView) boundObj;
        // The listener is wrapped even when null, so a previous click handler on a reused view is
        // replaced.
        ViewClicks.setListener(boundView, new ListenerAction(listener, (byte) 0));
        boundView.setFullAddress(fullAddress_StringAttributeData.c(boundView.getContext()));
        boundView.setCityName(cityName_StringAttributeData.c(boundView.getContext()));
    }

    @Override
    public final void f(Object boundObj, ab2 prevModel) {
        AddressHeaderView boundView = (AddressHeaderView) boundObj;
        if (!(prevModel instanceof AddressViewHolderModel)) {
            ViewClicks.setListener(boundView, new ListenerAction(listener, (byte) 0));
            boundView.setFullAddress(fullAddress_StringAttributeData.c(boundView.getContext()));
            boundView.setCityName(cityName_StringAttributeData.c(boundView.getContext()));
            return;
        }
        AddressViewHolderModel that = (AddressViewHolderModel) prevModel;
        // Only a change between null and non-null rebinds the click handler. Swapping one non-null
        // listener for another keeps the old wrapper, which matches equals().
        if ((listener == null) != (that.listener == null)) {
            ViewClicks.setListener(boundView, new ListenerAction(listener, (byte) 0));
        }
        if (fullAddress_StringAttributeData != null ? !fullAddress_StringAttributeData.equals(that.fullAddress_StringAttributeData) : that.fullAddress_StringAttributeData != null) {
            boundView.setFullAddress(fullAddress_StringAttributeData.c(boundView.getContext()));
        }
        if (cityName_StringAttributeData != null ? !cityName_StringAttributeData.equals(that.cityName_StringAttributeData) : that.cityName_StringAttributeData != null) {
            boundView.setCityName(cityName_StringAttributeData.c(boundView.getContext()));
        }
    }

    @Override
    public final void o(View view) {
        AddressHeaderView boundView = (AddressHeaderView) view;
        // Unbinding leaves a wrapper around null, so the view keeps no reference to this model's
        // listener.
        ViewClicks.setListener(boundView, new ListenerAction(null, (byte) 0));
    }

    @Override
    public final View g(ViewGroup parent) {
        Context context = parent.getContext();
        AddressHeaderView addressHeaderView = new AddressHeaderView(Objects.requireNonNull(context), null, 0);
        // The vertical orientation is set before inflating, so the children of item_address stack.
        addressHeaderView.setOrientation(LinearLayout.VERTICAL);
        int margin = (int) DimenUtils.dpToPx(8);
        int verticalPadding = (int) DimenUtils.dpToPx(4);
        View.inflate(context, R.layout.item_address, addressHeaderView);
        // Horizontal padding is 8dp and vertical padding is 4dp, converted to pixels above.
        addressHeaderView.setPadding(margin, verticalPadding, margin, verticalPadding);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addressHeaderView.setLayoutParams(layoutParams);
        return addressHeaderView;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final ab2 k(long id) {
        // Returns this so a chained call keeps this class's type.
        super.k(id);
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
        // The listener counts only by being null or not, so any two non-null listeners compare
        // equal.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        // 31^4: the base hash is shifted past four attribute slots that hash to zero
        int result = super.hashCode() * 923521;
        result = 31 * result + (cityName_StringAttributeData != null ? cityName_StringAttributeData.hashCode() : 0);
        result = 31 * result + (fullAddress_StringAttributeData != null ? fullAddress_StringAttributeData.hashCode() : 0);
        // Uses 1 or 0 rather than the listener's own hash, so the result agrees with equals().
        result = 31 * result + (listener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // The listener is left out of the text.
        return "AddressViewHolderModel_{" +
                "cityName_StringAttributeData=" + cityName_StringAttributeData +
                ", fullAddress_StringAttributeData=" + fullAddress_StringAttributeData +
                "}" + super.toString();
    }
}
