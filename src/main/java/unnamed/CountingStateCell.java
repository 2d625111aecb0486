package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;
import com.google.android.gms.tasks.Task;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

/**
 * A state cell whose every update bumps a counter from Integer.MIN_VALUE (so an equal payload still emits), with a view over it.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CountingStateCell {
    private Object value;
    private Object extra;
    private byte kind;

    /**
     * Each update increments the count, so a repeated payload still yields a new state. Counting
     * starts at Integer.MIN_VALUE, so the first update stores MIN_VALUE + 1.
     */
    public void updateValue(Object notificationData) {
        StateCell notificationStateFlow = (StateCell) this.value;
        notificationStateFlow.replace(null, new CountedValue(((Number)((CountedValue)notificationStateFlow.getValue()).count).intValue() + 1, notificationData));
    }

    public CountingStateCell(byte retryCount) {
        this.kind = retryCount;
        // Kind 5 leaves both fields null. Every other kind starts a state cell at count
        // Integer.MIN_VALUE, with extra as a view over it.
        switch(this.kind) {
            case 5: {
                break;
            }
            default: {
                this.value = StateCells.create(new CountedValue(Integer.MIN_VALUE, null));
                this.extra = new StateView((StateCell) this.value, ((byte)1));
                break;
            }
        }
    }
}
