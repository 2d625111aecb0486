/*
 * Final BlockNode subtype that declares no members of its own.
 */
package unnamed;

public final class EmptyMessage extends BlockNode {
}
