/*
 * Kotlin Function3 with every parameter and the return type fixed to Object; invoke is restated
 * with that signature.
 */
package unnamed;

public abstract interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object arg0, Object arg1, Object arg2);
}
