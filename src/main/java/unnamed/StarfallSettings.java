package unnamed;

import android.view.View;

import java.util.List;

/**
 * A starfall's settings as StarfallView hands them to each falling star (its own comment maps the
 * names): availableSpace/extraSpace width and height, scrapList the star's bitmap (or null: a dot),
 * currentPosition/itemDirection alpha min/max, scrollOffset the largest angle, startOffset/stepIndex
 * size min/max in px, lastScrollDelta/itemsRemaining speed min/max, stopAtEnd fading,
 * scrollingEnabled already falling. The RecyclerView layout state R8 merged in is
 * RecyclerLayoutStateInternals.
 */
public final class StarfallSettings {

    public int availableSpace;

    public int stepIndex;

    public int itemsRemaining;

    public boolean stopAtEnd;

    public int lastScrollDelta;

    public Object scrapList;

    public boolean scrollingEnabled;

    public int currentPosition;

    public int itemDirection;

    public int startOffset;

    public int extraSpace;

    public int scrollOffset;
}
