package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.StringAttributeData;
import com.tellenex.core.databinding.VhDashboardUserInfoBinding;
import com.tellenex.numerology2.R;

import java.util.BitSet;
import java.util.Objects;

/**
 * The home dashboard's first row (built by DashboardBuilder kind 0): the user's name, birth date and birth time
 * and the neon picture of their zodiac sign, on vh_dashboard_user_info. The builder marks bit 1 (name), 2 (birth
 * date) and 3 (birth time) in assignedAttributes; position is the zodiac picture's drawable id (0: none).
 */
public final class UserInfoModel extends EpoxyModel<View> {
    public final BitSet assignedAttributes = new BitSet(4);
    public final StringAttributeData name = new StringAttributeData();
    public final StringAttributeData birthDate = new StringAttributeData();
    public final StringAttributeData birthTime = new StringAttributeData();
    public int position;

    /** Epoxy's check that the model is not changed once added to the controller. */
    public void validateMutation() {
        onMutation();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.vh_dashboard_user_info;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(View view) {
        VhDashboardUserInfoBinding binding = VhDashboardUserInfoBinding.bind(view);
        binding.name.setText(name.toString(view.getContext()));
        binding.date.setText(birthDate.toString(view.getContext()));
        binding.time.setText(birthTime.toString(view.getContext()));
        if (position != 0) {
            binding.zodiacImage.setActualImageResource(position);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserInfoModel) || !super.equals(o)) {
            return false;
        }
        UserInfoModel that = (UserInfoModel) o;
        return position == that.position && name.equals(that.name) && birthDate.equals(that.birthDate) && birthTime.equals(that.birthTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), name, birthDate, birthTime, position);
    }
}
