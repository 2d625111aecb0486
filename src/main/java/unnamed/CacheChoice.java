package unnamed;

/**
 * Class to describe the different places where we can fetch an Image from.
 * */
public enum CacheChoice {

    FULL_FETCH (1),

    DISK_CACHE (2),

    ENCODED_MEMORY_CACHE (3),

    BITMAP_MEMORY_CACHE (4);

    public final byte value;

    /**
     * Values 1 to 4 fit in a byte.
     */
    private CacheChoice(int i) {
        this.value = (byte) i;
    }
}
