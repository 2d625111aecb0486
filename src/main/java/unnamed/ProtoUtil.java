/*
 * Shared helpers: a UTF-8 charset and an empty byte array set up once in the static block, a null
 * check that reports through ErrorReporter, and a long-to-int hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // An input over the empty array; a failure here is reported as a bad argument.
        g31 emptyInput = new g31(EMPTY_BYTES, 0, 0, false);
        try {
            emptyInput.e(0);
        } catch (kz3 e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            ErrorReporter.reportNull(str);
        }
    }

    /**
     * Folds the high 32 bits into the low ones; for j = 1L << 32 the result is 1.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
