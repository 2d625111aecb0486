/*
 * Joins and normalizes file paths held as byte strings, accepting slash or backslash separators as
 * well as drive and UNC roots. resolve returns a rooted child unchanged; otherwise it writes base,
 * a separator and child into one buffer and hands it to normalize. normalize rewrites the root,
 * splits the rest into segments, drops . and empty segments, resolves .. against earlier segments
 * and rejoins the result with a single separator kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PathUtil {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString SLASH_OR_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        ByteString empty = ByteString.EMPTY;
        SLASH = ByteStrings.encode("/");
        BACKSLASH = ByteStrings.encode("\\");
        SLASH_OR_BACKSLASH = ByteStrings.encode("/\\");
        DOT = ByteStrings.encode(".");
        DOT_DOT = ByteStrings.encode("..");
    }

    public static final PathRef resolve(PathRef base, PathRef child, boolean normalize) {
        // A child with its own root replaces base entirely; for example, resolving /etc against
        // a/b gives /etc.
        if (rootLength(child) != -1) {
            return child;
        }
        if (child.getRoot() != null) {
            return child;
        }
        // Uses base's separator first, then child's, then the platform default.
        ByteString separator = separatorOf(base);
        if (separator == null && (separator = separatorOf(child)) == null) {
            separator = separatorFromString(PathRef.DEFAULT_SEPARATOR);
        }
        Buffer2 buffer = new Buffer2();
        buffer.write(base.bytes);
        // An empty base gets no separator, because a leading one would turn the child into a
        // rooted path.
        if (buffer.size > 0L) {
            buffer.write(separator);
        }
        buffer.write(child.bytes);
        return normalize(buffer, normalize);
    }

    public static final ByteString separatorOf(PathRef path) {
        // Slash is checked first, so a path that contains both kinds reports SLASH.
        if (ByteString.indexOfFromStart(path.bytes, SLASH) != -1) return SLASH;
        if (ByteString.indexOfFromStart(path.bytes, BACKSLASH) != -1) return BACKSLASH;
        return null;
    }

    /**
     * Returns the byte length of the root, or -1 for a relative path. A leading slash or single
     * backslash gives 1, a drive prefix such as C:\ gives 3, and a UNC path gives the index of the
     * backslash after the server name (\\srv\share gives 5), or the full length if that backslash
     * is absent.
     */
    public static final int rootLength(PathRef path) {
        ByteString bytes = path.bytes;
        if (bytes.size() != 0) {
            if (bytes.getByte(0) == '/') return 1;
            if (bytes.getByte(0) == '\\') {
                // Because size must exceed 2, a bare two-backslash path falls through to the
                // single-backslash result of 1.
                if (bytes.size() > 2 && bytes.getByte(1) == '\\') {
                    ByteString backslash = BACKSLASH;
                    int index = bytes.indexOf(2, backslash.toByteArray());
                    return index == -1 ? bytes.size() : index;
                }
                return 1;
            }
            if (bytes.size() > 2 && bytes.getByte(1) == ':' && bytes.getByte(2) == '\\') {
                char c = (char) bytes.getByte(0);
                // '{' follows 'z' and '[' follows 'Z', so these ranges accept exactly the ASCII
                // letters.
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    return 3;
                }
                return -1;
            }
            return -1;
        }
        return -1;
    }

    public static final PathRef normalize(Buffer2 buffer, boolean normalize) {
        Buffer2 result = new Buffer2();
        ByteString separator = null;
        int depth = 0;
        // Consumes all leading separators, counting them and taking the first one's kind as the
        // output separator; three leading slashes give depth 3 and SLASH.
        while (buffer.startsWith(SLASH) || buffer.startsWith(BACKSLASH)) {
            byte b = buffer.readByte();
            if (separator == null) {
                separator = separatorFromByte(b);
            }
            depth++;
        }
        // Two or more leading backslashes mark a UNC root, which is written back as exactly two;
        // any other leading run collapses to one separator.
        boolean backslashRoot = depth >= 2 && Intrinsics.areEqual(separator, BACKSLASH);
        if (backslashRoot) {
            result.write(separator);
            result.write(separator);
        } else if (depth > 0) {
            result.write(separator);
        } else {
            long index = buffer.indexOf(SLASH_OR_BACKSLASH);
            if (separator == null) {
                separator = (index == -1) ? separatorFromString(PathRef.DEFAULT_SEPARATOR) : separatorFromByte(buffer.getByte(index));
            }
            if (Intrinsics.areEqual(separator, BACKSLASH) && buffer.size >= 2 && buffer.getByte(1L) == ':') {
                char c = (char) buffer.getByte(0L);
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    // A drive letter with a backslash at index 2 keeps three bytes (C:\) as the
                    // root; otherwise only the two bytes C: are kept.
                    if (index == 2) {
                        result.write(buffer, 3L);
                    } else {
                        result.write(buffer, 2L);
                    }
                }
            }
        }
        // Non-zero when a root or drive prefix was written; it controls how .. is handled below.
        int hasResult = result.size > 0 ? 1 : 0;
        ArrayList segments = new ArrayList();
        while (!buffer.exhausted()) {
            ByteString segment;
            long index = buffer.indexOf(SLASH_OR_BACKSLASH);
            if (index == -1L) {
                segment = buffer.readByteString(buffer.size);
            } else {
                segment = buffer.readByteString(index);
                buffer.readByte();
            }
            if (Intrinsics.areEqual(segment, DOT_DOT)) {
                // At a root with no segments yet, .. is discarded because nothing lies above the
                // root, so /../a becomes /a.
                if (hasResult != 0 && segments.isEmpty()) continue;
                // When normalizing, .. removes the previous segment if the path is rooted or that
                // segment is not itself .., so ../a/../../b becomes ../../b. Without normalize, ..
                // is kept as written.
                if (normalize && (hasResult != 0 || (!segments.isEmpty() && !Intrinsics.areEqual(CollectionUtils.last(segments), DOT_DOT)))) {
                    // Under a UNC root the first segment is the server name, so .. does not remove
                    // it.
                    if (backslashRoot && segments.size() == 1) continue;
                    CollectionUtils.removeLast(segments);
                } else {
                    segments.add(segment);
                }
            } else if (!Intrinsics.areEqual(segment, DOT) && !Intrinsics.areEqual(segment, ByteString.EMPTY)) {
                segments.add(segment);
            }
        }
        int count = segments.size();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                result.write(separator);
            }
            result.write((ByteString) segments.get(i));
        }
        // A path that reduces to nothing, such as a/.., becomes . rather than an empty string.
        if (result.size == 0L) {
            result.write(DOT);
        }
        return new PathRef(result.readByteString(result.size));
    }

    public static final ByteString separatorFromByte(byte b) {
        if (b == '/') return SLASH;
        if (b == '\\') return BACKSLASH;
        ArgumentChecks.fail(HashUtils.concatByte(b, "not a directory separator: "));
        return null;
    }

    public static final ByteString separatorFromString(String s) {
        if (Intrinsics.areEqual(s, "/")) return SLASH;
        if (Intrinsics.areEqual(s, "\\")) return BACKSLASH;
        ArgumentChecks.fail(HashCombiner.concat("not a directory separator: ", s));
        return null;
    }
}
