/*
 * Dispatches on kind to one of three callbacks that share one invoke(input) signature: 27 hands a
 * value to a sink and then to an optional listener, 28 records a shutdown's cause and moves the
 * controller's state to ShutDown under its lock, and 17 draws between two scaled offsets in the
 * direction the line spec picks. The fields first and second hold the values each case captured,
 * while input is the call's argument. Every handled case returns Unit, and any other kind throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tellenex.core.view.custom.NumerologyTextContentView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.core.view.custom.calendar.NumerologyCalendarView;
import com.tellenex.network.model.dashboardPage.palmistry.History;
import com.tellenex.network.model.researchPage.Topic;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import com.tellenex.numerology2.ui.fragment.researchPage.ResearchChooseUserFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.ExceptionsKt;

/**
 * Library internals nobody in the app calls: kinds of the R8-merged unnamed.ActionInvoker built only
 * by other library copies (27 a value sink listener, 28 a shutdown controller's completion), and 17, a
 * line drawn forward or reversed between two scaled offsets, whose types (LineSpec, PaintSpec,
 * Payload) exist nowhere and which nothing constructs. Case
 * blocks moved with their lines unchanged; out of the build.
 */
public class ActionInvokerLibraryKinds {
  /**
   * Selects the case in invoke; only 27, 28 and 17 are handled.
   */
  public byte kind;
  /**
   * The types held in first and second depend on kind, so a value of the wrong type fails at the
   * case's cast with ClassCastException.
   */
  public Object first;
  public Object second;
  public final Object invoke(Object input) {
    switch (kind) {
            case 27:
                ValueSink holder_19 = (ValueSink) first;
                ValueListener consumer = (ValueListener) second;
                // The sink gets the value before the listener does, and a null listener is skipped
                // rather than failing.
                holder_19.accept(input);
                if (consumer != null) {
                    consumer.onValue(input);
                }
                return Unit.INSTANCE;
            case 28:
                ShutdownController holder_20 = (ShutdownController) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) input;
                // The cause and the state change are both written while the controller's lock is
                // held.
                synchronized (holder_20.lock) {
                    // Example: with an IOException as cause and a CancellationException as input,
                    // the cancellation is dropped and closeCause is the bare IOException; any
                    // other non-null input is attached to the cause as suppressed. With no cause,
                    // the input is ignored and closeCause is null.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionsKt.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    holder_20.closeCause = cause;
                    vl7 stateFlow = holder_20.state;
                    LifecycleState shutDown = LifecycleState.ShutDown;
                    // getClass() throws NullPointerException here if the controller has no state,
                    // before the state is touched.
                    stateFlow.getClass();
                    stateFlow.l(null, shutDown);
                }
                return Unit.INSTANCE;
            case 17:
                LineSpec holder_12 = (LineSpec) first;
                PaintSpec paint = (PaintSpec) second;
                Payload payload = (Payload) input;
                boolean flag_1 = holder_12.reversed;
                float offset = holder_12.start;
                // Both branches scale the same start and end through the payload; only the drawing
                // direction follows reversed.
                if (flag_1) {
                    Payload.drawReversed(payload, paint, payload.scale(offset), payload.scale(holder_12.end));
                } else {
                    Payload.drawForward(payload, paint, payload.scale(offset), payload.scale(holder_12.end));
                }
                return Unit.INSTANCE;
      // (moved cases end)
    }
    // Reached only by a kind without a case.
    throw new IllegalStateException();
  }
}
