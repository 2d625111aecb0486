/*
 * Reads Wavefront MTL material text line by line into a MaterialLibrary. One Material object is
 * filled at a time, from the newmtl name and from texture, ambient, diffuse and specular color,
 * shininess and alpha lines, and is stored when the next newmtl starts or the input ends. The
 * constructor fixes kind at 10 and keeps a path and a reader in two untyped slots.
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
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Dead code of the 3D model engine: the MTL reader kind (kind 10 of the R8-merged
 * unnamed.AppSettings). Nothing builds it; the live OBJ loader (kind 15) stays in AppSettings. Lines
 * unchanged; out of the build.
 */
public class MtlMaterialReader {
    /**
     * Set to 10 by the constructor, and this class assigns it no other value.
     */
    public final byte kind;
    /**
     * Declared as Object, so callers must cast; after the constructor it holds the MtlReader.
     */
    public Object primary;
    /**
     * After the constructor it holds the path String.
     */
    public Object secondary;

    public MtlMaterialReader(String path, MtlReader reader, MtlOptions options) {
        this.kind = 10;
        this.secondary = path;
        this.primary = reader;
    }

   /**
    * Parses Wavefront MTL text into materials keyed by name. A later material with the same name
    * replaces the earlier one. An exception is logged and whatever was parsed so far is returned.
    */
   public static MaterialLibrary parseMaterials(String id, InputStream stream) {
      Log.i("WavefrontMaterialsParse", "Parsing materials... ");
      MaterialLibrary library = new MaterialLibrary(id);
      try {
         // No charset is given, so the platform default decodes the stream.
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
         Material material = new Material();
         // Stays false until the first newmtl, so that line names the initial Material instead of
         // storing an unnamed one first.
         boolean hasMaterial = false;
         while (true) {
            String line = reader.readLine();
            HashMap materials = library.materials;
            if (line == null) {
               // At end of input the current material is stored even when no newmtl line was seen,
               // under the name a fresh Material carries.
               materials.put(material.name, material);
               break;
            }
            String trimmed = line.trim();
            // The line is trimmed first, so whitespace-only lines are skipped too, and the
            // charAt(0) check further down never sees an empty string.
            if (trimmed.length() == 0) {
               continue;
            }
            // Each prefix includes its trailing space, so a bare keyword such as "Ka" with no
            // values fails every check and is ignored.
            if (trimmed.startsWith("newmtl ")) {
               // A material is stored only when the next newmtl starts, or at end of input.
               if (hasMaterial) {
                  materials.put(material.name, material);
                  material = new Material();
               }
               // substring(6) keeps the space after newmtl, and trim drops it; e.g. "newmtl  Gold
               // " gives "Gold".
               material.name = trimmed.substring(6).trim();
               Log.d("WavefrontMaterialsParse", "New material found: " + material.name);
               hasMaterial = true;
            } else if (trimmed.startsWith("map_Kd ")) {
               // "map_Kd " is 7 characters, so substring(6) starts at the space and trim removes
               // it; e.g. "map_Kd moon.png" gives "moon.png", while inner spaces in a name are
               // kept.
               material.texture = trimmed.substring(6).trim();
               Log.v("WavefrontMaterialsParse", "Texture found: " + material.texture);
            } else if (trimmed.startsWith("Ka ")) {
               // The values are split on single spaces; e.g. "Ka 0.1 0.2 0.3" passes ["0.1",
               // "0.2", "0.3"] to the color parser.
               material.ambient = ColorParser.parseColor(trimmed.substring(2).trim().split(" "));
               Log.v("WavefrontMaterialsParse", "Ambient color: " + Arrays.toString(material.ambient));
            } else if (trimmed.startsWith("Kd ")) {
               material.diffuse = ColorParser.parseColor(trimmed.substring(2).trim().split(" "));
               Log.v("WavefrontMaterialsParse", "Diffuse color: " + Arrays.toString(material.diffuse));
            } else if (trimmed.startsWith("Ks ")) {
               material.specular = ColorParser.parseColor(trimmed.substring(2).trim().split(" "));
               Log.v("WavefrontMaterialsParse", "Specular color: " + Arrays.toString(material.specular));
            } else if (trimmed.startsWith("Ns ")) {
               // Float.parseFloat ignores surrounding whitespace, so "Ns  96" still parses; a
               // non-number throws and ends the loop through the catch below.
               material.shininess = Float.parseFloat(trimmed.substring(3));
               Log.v("WavefrontMaterialsParse", "Shininess: " + material.shininess);
            } else if (trimmed.startsWith("d ")) {
               // Both d and Tr write alpha, so the later line in a block wins; e.g. "d 0.8" then
               // "Tr 0.25" leaves 0.75.
               material.alpha = Float.parseFloat(trimmed.substring(2));
               Log.v("WavefrontMaterialsParse", "Alpha: " + material.alpha);
            } else if (trimmed.startsWith("Tr ")) {
               // Tr is transparency, so it is stored as alpha = 1 - Tr.
               material.alpha = 1.0F - Float.parseFloat(trimmed.substring(3));
               Log.v("WavefrontMaterialsParse", "Transparency (1-Alpha): " + material.alpha);
            } else if (trimmed.startsWith("illum ")) {
               // The illumination model is not kept on the Material.
               Log.v("WavefrontMaterialsParse", "Ignored line: " + trimmed);
            } else if (trimmed.charAt(0) == '#') {
               Log.v("WavefrontMaterialsParse", trimmed);
            } else {
               // Unknown keywords are logged at verbose level and skipped without failing.
               Log.v("WavefrontMaterialsParse", "Ignoring line: " + trimmed);
            }
         }
      } catch (Exception e) {
         // Reading stops here, and the material begun since the last newmtl is not stored;
         // materials stored before it stay in the library.
         Log.e("WavefrontMaterialsParse", e.getMessage(), e);
      }
      Log.i("WavefrontMaterialsParse", "Parsed materials: " + library);
      return library;
   }
}
