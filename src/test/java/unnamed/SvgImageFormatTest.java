/*
 * Pairs CustomFormatChecker with CustomFormatDecoder. The checker is given the leading bytes of an
 * SVG document and of a PNG header. The decoder is given small SVG files written to disk and read
 * through an EncodedImage. The decoded image's width and height are compared with numbers taken
 * either from the root element's width and height attributes or from its viewBox.
 */
package unnamed;

import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The app's SVG support for Fresco: which documents are SVG, and the size a decoded one takes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SvgImageFormatTest {

    @Test
    public void svgDocumentsAreRecognisedAndOthersAreNot() {
        CustomFormatChecker checker = new CustomFormatChecker();
        // An XML prolog comes before the svg element, so recognition cannot rely on the bytes
        // starting with <svg.
        byte[] svg = "<?xml version=\"1.0\"?>\n<svg xmlns=\"http://www.w3.org/2000/svg\">".getBytes(StandardCharsets.UTF_8);
        // These are the eight signature bytes of a PNG. A null answer means the checker claims no
        // custom format for them.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        assertEquals(CustomFormatChecker.FORMAT, checker.determineFormat(svg, svg.length));
        assertNull(checker.determineFormat(png, png.length));
    }

    @Test
    public void aDecodedSvgTakesItsDeclaredSizeElseItsViewBox() throws Exception {
        // Explicit sizes win over the viewBox: 120px and 80 give 120 by 80, not 10 by 10. A px
        // suffix and a bare number read the same.
        assertSize(120, 80, "<svg width=\"120px\" height=\"80\" viewBox=\"0 0 10 10\"></svg>");
        // With no width or height given, the viewBox's last two numbers, 640 and 480, become the
        // size.
        assertSize(640, 480, "<svg viewBox=\"0 0 640 480\"><circle r=\"5\"/></svg>");
    }

    private static void assertSize(int width, int height, String svg) throws Exception {
        // A real file lets the stream supplier open a fresh stream each time it is called.
        // deleteOnExit removes the file when the JVM ends.
        File file = File.createTempFile("chart", ".svg");
        file.deleteOnExit();
        Files.write(file.toPath(), svg.getBytes(StandardCharsets.UTF_8));
        EncodedImage encoded = new EncodedImage(() -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        CloseableImage image = new CustomFormatDecoder().decode(encoded, (int) file.length(), null, null);
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
    }
}
