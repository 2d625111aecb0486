package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.coroutines.Continuation;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

/**
 * NumerologyApp's platform-services provider (kind 16): Firebase Messaging (PlatformServicesComponent's
 * platformServices()). The other interfaces R8 merged here are in ProviderKindUnbuiltParts (out).
 */
public class ProviderKind implements Provider {
    public final byte kind;

    // The first parameter is ignored; it only gives this constructor its own signature.
    public ProviderKind(Object ignored, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return com.google.firebase.messaging.FirebaseMessaging.getInstance();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
