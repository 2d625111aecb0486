package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * protobuf's reflection helpers: a field if set, a repeated field's element.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class ProtobufReflectionHelpers {
    /**
     * 필드가 설정되었으면 필드를 반환하거나, 그렇지 않으면 null을 반환.
     */

    public static final Object getFieldIfSet(
            MessageReflector b, FieldDescriptor d
    ) {
        b.getClass();
        if (b.hasField(d)) {
            return b.getField(d);
        } else {
            return null;
        }
    }

    /**
     * 반복 변수필드에 인덱스 값을 반환.
     *
     * @param index 필드의 인덱스
     * @return 필드 값
     */
    public static final Object getRepeatedFieldAt(MessageReflector b, FieldDescriptor d, int index) {
        b.getClass();

        b.ensureField(d);
        FieldMap a = b.fields.map;
        FieldInfo d2 = d.descriptor;


        boolean z = !d2.isRepeated;
        if (!z) {

            int i2;
            Object obj = a.get(d2);
            if (obj == null) {
                i2 = 0;
            } else {
                i2 = ((List) obj).size();
            }
            // A missing list counts as size 0, and an index past the end gives null instead of an
            // exception. A negative index still ends in IndexOutOfBoundsException.
            if (index >= i2) {
                return null;
            }
            b.ensureField(d);
            boolean z2 = !d2.isRepeated;

            if (z2) {
                ArgumentChecks.fail("getRepeatedField() can only be called on repeated fields.");
                return null;
            }
            Object obj2 = a.get(d2);
            if (obj2 == null) {
                throw new IndexOutOfBoundsException();
            }
            return d.toValue(((List) obj2).get(index));
        }
        ArgumentChecks.fail("getRepeatedField() can only be called on repeated fields.");
        return null;
    }
}
