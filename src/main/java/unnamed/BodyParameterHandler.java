/*
 * Turns a call's body argument into the request body. The converter's result is stored in the
 * builder's k field. A null argument, or an IOException from the converter, is rethrown as an
 * error built by dr5 that carries the method and the parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends tt3 {
    public final Method method;
    public final int parameterIndex;
    public final kf1 converter;

    public BodyParameterHandler(Method method, int parameterIndex, kf1 converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void c(mp6 builder, Object value) {
        if (value == null) {
            throw dr5.Y(this.method, this.parameterIndex, "Body parameter value must not be null.");
        } else {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Overwrites any body set earlier on the same builder.
                builder.k = (kp6) this.converter.f(value);
            } catch (IOException e) {
                throw dr5.Z(this.method, e, this.parameterIndex, "Unable to convert " + value + " to RequestBody");
            }
        }
    }
}
