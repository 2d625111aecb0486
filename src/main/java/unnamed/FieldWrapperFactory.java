/*
 * Function object that wraps a reflected Field in a FieldWrapper; the shared INSTANCE passes the
 * FieldWrapper constructor's name and descriptor to the parent.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapperFactory extends zz2 implements ValueFunction {
    public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory(1, FieldWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        // A null argument throws NullPointerException here, before the cast.
        p0.getClass();
        return new FieldWrapper((Field) p0);
    }

    public FieldWrapperFactory(int count, Class ownerClass, String name, String descriptor, int flags) {
        super(count, ownerClass, name, descriptor, flags);
    }
}
