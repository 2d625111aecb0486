package unnamed;

public final class WrappedException3 extends Exception {

    public WrappedException3(Throwable cause) {
        super(cause);
    }

    public WrappedException3(Throwable cause, int mask) {
        // Bit 2 of mask drops the cause and passes null instead.
        this((mask & 2) != 0 ? null : cause);
    }
}
