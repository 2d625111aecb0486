/*
 * A single profile card: an image and a name text view bound into a DayItemBinding. setup posts
 * the rendering to a main-thread Handler that is created lazily, and the constructor calls
 * setup(null) so the card starts as a placeholder. With no user, setupOnMain shows the add-user
 * placeholder and hides the name. With a user, it picks a zodiac sign, loads that sign's drawable
 * from the zodiac_white_neon array by ordinal, tints the background by sex and shows the name. If
 * a child view is missing, construction reports it and throws.
 */
package com.tellenex.core.view.custom.usercards;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.AppScope;
import unnamed.DayItemBinding;
import unnamed.ErrorReporter;
import unnamed.WidgetUtils;
import com.tellenex.core.model.OtherUserModel;
import unnamed.ServiceFactory2;
import android.os.Looper;
import unnamed.ViewClicks;
import unnamed.ZodiacSign;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ProfileSelectionSingleCardInPairView extends ConstraintLayout {
    /**
     * Fallback resource id 0, returned by getResourceId when the array entry at the ordinal is
     * undefined.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final DayItemBinding binding;



    @NonNull
    public final Lazy mainHandlerLazy;

    private Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    /**
     * Calls setupOnMain directly and skips the post that setup does, so the rendering runs at once
     * on the caller's thread.
     */
    public static final void applySetupOnMain(
            @NonNull final ProfileSelectionSingleCardInPairView view,
            @Nullable final OtherUserModel man
    ) {
        view.setupOnMain(man);
    }

    public ProfileSelectionSingleCardInPairView(@NonNull final Context context) {
        this(context, null);
    }

    public ProfileSelectionSingleCardInPairView(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_profile_selection_single_card_in_pair, this);

        // Tracks which child view is looked up, for the error message below.
        int missingId = R.id.single_card_image;
        // As in the pair view, missingId moves forward after each lookup that succeeds, so the
        // error names the first missing id.
        final ImageView cardImage = (ImageView) ViewBindings.findChildViewById(this, R.id.single_card_image);
        if (cardImage != null) {
            missingId = R.id.single_card_name;
            final AppCompatTextView cardName = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.single_card_name);
            if (cardName != null) {
                binding = new DayItemBinding(this, cardImage, cardName, (byte) 12);
                // This must be assigned before setup(null) below, because setup reads the handler
                // through this field.
                mainHandlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
                AppScope.applyPadding(cardName, 16, 7);

                // The placeholder is rendered on a later main-loop pass, not during construction.
                setup(null);
                return;
            }
        }
        ErrorReporter.raise("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }


    private void setupOnMain(
            @Nullable final OtherUserModel man
    ) {
        final DayItemBinding binding = this.binding;

        // No user means placeholder state. INVISIBLE, unlike GONE, keeps the name's space in the
        // layout.
        if (man == null) {
            {
                final ImageView dayBg = (ImageView) binding.dayBg;

                {
                    final ImageView dayImage = dayBg;
                    final View dayBackground = dayBg;
                    dayImage.setImageResource(R.drawable.ic_add_user_profile_placeholder);
                    dayBackground.setBackgroundResource(R.drawable.bg_add_user_profile_placeholder);
                    // The placeholder branch passes the transparent color, while the user branch
                    // passes a gender color.
                    ViewClicks.setTintColor(dayBackground, android.R.color.transparent);
                }
            }
            ((AppCompatTextView) binding.day).setVisibility(INVISIBLE);
            return;
        }

        // The user's zodiac code takes precedence. Only when it is absent is the sign worked out
        // from the day and month.
        final ZodiacSign zodiac = man.getZodiac() != null ? ZodiacSign.from(man.getZodiac().getCode()) : WidgetUtils.getZodiacSign(man.getDay(), man.getMonth());

        @DrawableRes final int drawableResWhite;


        {
                final Resources resources = getContext().getResources();
                {
                    final TypedArray typedArray = resources.obtainTypedArray(R.array.zodiac_white_neon);
                    // The ordinal indexes the array, so the array's order has to follow the
                    // declaration order of ZodiacSign.
                    drawableResWhite = typedArray.getResourceId(zodiac.ordinal(), DEFAULT_VALUE);
                    typedArray.recycle();
                }
        }



        {
            final ImageView dayBg = (ImageView) binding.dayBg;

            {
                final ImageView dayImage = dayBg;
                final AppCompatTextView dayText = (AppCompatTextView) binding.day;
                final View dayBackground = dayBg;

                dayImage.setImageResource(drawableResWhite);
                // A sex value of 0 picks the male color, and any other value, including unexpected
                // ones, picks the female color.
                ViewClicks.setTintColor(dayBackground, (man.getSex() == 0) ? R.color.username_gender_male : R.color.username_gender_female);
                dayBackground.setBackgroundResource(R.drawable.bg_user_profile_zodiac);
                {
                    // This undoes the INVISIBLE set by the placeholder branch when a card is
                    // reused.
                    dayText.setVisibility(VISIBLE);
                    dayText.setText(man.getName());
                }
            }
        }
    }

    /**
     * This can be called from any thread. Posts run in order, so when several calls are queued,
     * the last one decides what is shown.
     */
    public final void setup(@Nullable final OtherUserModel man) {
        getMainHandler().post(() -> setupOnMain(man));
    }
}
