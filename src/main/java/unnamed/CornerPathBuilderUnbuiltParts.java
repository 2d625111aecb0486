/*
 * Wires nine ComponentProvider objects, indices 0 through 8, into the fields, each built from the
 * component, this object and kind byte 1. Indices 0 to 3 pass through CachingProvider.wrap, and
 * indices 4 to 8 are stored as created. Each provider receives this object before the constructor
 * has finished assigning the fields.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import com.tellenex.numerology2.NumerologyApp;
import java.util.ArrayList;
import java.util.BitSet;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * The (ComponentImpl, ModuleConfig) constructor of unnamed/CornerPathBuilder, moved unchanged: a generated
 * component's provider wiring whose ComponentImpl/ModuleConfig/CachingProvider exist nowhere and which nothing
 * calls (NumerologyApp builds the (app, services, store) constructor). OUT of the build (jwall2).
 */
public class CornerPathBuilderUnbuiltParts {
  public final Object cornerPaths;
  public final Object edgeMatrices;
  public final Object cornerMatrices;
  public final Object tempPoint;
  public final Object edgePath;
  public final Object rectPath;
  public final Object edgeShape;
  /**
   * These four fields are not final, so they can be reassigned after construction, unlike the
   * seven above.
   */
  public Object tempPoints;
  public Object tempPointsAlt;
  public Object cornerPath;
  public Object tempPath;

  public CornerPathBuilderUnbuiltParts(ComponentImpl component, ModuleConfig module) {
    // The component is kept in edgeMatrices and the module in cornerPaths, whatever the field
    // names suggest.
    this.edgeMatrices = component;
    this.cornerPaths = module;
    cornerMatrices = CachingProvider.wrap(new ComponentProvider(component, this, 1, (byte) 1));
    tempPoint = CachingProvider.wrap(new ComponentProvider(component, this, 2, (byte) 1));
    edgePath = new ComponentProvider(component, this, 4, (byte) 1);
    rectPath = new ComponentProvider(component, this, 5, (byte) 1);
    edgeShape = new ComponentProvider(component, this, 6, (byte) 1);
    tempPoints = new ComponentProvider(component, this, 7, (byte) 1);
    tempPointsAlt = new ComponentProvider(component, this, 8, (byte) 1);
    // Indices 3 and 0 are built last, after the unwrapped providers.
    cornerPath = CachingProvider.wrap(new ComponentProvider(component, this, 3, (byte) 1));
    tempPath = CachingProvider.wrap(new ComponentProvider(component, this, 0, (byte) 1));
  }
}
