package unnamed;

/** String-building tails that compiled toString methods share. */
public final class StringFormat {
    private StringFormat() {
    }

    /** Appends the four parts to the builder and gives its text. */
    public static String join(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
