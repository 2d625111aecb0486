/*
 * Encodes text in a base-40 mode. encodeChar turns each character into values from 0 to 39,
 * sometimes as 0, 1 or 2 followed by a second value. packTriplet packs every three values into two
 * output characters. encode loops over the EncodingState: it trims characters back at the end of
 * input and stops early when lookAhead prefers another mode. flushBuffer then packs whatever
 * remains. The class also reads flags by type, reports elapsed time, builds a wrapped scheduler
 * executor and a scheduler config, and has callbacks with empty bodies.
 */
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

/**
 * AppServiceProvider's library kinds: a barcode (base-40 text) encoder, Google measurement flag readers (21-25), Firebase components' scheduler executor, datatransport's clock and scheduler config (the get() default), a bit allocator, no-op task/data callbacks.
 * Un-merged from AppServiceProvider.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class AppServiceProviderLibraryKinds implements DataCallback {
    /**
     * Chooses provideValue's branch: 21 to 24, with anything else taking the default. get() has
     * only a default.
     */
    private int type;

    /**
     * Returns the stored bit and doubles it for the next caller, so a stored 4 returns 4 and
     * leaves 8. Once bit 31 has been handed out, the stored value becomes 0.
     */
    public static int nextFlag() {
        int i = Kind.nextBit;
        Kind.nextBit = i << 1;
        return i;
    }

    // Packs three base-40 values into two output characters.
    public static void packTriplet(EncodingState encodingState, StringBuilder sb) {
        char first = sb.charAt(0);
        char second = sb.charAt(1);
        char third = sb.charAt(2);
        // Example: the values 14, 15 and 16 ("ABC") give 14·1600 + 15·40 + 16 + 1 = 23017, written
        // as 89 and 233 because 89·256 + 233 = 23017. The largest triplet, 39 39 39, gives 64000,
        // written as 250 and 0.
        int i = (first * 40 * 40) + (second * 40) + third + 1;
        char high = (char) (i / 256);
        char low = (char) (i % 256);
        String str = new String(new char[]{high, low});
        encodingState.output.append(str);
        sb.delete(0, 3);
    }

    @Override
    public boolean check(Task task) {
        return false;
    }

    @Override
    public Object provideValue() {
        switch (this.type) {
            case 21: {
                List flags = FlagLists.all;
                FlagsProvider.instance.get();
                // The stored long is narrowed to int, so values beyond the int range wrap around.
                return Integer.valueOf((int) ((Long) FlagValues.firstIntFlag.value()).longValue());
            }
            case 22: {
                List flags = FlagLists.all;
                FlagsProvider.instance.get();
                Long value = (Long) FlagValues.longFlag.value();
                value.getClass();
                return value;
            }
            case 23: {
                List flags = FlagLists.all;
                FlagsProvider.instance.get();
                return Integer.valueOf((int) ((Long) FlagValues.secondIntFlag.value()).longValue());
            }
            case 24: {
                List flags = FlagLists.all;
                FlagsProvider.instance.get();
                Boolean value = (Boolean) FlagValues.booleanFlag.value();
                value.getClass();
                return value;
            }
            default: {
                List flags = FlagLists.all;
                FeatureFlag featureFlag = (FeatureFlag) FlagRegistry.instance.holder.value;
                Boolean value = (Boolean) FeatureFlag.flag.value();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public long getTime() {
        // Counts time since boot, including deep sleep; changes to the wall clock do not move it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onTaskDone(Task task, boolean flag) {
    }

    @Override
    public void onError(ClientBuilderHost host) {
    }

    @Override
    public void onDataLoaded(DataSet dataSet, ArrayList items) {
    }

    public int getEncodingMode() {
        return 1;
    }

    /**
     * Resolves the Executor qualified by SchedulerService, throws NullPointerException if nothing
     * came back, and returns it wrapped by ExecutorsCompat.
     */
    @Override
    public Object create(ComponentResolver resolver) {
        Object obj = resolver.resolve(new ComponentKey(SchedulerService.class, Executor.class));
        obj.getClass();
        return ExecutorsCompat.wrap((Executor) obj);
    }

    /**
     * Returns how many values were appended, which encode needs in order to undo one character.
     * Digits map to 4..13 ('7', code 55, becomes 11) and capitals to 14..39 ('C', code 67, becomes
     * 16).
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - '3'));
            return 1;
        }
        // The remaining ASCII falls into four sets. Each character is written as its set's value
        // (0, 1 or 2) followed by its offset inside the set, so ':' becomes 1 then 15.
        if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - '+'));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        }
        if (c >= '`' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
        // Above 127, the values 1 and 30 are written and the character minus 128 is encoded again.
        // For example, 'é' (233) becomes 1, 30, then 'i' (105) as 2 and 9, four values in all.
        sb.append((char) 1);
        sb.append((char) 30);
        return encodeChar((char) (c - 128), sb) + 2;
    }

    public void flushBuffer(EncodingState encodingState, StringBuilder sb) {
        // Each full triplet yields two output characters. Together with the output so far, this
        // picks the symbol size and gives how many codewords are still free.
        int length = (sb.length() / 3) << 1;
        int length2 = sb.length() % 3;
        int length3 = encodingState.output.length() + length;
        encodingState.updateSymbol(length3);
        int available = encodingState.symbol.capacity - length3;
        // A remainder of 2 is padded with a 0 value into a full triplet. A remainder of 1 with
        // exactly one free codeword packs the full triplets and steps position back, so the next
        // mode reads the leftover character again; any other remainder of 1 fails and returns
        // before nextMode is reset. A remainder of 0 packs everything. Codeword 254 is written
        // when input remains, and in the remainder-0 case also when free space remains.
        if (length2 != 2) {
            if (available == 1 && length2 == 1) {
                while (sb.length() >= 3) {
                    packTriplet(encodingState, sb);
                }
                if (encodingState.hasMore()) {
                    encodingState.writeCodeword((char) 254);
                }
                encodingState.position--;
            } else if (length2 != 0) {
                Checks.fail("Unexpected case. Please report!");
                return;
            } else {
                while (sb.length() >= 3) {
                    packTriplet(encodingState, sb);
                }
                if (available > 0 || encodingState.hasMore()) {
                    encodingState.writeCodeword((char) 254);
                }
            }
        } else {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                packTriplet(encodingState, sb);
            }
            if (encodingState.hasMore()) {
                encodingState.writeCodeword((char) 254);
            }
        }
        encodingState.nextMode = 0;
    }

    @Override
    public void encode(EncodingState encodingState) {
        StringBuilder sb = new StringBuilder();
        while (encodingState.hasMore()) {
            char ch = encodingState.peekChar();
            encodingState.position++;
            // Position advances before the character is encoded. The count of values is kept so
            // that the end-of-input trimming can remove them.
            int encodedLength = encodeChar(ch, sb);
            int length = (sb.length() / 3) << 1;
            int length2 = encodingState.output.length() + length;
            encodingState.updateSymbol(length2);
            int available = encodingState.symbol.capacity - length2;
            if (!encodingState.hasMore()) {
                StringBuilder removed = new StringBuilder();
                // At the end of input, the tail is trimmed to suit the free space. With a
                // remainder of 2 and anything other than two free codewords, the last character's
                // values are removed and position steps back. Then, while a remainder of 1 is
                // left, characters keep being removed, unless exactly one codeword is free and the
                // last removed character took at most three values. Removed characters are
                // re-encoded into a scratch builder only to learn their length, and clearing
                // symbol forces a fresh size choice.
                if (sb.length() % 3 == 2 && (available < 2 || available > 2)) {
                    sb.delete(sb.length() - encodedLength, sb.length());
                    encodingState.position--;
                    encodedLength = encodeChar(encodingState.peekChar(), removed);
                    encodingState.symbol = null;
                }
                while (sb.length() % 3 == 1 && ((encodedLength <= 3 && available != 1) || encodedLength > 3)) {
                    sb.delete(sb.length() - encodedLength, sb.length());
                    encodingState.position--;
                    encodedLength = encodeChar(encodingState.peekChar(), removed);
                    encodingState.symbol = null;
                }
                break;
            } else if (sb.length() % 3 == 0) {
                int mode = IntentHelperBase.lookAhead(encodingState.message, encodingState.position, getEncodingMode());
                if (mode != getEncodingMode()) {
                    encodingState.nextMode = 0;
                    break;
                }
            }
        }
        flushBuffer(encodingState, sb);
    }


    // Dead kinds of AppServiceProvider.java's switch: nothing in the app builds these kinds.
    public Object get() /* the default's body */ {
        // Builds a SchedulerConfig from a TimeSource of kind 20 and one JobPolicy per priority.
        // DEFAULT gets 30000 and 86400000, and HIGHEST gets 1000 and 86400000, both with no flags;
        // VERY_LOW gets 86400000 twice and DEVICE_IDLE. The config is returned only when every
        // JobPriority value has a policy. Otherwise Checks.fail is called, and null is returned if
        // that call returns.
        switch (this.type) { default: {
                TimeSource clock = new TimeSource((byte) 20);
                HashMap map = new HashMap<>();
                Set flags = Collections.EMPTY_SET;
                SchedulerConfig config = null;
                if (flags != null) {
                    JobPolicy defaultPolicy = new JobPolicy(30000L, 86400000L, flags);
                    map.put(JobPriority.DEFAULT, defaultPolicy);
                    if (flags != null) {
                        JobPolicy highestPolicy = new JobPolicy(1000L, 86400000L, flags);
                        map.put(JobPriority.HIGHEST, highestPolicy);
                        if (flags != null) {
                            JobFlag[] idleFlags = {JobFlag.DEVICE_IDLE};
                            Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                            if (veryLowFlags != null) {
                                JobPolicy veryLowPolicy = new JobPolicy(86400000L, 86400000L, veryLowFlags);
                                map.put(JobPriority.VERY_LOW, veryLowPolicy);
                                if (map.keySet().size() >= JobPriority.values().length) {
                                    new HashMap<>();
                                    config = new SchedulerConfig(clock, map);
                                } else {
                                    Checks.fail("Not all priorities have been configured");
                                }
                            } else {
                                NullChecks.fail("Null flags");
                            }
                        } else {
                            NullChecks.fail("Null flags");
                        }
                    } else {
                        NullChecks.fail("Null flags");
                    }
                } else {
                    NullChecks.fail("Null flags");
                }
                return config;
        }
        }
    }
}
