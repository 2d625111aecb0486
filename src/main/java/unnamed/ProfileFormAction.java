/*
 * Acts as both a click listener and a one-argument function for a ProfileFormLayout, with kind
 * choosing the behavior. Kind 0 compares the sign taken from the day and month with the sign taken
 * from the sun's longitude on the full date. When the date was edited and the two differ, it shows
 * a popup at the zodiac view that offers both signs. Other kinds treat the argument as an editor
 * action code and report whether it was handled. Clicks go through invoke with the clicked view.
 */
package unnamed;

import android.view.Gravity;
import android.widget.ImageView;

import com.tellenex.core.ext.FragmentExtKt;
import com.tellenex.core.view.custom.form.ProfileFormLayout;
import kotlin.Unit;

public final class ProfileFormAction implements ValueFunction, android.view.View.OnClickListener {
    public final byte kind;
    public final ProfileFormLayout layout;

    public ProfileFormAction(ProfileFormLayout profileFormLayout, byte b) {
        this.kind = b;
        this.layout = profileFormLayout;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke(view);
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileFormLayout layout = this.layout;
        switch (this.kind) {
            case 0: {
                ZodiacSign sign = WidgetUtils.getZodiacSign(layout.day, layout.month);
                SunPosition date = new SunPosition(layout.year, layout.month, layout.day);
                // Sign number from the sun's ecliptic longitude, 30 degrees a sign: 75 degrees gives
                // 75 / 30 = 2, plus 1, so sign 3.
                ZodiacSign dateSign = ZodiacSign.fromNumber((int) (date.eclipticLongitude / 30.0) + 1);
                // The popup appears only when the user edited the date and the two ways of finding
                // the sign disagree; otherwise nothing is shown.
                if (layout.dateEdited && sign != dateSign) {
                    PopupMenuOption[] items = new PopupMenuOption[2];
                    // The day-and-month sign uses a SignSelectAction of kind 0 and the date-based
                    // sign one of kind 1, so each option applies its own sign.
                    items[0] = new PopupMenuOption(layout.getZodiacIconResId(sign), ZodiacUtils.getZodiacName(layout.getContext(), sign), new SignSelectAction(layout, sign, (byte) 0));
                    items[1] = new PopupMenuOption(layout.getZodiacIconResId(dateSign), ZodiacUtils.getZodiacName(layout.getContext(), dateSign), new SignSelectAction(layout, dateSign, (byte) 1));
                    PopupMenu popup = PopupMenus.create(items, new PopupGravity(Gravity.BOTTOM));
                    popup.show(layout.getContext(), layout.viewHolder.zodiac);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean handled = false;
                // 6 is the IME "done" action
                if (((Integer) obj).intValue() == 6) {
                    // Returning true tells the editor that the done action was handled here.
                    FragmentExtKt.hideKeyboard(layout.getContext(), layout);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
