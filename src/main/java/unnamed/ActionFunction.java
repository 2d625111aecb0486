package unnamed;

/**
 * A function of no arguments, implemented by the app's click and callback lambdas.
 */
public interface ActionFunction extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
