package unnamed;

import java.util.LinkedHashMap;

public final class PagePrefetcher {
    private static final int PAGE_SIZE = 20;
    private static final int LOAD_THRESHOLD = 5;
    public final PrefetchScope scope;
    public final PageSource pageSource;
    public final LinkedHashMap<Integer, PageState> pageStates;
    public boolean enabled;
    public int maxRequestedIndex;
    public int prefetchOffset;

    public PagePrefetcher(PrefetchScope scope, PageSource pageSource) {
        this.scope = scope;
        this.pageSource = pageSource;
        this.enabled = true;
        this.pageStates = new LinkedHashMap<>();
    }

    /**
     * Example: with a furthest index of 30 and an offset of 0, index 26 passes the distance check
     * (30 - 26 = 4, within 5), and index 24 does not (30 - 24 = 6).
     */
    public final void requestPrefetch(int index) {
        if (!enabled) return;

        // Remembers the furthest index seen. Scrolling back never lowers it.
        maxRequestedIndex = Math.max(maxRequestedIndex, index);

        // Condition 1: Enough items must have been requested
        if (maxRequestedIndex <= 15) return;

        // Condition 2: Must be close enough to trigger load
        if (maxRequestedIndex - index - prefetchOffset > LOAD_THRESHOLD) return;

        // Calculate page number
        int currentPage = (index / PAGE_SIZE) + 1;

        // Check page state
        PageState state = pageStates.get(currentPage);
        // A page with no entry counts as not yet requested.
        if (state == null) state = PageState.NO_ACTION;

        if (state == PageState.LOADING || state == PageState.DONE) return;

        // Verify the start of this page has been reached
        int requiredIndex = (currentPage - 1) * PAGE_SIZE;
        // Pages are 1-based with 20 items each. For example, index 25 maps to page 2, which covers
        // indexes 20 to 39 and requires a furthest index of at least 20.
        if (maxRequestedIndex < requiredIndex) return;

        // Mark page as loading
        pageStates.put(currentPage, PageState.LOADING);

        // Launch prefetch job
        PrefetchJob job = new PrefetchJob(this, maxRequestedIndex, currentPage, null, (byte) 0);
        // The page was marked LOADING just before this launch, so a repeat call for the same page
        // returns early instead of launching a second job.
        Launcher.launch(scope, null, null, job, 3);
    }
}
