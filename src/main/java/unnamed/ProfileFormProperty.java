package unnamed;

import android.widget.ImageView;

import com.tellenex.core.component.adduser.AddUserMode;
import com.tellenex.core.view.custom.form.ProfileFormLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One of the profile form's observed properties: kind 0 the mode (a new mode re-arms the optional
 * fields' checks), kind 1 the chosen sign (a new sign shows its icon).
 */
public final class ProfileFormProperty {
    public final ProfileFormLayout layout;
    public final byte kind;
    public Object value;

    public ProfileFormProperty(ProfileFormLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
        this.value = kind == 0 ? AddUserMode.ADD_OTHER : null;
    }

    public final void setValue(KProperty property, Object newValue) {
        Object old = this.value;
        this.value = newValue;
        if (Intrinsics.areEqual(old, newValue)) return;
        if (kind == 0) {
            ProfileFormLayout.onModeChanged(layout, (AddUserMode) newValue);
        } else if (newValue != null) {
            layout.viewHolder.zodiac.setImageResource(layout.getZodiacIconResId((ZodiacSign) newValue));
        }
    }
}
