/*
 * Draws a modifier node by running the stored handler on the scope first, then the content;
 * handler must be set before dispatch.
 */
package unnamed;

public final class HandlerDispatcher extends ModifierNodeBase implements DrawHandler {
    public DrawCallback handler;

    @Override
    public final void dispatch(DrawContentScope scope) {
        this.handler.invoke(scope);
        scope.drawContent();
    }
}
