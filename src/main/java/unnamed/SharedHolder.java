package unnamed;

import com.tellenex.chats.service.ExpertChatService;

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
import com.tellenex.database.di.DatabaseInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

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
 * One class serves many callback roles. `kind` records which constructor built the instance, and
 * `value` and `extra` hold what that role needs, so each method casts them to the types its own
 * role set.
 */
public class SharedHolder implements Provider {
    public final byte kind;
    public Object value;
    public Object extra;
    /** Kind 4 (the context module): the activity AppUtils.initComponents built the context component for. */
    public android.app.Activity activity;

    /**
     * The exception is swallowed only when its message mentions "unique" in any case, or contains
     * "2067" or "1555". Any other message, including a null one, is rethrown.
     */
    public static void ignoreUniqueViolation(SQLException exception) {
        String message = exception.getMessage();
        if(message == null) {
            throw exception;
        }
        if(!StringsKt.contains(message, "unique", true)) {
            if(!StringsKt.contains(message, "2067", false)) {
                if (!StringsKt.contains(message, "1555", false)) {
                    throw exception;
                }
            }
        }

    }

    /**
     * Kind 2 (NumerologyApp's one-binding ProviderMap: its module is PaymentArgs, the provider
     * ServiceHolder2 kind 29, the RemoteSource) builds the first-start config syncer and every other
     * kind (25: the expert component's third binding, on the expert module ServiceConfigPair and
     * PipelineHolder kind 23, the chat API) builds the chats' read-marker debouncer on the app database. The
     * dependency comes from the provider in extra on each call, so every call returns a new
     * object.
     */
    @Override
    public Object get() {
        switch(this.kind) {
            case 2: {
                PaymentArgs module = (PaymentArgs) this.value;
                RemoteSource repository = (RemoteSource) ((Provider) this.extra).get();
                return new FirstStartSyncer((ServiceHolder2) module.serviceHolder, repository);
            }
            default: {
                ServiceConfigPair module = (ServiceConfigPair) this.value;
                ExpertChatService api = (ExpertChatService) ((Provider) this.extra).get();
                return new ReadDebounceRequest(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase(), api);
            }
        }
    }

    /**
     * Methods that switch on kind, such as get, depend on the mode passed here.
     */
    public SharedHolder(Object value, byte mode) {
        this.kind = mode;
        this.value = value;
    }

    public SharedHolder(Object value, Object extra, byte mode) {
        this.kind = mode;
        this.value = value;
        this.extra = extra;
    }

    public SharedHolder(byte mode, Object extra, Object value, boolean workerId) {
        this.kind = mode;
        this.extra = extra;
        this.value = value;
    }

    public SharedHolder(Application value) {
        this.kind = 4;
        this.value = value;
    }

    public SharedHolder(FormEditableFieldView view) {
        this.kind = 28;
        this.extra = view;
        Object input = view.binding.value;
        // value holds the field's input EditText and extra holds the view.
        this.value = ((EditText) input);
    }

}
