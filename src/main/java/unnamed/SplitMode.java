/*
 * Names the two split layouts; their order fixes ordinals 0 and 1.
 */
package unnamed;

public enum SplitMode {
    SIDE_BY_SIDE,
    RIGHT
}
