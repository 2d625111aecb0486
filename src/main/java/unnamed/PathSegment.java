package unnamed;

/**
 * An origin point with an accumulated direction vector. Records when an added
 * direction exactly cancels the accumulated one.
 */
public final class PathSegment {
    public final float originX, originY;
    public float dirX = 0, dirY = 0;
    public boolean reversed = false;

    public PathSegment(float startX, float startY,
                       float ptX, float ptY)
    {
        this.originX = startX;
        this.originY = startY;

        // ptX and ptY are used directly as a direction here, while addPoint subtracts the origin
        // first. A zero vector leaves the direction at 0,0.
        double len = Math.sqrt(ptX * ptX + ptY * ptY);
        if (len != 0.0)
        {
            dirX = (float) (ptX / len);
            dirY = (float) (ptY / len);
        }
    }

    /*
     * Adds a point to the orientation of the segment.
     * If the added point cancels all accumulated orientation
     * the segment records that it must be reversed
     * and flips its orientation.
     */
    public final void addPoint(float ptX, float ptY)
    {
        // add the new point to the segment's orientation
        float ptAddX = ptX - originX;
        float ptAddY = ptY - originY;
        double lenAdd = Math.sqrt(ptAddX * ptAddX + ptAddY * ptAddY);
        if (lenAdd != 0.0)
        {
            ptAddX = (float) (ptAddX / lenAdd);
            ptAddY = (float) (ptAddY / lenAdd);
        }

        // if the new point reverses the orientation, flip the direction and flag this
        if (ptAddX == -dirX && ptAddY == -dirY)
        {
            reversed = true;
            // The new direction is the added vector rotated a quarter turn: (x, y) becomes (-y,
            // x). For example, direction (1, 0) plus (-1, 0) gives (0, -1).
            dirX = -ptAddY;
            dirY = ptAddX;
        }
        else
        {
            dirX += ptAddX;
            dirY += ptAddY;
        }
    }

    /*
     * Adds the orientation of a PathSegment to the orientation of the
     * target PathSegment.
     * If the added segment's orientation cancels all accumulated orientation
     * the segment records that it must be reversed
     * and flips its orientation.
     */
    public final void addSegment(PathSegment seg)
    {
        if (seg.dirX == -dirX && seg.dirY == -dirY)
        {
            reversed = true;
            dirX = -seg.dirY;
            dirY = seg.dirX;
        }
        else {
            dirX += seg.dirX;
            dirY += seg.dirY;
        }
    }

    @Override
    public final String toString()
    {
        return  "(" + originX + "," + originY + " " + dirX + "," + dirY + ")";
    }
}
