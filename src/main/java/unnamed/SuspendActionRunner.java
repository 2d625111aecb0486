/*
 * Suspend lambda whose action byte selects its body. The shown body reads the cached horoscope
 * state from a WidgetIntentHandler and reports whether its data time falls on a day other than
 * today. invoke() builds a fresh runner and runs invokeSuspend directly, so the target must be a
 * WidgetIntentHandler.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.appcompat.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.tellenex.core.databinding.ProfileFragmentBinding;
import com.tellenex.network.model.DataResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.SplashFragment;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;

import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SuspendActionRunner extends SuspendLambda implements Function1<Object, Object> {
    public final byte action;
    public final Object target;

    public SuspendActionRunner(Object obj, Continuation continuation, byte b) {
        super(1, continuation);
        this.action = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        // A fresh runner is built per call so each run gets its own continuation. Actions 0, 5, 8
        // and the default return l's value, and the rest return Unit.INSTANCE.
        switch (this.action) {
            default:
                // The new runner always gets action 12 and the current target, whatever this
                // runner's own action is; passing unit as the result means there is no earlier
                // failure to rethrow.
                return new SuspendActionRunner((WidgetIntentHandler) this.target, continuation, (byte) 12).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = null;
            switch (this.action) {
                default:
                    // Rethrows if obj carries a failure result from a previous step.
                    ResultKt.throwOnFailure(obj);
                    SimpleDateFormat simpleDateFormat = DateFormatter.dateFormat;
                    HomeState horoscopeState = ((SessionManager) ((WidgetIntentHandler) this.target).horoscopeViewState.getValue()).getStateFlow().getValue();
                    DataResponse response;
                    Long time;
                    long j;
                    // A missing state, response or time counts as time 0, so the check below never
                    // sees null.
                    if (horoscopeState == null || (response = horoscopeState.getData()) == null || (time = response.getTime()) == null) {
                        j = 0;
                    } else {
                        j = time.longValue();
                    }
                    // The time is scaled by 1000 before the check, e.g. 90 becomes 90000; the
                    // result is true when isToday says no.
                    return Boolean.valueOf(!DateFormatter.isToday(j * 1000));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked exceptions of the blocking calls on unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
