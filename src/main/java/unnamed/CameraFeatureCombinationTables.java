/*
 * Builds and returns a fresh list of stream-combination entries chosen by the mode field, with
 * nothing cached between calls. Mode 22 adds two rr7 entries and then the collections that vg3.a
 * returns for a series of size pairs. Mode 23 builds four rr7 entries by hand. Each entry holds
 * descriptors made by i97.C0 from a ur7 kind, an sr7 size and the shared vr7.e value. Any other
 * mode returns null.
 */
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
 * Library internals nobody in the app calls: CameraX's tables of supported stream combinations
 * (16:9 and 4:3 preview/capture size pairs; modes 22 and 23 of the R8-merged unnamed.ValueSupplier).
 * Case blocks moved with their lines unchanged; out of the build.
 */
public class CameraFeatureCombinationTables {
  private int mode;

  public final Object invoke() {
    Object result = null;
    switch (this.mode) {
            case 22: {
                it7 defaults = vg3.a;
                ArrayList list = new ArrayList<>();
                rr7 preview1080 = new rr7();
                // Every descriptor in this case shares this one vr7.e value.
                sn7 size = vr7.e;
                sr7 s1080p = sr7.S1080P_16_9;
                preview1080.a(i97.C0(ur7.PRIV, s1080p, size));
                list.add(preview1080);
                rr7 preview720 = new rr7();
                sr7 s720p = sr7.S720P_16_9;
                preview720.a(i97.C0(ur7.PRIV, s720p, size));
                list.add(preview720);
                sr7 maximum = sr7.MAXIMUM_16_9;
                // Each vg3.a call pairs two sizes, and the returned collection is appended in call
                // order. The 1080p 16:9 size is paired against larger sizes and itself, then 720p
                // against larger sizes, then two 4:3 pairs.
                list.addAll(vg3.a(s1080p, maximum));
                sr7 uhd = sr7.UHD;
                list.addAll(vg3.a(s1080p, uhd));
                list.addAll(vg3.a(s1080p, sr7.S1440P_16_9));
                list.addAll(vg3.a(s1080p, s1080p));
                list.addAll(vg3.a(s720p, maximum));
                list.addAll(vg3.a(s720p, uhd));
                list.addAll(vg3.a(s720p, s1080p));
                sr7 xvga = sr7.X_VGA;
                sr7 maximum43 = sr7.MAXIMUM_4_3;
                list.addAll(vg3.a(xvga, maximum43));
                list.addAll(vg3.a(sr7.S1080P_4_3, maximum43));
                result = list;
                break;
            }
            case 23: {
                ArrayList list = new ArrayList<>();
                rr7 first = new rr7();
                sn7 size = vr7.e;
                sr7 s1080p = sr7.S1080P_16_9;
                cg2.w(first, i97.C0(ur7.PRIV, s1080p, size), ur7.PRIV, s1080p, size);
                // The first entry goes to cg2.j together with the list, and the rr7 that cg2.j
                // returns is filled in as the second entry.
                rr7 second = cg2.j(list, first);
                second.a(i97.C0(ur7.PRIV, s1080p, size));
                second.a(i97.C0(ur7.PRIV, sr7.S1440P_16_9, size));
                list.add(second);
                rr7 third = new rr7();
                third.a(i97.C0(ur7.PRIV, s1080p, size));
                third.a(i97.C0(ur7.PRIV, sr7.UHD, size));
                list.add(third);
                rr7 fourth = new rr7();
                fourth.a(i97.C0(ur7.PRIV, s1080p, size));
                // This fourth entry is the only one in this case built from a YUV descriptor.
                cg2.w(fourth, i97.C0(ur7.YUV, s1080p, size), ur7.PRIV, s1080p, size);
                list.add(fourth);
                result = list;
                break;
            }
      // (moved cases end)
    }
    // Stays null for any mode other than 22 or 23.
    return result;
  }
}
