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
 * Fields are typed Object because each constructor stores different kinds of values in them. The
 * no-argument constructor with the path-building scratch state, buildShapePath and isEdgeClipped
 * are Material's shape path provider: see MaterialShapePathProvider (out of the build).
 */
public final class CornerPathBuilder {
  public static CornerPathBuilder instance;
  public final Object cornerPaths;
  public final Object edgeMatrices;
  public final Object cornerMatrices;
  public final Object tempPoint;
  public final Object edgePath;
  public final Object rectPath;
  public final Object edgeShape;
  public Object tempPoints;
  public Object tempPointsAlt;
  public Object cornerPath;
  public Object tempPath;

  public CoroutineScope2 getShapeAppearance() {
    // Only valid on instances from the constructor that makes edgeShape a LazyValue2. On others
    // the cast throws ClassCastException.
    return (CoroutineScope2) ((Lazy) edgeShape).getValue();
  }

  /**
   * This constructor and the next one store services rather than geometry, so buildShapePath
   * cannot be used on such instances.
   */
  public CornerPathBuilder(NumerologyApp app, AppService firstService, AppService secondService, AppStore store) {
    this.cornerPaths = app;
    this.edgeMatrices = firstService;
    this.cornerMatrices = secondService;
    this.tempPoint = store;
    LazyInitializer firstInitializer = new LazyInitializer((byte) 11);
    edgePath = LazyKt.lazy(firstInitializer);
    BoundInitializer boundInitializer = new BoundInitializer(this, (byte) 10);
    this.rectPath = LazyKt.lazy(boundInitializer);
    LazyInitializer secondInitializer = new LazyInitializer((byte) 12);
    edgeShape = LazyKt.lazy(secondInitializer);
  }

  public CornerPathBuilder(ComponentImpl component, ModuleConfig module) {
    this.edgeMatrices = component;
    this.cornerPaths = module;
    cornerMatrices = CachingProvider.wrap(new ComponentProvider(component, this, 1, (byte) 1));
    tempPoint = CachingProvider.wrap(new ComponentProvider(component, this, 2, (byte) 1));
    edgePath = new ComponentProvider(component, this, 4, (byte) 1);
    rectPath = new ComponentProvider(component, this, 5, (byte) 1);
    edgeShape = new ComponentProvider(component, this, 6, (byte) 1);
    tempPoints = new ComponentProvider(component, this, 7, (byte) 1);
    tempPointsAlt = new ComponentProvider(component, this, 8, (byte) 1);
    cornerPath = CachingProvider.wrap(new ComponentProvider(component, this, 3, (byte) 1));
    tempPath = CachingProvider.wrap(new ComponentProvider(component, this, 0, (byte) 1));
  }
}
