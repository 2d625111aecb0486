/*
 * Shows an hours and minutes countdown with a blinking separator between them. The constructor
 * inflates the layout and binds the three text views, failing at the first one missing. Each
 * attach to a window builds a fresh pair of 650 ms alpha animations. Their end listeners share one
 * flag holder, and each listener holds the opposite animation. Detaching sets that flag, cancels
 * both animations and drops them. setTime writes both numbers through DateFormatter.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import unnamed.AnimationEndListener;
import com.tellenex.core.databinding.ViewBlinkingTimerBinding;
import kotlin.Triple;
import unnamed.CountdownFormatter;
import unnamed.DateFormatter;
import unnamed.ErrorReporter;
import unnamed.FlagHolder;
import androidx.viewbinding.ViewBindings;

public final class BlinkingTimerView extends LinearLayout {
    /**
     * Holds the flag holder, fade-out and fade-in, in that order, from attach until detach; it is
     * null otherwise.
     */
    public Triple blinkAnimation;
    public final ViewBlinkingTimerBinding binding;

    public BlinkingTimerView(final Context context) {
        this(context, null);
    }

    public BlinkingTimerView(final Context context, final AttributeSet set) {
        super(context, set);
        LayoutInflater.from(context).inflate(R.layout.view_blinking_timer, this);
        final int id = R.id.time_indicator_hours;
        // A missing child is reported through ErrorReporter, and throw null then raises a
        // NullPointerException, so construction stops before binding is assigned.
        TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.time_indicator_hours);
        if (textView != null) {
            final int id2 = R.id.time_indicator_minutes;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(this, R.id.time_indicator_minutes);
            if (textView2 != null) {
                final int id3 = R.id.time_indicator_separator;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(this, R.id.time_indicator_separator);
                if (textView3 != null) {
                    this.binding = new ViewBlinkingTimerBinding(this, textView, textView2, textView3);
                    // The fields are laid out in a row.
                    this.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id3)));
                    throw null;
                }
            } else {
                ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id2)));
                throw null;
            }
        } else {
            ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(id)));
            throw null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final View separator = this.binding.separator;
        final FlagHolder flagHolder = new FlagHolder();
        final AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // Fill-after keeps each animation's end alpha on the separator, so it stays hidden after
        // fade-out and shown after fade-in instead of snapping back.
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(650L);
        // Each listener receives the shared holder, the separator and the opposite animation, plus
        // a byte argument that differs between the two.
        fadeIn.setAnimationListener(new AnimationEndListener(flagHolder, separator, fadeOut, (byte) 1));
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(650L);
        fadeOut.setAnimationListener(new AnimationEndListener(flagHolder, separator, fadeIn, (byte) 0));
        // The blink starts with fade-out, from full visibility.
        separator.startAnimation(fadeOut);
        this.blinkAnimation = new Triple(flagHolder, fadeOut, fadeIn);
    }

    @Override
    public final void onDetachedFromWindow() {
        final Triple blinkAnimation = this.blinkAnimation;
        if (blinkAnimation != null) {
            final FlagHolder holder = (FlagHolder) blinkAnimation.getFirst();
            // The flag is raised before cancel is called, so any listener callback made during
            // cancellation already sees it set.
            holder.value = true;
            ((AlphaAnimation) blinkAnimation.getSecond()).cancel();
            ((AlphaAnimation) blinkAnimation.getThird()).cancel();
        }
        // Cleared even when nothing was running, so a later attach always starts from a fresh
        // triple.
        this.blinkAnimation = null;
        super.onDetachedFromWindow();
    }

    public final void setTime(final CountdownFormatter countdownFormatter) {
        final ViewBlinkingTimerBinding binding = this.binding;
        final TextView binding2 = binding.hours;
        // Only hours and minutes are shown. Each passes through DateFormatter.format before
        // reaching its text view.
        final String format = DateFormatter.format(countdownFormatter.hours);
        binding2.setText((CharSequence) format);
        binding.minutes.setText((CharSequence) DateFormatter.format(countdownFormatter.minutes));
    }
}
