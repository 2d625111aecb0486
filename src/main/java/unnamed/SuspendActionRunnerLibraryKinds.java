package unnamed;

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

/**
 * SuspendActionRunner's library kind 0: camera-pipe's camera close (CXCP).
 * Un-merged from SuspendActionRunner.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class SuspendActionRunnerLibraryKinds {

    // Dead kinds of SuspendActionRunner.java's switch: nothing in the app builds these kinds.
    public final Object invokeSuspend(Object obj) {
        switch (this.action) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                    ((xk6) this.target).a = null;
                    return new rp5(null, new fn0(13), 1);
        }
    }


    // Dead kinds of SuspendActionRunner.java's switch: nothing in the app builds these kinds.
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                return new SuspendActionRunner((xk6) this.target, continuation, (byte) 0).invokeSuspend(unit);
        }
    }
}
