/*
 * Builds the outline path of a rectangle from four corner treatments and four edges, going
 * clockwise from the top-right corner. buildShapePath first places each corner's path with an edge
 * matrix, which translates to the rect corner and rotates a quarter turn per step, and anchors a
 * corner matrix at that corner's end point. It then walks the four edges, joining the corner paths
 * with straight edge runs, and can record the corner and edge operations into a listener's
 * drawable state. isEdgeClipped decides whether an edge goes into the main path or into a separate
 * path that is unioned in at the end. The scratch paths, points and matrices are fields reused on
 * every call, so one instance must not build two shapes at once.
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
 * Material Components' ShapeAppearancePathProvider (the per-thread shared instance, the corner/edge path builder
 * with its scratch state, and the clipped-edge test), R8-merged into CornerPathBuilder with the app's own
 * component constructors. Nothing in the app builds it (its no-arg constructor and getInstance are called by
 * nobody). Moved byte-identically; out of the build.
 */
public class MaterialShapePathProvider {

  /**
   * These are scratch objects indexed by corner (0 top-right, 1 bottom-right, 2 bottom-left, 3
   * top-left), and every buildShapePath call overwrites them.
   */
  private PathShape[] cornerPaths;
  private Matrix[] edgeMatrices;
  private Matrix[] cornerMatrices;
  private PointF tempPoint;
  private Path edgePath;
  private Path rectPath;
  private PathShape edgeShape;
  private float[] tempPoints;
  private float[] tempPointsAlt;
  private Path cornerPath;
  private Path tempPath;

  /**
   * Fills the three per-corner arrays up front, because buildShapePath indexes them 0 to 3 without
   * null checks.
   */
  public MaterialShapePathProvider() {
    cornerPaths = new PathShape[4];
    edgeMatrices = new Matrix[4];
    cornerMatrices = new Matrix[4];
    tempPoint = new PointF();
    edgePath = new Path();
    rectPath = new Path();
    edgeShape = new PathShape();
    tempPoints = new float[2];
    tempPointsAlt = new float[2];
    cornerPath = new Path();
    tempPath = new Path();

    for (int i = 0; i < 4; i++) {
      ((PathShape[]) cornerPaths)[i] = new PathShape();
      ((Matrix[]) edgeMatrices)[i] = new Matrix();
      ((Matrix[]) cornerMatrices)[i] = new Matrix();
    }
  }

  /**
   * Main-thread callers share the single builder held by SharedPathBuilder, while any other thread
   * gets a new CornerPathBuilder, so the shared instance is only handed out on the main thread.
   */
  public static CornerPathBuilder getInstance() {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      return SharedPathBuilder.instance;
    }
    return new CornerPathBuilder();
  }

  /**
   * When cornerSizeOverrides is non-null it must hold four sizes in corner-index order, and it
   * replaces the appearance's sizes. listener may be null; otherwise its target must be a
   * ShapeDrawableState. The result is written into path, which is cleared first.
   */
  public void buildShapePath(
      ShapeAppearanceSpec shapeAppearance, float[] cornerSizeOverrides, float interpolation, RectF rect,
      ReferrerTaskHolder listener, Path path) {
    Matrix[] cornerMatrices = (Matrix[]) this.cornerMatrices;
    float[] tempPoints = (float[]) this.tempPoints;
    PathShape[] cornerPaths = (PathShape[]) this.cornerPaths;
    Matrix[] edgeMatrices = (Matrix[]) this.edgeMatrices;
    path.rewind();

    Path edgePath = (Path) this.edgePath;
    edgePath.rewind();
    Path rectPath = (Path) this.rectPath;
    rectPath.rewind();
    rectPath.addRect(rect, Path.Direction.CW);

    int nextIndex;
    for (int index = 0; index < 4; index = nextIndex) {
      PointF tempPoint = (PointF) this.tempPoint;
      CornerSizeSpec cornerSize;
      if (cornerSizeOverrides == null) {
        switch (index) {
          case 0:
            cornerSize = shapeAppearance.topRightCornerSize;
            break;
          case 1:
            cornerSize = shapeAppearance.bottomRightCornerSize;
            break;
          case 2:
            cornerSize = shapeAppearance.bottomLeftCornerSize;
            break;
          case 3:
            cornerSize = shapeAppearance.topLeftCornerSize;
            break;
          default:
            cornerSize = shapeAppearance.topRightCornerSize;
        }
      } else {
        // For example, an override of 8 at index 1 gives the bottom-right corner a fixed size of
        // 8, whatever the appearance says.
        cornerSize = new FixedCornerSize(cornerSizeOverrides[index]);
      }

      ViewFinder cornerTreatment;
      switch (index) {
        case 0:
          cornerTreatment = shapeAppearance.topRightCorner;
          break;
        case 1:
          cornerTreatment = shapeAppearance.bottomRightCorner;
          break;
        case 2:
          cornerTreatment = shapeAppearance.bottomLeftCorner;
          break;
        case 3:
          cornerTreatment = shapeAppearance.topLeftCorner;
          break;
        default:
          cornerTreatment = shapeAppearance.topRightCorner;
      }

      PathShape cornerPath = cornerPaths[index];
      cornerTreatment.getClass();
      // The corner geometry is built in the corner's own frame, sized in pixels against rect, and
      // the edge matrix positions it later.
      cornerTreatment.getCornerPath(cornerPath, interpolation, cornerSize.getPixels(rect));
      nextIndex = index + 1;
      // Indexes 0 to 3 give 90, 180, 270 and 0 degrees, one more quarter turn per corner going
      // clockwise.
      float angle = (float) (nextIndex % 4 * 90);

      edgeMatrices[index].reset();

      switch (index) {
        case 0:
          tempPoint.set(rect.right, rect.top);
          break;
        case 1:
          tempPoint.set(rect.right, rect.bottom);
          break;
        case 2:
          tempPoint.set(rect.left, rect.bottom);
          break;
        case 3:
          tempPoint.set(rect.left, rect.top);
          break;
        default:
          tempPoint.set(rect.right, rect.top);
      }

      edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
      // setTranslate followed by preRotate means points are rotated first and then moved to the
      // rect corner.
      edgeMatrices[index].preRotate(angle);

      PathShape endPath = cornerPaths[index];
      tempPoints[0] = endPath.endX;
      tempPoints[1] = endPath.endY;
      // mapPoints overwrites tempPoints in place, so it now holds the corner path's end point in
      // view coordinates.
      edgeMatrices[index].mapPoints(tempPoints);

      cornerMatrices[index].reset();
      // Each edge starts where its corner ends, so the corner matrix is anchored at that point
      // with the same rotation.
      cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
      cornerMatrices[index].preRotate(angle);
    }

    int nextEdge;
    for (int edgeIndex = 0; edgeIndex < 4; edgeIndex = nextEdge) {
      PathShape cornerPath = cornerPaths[edgeIndex];
      tempPoints[0] = 0.0F;
      tempPoints[1] = cornerPath.startY;
      edgeMatrices[edgeIndex].mapPoints(tempPoints);
      // The first corner's start point opens the path; each later corner is joined by a line from
      // the previous edge's end.
      if (edgeIndex == 0) {
        path.moveTo(tempPoints[0], tempPoints[1]);
      } else {
        path.lineTo(tempPoints[0], tempPoints[1]);
      }

      cornerPaths[edgeIndex].applyTo(edgeMatrices[edgeIndex], path);
      if (listener != null) {
        PathShape shape = cornerPaths[edgeIndex];
        Matrix matrix = edgeMatrices[edgeIndex];
        ShapeDrawableState state = (ShapeDrawableState) listener.target;
        BitSet flags = state.operationFlags;
        // Clears this corner's bit; corners use bits 0 to 3 and edges use bits 4 to 7 further
        // down.
        flags.set(edgeIndex, false);
        ShapeOperation[] operations = state.cornerOperations;
        shape.setAngle(shape.angle);
        // The matrix and the operation list are copied because both scratch objects are reused for
        // the next corner and the next call.
        Matrix matrixCopy = new Matrix(matrix);
        ArrayList list = new ArrayList<>(shape.operations);
        operations[edgeIndex] = new TransformedShapeOperation(list, matrixCopy);
      }

      Path edgeClipPath = (Path) this.cornerPath;
      PathShape edgeShape = (PathShape) this.edgeShape;

      nextEdge = edgeIndex + 1;
      // The edge runs to the next corner clockwise, wrapping from 3 back to 0.
      int adjacentIndex = nextEdge % 4;

      PathShape currentPath = cornerPaths[edgeIndex];
      tempPoints[0] = currentPath.endX;
      tempPoints[1] = currentPath.endY;
      edgeMatrices[edgeIndex].mapPoints(tempPoints);

      float[] tempPointsAlt = (float[]) this.tempPointsAlt;
      PathShape adjacentPath = cornerPaths[adjacentIndex];
      tempPointsAlt[0] = 0.0F;
      tempPointsAlt[1] = adjacentPath.startY;
      edgeMatrices[adjacentIndex].mapPoints(tempPointsAlt);

      // The length is the gap between this corner's end and the next corner's start, minus 0.001
      // and floored at 0. For example, on a 100 by 50 rect whose corner paths start and end at
      // (0,0), edge 0 spans (100,0) to (100,50), giving 49.999.
      float edgeLength = Math.max(
          (float) Math.hypot(tempPoints[0] - tempPointsAlt[0], tempPoints[1] - tempPointsAlt[1]) - 0.001F, 0.0F);

      PathShape endPath = cornerPaths[edgeIndex];
      tempPoints[0] = endPath.endX;
      tempPoints[1] = endPath.endY;
      edgeMatrices[edgeIndex].mapPoints(tempPoints);

      if (edgeIndex != 1 && edgeIndex != 3) {
        Math.abs(rect.centerY() - tempPoints[1]);
      } else {
        Math.abs(rect.centerX() - tempPoints[0]);
      }

      edgeShape.reset(0.0F, 270.0F, 0.0F);
      (edgeIndex != 1 ? (edgeIndex != 2 ? (edgeIndex != 3 ? shapeAppearance.topEdge : shapeAppearance.leftEdge) : shapeAppearance.bottomEdge) : shapeAppearance.rightEdge)
              .getClass();

      // edgeShape is reset for each edge and given one straight run of edgeLength along its x
      // axis, which the corner matrix then turns and places.
      edgeShape.lineTo(edgeLength, 0.0F);
      edgeClipPath.reset();
      edgeShape.applyTo(cornerMatrices[edgeIndex], edgeClipPath);
      // The edge outline is appended to the main path only when it is clear of both neighbouring
      // corners. Otherwise it goes into edgePath, starting at the edge's own start point, and is
      // merged in at the end.
      if (!isEdgeClipped(edgeClipPath, edgeIndex) && !isEdgeClipped(edgeClipPath, adjacentIndex)) {
        edgeShape.applyTo(cornerMatrices[edgeIndex], path);
      } else {
        edgeClipPath.op(edgeClipPath, rectPath, Path.Op.DIFFERENCE);

        tempPoints[0] = 0.0F;
        tempPoints[1] = edgeShape.startY;
        cornerMatrices[edgeIndex].mapPoints(tempPoints);
        edgePath.moveTo(tempPoints[0], tempPoints[1]);

        edgeShape.applyTo(cornerMatrices[edgeIndex], edgePath);
      }

      if (listener != null) {
        Matrix matrix = cornerMatrices[edgeIndex];
        ShapeDrawableState state = (ShapeDrawableState) listener.target;
        // Edge slots sit four bits above their corners, so edge 2 clears bit 6.
        state.operationFlags.set(edgeIndex + 4, false);
        ShapeOperation[] operations = state.edgeOperations;
        edgeShape.setAngle(edgeShape.angle);
        Matrix matrixCopy = new Matrix(matrix);
        ArrayList list = new ArrayList<>(edgeShape.operations);
        operations[edgeIndex] = new TransformedShapeOperation(list, matrixCopy);
      }
    }

    path.close();
    edgePath.close();
    // The union runs only when at least one edge was routed into edgePath.
    if (!edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }
  }

  // Intersects the given path with the corner at the index and reports whether anything remains.
  public boolean isEdgeClipped(Path path, int index) {
    // Places the corner's path using the edge matrix that buildShapePath set up, so this must run
    // only after the first loop has filled edgeMatrices.
    Path tempPath = (Path) this.tempPath;
    tempPath.reset();
    ((PathShape[]) cornerPaths)[index].applyTo(((Matrix[]) edgeMatrices)[index], tempPath);
    RectF bounds = new RectF();
    path.computeBounds(bounds, true);
    tempPath.computeBounds(bounds, true);
    // The intersection replaces the contents of the path that was passed in.
    path.op(tempPath, Path.Op.INTERSECT);
    path.computeBounds(bounds, true);
    // Either test on the intersected bounds counts as overlap; an empty intersection gives empty
    // bounds and returns false.
    return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
  }
}
