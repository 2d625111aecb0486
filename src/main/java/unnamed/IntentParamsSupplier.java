package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.Toast;
import com.tellenex.numerology2.R;
import com.tellenex.services.impl.FirebaseMS;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Library internals nobody in the app calls: the (g12, f12) constructor of the R8-merged
 * unnamed.ValueSupplier (mode 4), whose parameter types exist only under obfuscated names. Lines
 * unchanged; out of the build.
 */
public class IntentParamsSupplier {
    public final byte mode;

    /**
     * Both arguments are ignored, and this constructor always selects mode 4.
     */
    public IntentParamsSupplier(g12 intentParamsComponent, f12 intentParamsBuilder) {
        this.mode = (byte) 4;
    }
}
