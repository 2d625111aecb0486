package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewChatLandingBinding;
import unnamed.AppScope;
import unnamed.DefaultHolder;
import unnamed.DefaultRandom;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.IntentHelperBase;
import androidx.viewbinding.ViewBindings;

/**
 * Chat teaser card. Each instance fixes one of several text options at construction.
 */
public final class LandingChatView extends ConstraintLayout {
    public final ViewChatLandingBinding binding;
    public final int randomIndex;
    public final int selectedTextOptionId;

    public LandingChatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_chat_landing, this);
        ImageView proImgBg = (ImageView) ViewBindings.findChildViewById(this, R.id.chat_landing_bg);
        int id = R.id.chat_landing_cta;
        AppCompatTextView cta = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.chat_landing_cta);
        if (cta != null) {
            id = R.id.chat_landing_description;
            AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.chat_landing_description);
            if (description != null) {
                id = R.id.chat_landing_logo;
                ImageView logo = (ImageView) ViewBindings.findChildViewById(this, R.id.chat_landing_logo);
                if (logo != null) {
                    id = R.id.chat_landing_logo_container;
                    ConstraintLayout logoContainer = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.chat_landing_logo_container);
                    if (logoContainer != null) {
                        id = R.id.chat_landing_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.chat_landing_title);
                        if (title != null) {
                            Guideline verticalSeparatorLogo = (Guideline) ViewBindings.findChildViewById(this, R.id.chat_landing_verticalSeparatorLogo);
                            Guideline verticalSeparatorText = (Guideline) ViewBindings.findChildViewById(this, R.id.chat_landing_verticalSeparatorText);
                            binding = new ViewChatLandingBinding(
                                    this, cta, description, logo, title);
                            DefaultRandom defaultRandom = DefaultHolder.instance;
                            // The option is drawn once per instance and never changes afterwards;
                            // if nextInt(3) yields 0 to 2, selectedTextOptionId runs 1 to 3.
                            randomIndex = DefaultHolder.source.getImpl().nextInt(3);
                            selectedTextOptionId = randomIndex + 1;
                            // Lets children draw outside this view's bounds.
                            setClipChildren(false);
                            AppScope.applyAutoSize(title, 32, 16);
                            return;
                        }
                    }
                }
            }
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        throw null;
    }

    /**
     * Decodes resId, scales it to the screen width minus the side space on both sides with a
     * 1536:1024 (tall 3:2) aspect, then rounds the corners by 30dp. For example, a 1080 px screen
     * with 48 px space gives width 984 and height 984 * 1536 / 1024 = 1476.
     */
    public final Bitmap loadScaledBitmap(int resId) {
        int space = getResources().getDimensionPixelSize(R.dimen.landing_item_horizontal_space);
        int width = getResources().getDisplayMetrics().widthPixels - 2 * space;
        // Multiplying before dividing keeps integer precision; at screen widths the product stays
        // far inside int range.
        int height = width * 1536 / 1024;
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resId);
        // filter false scales without bilinear filtering; a width or height that is not positive
        // makes createScaledBitmap throw.
        bmp = Bitmap.createScaledBitmap(bmp, width, height, false);
        // The corners are rounded on the copy, and the copy is what is returned.
        Bitmap copy = IntentHelperBase.copyMutable(bmp);
        Context context = getContext();
        IntentHelperBase.roundCorners(DimenUtils.dpToPx(30.0F), context, copy);
        return copy;
    }

    public final int getSelectedTextOptionId() {
        return selectedTextOptionId;
    }

    public LandingChatView(Context context) {
        this(context, null);
    }
}
