package unnamed;

import android.widget.ImageView;

import com.tellenex.core.view.custom.form.ProfileFormLayout;
import kotlin.Unit;

/**
 * Kind 0 offers a sign choice; any other kind handles an editor action code.
 */
public final class ProfileFormAction implements ValueFunction {
    public final byte kind;
    public final ProfileFormLayout layout;

    public ProfileFormAction(ProfileFormLayout profileFormLayout, byte b) {
        this.kind = b;
        this.layout = profileFormLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileFormLayout layout = this.layout;
        switch (this.kind) {
            case 0: {
                Sign sign = SignUtils.signOf(layout.day, layout.month);
                SimpleDate date = new SimpleDate(layout.year, layout.month, layout.day);
                // Sign number from 30-day blocks of dayCount: 75 days gives 75 / 30 = 2, plus 1,
                // so sign 3.
                Sign dateSign = SignCompanion.fromNumber((int) (date.dayCount / 30.0) + 1);
                // The popup appears only when choice is enabled and the two computed signs
                // disagree, and it lists both signs.
                if (layout.signChoiceEnabled && sign != dateSign) {
                    PopupItem[] items = new PopupItem[2];
                    items[0] = new PopupItem(layout.signIconRes(sign), SignUtils.signTitle(layout.getContext(), sign), new SignSelectAction(layout, sign, (byte) 0));
                    items[1] = new PopupItem(layout.signIconRes(dateSign), SignUtils.signTitle(layout.getContext(), dateSign), new SignSelectAction(layout, dateSign, (byte) 1));
                    Popup popup = ViewUtils.createPopup(items, new PopupPlacement(80));
                    popup.show(layout.getContext(), (ImageView) layout.binding.signImage);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean handled = false;
                // 6 is the IME "done" action
                if (((Integer) obj).intValue() == 6) {
                    ViewUtils.hideKeyboard(layout.getContext(), (ProfileFormLayout) layout.binding.rootLayout);
                    handled = true;
                }
                // Returns true only for done, so other actions keep their default handling.
                return Boolean.valueOf(handled);
            }
        }
    }
}
