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

  public kotlinx.coroutines.CoroutineScope getShapeAppearance() {
    // Only valid on instances from the constructor that makes edgeShape a LazyValue2. On others
    // the cast throws ClassCastException.
    return (kotlinx.coroutines.CoroutineScope) ((Lazy) edgeShape).getValue();
  }

  /**
   * This constructor and the next one store services rather than geometry, so buildShapePath
   * cannot be used on such instances.
   */
  public CornerPathBuilder(NumerologyApp app, ServiceHolder2 firstService, ServiceHolder2 secondService, RemoteSource store) {
    this.cornerPaths = app;
    this.edgeMatrices = firstService;
    this.cornerMatrices = secondService;
    this.tempPoint = store;
    kotlin.jvm.functions.Function0 firstInitializer = () -> new ErrorReporter2();
    edgePath = LazyKt.lazy(firstInitializer);
    kotlin.jvm.functions.Function0 boundInitializer = () -> PreferencesStore.factory.create(app);
    this.rectPath = LazyKt.lazy(boundInitializer);
    kotlin.jvm.functions.Function0 secondInitializer = () -> kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
    edgeShape = LazyKt.lazy(secondInitializer);
  }

}
