/*
 * Sizes an SVG without drawing it: decode reads the whole stream as UTF-8, takes the first svg
 * start tag, and reads its width and height through attribute and number. A side left at 0 takes
 * the viewBox's width or height, then 300, and the result is a CustomImageKind of that size.
 */
package unnamed;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes an SVG document to the size its root element declares (width and height, else the
 * viewBox's); the picture itself is not rendered.
 */
public final class CustomFormatDecoder implements ImageDecoder {
    /**
     * Stops at the first ">", in any letter case; \b keeps a longer tag such as "<svgx" from
     * matching.
     */
    private static final Pattern ROOT = Pattern.compile("<svg\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final int DEFAULT_SIZE = 300;

    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        String root = "";
        try (InputStream in = encodedImage.getInputStreamOrThrow()) {
            Matcher m = ROOT.matcher(read(in));
            if (m.find()) {
                root = m.group();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Example: width="120.5px" gives 121, width="50%" gives 0; with no svg tag found, root
        // stays empty and both sides end at 300.
        int width = number(attribute(root, "width"));
        int height = number(attribute(root, "height"));
        // A viewBox "0 0 24 24" or "0,0,24,24" gives four parts, so 24 fills each zero side; a
        // missing viewBox splits into one empty part and is skipped.
        String[] box = attribute(root, "viewBox").trim().split("[\\s,]+");
        if (box.length == 4) {
            if (width <= 0) width = number(box[2]);
            if (height <= 0) height = number(box[3]);
        }
        return new CustomImageKind(width > 0 ? width : DEFAULT_SIZE, height > 0 ? height : DEFAULT_SIZE);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static String attribute(String element, String name) {
        // The whitespace required before the name keeps "width" from matching inside
        // "stroke-width"; a missing attribute gives an empty string.
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*[\"']([^\"']*)[\"']").matcher(element);
        return m.find() ? m.group(1) : "";
    }

    /** The leading number of a length ("120", "120.5px"); 0 when there is none or it is a percentage. */
    private static int number(String value) {
        Matcher m = Pattern.compile("^\\s*([0-9]*\\.?[0-9]+)\\s*(%?)").matcher(value);
        if (!m.find() || !m.group(2).isEmpty()) {
            return 0;
        }
        return Math.round(Float.parseFloat(m.group(1)));
    }
}
