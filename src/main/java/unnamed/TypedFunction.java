/*
 * Function value whose result depends on the type byte and ignores its scope and arguments: types
 * 1 and 2 return the function itself, type 3 returns the number 0, and every other type returns
 * undefined.
 */
package unnamed;

import java.util.List;

public final class TypedFunction extends BaseFunction {
    public final byte type;

    public TypedFunction(String name, byte b) {
        super(name);
        this.type = b;
    }

    @Override
    public final JsValue apply(Scope scope, List list) {
        int i = this.type;
        JsUndefined jsUndefined = JsValue.UNDEFINED;
        switch (i) {
            case 0:
                return jsUndefined;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return new JsNumber(0.0d);
            default:
                return jsUndefined;
        }
    }
}
