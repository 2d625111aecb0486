/*
 * Lets the image pipeline recognise SVG: it asks for the first 256 bytes, and determineFormat
 * reads them as UTF-8 text, returning FORMAT on a match and null otherwise.
 */
package unnamed;

import com.facebook.imageformat.ImageFormat;

import java.nio.charset.StandardCharsets;

/** Recognises SVG documents (an "<svg" root, after an optional XML prolog) for the image pipeline. */
public final class CustomFormatChecker implements ImageFormat.FormatChecker {
    public static final ImageFormat FORMAT = new ImageFormat("SVG", "svg");

    private static final int HEADER_SIZE = 256;

    @Override
    public int getHeaderSize() {
        return HEADER_SIZE;
    }

    @Override
    public ImageFormat determineFormat(byte[] headerBytes, int headerSize) {
        String header = new String(headerBytes, 0, Math.min(headerSize, headerBytes.length), StandardCharsets.UTF_8).trim();
        // A prolog counts only if "<svg" also falls within those bytes.
        if (header.startsWith("<svg") || (header.startsWith("<?xml") && header.contains("<svg"))) {
            return FORMAT;
        }
        return null;
    }
}
