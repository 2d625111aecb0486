/*
 * Captures one reflective method call (class, receiver, method and arguments) and renders it as
 * text.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocationRecord {
    public final List arguments;
    public final Method method;
    public final Object receiver;
    public final Class targetClass;

    public MethodInvocationRecord(Class targetClass, Object receiver, Method method, ArrayList arguments) {
        this.targetClass = targetClass;
        this.receiver = receiver;
        this.method = method;
        // unmodifiableList returns a read-only view, so later changes to the passed ArrayList
        // still show through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        // For example, this prints "java.lang.String.trim() [a, b]".
        return String.format("%s.%s() %s", this.targetClass.getName(), this.method.getName(), this.arguments);
    }
}
