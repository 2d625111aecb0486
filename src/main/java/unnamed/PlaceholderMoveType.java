/*
 * The kinds of moves between an item and a placeholder, or of a placeholder's position.
 */
package unnamed;

public enum PlaceholderMoveType {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
