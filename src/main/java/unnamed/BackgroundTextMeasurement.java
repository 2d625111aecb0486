/*
 * Measures a text's widest and narrowest layout widths inside a nested mutable state snapshot,
 * with the work marked as a trace section. run takes its inputs from the public fields, which must
 * be set before the call: stateC the annotated text, stateD the layout direction, stateE the
 * string, stateF the density converter and stateG the font resolver. mode picks the work; only
 * mode 0 has a branch.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import org.json.JSONObject;

/**
 * Library internals nobody in the app calls: Compose text's background text measurement (mode 0
 * of the R8-merged unnamed.BackgroundTask), with the locals only it uses. Lines unchanged; out of
 * the build.
 */
public class BackgroundTextMeasurement {
  /**
   * Chooses the branch in run; any value other than 0 makes run return without doing anything.
   */
  public byte mode;
  public Object stateC;
  public Object stateD;
  public Object stateE;
  public Object stateF;
  public Object stateG;

  public final void run() {
        MutableStateSnapshot snapshot;
        AnnotatedText annotatedText;
        TextLayoutDirection layoutDirection;
        String str;
        DensityUnitConverter densityUnitConverter;
        FontResolver fontResolver;
    switch (this.mode) {
                case (byte) 0:
                    annotatedText = (AnnotatedText) this.stateC;
                    layoutDirection = (TextLayoutDirection) this.stateD;
                    str = (String) this.stateE;
                    densityUnitConverter = (DensityUnitConverter) this.stateF;
                    fontResolver = (FontResolver) this.stateG;
                    // The section opened here is closed in the outer finally, so it also ends when
                    // taking the snapshot throws.
                    Trace.beginSection("BackgroundTextMeasurement");
                    try {
                        StateSnapshot current = StateSnapshots.current();
                        MutableStateSnapshot parent = null;
                        if (current instanceof MutableStateSnapshot) {
                            parent = (MutableStateSnapshot) current;
                        }
                        // A nested mutable snapshot can be taken only when the current snapshot is
                        // mutable; a read-only current snapshot, or a take that yields null, ends
                        // in IllegalStateException before any measuring.
                        if (parent == null || (snapshot = parent.takeNestedMutable(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                        try {
                            // enter makes the nested snapshot current on this thread; the inner
                            // finally restores previous even if measuring throws.
                            StateSnapshot previous = snapshot.enter();
                            try {
                                EmptyItems empty = EmptyItems.INSTANCE;
                                // The same empty item list is passed in both item positions, so
                                // the measurer gets the style resolved for this text and direction
                                // with no extra items.
                                ParagraphMeasurer measurer = new ParagraphMeasurer(str, TextStyleResolver.resolve(annotatedText, layoutDirection), empty, empty, fontResolver, densityUnitConverter);
                                measurer.measureMaxWidth();
                                measurer.measureMinWidth();
                            } finally {
                                StateSnapshot.restore(previous);
                            }
                        } catch (Throwable t) {
                            snapshot.dispose();
                            throw t;
                        }
                        // apply hands the nested snapshot's changes to its parent, and its result
                        // is checked; dispose runs only after that check returns.
                        snapshot.apply().check();
                        snapshot.dispose();
                    } finally {
                        Trace.endSection();
                    }
                    return;
      // (moved cases end)
    }
  }
}
