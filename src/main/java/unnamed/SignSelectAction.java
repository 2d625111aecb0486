package unnamed;

import com.tellenex.core.view.custom.form.ProfileFormLayout;

/**
 * An item of the profile form's sign choice (ProfileFormAction kind 0): picking it makes [sign] the form's sign.
 * Kind 0 is the sign of the date table (onZodiacSelected), 1 the sign of the sun's longitude (onZodiacPicked).
 */
public final class SignSelectAction implements ActionFunction {
    public final ProfileFormLayout layout;
    public final ZodiacSign sign;
    public final byte kind;

    public SignSelectAction(ProfileFormLayout layout, ZodiacSign sign, byte kind) {
        this.layout = layout;
        this.sign = sign;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            ProfileFormLayout.onZodiacSelected(this.layout, this.sign);
        } else {
            ProfileFormLayout.onZodiacPicked(this.layout, this.sign);
        }
        return kotlin.Unit.INSTANCE;
    }
}
