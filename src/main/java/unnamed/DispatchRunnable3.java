/*
 * Packs several kinds of deferred work into one Runnable: the byte mode picks the action, target
 * is the object acted on and value is its int argument, so the cast applied to target must match
 * the mode. Modes 0 to 6 cover thread priority, result callbacks, a gender selector, a message
 * bar, a bottom navigation item and a tarot card's flip duration. Any other mode falls to the
 * default branch, which sizes a pager page. Both constructors fill the same three final fields and
 * differ only in argument order.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.tellenex.core.view.custom.NumiaBottomNavigationView;
import com.tellenex.core.view.custom.form.FormGenderSelector;
import com.tellenex.core.view.custom.tarot.TarotCardView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

public final class DispatchRunnable3 implements Runnable {
    public final byte mode;
    public final int value;
    public final Object target;

    public DispatchRunnable3(int value, Object target, byte mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    public DispatchRunnable3(Object target, int value, byte mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        byte currentMode = this.mode;
        int value = this.value;
        Object target = this.target;
        // Stays 0 in mode 4, so a missing inset adds nothing to the margin; mode 5 overwrites it
        // with the icon's bottom margin.
        int extraMargin = 0;
        Integer number = null;
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        switch (currentMode) {
            case 0:
                Runnable runnable = (Runnable) target;
                // Sets the priority of whichever thread is running this Runnable, so the wrapped
                // task runs at that priority.
                android.os.Process.setThreadPriority(value);
                runnable.run();
                return;
            case 1:
                ((ResultCallback) target).onResult(value);
                return;
            case 2:
                ProcessorHolder processorHolder = (ProcessorHolder) target;
                // The listener is reached through the processor held by target; a null listener
                // makes this mode a no-op.
                ResultListener listener = (ResultListener) ((ListenerHolder) processorHolder.processor).listener;
                if (listener != null) {
                    listener.onResult(value);
                }
                return;
            case 3:
                GenderSelectorBinding binding = ((FormGenderSelector) target).binding;
                // Value 0 selects the male button and any other value selects the female one; the
                // group selection and both buttons' checked states are all set so they agree.
                if (value == 0) {
                    binding.radioGroup.check(binding.maleButton.getId());
                    binding.maleButton.setChecked(true);
                    binding.femaleButton.setChecked(false);
                } else {
                    binding.radioGroup.check(binding.femaleButton.getId());
                    binding.maleButton.setChecked(false);
                    binding.femaleButton.setChecked(true);
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                int activityValue = MainActivity.defaultValue;
                // The bar is built on the activity's content view with value as its argument, and
                // is shown only after its margin, tint and text colour are applied.
                MessageBar messageBar = MessageBar.make(mainActivity.findViewById(android.R.id.content), value);
                MessageBarLayout barView = messageBar.view;
                InsetValues insets = InsetUtils.getInsets(mainActivity, 535);
                if (insets != null) {
                    number = insets.bottom;
                }
                if (barView != null) {
                    barView = barView;
                } else {
                    barView = null;
                }
                if (barView != null) {
                    ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (marginLayoutParams != null) {
                        // Adds the bottom inset to the existing bottom margin, e.g. margin 16 and
                        // inset 48 give 64; with no insets it adds extraMargin, which is 0 in this
                        // mode.
                        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin + (number != null ? number.intValue() : extraMargin));
                        barView.setLayoutParams(marginLayoutParams);
                    }
                }
                // Tints the bar background and turns the message text white; the message view is
                // taken from the bar's first child.
                barView.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.getColorCompat(mainActivity, R.color.ripple_color_purple)));
                int colorCompat = ColorHelper.getColorCompat(mainActivity, R.color.white);
                ((SnackbarContentLayout) barView.getChildAt(0)).getMessageView().setTextColor(colorCompat);
                messageBar.show();
                return;
            case 5:
                NumiaBottomNavigationView navigationView = (NumiaBottomNavigationView) target;
                int navigationValue = NumiaBottomNavigationView.defaultValue;
                // value is the id of the navigation item view; if the item, its labels group or
                // its icon cannot be found, the action ends without changing anything.
                View itemView = navigationView.findViewById(value);
                boolean isGroup = itemView instanceof ViewGroup;
                ViewGroup viewGroup = null;
                if (isGroup) {
                    viewGroup = (ViewGroup) itemView;
                }
                if (viewGroup != null) {
                    View labelsGroup = viewGroup.findViewById(R.id.navigation_bar_item_labels_group);
                    if (labelsGroup != null) {
                        // The height is read before the labels are hidden, so it reflects the
                        // labels as last measured.
                        int measuredHeight = labelsGroup.getMeasuredHeight();
                        ViewClicks.setHidden(labelsGroup, true);
                        View iconView = viewGroup.findViewById(R.id.navigation_bar_item_icon_view);
                        if (iconView != null) {
                            // The icon is forced to a 48dp square.
                            int iconWidth = (int) DimenUtils.dpToPx(48.0f);
                            int iconHeight = (int) DimenUtils.dpToPx(48.0f);
                            ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
                            iconParams.width = iconWidth;
                            iconParams.height = iconHeight;
                            iconView.setLayoutParams(iconParams);
                            ViewGroup.LayoutParams iconLayoutParams = iconView.getLayoutParams();
                            if (iconLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                marginLayoutParams = (ViewGroup.MarginLayoutParams) iconLayoutParams;
                            }
                            if (marginLayoutParams != null) {
                                extraMargin = marginLayoutParams.bottomMargin;
                            }
                            // Passes a third of the label height plus the icon's existing bottom
                            // margin to updateMargins, e.g. 42px labels and a 6px margin give 14 +
                            // 6 = 20.
                            ViewClicks.updateMargins(iconView, null, measuredHeight / 3 + extraMargin, 7);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                TarotCardView tarotCardView = (TarotCardView) target;
                TarotFragmentCompanion tarotCompanion = TarotFragment.companion;
                // value is used directly as the card's flip duration.
                tarotCardView.setFlipDuration(value);
                return;
            default:
                PagerController pagerController = (PagerController) target;
                ViewPager2 viewPager = pagerController.viewPager;
                if (viewPager != null) {
                    // The available height is the screen height minus the pager's top on screen,
                    // e.g. 2000 - 300 = 1700; if the pager or its context is missing, nothing
                    // happens.
                    int top = ViewClicks.screenBounds(viewPager).top;
                    View pagerView = pagerController.viewPager;
                    if (pagerView != null) {
                        Context context = pagerView.getContext();
                        if (context != null) {
                            number = Integer.valueOf(BillingComponentHolder.getScreenSize(context).y);
                        }
                    }
                    if (number != null) {
                        int available = number.intValue() - top;
                        ViewPager2 currentPager = pagerController.viewPager;
                        if (currentPager != null) {
                            // value is the page position; the height update is posted to that page
                            // view's queue instead of running immediately.
                            View pageView = com.tellenex.core.ext.ViewPagerExt.findPageView(currentPager, value);
                            if (pageView != null) {
                                pageView.post(new PageHeightUpdater(pageView, available, pagerController));
                            }
                        }
                    }
                }
                return;
        }
    }
}
