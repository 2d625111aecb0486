/*
 * Editable factory that wraps new text in a ClassAwareEditable of the static editableClass, and
 * falls back to the platform's default Editable when that is null.
 */
package unnamed;

import android.text.Editable;

public final class ClassAwareEditableFactory extends Editable.Factory {
    public static volatile ClassAwareEditableFactory instance;
    public static final Object lock = new Object();

    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        return cls != null ? new ClassAwareEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
