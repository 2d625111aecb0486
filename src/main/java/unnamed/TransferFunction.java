/*
 * Gathers several small behaviours in one class, keyed by the mode fixed at construction, which
 * only transform reads. configure backs a pending surface request with a new Surface, and apply
 * serialises a report to UTF-8 JSON bytes. transform runs one transfer curve per mode, with modes
 * 11 and 12 inline and the rest delegated to ColorTransfers. Static helpers cast platform types,
 * set a decode colour space and throw exceptions whose messages are concatenated from their
 * arguments.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraExtensionSession;
import android.view.Surface;
import android.view.contentcapture.ContentCaptureSession;

import java.nio.charset.Charset;

public final class TransferFunction implements ValueMapper, Cancelable, DoubleTransfer, Transformer2 {

    public final byte mode;

    public TransferFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final void configure(PendingSurface request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.provide(surface, ExecutorSource.current(), new SurfaceReleaseConsumer(surface, surfaceTexture, (byte) 0));
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a ReportBase; the JSON text from JsonEncoder.DEFAULT is returned as
        // a UTF-8 byte array.
        ReportBase report = (ReportBase) obj;
        return JsonEncoder.DEFAULT.encodeToString(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public void cancel() {
    }

    @Override
    public final double transform(double d) {
        switch (mode) {
            // The curve runs on the magnitude and the sign is restored afterwards, so inputs below
            // zero mirror positive ones. For 0.5: 0.5^0.41667 ≈ 0.7492, minus 0.05213 is 0.6971,
            // divided by 0.94787 is ≈ 0.7354. Below the threshold the value is only divided: 0.001
            // gives ≈ 0.01292.
            case 11:
                // sRGB-style encoding of the magnitude, sign kept
                double copySign;
                if (d >= 0.0d) {
                    copySign = d;
                } else {
                    copySign = -d;
                }
                if (copySign >= 0.0031308049535603718d) {
                    copySign = (Math.pow(copySign, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    copySign /= 0.07739938080495357d;
                }
                return Math.copySign(copySign, d);
            // Inverse of mode 11: 0.7354 gives 0.94787 × 0.7354 + 0.05213 ≈ 0.7492, and 0.7492^2.4
            // ≈ 0.5. Below 0.04045 the magnitude is scaled linearly, undoing mode 11's division.
            case 12:
                // sRGB-style decoding of the magnitude, sign kept
                double copySign2;
                if (d >= 0.0d) {
                    copySign2 = d;
                } else {
                    copySign2 = -d;
                }
                if (copySign2 >= 0.04045d) {
                    copySign2 = Math.pow(0.9478672985781991d * copySign2 + 0.05213270142180095d, 2.4d);
                } else {
                    copySign2 *= 0.07739938080495357d;
                }
                return Math.copySign(copySign2, d);
            // Modes 13 and 14 pair encodeFirst and decodeFirst with FIRST_PARAMS; mode 15 encodes
            // with SECOND_PARAMS.
            case 13: {
                float[] table = ColorTransfers.TABLE;
                return ColorTransfers.encodeFirst(ColorTransfers.FIRST_PARAMS, d);
            }
            case 14: {
                float[] table = ColorTransfers.TABLE;
                return ColorTransfers.decodeFirst(ColorTransfers.FIRST_PARAMS, d);
            }
            case 15: {
                float[] table = ColorTransfers.TABLE;
                return ColorTransfers.encodeSecond(ColorTransfers.SECOND_PARAMS, d);
            }
            // Every mode other than 11 to 15 decodes with SECOND_PARAMS.
            default: {
                float[] table = ColorTransfers.TABLE;
                return ColorTransfers.decodeSecond(ColorTransfers.SECOND_PARAMS, d);
            }
        }
    }

    /**
     * Bare casts and a field assignment, keeping platform types out of the callers.
     */
    public static ContentCaptureSession toContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static Class getExtensionSessionClass() {
        return CameraExtensionSession.class;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The message is str followed by obj; the method never returns normally.
     */
    public static void throwIllegalArgument(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String str2 = sb.toString();
        throw new IllegalArgumentException(str2);
    }

    public static void throwIllegalArgumentWithParts(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String str2 = sb.toString();
        throw new IllegalArgumentException(str2);
    }

    /**
     * ch is appended as a single character after the three parts, so 41 adds a closing
     * parenthesis.
     */
    public static void throwIllegalStateWithParts(String str, Object obj, Object obj2, Object obj3, int ch) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append((char) ch);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    /**
     * Appends to the caller's builder, so a prefix the caller already wrote stays at the front of
     * the message.
     */
    public static void appendAndThrowIllegalArgument(StringBuilder sb, Object obj) {
        sb.append(obj);
        String str = sb.toString();
        throw new IllegalArgumentException(str);
    }

    public static void appendAndThrowIllegalState(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2.toString());
    }

    /**
     * Parts are joined and closed with ')', then thrown as a ReflectionUnsupportedException rather
     * than a standard exception.
     */
    public static void throwWithClosingParen(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(')');
        throw new ReflectionUnsupportedException(sb.toString());
    }
}
