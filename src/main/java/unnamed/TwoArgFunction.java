/*
 * A Kotlin two-argument function over untyped Object parameters and result, with invoke declared
 * again here.
 */
package unnamed;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p1, Object p2);
}
