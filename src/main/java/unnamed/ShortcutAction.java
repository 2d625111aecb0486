/*
 * Enum of four shortcut actions, with ordinals 0 to 3 in the listed order.
 */
package unnamed;

public enum ShortcutAction {
    Add,
    Pin,
    Tap,
    Remove,
}
