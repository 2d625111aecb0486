package unnamed;

/**
 * Denotes an edge of a grid.
 */
public enum GridEdge
{
    /**
     * Constants are in declaration order; reordering them changes their ordinal values.
     */
    END_OF_ROW,
    END_OF_GRID,
    NONE
}
