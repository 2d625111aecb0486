/*
 * Creates view models from the initializers given at construction. b turns modelClass into a key
 * through sm6.a.b, scans a copy of the list in order and invokes the first initializer whose a
 * equals that key, passing it the extras. With no match or a null result, it calls lb5.r with the
 * class's f value and a message, then returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ViewModelFactory implements un8 {

    public final qn8[] initializers;

    public ViewModelFactory(qn8... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final on8 b(Class modelClass, d85 extras) {
        a94 clazz = sm6.a.b(modelClass);
        qn8[] initializersCopy = Arrays.copyOf(this.initializers, this.initializers.length);
        int index = 0;
        qn8 initializer = null;
        while (index < initializersCopy.length) {
            qn8 candidate = initializersCopy[index];
            if (Intrinsics.areEqual(candidate.a, clazz)) {
                initializer = candidate;
                break;
            }
            index++;
        }
        final on8 viewModel = initializer != null ? (on8) initializer.b.invoke(extras) : null;
        if (viewModel != null) {
            return viewModel;
        } else {
            lb5.r(clazz.f(), "No initializer set for given class ");
            return null;
        }
    }
}
