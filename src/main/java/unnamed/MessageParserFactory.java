/*
 * Parses one length-prefixed message from a byte stream. It reads a varint size, passes that size
 * and the stream to m1, and hands a j31 reader over m1 to the parser that kind selects. After
 * parsing it calls reader.a(0) and then checks that the message's b() is true. Failures become jz3
 * errors with the parsed message attached, and any Throwable is rethrown without being wrapped.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class MessageParserFactory {
    /**
     * createParser's switch covers kinds 0 to 28; any other value builds a jd6.
     */
    public final byte kind;

    static {
        xh2 registry = xh2.b;
    }

    public MessageParserFactory(byte kind) {
        this.kind = kind;
    }

    public final o1 parseFrom(ByteArrayInputStream stream, xh2 registry) {
        try {
            o1 message;
            l1: {
                int read;
                try {
                    // Reads the varint length prefix of the message.
                    read = stream.read();
                    // An empty stream yields a null message, not an error.
                    if (read == -1) {
                        message = null;
                        break l1;
                    }
                    // A set high bit means more bytes follow. Each byte adds 7 bits, lowest group
                    // first, so the bytes 0xAC 0x02 give 0x2C | (2 << 7) = 300.
                    if ((read & 0x80) != 0) {
                        read &= 0x7f;
                        int shift = 7;
                        l2: while (true) {
                            // After five bytes, the remaining bytes up to the 64-bit limit are
                            // read and discarded. A tenth byte that still has its high bit set is
                            // rejected as malformed.
                            if (shift >= 32) {
                                for (; shift < 64; shift += 7) {
                                    int next = stream.read();
                                    if (next == -1) {
                                        // The stream ending inside the varint throws jz3.a().
                                        throw jz3.a();
                                    }
                                    if ((next & 0x80) == 0) {
                                        break l2;
                                    }
                                }
                                throw new jz3("CodedInputStream encountered a malformed varint.");
                            }
                            int next = stream.read();
                            if (next == -1) {
                                throw jz3.a();
                            }
                            read |= (next & 0x7f) << shift;
                            if ((next & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    // An IOException from the stream is rethrown as jz3 with the same message.
                    throw new jz3(e.getMessage());
                }
                m1 input = new m1(stream, read);
                j31 reader = new j31(input);
                message = (o1) createParser(reader, registry);
                try {
                    reader.a(0);
                } catch (jz3 ex) {
                    // A jz3 from the end check carries the parsed message in its a field.
                    ex.a = message;
                    throw ex;
                }
            }
            // A parsed message whose b() is false is rejected with a jz3 that carries the message
            // and uses n71's message text.
            if (message != null && !message.b()) {
                Throwable exception = new n71();
                jz3 error = new jz3(exception.getMessage());
                error.a = message;
                throw error;
            }
            return message;
        } catch (Throwable thrown) {
            // Errors are rethrown as they are, checked or unchecked, without needing a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    public final Object createParser(j31 reader, xh2 registry) {
        // Parsers whose constructors take only the reader do not receive the registry.
        switch (this.kind) {
            case 0: return new d84(reader);
            case 1: return new e84(reader);
            case 2: return new g84(reader, registry);
            case 3: return new l84(reader, registry);
            case 4: return new k84(reader);
            case 5: return new lb6(reader, registry);
            case 6: return new jb6(reader, registry);
            case 7: return new ib6(reader, registry);
            case 8: return new ob6(reader, registry);
            case 9: return new pb6(reader);
            case 10: return new rb6(reader, registry);
            case 11: return new tb6(reader, registry);
            case 12: return new xb6(reader, registry);
            case 13: return new zb6(reader, registry);
            case 14: return new cc6(reader, registry);
            case 15: return new ec6(reader, registry);
            case 16: return new ic6(reader, registry);
            case 17: return new jc6(reader, registry);
            case 18: return new lc6(reader, registry);
            case 19: return new pc6(reader, registry);
            case 20: return new oc6(reader);
            case 21: return new rc6(reader);
            case 22: return new wc6(reader, registry);
            case 23: return new uc6(reader, registry);
            case 24: return new yc6(reader, registry);
            case 25: return new bd6(reader, registry);
            case 26: return new cd6(reader, registry);
            case 27: return new ed6(reader, registry);
            case 28: return new id6(reader);
            default: return new jd6(reader, registry);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so checked exceptions leave unchanged. The declared
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
