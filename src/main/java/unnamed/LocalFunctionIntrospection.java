/*
 * A single shared container for local functions, lambdas and similar declarations. Asking it for a
 * Java class always throws ReflectionUnsupportedException.
 */
package unnamed;

public final class LocalFunctionIntrospection extends DeclarationContainer {
    public static final LocalFunctionIntrospection INSTANCE = new LocalFunctionIntrospection();

    @Override
    public final Class getJavaClass() {
        throw new ReflectionUnsupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
