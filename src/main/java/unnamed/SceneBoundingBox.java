/*
 * Builds an axis-aligned box from two corner points, moved into scene space by the shared model
 * matrix once at construction, and then tests points against it. The transformed corners are kept
 * as float[4] arrays in primary (minimum) and secondary (maximum). isOutside reads only their x, y
 * and z entries, one axis at a time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import androidx.cardview.widget.CardView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Dead code of the 3D model engine: a scene bounding box (kind 17 of the R8-merged
 * unnamed.AppSettings; its toString case stays there). Nothing builds it. Lines unchanged; out of the
 * build.
 */
public class SceneBoundingBox {
    /**
     * The constructor always sets this to 17.
     */
    public final byte kind;
    /**
     * Holds the transformed minimum corner as a float[4]. isOutside casts it to float[], so any
     * other value assigned here fails there with ClassCastException.
     */
    public Object primary;
    /**
     * Holds the transformed maximum corner as a float[4], under the same cast rule as primary.
     */
    public Object secondary;

    // Bounding box of the scene, transformed by the model matrix
    public SceneBoundingBox(float xMin, float xMax, float yMin, float yMax, float zMin, float zMax) {
        this.kind = 17;
        // w = 1 so the model matrix's translation applies to both corners.
        float[] min = {xMin, yMin, zMin, 1.0F};
        float[] max = {xMax, yMax, zMax, 1.0F};
        // The matrix is read only during construction, so later changes to
        // SceneTransform.modelMatrix leave an existing box where it is.
        float[] matrix = SceneTransform.modelMatrix;
        float[] minPoint = {min[0], min[1], min[2], 1.0F};
        float[] maxPoint = {max[0], max[1], max[2], 1.0F};
        float[] transformedMin = new float[4];
        primary = transformedMin;
        float[] transformedMax = new float[4];
        secondary = transformedMax;
        // multiplyMV stores the column-major 4x4 matrix times the vector in the result array. With
        // an identity matrix translated by (5, 0, 0), the corner (0, 0, 0, 1) becomes (5, 0, 0,
        // 1).
        Matrix.multiplyMV(transformedMin, 0, matrix, 0, minPoint, 0);
        Matrix.multiplyMV(transformedMax, 0, matrix, 0, maxPoint, 0);
    }

    /**
     * Bounds are inclusive, so a point on a face counts as inside. A NaN coordinate fails every
     * comparison and also counts as inside.
     */
    public boolean isOutside(float x, float y, float z) {
        // A single coordinate beyond its bound on any axis makes the point outside. For a box from
        // (0, 0, 0) to (2, 2, 2), the point (1, 3, 1) is outside because 3 > 2, while (2, 1, 1) is
        // inside.
        float[] max = (float[]) this.secondary;
        if (!(x > max[0])) {
            float[] min = (float[]) this.primary;
            if (!(x < min[0]) && !(y < min[1]) && !(y > max[1]) && !(z < min[2]) && !(z > max[2])) {
                return false;
            }
        }
        return true;
    }
}
