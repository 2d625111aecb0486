package unnamed;

/**
 * What a screen with pages (a SnapshotProvider) hears from the fragments of its pages. Each event
 * carries the page fragment's tag, which ViewPager2's FragmentStateAdapter sets to "f" followed by
 * the page's item id (its position). Built with the pager's height callback, it re-measures the
 * pager to the page once the page has content, is ready, or is resumed, so a wrap-content pager
 * takes each page's own height. Screens with other needs extend it.
 */
public class FragmentCallback {
    public final ViewPagerHeightCallback heights;

    public FragmentCallback(ViewPagerHeightCallback heights) {
        this.heights = heights;
    }

    protected FragmentCallback() {
        this(null);
    }

    /** The pages' strip: whether a page shows its empty placeholder, and the pager re-measured to it. */
    public final TabStrip tabStrip = new TabStrip();

    public final class TabStrip {
        public boolean hasEmptyTab;

        /** The pager, whose queue the empty page's measuring waits for (null without a height callback). */
        public android.view.View getView() {
            return heights != null ? heights.viewPager : null;
        }

        /** The pager takes the empty page's height (its placeholder's). */
        public void showEmptyTab(int position) {
            if (heights != null && position >= 0) {
                heights.updateHeight(position);
            }
        }
    }

    public void onViewCreated(String tag) {
    }

    public void onContentShown(String tag) {
        updateHeight(tag);
    }

    public void onViewReady(String tag) {
        updateHeight(tag);
    }

    public void onResumed(String tag) {
        updateHeight(tag);
    }

    public void onPreDestroy(String tag) {
    }

    /** The page's position from its tag ("f2" gives 2); -1 for a tag of another form. */
    public static int position(String tag) {
        if (tag == null || tag.length() < 2 || tag.charAt(0) != 'f') {
            return -1;
        }
        try {
            return (int) Long.parseLong(tag.substring(1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void updateHeight(String tag) {
        int position = position(tag);
        if (heights != null && position >= 0) {
            heights.updateHeight(position);
        }
    }
}
