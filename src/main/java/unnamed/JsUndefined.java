/*
 * Undefined script value: it equals any other JsUndefined, converts to false, NaN and the text
 * undefined, and calling any method on it throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsUndefined implements JsValue {
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof JsUndefined;
	}
	@Override
	public final Iterator iterator() {
		return null;
	}
	@Override
	public final Boolean asBoolean() {
		return Boolean.FALSE;
	}
	@Override
	public final Double asNumber() {
		return Double.valueOf(Double.NaN);
	}
	@Override
	public final String asString() {
		return "undefined";
	}
	@Override
	public final JsValue callMethod(String str, b06 scope, ArrayList arrayList) {
			throw new IllegalStateException("Undefined has no function ".concat(str));
	}
	@Override
	public final JsValue copy() {
		// copy returns the shared JsValue.UNDEFINED constant rather than a new instance.
		return JsValue.UNDEFINED;
	}
}
