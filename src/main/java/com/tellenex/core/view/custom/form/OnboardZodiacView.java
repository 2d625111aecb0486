package com.tellenex.core.view.custom.form;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.GenderSelectorView;
import unnamed.ImmutableSetBuilder;
import unnamed.OptionItem;
import unnamed.ZodiacColor;
import unnamed.ZodiacSign;

/**
 * Reuses the male-option slot of the selector to show the current zodiac sign.
 */
public final class OnboardZodiacView extends GenderSelectorView {
    public ZodiacSign zodiacSign = ZodiacSign.ARIES;

    public OnboardZodiacView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public final OptionItem getMaleOption() {
        ZodiacSign zodiacSign = this.zodiacSign;
        // A null sign yields OptionItem.EMPTY instead of building an item.
        if (zodiacSign == null) {
            return OptionItem.EMPTY;
        }
        // The option index is the sign's enum ordinal, so reordering ZodiacSign changes which
        // index selects each sign.
        int id = zodiacSign.ordinal();
        Context context = getContext();
        String signName = ImmutableSetBuilder.getSignName(context, zodiacSign);
        context = getContext();
        int selectedRes = ImmutableSetBuilder.getSignColor(context, ZodiacColor.PURPLE_NEON, zodiacSign);
        context = getContext();
        int unselectedRes = ImmutableSetBuilder.getSignColor(context, ZodiacColor.WHITE_NEON, zodiacSign);
        return new OptionItem(signName, id, selectedRes, unselectedRes);
    }

    /**
     * The sign is stored before the index is read, because getMaleOption reads this field.
     */
    public final void set(ZodiacSign zodiac) {

        this.zodiacSign = zodiac;
        this.setSelectedOption(this.getMaleOption().index);
        this.setActive(false);
    }

}
