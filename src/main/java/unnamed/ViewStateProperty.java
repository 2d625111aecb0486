package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A palm-dots view property that redraws the view when it changes: kind 0 is whether the view is
 * active (from true), kind 1 which points it shows (from 0, all of them).
 */
public final class ViewStateProperty implements ReadWriteProperty<Object, Object> {
    public final View owner;
    public Object value;

    public ViewStateProperty(View owner, byte kind) {
        this.owner = owner;
        this.value = kind == 0 ? (Object) Boolean.TRUE : (Object) Integer.valueOf(0);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        setValue(property, newValue);
    }

    public void setValue(KProperty<?> property, Object newValue) {
        Object old = value;
        value = newValue;
        if (!Intrinsics.areEqual(old, newValue)) {
            owner.invalidate();
        }
    }
}
