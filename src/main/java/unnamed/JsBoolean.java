/*
 * Boolean value for a small script interpreter: it wraps a Java boolean, compares by that value,
 * and converts to text, to a number (1.0 or 0.0) or to Boolean. Its only callable method is
 * toString; any other name throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsBoolean implements JsValue {
	public final boolean value;
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JsBoolean)) {
			return false;
		}
		return value == ((JsBoolean) obj).value;
	}
	@Override
	public final int hashCode() {
		// Matches equals, so equal values give equal hash codes.
		return Boolean.valueOf(value).hashCode();
	}
	public JsBoolean(Boolean bool) {
		boolean booleanValue;
		// A null Boolean becomes false rather than failing.
		if (bool == null) {
			booleanValue = false;
		} else {
			booleanValue = bool.booleanValue();
		}
		value = booleanValue;
	}
	@Override
	public final Iterator iterator() {
		// Not iterable: returns null instead of an iterator.
		return null;
	}
	@Override
	public final String toString() {
		return String.valueOf(value);
	}
	@Override
	public final Boolean asBoolean() {
		return Boolean.valueOf(value);
	}
	@Override
	public final Double asNumber() {
		return Double.valueOf(value  ? 1.0d :  0.0d);
	}
	@Override
	public final String asString() {
		return Boolean.toString(value);
	}
	@Override
	public final JsValue callMethod(String str, b06 scope, ArrayList arrayList) {
		if ("toString".equals(str)) {
			return new TextHolder(Boolean.toString(value));
		}
		throw new IllegalArgumentException(Boolean.toString(value) + "." + str + " is not a function.");
	}
	@Override
	public final JsValue copy() {
		return new JsBoolean(Boolean.valueOf(value));
	}
}
