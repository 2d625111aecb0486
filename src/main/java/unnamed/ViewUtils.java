package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

/**
 * View helpers of the screens: tab rows, pagers inside a scrolling screen, popup placement.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A tab row whose titles keep their width (the matrix screens have up to nine tabs): it scrolls. */
    public static void setupTabs(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_START);
    }

    /** The selected tab's title in bold, the others in the regular face. */
    public static void updateTabAppearance(TabLayout tabLayout) {
        int selected = tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            TextView title = findTextView(tab.view);
            if (title != null) {
                title.setTypeface(Typeface.create(title.getTypeface(), i == selected ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }

    /** A pager inside a scrolling screen: its list does not scroll nested nor glow at its ends. */
    public static void setupPager(ViewPager2 pager) {
        View list = pager.getChildAt(0);
        if (list instanceof RecyclerView) {
            list.setNestedScrollingEnabled(false);
            list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /** Keeps the neighbouring pages built, so their heights are known before they are shown. */
    public static void configurePager(ViewPager2 pager) {
        pager.setOffscreenPageLimit(1);
    }

    /** The view's bounds on the screen. */
    public static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Lists whose rows change in place: no change animations. */
    public static void removeItemAnimator(RecyclerView list) {
        list.setItemAnimator(null);
    }

    public static void onClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
