/*
 * Adapts an ActionCallback to a stored TaggedLambda: onAction rejects a null input, then passes it
 * unchanged to the lambda.
 */
package unnamed;

public final class ActionCallbackAdapter extends ActionCallback {
    public final TaggedLambda callback;

    public ActionCallbackAdapter(final TaggedLambda function1) {
        this.callback = function1;
    }

    @Override
    public final void onAction(final ActionInput result) {
        result.getClass();
        this.callback.invoke(result);
    }
}
