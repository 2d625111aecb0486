/*
 * Holds the two reflective handles for Throwable's suppression methods; each is null when it is
 * not found among Throwable's public methods.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppressionMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection.
    static {
        Method publicMethodBySignature;
        Method publicMethodBySignature2;
        Method[] throwMethods = Throwable.class.getMethods();
        throwMethods.getClass();
        int length = throwMethods.length;
        int i = 0;
        // Stops at the first public method named addSuppressed whose first parameter type is
        // Throwable; ArraysKt.first throws if the matched method has no parameters.
        while (true) {
            // Reset on each pass and reused below as the getSuppressed result, so it stays null
            // unless the second loop finds a match.
            publicMethodBySignature = null;
            if (i >= length) {
                publicMethodBySignature2 = null;
                break;
            }
            publicMethodBySignature2 = throwMethods[i];
            if (Intrinsics.areEqual(publicMethodBySignature2.getName(), "addSuppressed")) {
                Class[] types = publicMethodBySignature2.getParameterTypes();
                types.getClass();
                if (Intrinsics.areEqual(ArraysKt.first(types), Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = publicMethodBySignature2;
        int length2 = throwMethods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            Method element = throwMethods[i2];
            // Matched by name alone; the first public method called getSuppressed is taken.
            if (Intrinsics.areEqual(element.getName(), "getSuppressed")) {
                publicMethodBySignature = element;
                break;
            }
            i2++;
        }
        getSuppressedMethod = publicMethodBySignature;
    }
}
