/*
 * Reuses the gender picker for one zodiac sign: getMaleOption describes the sign in zodiacSign,
 * and set changes the sign and selects that option.
 */
package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.GenderSelectorView;
import unnamed.OptionItem;
import unnamed.ColorType;
import unnamed.WidgetZodiacKt;
import com.tellenex.core.model.Zodiac;
import unnamed.ZodiacSign;

public final class OnboardZodiacView extends GenderSelectorView {
    public ZodiacSign zodiacSign = ZodiacSign.ARIES;

    public OnboardZodiacView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public final OptionItem getMaleOption() {
        ZodiacSign zodiacSign = this.zodiacSign;
        if (zodiacSign == null) {
            return OptionItem.EMPTY;
        }
        // The option id is the sign's ordinal, and Zodiac is indexed by the same ordinal, so both
        // enums must list signs in the same order; ARIES, ordinal 0, maps to Zodiac.values()[0].
        int id = zodiacSign.ordinal();
        Context context = getContext();
        String signName = WidgetZodiacKt.zodiacSignName(context, Zodiac.values()[zodiacSign.ordinal()]);
        context = getContext();
        int selectedRes = WidgetZodiacKt.zodiacSignIcon(context, ColorType.PURPLE_NEON, Zodiac.values()[zodiacSign.ordinal()]);
        context = getContext();
        int unselectedRes = WidgetZodiacKt.zodiacSignIcon(context, ColorType.WHITE_NEON, Zodiac.values()[zodiacSign.ordinal()]);
        return new OptionItem(signName, id, selectedRes, unselectedRes);
    }

    public final void set(ZodiacSign zodiac) {

        this.zodiacSign = zodiac;
        // Selection uses the id of the option rebuilt for the new sign, so it tracks the sign just
        // stored.
        this.setSelectedOption(this.getMaleOption().id);
        this.setActive(false);
    }

}
