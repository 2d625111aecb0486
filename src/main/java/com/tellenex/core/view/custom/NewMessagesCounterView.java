package com.tellenex.core.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.AppHelpers;
import com.tellenex.core.databinding.ItemMessagesCountBinding;
import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.UiActionTask;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

/**
 * Unread-count badge. It is hidden at zero or below and shows "99+" from 100 upward.
 */
public final class NewMessagesCounterView extends ConstraintLayout {

    public final ItemMessagesCountBinding binding;

    public int count;

    public Drawable badgeBackground;

    public static final float defaultTextSize = DimenUtils.dpToPx(10);

    public final void setCount(int count) {
        this.count = count;
        // INVISIBLE rather than GONE, so the badge keeps its layout space. The background is
        // removed as well, so nothing is drawn.
        if (count <= 0) {
            this.binding.messagesText.setVisibility(View.INVISIBLE);
            setBackground(null);
        } else if (count >= 100) {
            this.binding.messagesText.setVisibility(View.VISIBLE);
            this.binding.messagesText.setText("99+");
            // badgeBackground stays null until the styled attributes supply one.
            setBackground(this.badgeBackground);
        } else {
            this.binding.messagesText.setVisibility(View.VISIBLE);
            this.binding.messagesText.setText(String.valueOf(count));
            setBackground(this.badgeBackground);
        }

        invalidate();
    }

    /**
     * Tints the text view's own background, not the badgeBackground drawable set on this view.
     */
    private final void setBadgeBgColor(int color) {
        View messagesText = this.binding.messagesText;
        float density = ViewClicks.density;
        messagesText.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    private final void setBadgeTextColor(int color) {
        this.binding.messagesText.setTextColor(color);
    }

    /**
     * The size is in pixels. The auto-size range is widened to contain it: a 12..112
     * range with size 8 becomes 8..112, with a step of 1px.
     */
    private final void setBadgeTextSize(float textSize) {
        this.binding.messagesText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.binding.messagesText.setAutoSizeTextTypeUniformWithConfiguration(
                Math.min(this.binding.messagesText.getAutoSizeMinTextSize(), (int) textSize),
                Math.max(this.binding.messagesText.getAutoSizeMaxTextSize(), (int) textSize), 1, 0);
    }

    public NewMessagesCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_messages_count, this);
        View viewById = ViewBindings.findChildViewById(this, R.id.messagesText);
        if (viewById != null) {
            this.binding = new ItemMessagesCountBinding(this, (AppCompatTextView) viewById);
            DimenUtils.dpToPx(5);

            UiActionTask function;
            function = new UiActionTask(this, context, (byte) 29);

            ViewClicks.applyStyledAttributes(this, attrs, R.styleable.NewMessagesCounterView, 0, function);
        } else {
            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(R.id.messagesText)));
            throw null;
        }
    }

    /**
     * Count is index 6 (default 0) and the drawable is index 0. Horizontal padding is index 2,
     * with a raw 5px default. Vertical padding is index 3. Fractional pixels are truncated.
     */
    public static final void applyAttributes(NewMessagesCounterView view, Context context, TypedArray array) {
        view.setCount(array.getInt(6, 0));

        float padding = array.getDimension(2, 5f);
        float verticalPadding = array.getDimension(3, 0f);

        int paddingHorizontal = (int) padding;
        int paddingVertical = (int) verticalPadding;

        AppCompatTextView messagesText = view.binding.messagesText;
        messagesText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        view.badgeBackground = array.getDrawable(0);
        view.setBackground(view.badgeBackground);

        // The resource color is the fallback. Index 1 overrides it when set.
        int backgroundColor = AppHelpers.getColorCompat(context, R.color.message_count_badge_color);
        backgroundColor = array.getColor(1, backgroundColor);
        view.setBadgeBgColor(backgroundColor);

        int textColor = array.getColor(4, Color.WHITE);
        view.setBadgeTextColor(textColor);

        // The default text size is 10dp, already converted to pixels.
        float textSize = array.getDimension(5, defaultTextSize);
        view.setBadgeTextSize(textSize);
    }
}
