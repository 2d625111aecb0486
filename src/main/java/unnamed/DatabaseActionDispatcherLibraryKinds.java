package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.compatibility.CompatibilityFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.CityPickerFragment;
import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.tellenex.network.model.dashboardPage.Result;

/**
 * Library internals nobody in the app calls: kinds of the R8-merged unnamed.DatabaseActionDispatcher that
 * nothing in the tree builds and whose types exist nowhere (3 and 4 a size-times-scale and a scale read of
 * a ScaleCalculator, 6 a paging start command stepped back one page, 15 a payload sink, 17 a request
 * scope predicate). Case blocks moved with their lines unchanged; out of the build.
 */
public class DatabaseActionDispatcherLibraryKinds {
  public byte kind;
  public final Object invoke(Object obj) {
    switch (kind) {
                case 3:
                    ScaleCalculator scaleCalculator = (ScaleCalculator) obj;
                    // The result is size times scale: if sizeOf gives 10 and scaleOf gives 1.5,
                    // invoke returns 15.0.
                    float scale = ScaleCalculator.scaleOf(scaleCalculator.value);
                    return Float.valueOf(ScaleCalculator.sizeOf(scaleCalculator.value) * scale);
                case 4:
                    ScaleCalculator scaleCalculator2 = (ScaleCalculator) obj;
                    return Float.valueOf(ScaleCalculator.scaleOf(scaleCalculator2.value));
                case 6:
                    StartCommand startCommand = (StartCommand) obj;
                    Integer num = startCommand.page;
                    // Steps the page back by one and clamps at zero, reading a null page as 0.
                    // Page 3 gives 2, page 1 gives 0, and page 0 or null give 0.
                    return StartCommand.withPage(startCommand, Math.max(0, (num != null ? num.intValue() : 0) - 1));
                case 15:
                    Payload payload = (Payload) obj;
                    return Unit.INSTANCE;
                case 17:
                    RequestScope requestScope = (RequestScope) obj;
                    return Boolean.TRUE;
      // (moved cases end)
    }
    throw new IllegalStateException("Unknown kind: " + kind);
  }
}
