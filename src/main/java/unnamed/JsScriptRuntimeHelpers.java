package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * A JS/script runtime's helpers (GTM-style): JsValue to Java conversion, the instruction counter, ToInt32, argument-count checks, value equality.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class JsScriptRuntimeHelpers {
    /**
     * Converts a JsValue to a suitable Java value.
     *
     * @param value the JsValue to convert
     * @return a Java object representing the JsValue
     */
    public static Object toJavaValue(JsValue value) {
        // UNDEFINED becomes null, which the list and map conversions treat as "drop this entry".
        // NULL becomes an empty string, so it is kept. Both checks run before the type tests.
        if (JsValue.UNDEFINED.equals(value)) {
            return null;
        } else if (JsValue.NULL.equals(value)) {
            return "";
        } else if (value instanceof JsObject) {
            return toJavaMap((JsObject) value);
        } else if (value instanceof IndexedList) {
            List<Object> list = new ArrayList<>();
            IndexedList indexedList = (IndexedList) value;
            for (int index = 0; index < indexedList.size(); index++) {
                if (index >= indexedList.size()) {
                    throw new NoSuchElementException("Out of bounds index: " + index);
                }
                JsValue jsValue = indexedList.get(index);
                Object javaValue = toJavaValue(jsValue);
                // Undefined elements are skipped, so later elements shift down: [1, undefined, 3]
                // converts to [1.0, 3.0] with size 2.
                if (javaValue != null) {
                    list.add(javaValue);
                }
            }
            return list;
        } else {
            // Any value whose number form is not NaN comes back as a Double. A number that is
            // itself NaN falls through to its string form.
            Double number = value.asNumber();
            if (!number.isNaN()) {
                return number;
            }

            // All other types are returned as strings
            return value.asString();
        }
    }

    /**
     * Converts a JsObject to a Map.
     *
     * @param object the JsObject to convert.
     * @return a Map representing the JsObject.
     */
    public static HashMap toJavaMap(JsObject object) {
        HashMap map = new HashMap<String, Object>();
        // Iterates a copy of the key set rather than the live one. Keys whose value converts to
        // null are left out, and the HashMap gives no key order.
        for (String s : new ArrayList<String>(object.map.keySet())) {
            JsValue element = object.getProperty(s);
            Object value = toJavaValue(element);
            if (value != null) {
                map.put(s, value);
            }
        }
        return map;
    }

    /**
     * Tracks script execution instructions.
     *
     * @param b the scope holding the instruction counter
     */
    public static void incrementCounter(ViewModelProviderImpl b) {
        // If the stored value converts to NaN, NaN + 1 goes through toInt32 as 0, so the counter
        // restarts at 0.
        int y = toInt32(
                b.getValue("runtime.counter").asNumber() + 1
        );
        // The stored counter never exceeds 1000000. Once it reaches that value, every further call
        // reports again and leaves the counter unchanged.
        if (y > 1000000) {
            Checks.report("Instructions allowed exceeded");
        } else {
            Double t = (double) y;
            b.setValue("runtime.counter", new JsNumber(t));
        }
    }

    public static boolean valuesEqual(JsValue value, JsValue other) {

        // Values of different classes are never equal, even when their numbers or strings match.
        if (!value.getClass().equals(other.getClass())) {
            return false;
        }

        if ((value instanceof JsUndefined) || (value instanceof JsNull)) {
            return true;
        }

        if (value instanceof JsNumber) {

            double p = value.asNumber().doubleValue();
            double t = other.asNumber().doubleValue();

            // NaN is unequal to everything, itself included. Double.equals also treats 0.0 and
            // -0.0 as different.
            if (Double.isNaN(p) || Double.isNaN(t)) {
                return false;
            }

            return value.asNumber().equals(
                    other.asNumber()
            );
        }

        if (value instanceof TextHolder) {

            return value.asString().equals(
                    other.asString()
            );
        }

        if (value instanceof JsBoolean) {
            return value.asBoolean().equals(
                    other.asBoolean()
            );
        }

        // Any other kind of value compares by identity.
        return (value == other);

    }

    /**
     * Converts a double to an Int32 as specified in section 9.5 of the ECMA-262 specification.
     * 이 함수는 double 값을 int 값으로 변환
     *
     * @param d The double to be converted.
     * @return The converted int value.
     */
    public static int toInt32(double d) {

        double p = d;

        // d == 0 also matches -0.0, which therefore returns 0.
        if (Double.isNaN(p)
                || Double.isInfinite(p)
                || d == 0) {
            return 0;
        }

        // -1.7 truncates to -1. 4294967297.5 truncates to 4294967297, and the remainder leaves 1.
        // The remainder keeps the sign, and the narrowing cast wraps, so 3000000000 becomes
        // -1294967296.
        d = ((d > 0) ? 1 : -1) * Math.floor(Math.abs(d));
        d = d % 0x100000000L;

        int l = (int) (long) d;

        return l;
    }

    /**
     * Helper function to truncate a double to an integer.
     * NaN is returned as 0; Infinity, -Infinity and zero are returned unchanged.
     * 소수점 이하를 버리고 정수만 남기는 함수.
     *
     * @param d The double value to truncate.
     * @return The truncated double value.
     */
    public static double truncateTowardZero(double d) {

        final double p = d;
        if (Double.isNaN(p)) {
            return 0;
        }

        if (Double.isInfinite(p)
                || d == 0
                || d == 0) {
            return d;
        }

        // 2.7 gives 2.0 and -2.7 gives -2.0. -0.0 is returned as -0.0 by the zero check above.
        double t = ((d > 0) ? 1 : -1) * Math.floor(Math.abs(d));
        return t;
    }

    /**
     * 명령어 ID 문자열을 해당 명령어 ID와 매핑시키는 함수로, 유효하지 않은 명령어 ID가 들어오면 실패 메시지를 출력 후
     * null을 반환. 유효한 명령어 ID가 들어오면 해당 ID를 반환
     *
     * @param script 명령어 ID 문자열
     * @return 해당 명령어 ID 또는 null
     */
    public static CommandId parseCommandId(String script) {
        CommandId byId = null;
        // Null or empty input goes straight to the failure path. Non-numeric text throws
        // NumberFormatException from parseInt instead.
        if (!((script == null) || script.isEmpty())) {
            byId = (CommandId) (CommandId.BY_ID).get(Integer.parseInt(script));
        }
        if (byId != null) {
            return byId;
        }
        // Unknown ids reach the same failure path and return null in case fail returns.
        ArgumentChecks.fail(HashCombiner.concat("Unsupported commandId ", script));
        return null;
    }

    /**
     * 매개변수들의 길이를 확인해 주어진 명령어 길이를 만족하지 않으면 예외를 발생
     *
     * @param length 필요한 매개변수의 개수
     * @param scriptOpCode 명령어 이름
     * @param arguments 검사할 매개변수 배열
     */
    public static void checkArgCount(int length, String scriptOpCode, List arguments) {
        // For example, checkArgCount(2, "op", [x]) throws "op operation requires 2 parameters
        // found 1".
        if (!(arguments.size() == length)) {
            throw new IllegalArgumentException(
                    new StringBuilder(scriptOpCode).append(" operation requires ").append(length)
                            .append(" parameters found ").append(arguments.size()).toString());
        }
    }

    /**
     * 입력한 매개변수 길이가 최소 요구 길이보다 작으면 예외를 발생
     *
     * @param minParams 최소 요구 길이
     * @param scriptOpCode 명령어 이름
     * @param arguments 검사할 매개변수 배열
     */
    public static void checkMinArgs(int minParams, String scriptOpCode, List arguments) {
        if (arguments.size() < minParams) {
            throw new IllegalArgumentException(
                    new StringBuilder(scriptOpCode).append(" operation requires at least ")
                            .append(minParams).append(" parameters found ")
                            .append(arguments.size()).toString());
        }
    }

    /**
     * 지정된 매개변수 개수가 최대 매개변수 개수를 초과하면 예외를 발생
     *
     * @param maxParams 최대 허용 매개변수 개수
     * @param scriptOpCode 명령어 이름
     * @param arguments 매개변수 목록
     */
    public static void checkMaxArgs(int maxParams, String scriptOpCode, ArrayList arguments) {
        if (arguments.size() > maxParams) {
            throw new IllegalArgumentException(
                    new StringBuilder(scriptOpCode).append(" operation requires at most ")
                            .append(maxParams).append(" parameters found ")
                            .append(arguments.size()).toString());
        }
    }

    /**
     * 주어진 값이 음수가 아닌 정수인지 판별하는 함수 (0 이상의 정수)
     *
     * @param value 체크할 값
     * @return 음수가 아닌 정수인지 검사한 결과( 값이 정수의 조건을 충족하면 true, 그러지 않으면 false - NaN이어도 false)
     */
    public static boolean isNonNegativeInteger(JsValue value) {
        if ((value == null)) {
            return false;
        }
        Double number = value.asNumber();
        // 2.0 passes, while 2.5, -1 and NaN do not; -0.0 also passes.
        return !number.isNaN() && number >= 0.0 && number.equals(Math.floor(number));
    }
}
