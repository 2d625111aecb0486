package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ExceptionsKt;

/**
 * Library internals nobody in the app calls: ZXing's UPC-A writer (hands the code on to EAN-13), from
 * the R8-merged unnamed.ReferrerTaskHolder (kind 27; its constructor case stays out too). Lines
 * unchanged; out of the build.
 */
public class ZxingUpcAEncoder {
    public Object target;

    public BitGrid encodeBarcode(String contents, int format, EnumMap hints) {
        // Only UPC-A is accepted; it is handed on with a leading zero
        if (format == 15) {
            // Prefixing 0 gives the EAN-13 form of a UPC-A code, e.g. the 12 digits 036000291452
            // become the 13 digits 0036000291452.
            return ((Ean13Encoder) this.target).encodeBarcode("0" + contents, 8, hints);
        }
        ArgumentChecks.fail("Can only encode UPC-A, but got " + IllegalStateErrors.formatName(format));
        return null;
    }
}
