/*
 * Binary helpers for a compact file format: little-endian integers of a chosen byte count, ASCII
 * string bytes, level-1 deflate, exact-length reads and inflation of a compressed block of known
 * sizes. writeLittleEndian and readLittleEndian use the same byte order. readLittleEndian builds
 * on readFully, so a short stream fails instead of yielding a partial number.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.MapsKt;

/**
 * Library internals nobody in the app calls: androidx.profileinstaller's encoding helpers
 * (little-endian integers, deflate/inflate, exact reads, ASCII bytes), from the R8-merged
 * unnamed.SharedUtils. Lines unchanged; out of the build.
 */
public class ProfileInstallerEncoding {

    /**
     * Writes the low byteCount bytes of value, lowest first; higher bytes are dropped. For
     * example, 0x1234 with byteCount 2 writes 0x34 then 0x12.
     */
    public static void writeLittleEndian(OutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        outputStream.write(bytes);
    }

    public static void writeUInt16LE(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLittleEndian(byteArrayOutputStream, value, 2);
    }

public static final byte[] toAsciiBytes(String str) {
    try {
        // Keeps the checked catch clause below valid.
        if (false) {
            throw (UnsupportedEncodingException) null;
        }
        // String.getBytes(Charset) replaces any character outside ASCII with the charset's
        // replacement byte instead of throwing.
        Charset forName = Charset.forName("ASCII");
        forName.getClass();
        byte[] bytes = str.getBytes(forName);
        bytes.getClass();
        return bytes;
    } catch (UnsupportedEncodingException e) {
        ProblemLogger.logError("ASCII not found!", e);
        return null;
    }
}

public static byte[] deflate(byte[] data) throws IOException {
    // Level 1: fastest compression.
    Deflater deflater = new Deflater(1);
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Closing the stream at the end of the try block finishes the compressed data before
    // toByteArray reads it. The explicitly passed Deflater is not ended by that close, hence end()
    // in finally to free its native memory.
    try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
        deflaterOutputStream.write(data);
    } finally {
        deflater.end();
    }
    return byteArrayOutputStream.toByteArray();
}

/**
 * A single read may return fewer bytes than asked, so the loop repeats until length bytes are in.
 * For length 8, reads of 5 and then 3 fill the buffer, while end of stream before that fails.
 * Length 0 returns an empty array without reading.
 */
public static byte[] readFully(InputStream inputStream, int length) throws IOException {
    int remaining;
    byte[] buffer = new byte[length];
    int offset = 0;
    do {
        remaining = length - offset;
        if (remaining <= 0) {
            break;
        }
        int read = inputStream.read(buffer, offset, remaining);
        if (read < 0) {
            Failures.fail("Not enough bytes to read: " + length);
            return null;
        }
        offset += read;
    } while (remaining > 0);
    return buffer;
}

public static byte[] inflateBytes(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
    Inflater inflater = new Inflater();
    try {
        byte[] result = new byte[uncompressedSize];
        byte[] buffer = new byte[2048];
        int totalRead = 0;
        int totalInflated = 0;
        // Feeds the file to the inflater in chunks of up to 2048 bytes, writing into result at the
        // current fill offset. It stops once the data is finished, a dictionary is needed or
        // compressedSize bytes have been consumed.
        while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            int read = fileInputStream.read(buffer);
            if (read >= 0) {
                inflater.setInput(buffer, 0, read);
                try {
                    totalInflated += inflater.inflate(result, totalInflated, uncompressedSize - totalInflated);
                    totalRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            } else {
                throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes");
            }
        }
        // Success needs both conditions: exactly compressedSize bytes consumed and the inflater at
        // the end of its data. Otherwise one of the two exceptions below names which condition
        // failed.
        if (totalRead == compressedSize) {
            if (inflater.finished()) {
                return result;
            }
            throw new IllegalStateException("Inflater did not finish");
        }
        throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
    } finally {
        inflater.end();
    }
}

    /**
     * Reverses writeLittleEndian: bytes 0x34, 0x12 give 0x1234. The mask with 255 keeps a byte
     * such as 0xFF from sign-extending to -1 before the shift.
     */
    public static long readLittleEndian(InputStream inputStream, int byteCount) throws IOException {
        byte[] bytes = readFully(inputStream, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value += ((long) (bytes[i] & 255)) << (i * 8);
        }
        return value;
    }
}
