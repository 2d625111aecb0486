/*
 * A ConstraintLayout card inflated from compatibility_profiles_vh that shows two user profile
 * cards and a compatibility percentage on one of two progress bars. The constructor checks for
 * seven children, builds the binding, applies padding, hooks a layout listener to the header and
 * gives gaysProgressBar a six-color gradient drawable. setUsers chooses the visible bar from the
 * users' sex and fills both cards. setCompatibilityPercent updates the text and both bars, so the
 * two calls can come in either order.
 */
package com.tellenex.core.view.epoxy;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.GradientCircularProgressBar;
import com.tellenex.core.view.custom.usercards.ProfileSelectionSingleCardInPairView;
import com.tellenex.numerology2.R;

import unnamed.DimenUtils;
import unnamed.ErrorReporter;
import unnamed.GlobalLayoutListener;
import unnamed.GradientCircularDrawable;
import unnamed.GradientConfig;
import com.tellenex.core.model.OtherUserModel;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import com.tellenex.core.databinding.CompatibilityProfilesVhBinding;

public final class CompatibilityProfilesViewHolder extends ConstraintLayout {

    public final CompatibilityProfilesVhBinding binding;

    public CompatibilityProfilesViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.compatibility_profiles_vh, this);

        final CompatibilityProfilesViewHolder view = this;
        // missingId is advanced before each of the seven lookups, so the first null result reports
        // exactly that view's ID; chosenUsersContainer is only checked and is not passed to the
        // binding.
        int missingId = R.id.chosenUsersContainer;
        final ConstraintLayout chosenUsersContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.chosenUsersContainer);
        if (chosenUsersContainer != null) {
            missingId = R.id.compatHeader;
            final ImageView compatHeader = (ImageView) ViewBindings.findChildViewById(view, R.id.compatHeader);
            if (compatHeader != null) {
                missingId = R.id.firstMan;
                final ProfileSelectionSingleCardInPairView firstMan =
                        (ProfileSelectionSingleCardInPairView) ViewBindings.findChildViewById(view, R.id.firstMan);
                if (firstMan != null) {
                    missingId = R.id.gaysProgressBar;
                    final ProgressBar gays = (ProgressBar) ViewBindings.findChildViewById(view, R.id.gaysProgressBar);
                    if (gays != null) {
                        missingId = R.id.progressBar;
                        final GradientCircularProgressBar progressBar =
                                (GradientCircularProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.progressText;
                            final TextView progressText = (TextView) ViewBindings.findChildViewById(view, R.id.progressText);
                            if (progressText != null) {
                                missingId = R.id.secondMan;
                                final ProfileSelectionSingleCardInPairView secondMan =
                                        (ProfileSelectionSingleCardInPairView) ViewBindings.findChildViewById(view, R.id.secondMan);
                                if (secondMan != null) {
                                    binding = new CompatibilityProfilesVhBinding(view, compatHeader, firstMan, gays, progressBar, progressText, secondMan);

                                    // The 16dp value from dpToPx is truncated to int before being
                                    // applied.
                                    ViewClicks.applyPadding(view, (int) DimenUtils.dpToPx(16f));
                                    // The listener is registered on the header's view tree
                                    // observer, so it runs on later layout passes rather than
                                    // during this constructor.
                                    compatHeader.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, (byte) 3));

                                    // Six colors are given as hex strings, and parseColor turns
                                    // each into an ARGB int.
                                    int[] gaysColors = new int[]{
                                            Color.parseColor("#E40303"), Color.parseColor("#FF8C00"), Color.parseColor("#FFED00"),
                                            Color.parseColor("#008026"), Color.parseColor("#004DFF"), Color.parseColor("#750787")
                                    };
                                    // Later changes are made through drawable.config rather than
                                    // through this local config.
                                    GradientConfig config = new GradientConfig();
                                    config.startColorRes = -1;
                                    config.endColorRes = -1;
                                    config.centerX = .5f;
                                    config.centerY = .5f;
                                    config.colors = null;
                                    GradientCircularDrawable drawable = new GradientCircularDrawable(config);
                                    GradientConfig drawableConfig = drawable.config;
                                    // The drawable's config is changed after construction, and
                                    // each batch of changes is followed by setting dirty and
                                    // calling invalidateSelf so the drawable is asked to redraw.
                                    drawableConfig.hasCustomWidth = true;
                                    drawableConfig.width = 12.f;
                                    drawable.dirty = true;
                                    drawable.invalidateSelf();
                                    // angle is set between the width change and the color change;
                                    // the final dirty flag and invalidateSelf call come after
                                    // both.
                                    drawable.angle = 90.f;
                                    drawable.config.colors = gaysColors;
                                    drawable.dirty = true;
                                    drawable.invalidateSelf();
                                    gays.setProgressDrawable(drawable);
                                    // A max of 100 makes the value given to
                                    // setCompatibilityPercent a direct percentage for this bar,
                                    // and ProgressBar clamps values outside 0 to 100.
                                    gays.setMax(100);
                                    // A 180-degree rotation about the Y axis mirrors the bar
                                    // horizontally, so its fill runs in the opposite direction.
                                    gays.setRotationY(180.f);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Always throws; reports which required view is missing from the layout
        ErrorReporter.raise("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // Java requires the final binding to be assigned on every normally completing path, and
        // this throw ends this one.
        throw null;
    }

    public CompatibilityProfilesViewHolder(Context context) {
        this(context, null);
    }

    public final void setCompatibilityPercent(int value) {
        CompatibilityProfilesVhBinding binding = this.binding;
        // For example, 72 shows "72%" and sets progress 72 on both bars; the hidden bar is updated
        // too, so a later visibility switch in setUsers already shows the current value.
        binding.progressText.setText(value + "%");
        binding.gaysProgressBar.setProgress(value);
        binding.progressBar.setProgress(value);
    }

    /**
     * The raw Pair must hold two OtherUserModel values, or the casts throw ClassCastException.
     */
    public final void setUsers(Pair users) {
        OtherUserModel first = (OtherUserModel) users.getFirst();
        OtherUserModel second = (OtherUserModel) users.getSecond();
        CompatibilityProfilesVhBinding binding = this.binding;
        // Equal getSex() values show gaysProgressBar and different ones show progressBar;
        // INVISIBLE rather than GONE keeps the hidden bar's space, so the layout does not shift
        // when they switch.
        if (first.getSex() == second.getSex()) {
            binding.gaysProgressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);
        } else {
            binding.gaysProgressBar.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        // Each card is filled from its own user after the bar choice.
        binding.firstMan.setup(first);
        binding.secondMan.setup(second);
    }
}
