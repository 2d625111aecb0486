/*
 * Ten alignment choices: none, or one of nine pairings of Min, Mid and Max on x and y.
 */
package unnamed;

public enum AspectRatioAlignment {

    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax;
}
