/*
 * Produces one value per call from a switch on kind, with no argument. The values include factory
 * results, fresh instances, Unit and true constants, a router taken from the current activity, and
 * a set of bit indices read from a system property. Cases 10 and 20 share the same router lookup,
 * and cases 12 and 19 both build a MessageOptionsDialog. Any kind without a case ends in
 * IllegalStateException.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

/**
 * Kinds of unnamed/DeferredFactory (an R8-merged Function0) that nothing constructs, moved unchanged as case
 * blocks: 1-10, 12, 13, 15, 17, 19, 20, 22, 23 (handlers, instance factories, settings state, unit results, a
 * system-property bit set / foreign-key builder, a router lookup, the message options dialog, a deferred task).
 * Built are 0 (InsetsConstraintLayout), 11 (TaggedValueFunction), 14 (TarotNextCardTimeIndicatorView), 16
 * (SettingsItemView), 18 (TypedHolder2), 21 (AppPlatform, RetroPlanetsMenuWebView). OUT of the build (jwall2).
 */
public class DeferredFactoryUnbuiltKinds {
    /**
     * Read on every call to invoke to choose the case.
     */
    public byte kind;

    public final Object invoke() {

        switch (kind) {

            // Nothing in this switch caches. Cases 6, 7, 12, 19 and 23 construct a new object on
            // every call.
            case 1:
                return HandlerFactory.create();
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return InstanceFactory.create();
            case 5:
                return InstanceFactory.create();
            case 6:
                return new SettingsState();
            case 7:
                // Case 7 hands a DeferredFactory of kind 6 to a LazyHolder instead of building the
                // value here.
                return new LazyHolder(
                        new DeferredFactory((byte) 6)
                );
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10: {
                // The router falls back to NoOpRouter when the lookup or the cast throws. Errors
                // from reporting are swallowed so the fallback is still returned.
                RequestCallback router = NoOpRouter.INSTANCE;
                try {
                    // A null contextComponent makes activity() throw NullPointerException, and an
                    // activity that is not a RequestCallback throws ClassCastException. Both land
                    // in the catch, so NoOpRouter is kept.
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    router = (RequestCallback) component.activity();
                } catch (Exception e) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e);
                    } catch (Throwable ignored) {
                    }
                }
                return router;
            }
            case 12:
                return new MessageOptionsDialog();
            case 13:

                // Starts empty so that a failed reflective read still leaves a string to split.
                String systemProperty = "";

                try {

                    // SystemProperties is reached by reflection. Any failure, such as a missing
                    // class or method or a refused call, is ignored and keeps the empty string.
                    Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method method = systemPropertiesClass.getMethod("get", String.class, String.class);
                    Object value = method.invoke(systemPropertiesClass, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    systemProperty = (String) value;

                } catch (Exception ignored) {
                }

                // Collects the comma-separated values as longs. The loop stops at the first chunk
                // that is not a valid long and keeps only those before it, so "5,x,7" keeps just
                // 5.
                ListAccumulator buffer = dr5.l();

                for (String chunk : (List<String>) TextSplitter.split(systemProperty, new char[]{','})) {

                    try {
                        buffer.add(Long.parseLong(chunk));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }

                // Each long supplies 64 bits of the set, lowest word first: "5" sets bits 0 and 2,
                // and "0,1" sets bit 64. BitSet.valueOf drops trailing zero words, so size() is 64
                // times the words kept, and 0 when nothing or only zeros were parsed.
                BitSet bits = BitSet.valueOf(CollectionArrays.toLongArray(dr5.d(buffer)));

                int size = bits.size();

                if (0 != size) {

                    // size is the set's capacity in bits, not the count of set bits, and it only
                    // sizes the builder.
                    ForeignKeyBuilder result = new ForeignKeyBuilder(size);

                    // Visits only set bits. Each step jumps to nextSetBit(i + 1) and stops when
                    // that returns -1; the get check covers a clear bit 0. For bits {0, 2} it adds
                    // 0, then 2, then ends.
                    for (int i = 0; i >= 0; i = bits.nextSetBit(i + 1)) {

                        if (bits.get(i)) {
                            result.add(i);
                        }

                        // Stops before i + 1 could overflow to a negative start.
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    }

                    return ImmutableSetBuilder.build(result);

                } else {
                    // Returned when no non-zero value was read.
                    return g92.a;
                }

            case 15:

                return DefaultValue.INSTANCE;
            case 17:
                // Autoboxed to Boolean.TRUE.
                return true;
            case 19:

                return new MessageOptionsDialog();

            // Same lookup and NoOpRouter fallback as case 10.
            case 20: {
                RequestCallback router = NoOpRouter.INSTANCE;
                try {
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    router = (RequestCallback) component.activity();
                } catch (Exception e) {
                    try {
                        ErrorLogger.log(Timber.Forest, "getRouter", e);
                    } catch (Throwable ignored) {
                    }
                }
                return router;
            }

            case 22:

                return Unit.INSTANCE;
            case 23:
                return new DeferredTask((byte) 0);
        }
        // Reached by kinds 0, 11, 14, 16, 18 and 21, and by any other value outside the listed
        // cases.
        throw new IllegalStateException();
    }
}
