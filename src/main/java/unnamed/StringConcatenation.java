package unnamed;

/** String joins that compiled code shares. */
public final class StringConcatenation {
    private StringConcatenation() {
    }

    public static String join(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
