package unnamed;

import com.tellenex.numerology2.ui.fragment.WebViewFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;

/**
 * One function type for several actions chosen by kind. For kind 7 obj is a device id.
 */
public final class WorkSpecDaoCall implements ValueFunction {

    public final byte kind;
    public final Object first;
    public final Object second;

    public WorkSpecDaoCall(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable is rethrown unchanged, including checked ones that the signature does not
        // declare.
        try {
            switch (this.kind) {
                case 7: {
                    Callback callback = (Callback) this.first;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
                    String deviceId = (String) obj;
                    // The device id is added only when present. The callback runs either way.
                    if (deviceId != null) {
                        linkedHashMap.put("ym_device_id", deviceId);
                    }
                    callback.invoke(new DoneResult(linkedHashMap));
                    return Unit.INSTANCE;
                }
                default:
                    // Kinds 0, 2-6 and the default were Room's generated DAO lambdas: see WorkManagerDaoCalls.
                    // Kind 1 (WebViewFragment's dialog action, built by nobody): WorkSpecDaoCallUnbuiltKinds.
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
