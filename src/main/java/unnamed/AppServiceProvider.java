/*
 * Provider whose result depends on a type byte: get returns a new AppAnalytics for type 14 and
 * throws IllegalStateException for every other type. Shared instances for several type codes are
 * kept as constants. Two static helpers map a one-based integer to a ZodiacSign; one returns null
 * when the index is out of range and the other falls back to ARIES.
 */
package unnamed;

import android.os.SystemClock;

import dagger.internal.Provider;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public class AppServiceProvider implements Provider {
    public static AppServiceProvider current;
    public final byte type;
    public static final AppServiceProvider typeOne = new AppServiceProvider((byte) 1);
    public static final AppServiceProvider typeTwo = new AppServiceProvider((byte) 2);
    public static final AppServiceProvider typeThree = new AppServiceProvider((byte) 3);
    public static final AppServiceProvider typeFour = new AppServiceProvider((byte) 4);
    public static final AppServiceProvider typeNine = new AppServiceProvider((byte) 9);
    public static final AppServiceProvider typeTwentyOne = new AppServiceProvider((byte) 21);
    public static final AppServiceProvider typeTwentyTwo = new AppServiceProvider((byte) 22);
    public static final AppServiceProvider typeTwentyThree = new AppServiceProvider((byte) 23);
    public static final AppServiceProvider typeTwentyFour = new AppServiceProvider((byte) 24);
    public static final AppServiceProvider typeTwentyFive = new AppServiceProvider((byte) 25);

    /**
     * The no-argument constructor fixes type 16, which get rejects.
     */
    public AppServiceProvider() {
        this.type = 16;
        new TreeMap<>(String.CASE_INSENSITIVE_ORDER).clear();
    }

    public AppServiceProvider(byte b) {
        this.type = b;
    }

    /**
     * The loader is not stored; this constructor only sets type 14, the one type get answers
     * without throwing.
     */
    public AppServiceProvider(BitmapLoader loader) {
        this.type = (byte) 14;
    }

    /**
     * One-based lookup: null input gives null. An out-of-range index also gives null through
     * getOrNull. For example, 1 maps to the first entry and 0 maps to index -1, which gives null.
     */
    public static ZodiacSign fromBoxedIndex(Integer n) {
        if (n == null) {
            return null;
        }
        EnumEntries entries = ZodiacSign.getEntries();
        ZodiacSign[] empty = new ZodiacSign[0];
        entries.getClass();
        Object[] zodiacSigns = entries.toArray(empty);
        return (ZodiacSign) ArraysKt.getOrNull(zodiacSigns, n.intValue() - 1);
    }

    /**
     * Same one-based lookup for a primitive int, except that any out-of-range value, such as 0 or
     * one past the last entry, falls back to ARIES instead of null.
     */
    public static ZodiacSign fromIndex(int i) {
        EnumEntries entries = ZodiacSign.getEntries();
        ZodiacSign[] empty = new ZodiacSign[0];
        entries.getClass();
        Object[] zodiacSigns = entries.toArray(empty);
        int length = zodiacSigns.length;
        int index = i - 1;
        return (ZodiacSign) ((index < 0 || index >= length) ? ZodiacSign.ARIES : zodiacSigns[index]);
    }

    @Override
    public Object get() {
        // Type 14 gives the metrics (AppAnalytics). Every other type builds a scheduler config.
        switch (this.type) {
            case 14:
                return new AppAnalytics();
            default:
                // Nothing in the app builds another type (the default was datatransport's scheduler config, a library copy).
                throw new IllegalStateException("AppServiceProvider type " + this.type);
        }
    }

}
