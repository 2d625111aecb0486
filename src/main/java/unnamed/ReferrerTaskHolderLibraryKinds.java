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
 * The (byte) constructor of the R8-merged unnamed.ReferrerTaskHolder: only library kinds use it
 * (14 Compose pointer producer, 18 a CameraX quirk, 27 ZXing's UPC-A writer, 19/22 and the default a
 * Compose state), and only ZXing's writer copy in the tree builds one. Lines unchanged; out of the
 * build.
 */
public class ReferrerTaskHolderLibraryKinds {
    public final byte kind;
    public Object target;

    /**
     * Kinds 14, 18, 19 and 27 build their own target. Kind 22 leaves target null. Every other kind
     * starts with a Boolean.FALSE state.
     */
    public ReferrerTaskHolderLibraryKinds(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            default:
                this.target = ComponentHolder.stateOf(Boolean.FALSE);
                return;
            case 14:
                this.target = new LongKeyMap(null);
                return;
            case 18:
                this.target = (ExtraCroppingQuirk) DeviceQuirks.getQuirks().getQuirk(ExtraCroppingQuirk.class);
                return;
            case 19:
                this.target = new LinkedHashSet<>();
                return;
            case 22:
                return;
            case 27:
                this.target = new Ean13Encoder((byte) 0);
                return;
        }
    }
}
