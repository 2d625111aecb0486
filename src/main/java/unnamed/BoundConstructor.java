/*
 * Calls a reflected constructor with a fixed first argument held in receiver, so callers pass only
 * the remaining arguments. The receiver is put in front of them, and the combined array goes to
 * Constructor.newInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class BoundConstructor extends ConstructorReference implements ReflectCallable {
    public final Object receiver;

    public BoundConstructor(Constructor constructor, Object receiver) {
        super(constructor, constructor.getDeclaringClass(), ReflectionUtils.genericParameterTypes(constructor));
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // The count includes the bound receiver, so a constructor taking three parameters expects
        // args of length two.
        checkArgumentCount(args.length + 1);
        Constructor constructor = (Constructor) this.member;
        // The bound receiver goes first, followed by the call arguments
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.add(receiver);
        spreadBuilder.addSpread(args);
        ArrayList list = spreadBuilder.list;
        return constructor.newInstance(list.toArray(new Object[list.size()]));
    }
}
