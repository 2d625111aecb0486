/*
 * Keeps a TabLayout in step with a pager, holding the layout only through a weak reference so the
 * listener does not keep it alive. Scroll-state changes record the current and previous state,
 * which then decide whether scrolling and selection update tab text and the indicator. Once the
 * layout is collected, every callback does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final
class TabLayoutPageChangeListener
extends PageChangeCallback
{
    // Scroll states: 0 idle, 1 dragging, 2 settling
    public final WeakReference layoutRef;
    /**
     * Paired with previousScrollState, this lets a settle that follows a drag be told apart from a
     * settle that begins straight from idle.
     */
    public byte scrollState;
    public byte previousScrollState;

    public
     TabLayoutPageChangeListener( TabLayout layout )
    {
        this.layoutRef = new WeakReference( layout );
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {
        this.previousScrollState = this.scrollState;
        this.scrollState = ( byte ) state;

        final TabLayout layout = ( TabLayout ) this.layoutRef.get();
        // The layout receives a copy of the state so it can read the pager's scroll state itself.
        if( layout != null ) layout.viewPagerScrollState = this.scrollState;
    }

    @Override
    public void onPageScrolled( final int position, final float positionOffset, final int positionOffsetPixels )
    {
        final TabLayout layout = ( TabLayout ) this.layoutRef.get();
        if( layout != null )
        {
            // Text follows scrolling except while settling without a preceding drag, for example
            // when the state goes from 0 to 2.
            final boolean updateText = this.scrollState != 2 || this.previousScrollState == 1;

            // The indicator is left alone only while settling straight from idle.
            final boolean updateIndicator = !( this.scrollState == 2 && this.previousScrollState == 0 );

            layout.setScrollPosition( position, positionOffset, updateText, updateIndicator, false );
        }
    }

    @Override
    public void onPageSelected( final int position )
    {
        final TabLayout layout = ( TabLayout ) this.layoutRef.get();
        // Selection is skipped when the tab is already selected or the position is past the last
        // tab.
        if( layout != null && layout.getSelectedTabPosition() != position && position < layout.getTabCount() )
        {
            // Moves the indicator on selection only when idle or settling straight from idle; in
            // the other cases it is left as it is.
            final boolean updateIndicator = this.scrollState == 0 || this.scrollState == 2 && this.previousScrollState == 0;

            layout.selectTab( layout.getTabAt( position ), updateIndicator );
        }
    }
}
