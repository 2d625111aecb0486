/*
 * Collects emoji glyph spans onto a spannable wrapper of the given text. When built on an
 * EditText, it also adds a text watcher to the field and gives it one editable factory, made once
 * and shared by every field built this way.
 */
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
 * emoji2's span callback (applySpan/getSpannable) and its EditText watcher/editable-factory setup.
 * Un-merged from SharedHolder.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class EmojiSpanEditTextHelper {
    public final byte kind;
    public Object value;
    public Object extra;

    @Override
    public boolean applySpan(CharSequence text, int start, int length, EmojiGlyph styleSpan) {
        // Glyphs with flag bit 4 set get no span, but true is still returned so the caller goes
        // on.
        if (((styleSpan.flags & 4) > 0))
            return true;

        // The wrapper is made on the first span only: Spannable text is wrapped as it is, and
        // other text is first copied into a SpannableString.
        if (((SpannableWrapper) this.value) == null)
            value = new SpannableWrapper((text instanceof Spannable) ? (Spannable) text
                    : new SpannableString(text));

        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the glyph
        // stays outside its span.
        EmojiGlyphSpan span = new EmojiGlyphSpan(styleSpan);
        ((SpannableWrapper) this.value).setSpan(span, start, length, 33);
        return true;
    }

    @Override
    public Object getSpannable() {
        // Null until applySpan has added a span.
        return (SpannableWrapper) this.value;
    }

    public EmojiSpanEditTextHelper(EditText container) {
        this.kind = 21;
        this.value = container;
        this.extra = new EditTextWatcher(container);
        container.addTextChangedListener(((EditTextWatcher) this.extra));
        // The first check skips the lock once the factory exists. The second, under the lock,
        // keeps two threads from each building one.
        if(WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.instanceLock) {
                if(WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Loads the class without initializing it (false). If the lookup throws,
                        // the factory is still installed and watcherClass stays unset.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    }
                    catch(Throwable ignore) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText built here gets this same factory instance.
        container.setEditableFactory(WatcherEditableFactory.instance);
    }
}
