package unnamed;

/**
 * Steps that compiled equals/hashCode/toString methods share: one hash step each (the running hash
 * plus the value's hash, times the factor) and the string-building tails.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + hash of value) * factor; a null value counts 0. */
    public static int combine(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(int hash, Object value, int factor) {
        return combine(hash, value, factor);
    }

    public static int combineBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends the value and the closing character, and gives the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The start of a toString: first, then the id, the separator, the name and the next label. */
    public static String buildPrefix(int id, String first, String separator, Object name, String next) {
        return first + id + separator + name + next;
    }

    public static String concatByte(byte value, String prefix) {
        return prefix + value;
    }

    /** Each value must be non-null. */
    public static void checkNotNull(Object first, Object second, Object third) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
        java.util.Objects.requireNonNull(third);
    }

    /** The text of the first part followed by the second's. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String describe(String prefix, Object value) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix, the value, then the suffix. */
    public static String joinNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Every occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Tags the next log line of the forest and gives the message: the prefix, then the value. */
    public static String taggedMessage(timber.log.Timber.Forest tree, String tag, String prefix, Object value) {
        tree.tag(tag);
        return prefix + value;
    }

    public static String tagAndFormat(timber.log.Timber.Forest tree, String tag, String prefix, Object value) {
        return taggedMessage(tree, tag, prefix, value);
    }
}
