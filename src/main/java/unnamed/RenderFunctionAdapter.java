/*
 * Adapts a bound function reference to a two-argument call: the composer and changed flags arrive
 * in that order and reach the receiver's render in reverse order.
 */
package unnamed;

public final class RenderFunctionAdapter extends FunctionReferenceBase implements TwoArgFunction {
  public RenderFunctionAdapter(int i, Object obj, Class type, String str, String str2, int i2) {
    super(i, obj, type, str, str2, i2);
  }

  @Override
  public final Object invoke(Object oArg1, Object oArg2) {
    UiComposer composer = (UiComposer) oArg1;
    int changed = ((Number) oArg2).intValue();
    ((RenderFunction) this.receiver).render(changed, composer);
    return UnitResult.INSTANCE;
  }
}
