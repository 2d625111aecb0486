package unnamed;

/** Hash steps and string joins that compiled value classes share. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + value) * factor, for an int field. */
    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding the five parts in order, for the caller to go on with. */
    public static StringBuilder concatParts(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
