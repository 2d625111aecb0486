/*
 * Holds everything one callback registration needs (owner, key, three functions, a parameter and a
 * node) plus the handle and slot index that are filled in later. a() cancels the registration
 * through whatever handle was stored.
 */
package unnamed;

public final class CallbackRunner {
    public final CallbackOwner owner;
    public final Object key;
    public final ThreeArgFunction registerFunction;
    public final ThreeArgFunction processFunction;
    public final Object param;
    public final AbstractArityNode node;
    public final ThreeArgFunction cancelFunction;
    /**
     * Stays null until a registration stores its result here; a() chooses how to cancel by the
     * runtime type of this value.
     */
    public Object handle;
    public int index;

    public CallbackRunner(CallbackOwner callbackOwner, Object obj, ThreeArgFunction threeArgFunction, ThreeArgFunction threeArgFunction2, Object obj2, AbstractArityNode abstractArityNode, ThreeArgFunction threeArgFunction3) {
        this.owner = callbackOwner;
        this.key = obj;
        this.registerFunction = threeArgFunction;
        this.processFunction = threeArgFunction2;
        this.param = obj2;
        this.node = abstractArityNode;
        this.cancelFunction = threeArgFunction3;
        // The index starts at -1 until a slot is assigned. It is only read when the handle is an
        // IndexedHandle.
        this.index = -1;
    }

    public final void a() {
        b22 disposableHandle;
        // An IndexedHandle cancels the slot at index using the owner's context. A b22 gets its a()
        // called. Any other value, including null, makes the call do nothing.
        Object obj = this.handle;
        if (obj instanceof IndexedHandle) {
            ((IndexedHandle) obj).cancelAt(this.index, this.owner.context);
            return;
        }
        if (obj instanceof b22) {
            disposableHandle = (b22) obj;
        } else {
            disposableHandle = null;
        }
        if (disposableHandle != null) {
            disposableHandle.a();
        }
    }
}
