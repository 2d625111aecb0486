package unnamed;

/**
 * A static field R8 merged into unnamed.Priority: a lambda (Empty kind 16, a class lost from the tree) that nothing
 * reads. Line moved unchanged; out of the build.
 */
final class PriorityUnbuiltParts {
    public static final Empty lookup = new Empty((byte) 16);
}
