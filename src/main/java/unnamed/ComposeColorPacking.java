/*
 * Converts and packs colours in one 64-bit layout. The low 6 bits hold a colour space index. For
 * sRGB the high 32 bits hold a plain ARGB int. Other spaces store red, green and blue as
 * half-precision floats at bits 48, 32 and 16, with a 10-bit alpha at bit 6. packColor builds such
 * a value from float channels, colorToArgb turns one back into an ARGB int through a converter
 * cached per pair of spaces, and the two shift helpers place a 32-bit value in the high half.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Compose's packed colour internals (colour space conversion to ARGB, packing floats into a long colour)
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
final class ComposeColorPacking {
    /**
     * Reads the value's own space from its low 6 bits, gets a converter from it to
     * ColorSpecs.DEFAULT_SPACE, and returns the high 32 bits of the converted value as the int
     * colour.
     */
    public static final int colorToArgb(long color) {
        ColorSpec target = ColorSpecs.DEFAULT_SPACE;
        // Reading the field makes sure PackedColor is initialized.
        int colorInit = PackedColor.sentinel;
        ColorSpec source = ColorSpecs.BY_ID[(int) (0x3fL & color)];
        int sourceId = source.id;
        int targetId = target.id;
        ColorConverter converter;
        // An id of -1 on either side makes the OR negative; such pairs get a new converter on
        // every call and never enter the cache, because a negative id cannot fill a 6-bit key
        // field.
        if ((sourceId | targetId) < 0) {
            converter = ColorConverters.create(source, target);
        } else {
            IntObjectCache cache = ConverterCache.cache;
            // Each id takes 6 bits, so source 3 and target 1 give key 3 | 1 << 6 = 67; ids up to
            // 63 keep every pair's key distinct.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ColorConverters.create(source, target);
                cache.put(key, cached);
            }
            converter = (ColorConverter) cached;
        }
        return (int) (converter.convert(color) >>> 32);
    }

    /**
     * sRGB clamps every channel to 0..1 and stores 8-bit ARGB; other spaces clamp red, green and
     * blue to the space's own range and store them as half floats.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpec colorSpace) {
        boolean srgb = colorSpace.isSrgb();
        float upper = 1.0F;
        float clamped = 0.0F;
        if (srgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Adding 0.5 before truncation rounds to the nearest of 0..255; a NaN passes both
            // clamps and the int cast turns it into 0.
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            argb = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            argb = argb | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            // Example: red 1, green 0.5, blue 0 and alpha 1 give 0xFF, 0x80 (0.5 * 255 + 0.5 =
            // 128), 0x00 and 0xFF. argb is then 0xFFFF8000 and the result is 0xFFFF800000000000,
            // with space index 0 in the low bits.
            long packed = (long) (argb | (int) ((!(clamped > 1.0F) ? clamped : upper) * 255.0F + 0.5F)) << 32;
            int colorInit = PackedColor.sentinel;
            return packed;
        }
        int id = colorSpace.id;
        // -1 marks a space with no index, which cannot be stored in the 6-bit field.
        if (id == -1) {
            ErrorReporter.fail("Unknown color space, please use a color space in ColorSpaces");
        }

        // Each channel is clamped to the color space range and stored as a half-precision float.
        float redValue = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        // The negated comparisons keep a NaN channel as NaN, so it reaches the exponent-255 branch
        // and is stored as a half NaN.
        if (!(red < redValue)) {
            redValue = red;
        }
        int redBits = Float.floatToRawIntBits(!(redValue > redMax) ? redValue : redMax);
        // Splits the IEEE 754 single into sign, 8-bit exponent and 23-bit mantissa.
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // Infinity or NaN maps to half exponent 31; mantissa 512 keeps a NaN apart from infinity,
        // which gets mantissa 0.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // 112 is the single bias 127 minus the half bias 15. Example: 1.0f has exponent 127,
            // which becomes 15, and mantissa 0, so it is stored as 15 << 10 = 0x3C00.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                // Too small for a normal half: exponents down to -10 become subnormals by shifting
                // the mantissa, with its implicit leading 1, right by 1 - exponent and rounding on
                // bit 12 before 13 bits are dropped; smaller ones flush to a signed zero.
                if (redExponent >= -10) {
                    int redShifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // Keeps the top 10 mantissa bits and rounds up when bit 12 is set. The +1 is added
                // to exponent and mantissa together, so a carry out of the mantissa raises the
                // exponent.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;

        // Same clamping and half conversion as red, on channel 1.
        float greenValue = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        if (!(green < greenValue)) {
            greenValue = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenValue > greenMax) ? greenValue : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;

        // Same again for blue, on channel 2.
        float blueValue = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        if (!(blue < blueValue)) {
            blueValue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueValue > blueMax) ? blueValue : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueExponent = 0;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;

        // clamped still holds 0 here, so a negative alpha packs as 0 and one above 1 packs as 1; a
        // NaN ends as 0 through the int cast.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        // Alpha takes 10 bits at bit 6 (0.5 * 1023 + 0.5 gives 512), which leaves the low 6 bits
        // for the space id.
        long packed = id & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : upper) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int colorInit = PackedColor.sentinel;
        return packed;
    }

    /**
     * The sign extension from the cast is shifted out, so 0xFF000000 becomes 0xFF00000000000000.
     */
    public static final long shiftToHighBits(final int value) {
        int colorInit = PackedColor.sentinel;
        final long result = ((long) value) << 32L;
        return result;
    }

    /**
     * The value's own upper 32 bits are shifted out and lost.
     */
    public static final long shiftLeftBy32(long value) {
        int colorInit = PackedColor.sentinel;
        return value << 32L;
    }
}
