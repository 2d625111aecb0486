/*
 * A one-argument Kotlin Function1 over Object that redeclares invoke.
 */
package unnamed;

public interface ValueFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
