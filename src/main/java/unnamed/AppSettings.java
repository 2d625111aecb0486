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

/**
 * One class serving many roles, chosen by kind. primary and secondary hold that kind's objects,
 * and each method casts them to the types its kind stores, so calling a method meant for another
 * kind fails with a ClassCastException.
 */
public class AppSettings implements ProtoConstantLoader, ProtoAnnotationLoader, DatabaseDriver, CalendarModeListener, ResultCallback2 {

    public static AppSettings instance;
    public static ServiceBinding intentServiceBridge;
    public static AppSettings cachedInstance;
    public static final int[] drawableAttrs = {16843067, 16843068};
    public static final AppSettings BOUNDS_ZERO_ONE = new AppSettings(new ValuePair(0.0f, 0.0f), new ValuePair(1.0f, 1.0f), (byte) 2);
    public static final Object LOCK = new Object();
    public static final SharedHandler SHARED_HANDLER = new SharedHandler((byte) 14);
    public static final SharedDelegate SHARED_DELEGATE = new SharedDelegate((byte) 18);

    public final byte kind;
    public Object primary;
    public Object secondary;

    // Bounding box of the scene, transformed by the model matrix
    public AppSettings(float xMin, float xMax, float yMin, float yMax, float zMin, float zMax) {
        this.kind = 17;
        // w = 1 so the model matrix's translation applies to both corners.
        float[] min = {xMin, yMin, zMin, 1.0F};
        float[] max = {xMax, yMax, zMax, 1.0F};
        float[] matrix = SceneTransform.modelMatrix;
        float[] minPoint = {min[0], min[1], min[2], 1.0F};
        float[] maxPoint = {max[0], max[1], max[2], 1.0F};
        float[] transformedMin = new float[4];
        primary = transformedMin;
        float[] transformedMax = new float[4];
        secondary = transformedMax;
        Matrix.multiplyMV(transformedMin, 0, matrix, 0, minPoint, 0);
        Matrix.multiplyMV(transformedMax, 0, matrix, 0, maxPoint, 0);
    }

    public AppSettings(byte kind, boolean z) {
        this.kind = kind;
    }

    public AppSettings(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        primary = obj;
        secondary = obj2;
    }

    public AppSettings(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                primary = context;
                secondary = new InlineExecutor((byte) 2);
                return;

            default: {
                // Runs PeriodicTask immediately, then every 86400 s (24 h), on its own thread.
                // secondary is a separate single-thread executor.
                ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
                secondary = Executors.newSingleThreadExecutor();
                primary = context;
                scheduler.scheduleAtFixedRate(new PeriodicTask(this, (byte) 9), 0, 24 * 60 * 60, TimeUnit.SECONDS);
                return;
            }
        }
    }

    public AppSettings(String path, MtlReader reader, MtlOptions options) {
        this.kind = 10;
        this.secondary = path;
        this.primary = reader;
    }

    public AppSettings(ModuleRef module, ClassRegistry registry, ExtensionProtocol protocol) {
        this.kind = 8;
        this.primary = protocol;
        // The loader methods hand deserialization to this kind 9 instance.
        this.secondary = new AppSettings(module, registry);
    }

    /**
     * The order is reversed here: the first object goes to secondary and the second to primary.
     */
    public AppSettings(byte kind, Object obj, Object obj2, boolean z) {
        this.kind = kind;
        secondary = obj;
        primary = obj2;
    }

    public AppSettings(FlagGetter getter, FlagField field) {
        this.kind = 16;
        this.primary = getter;
        this.secondary = field;
        // readFlag compares one masked bit with value, so only single-bit flags whose value is 1
        // are accepted.
        if (field.bitWidth != 1 || field.value != 1) {
            ArgumentChecks.fail(Support.join("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", field,
                    " was passed"));
        }
    }

    public AppSettings(TargetHolder target) {
        this.kind = 4;
        this.primary = target;
        secondary = SHARED_HANDLER;
    }

    public AppSettings(GateOwner owner) {
        this.kind = 29;
        primary = new AtomicInteger(0);
        secondary = new AtomicBoolean(false);
    }

    public AppSettings(ModuleRef module, ClassRegistry registry) {
        this.kind = 9;
        this.primary = module;
        this.secondary = registry;
    }

    public AppSettings(AbsSeekBar seekBar) {
        this.kind = 1;
        this.primary = seekBar;
    }

    public AppSettings(EditText editText) {
        this.kind = 12;
        this.primary = editText;
        secondary = new EmojiEditHelper(editText);
    }

    public AppSettings(DatabaseOpenHelper helper, DatabaseDriver driver) {
        this.kind = 14;
        this.secondary = helper;
        this.primary = driver;
    }

    public AppSettings(SceneHolder holder) {
        this.kind = 15;
        secondary = new HashMap<>();
        this.primary = holder;
    }

    public AppSettings(CaptureNodeState state, HashMap hashMap, HashMap map) {
        this.kind = 6;
        this.primary = state;
        this.secondary = hashMap;
    }

    public AppSettings(CameraManagerProvider provider, CameraThreads threads) {
        this.kind = 21;
        this.primary = provider;
        this.secondary = threads;
    }

    public AppSettings(byte kind) {
        this.kind = kind;
        EmptyList list = EmptyList.INSTANCE;
        switch (kind) {
            case 23:
                primary = new SessionWrapper();
                secondary = FlowFactory.mutableState(list);
                return;

            case 24: {
                CallbackState state = new CallbackState();
                state.state = FlowFactory.mutableState(list);
                primary = state;
                // secondary holds a fresh kind 23 instance.
                secondary = new AppSettings((byte) 23);
                return;
            }

            case 25:
                primary = EmptySet.INSTANCE;
                secondary = Defaults.INSTANCE;
                return;

            default:
                // Choreographer.getInstance() throws on a thread without a Looper, so this kind
                // must be built on a Looper thread.
                primary = Choreographer.getInstance();
                secondary = Looper.myLooper();
                return;
        }
    }

    public AppSettings(CardView cardView) {
        this.kind = 28;
        this.secondary = cardView;
    }

    @Override
    public void onSuccess(Object callback) {
        Void result = (Void) callback;
    }

    @Override
    public void onFailure(Throwable th) {
        Threads.checkMainThread();
        CaptureRequestRef request = (CaptureRequestRef) primary;
        CaptureNodeState state = (CaptureNodeState) secondary;
        // A failure for a request that is no longer current is ignored, so it cannot clear a newer
        // request.
        if (request == (CaptureRequestRef) state.currentRequest) {
            Logger.debug("CaptureNode", "request aborted, id=" + ((CaptureRequestRef) state.currentRequest).requestId);
            FutureHolder pending = (FutureHolder) state.pendingFuture;
            if (pending != null) {
                pending.completer = null;
            }
            state.currentRequest = null;
        }
    }

    /**
     * Non-numeric entries are dropped, and the order follows the set's iteration order.
     */
    public static List readLongs(SharedPreferences preferences, String key) {
        Set<String> stringSet = preferences.getStringSet(key, EmptySet.INSTANCE);
        if (stringSet != null) {
            ArrayList list = new ArrayList<>();
            for (String value : stringSet) {
                Long parsed = StringExt.toLongOrNull(value);
                if (parsed != null) {
                    list.add(parsed);
                }
            }
            return list;
        }
        return EmptyList.INSTANCE;
    }

    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static final void updateAppSetIdLastUsedTime(Context context) {
        try {
            // commit() writes synchronously and returns false on failure; that failure is logged
            // and turned into a ValidationException.
            if (getAppSetIdPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
                return;
            }
            String strValueOf = String.valueOf(context.getPackageName());
            Log.e("AppSet", strValueOf.length() != 0 ? "Failed to store app set ID last used time for App ".concat(strValueOf) : new String("Failed to store app set ID last used time for App "));
            throw new ValidationException("Failed to store the app set ID last used time.");
        } catch (Throwable thrown) {
            // Every failure, including that ValidationException, leaves unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void profile(int indent, String text) {
        StringBuilder profileText = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            profileText.append("\t");
        }
        // One tab per indent level goes before the text.
        System.out.println("MagicBall_Profile > " + profileText.toString() + text);
    }

    public static ArrayList loadMultiMaterialObjAssets(URI asset) throws IOException {
        AppSettings.profile(1, "in method");
        ArrayList vertices = new ArrayList();
        ArrayList normals = new ArrayList();
        ArrayList textureCoords = new ArrayList();
        ArrayList meshes = new ArrayList();
        ArrayList faceVertices = new ArrayList();

        HashMap smoothingGroups = new HashMap<String, ArrayList<ObjMaterial>>();

        OwnerC mySingleMeshLoader = new OwnerC();
        mySingleMeshLoader.name = asset.toString();

        AudioRestrictionMode meshElementSetter = new AudioRestrictionMode((byte) 5, false);
        meshElementSetter.groupName = "default";
        ArrayList groupIndices = new ArrayList();
        AppSettings.profile(1, "before read");
        InputStream streamInNet = asset.toURL().openStream();
        AppSettings.profile(1, "opened stream");
        Scanner streamReader = new Scanner(streamInNet);

        AppSettings.profile(1, "scanner");
        // "\\A" matches only at the start of input, so next() returns the whole stream as one
        // string. An empty stream makes next() throw, outside the try below.
        String str = streamReader.useDelimiter("\\A").next();
        AppSettings.profile(1, "read total");
        streamReader.close();
        AppSettings.profile(1, "close");
        // Lines are split only on "\n"; a trailing "\r" is removed by the trim() on each line.
        String[] arrStrings = str.split("\n");
        AppSettings.profile(1, "lines = " + arrStrings.length);
        String textMtlLib = null;

        ArrayList smoothingGroup = null;
        boolean isNewMeshX = false;
        boolean isNewMeshY = false;
        try {
            for (String line : arrStrings) {
                String txt = line.trim();

                if (txt.length() == 0) {//пустую пропускаем
                    continue;
                }

                // Geometry comes only from "vertexes", "textures" and "normales" lines that point
                // at binary files. Plain OBJ v, vt and vn lines match none of the checks and are
                // skipped.
                if (txt.startsWith("vertexes")) {
                    AppSettings.readBinaryBuffer(3, txt, vertices);
                    continue;
                }
                if (txt.startsWith("textures")) {
                    AppSettings.readBinaryBuffer(2, txt, textureCoords);
                    continue;
                }
                if (txt.startsWith("normales")) {
                    AppSettings.readBinaryBuffer(3, txt, normals);
                    continue;
                }

                // The first "o" only names the current mesh. Each later one builds the mesh
                // collected so far and starts a new one. The vertex, normal, texture and face
                // lists are shared by every mesh and never reset, so face indices stay
                // file-global.
                if (txt.charAt(0) == 'o') {
                    if (isNewMeshX) {
                        AppSettings.profile(1, "build new mesh: " + vertices.size() + " / " + normals.size() + " / " + textureCoords.size());

                        mySingleMeshLoader.vertices = vertices;
                        mySingleMeshLoader.normals = normals;
                        mySingleMeshLoader.textureCoords = textureCoords;
                        mySingleMeshLoader.faceVertices = faceVertices;
                        mySingleMeshLoader.materialLibrary = textMtlLib;
                        meshElementSetter.indices = groupIndices;
                        MeshElement meshElement = meshElementSetter.build();
                        mySingleMeshLoader.addElement(meshElement);
                        MaterialSet resultMesh = mySingleMeshLoader.build();
                        meshes.add(resultMesh);

                        mySingleMeshLoader = new OwnerC();
                        //Clean arrays
                        mySingleMeshLoader.name = txt.substring(1).trim();
                        meshElementSetter = new AudioRestrictionMode((byte) 5, false);
                        groupIndices = new ArrayList();
                        continue;
                    } else {
                        mySingleMeshLoader.name = txt.substring(1).trim();
                        isNewMeshX = true;
                        continue;
                    }
                }

                if (txt.charAt(0) == 'g') {
                    // The first "g" only names the current element. A later one closes the element
                    // if it already holds indices.
                    if (isNewMeshY && groupIndices.size() > 0) {
                        meshElementSetter.indices = groupIndices;
                        MeshElement meshElement = meshElementSetter.build();
                        mySingleMeshLoader.addElement(meshElement);

                        //Clean arrays
                        groupIndices = new ArrayList();
                        meshElementSetter = new AudioRestrictionMode((byte) 5, false);
                        meshElementSetter.groupName = txt.substring(1).trim();
                    } else {
                        meshElementSetter.groupName = txt.substring(1).trim();
                        isNewMeshY = true;
                        continue;
                    }
                }

                if (txt.startsWith("f ")) {
                    parseFace(faceVertices, groupIndices, vertices, normals, textureCoords, txt.substring(2), smoothingGroup);
                    continue;
                }

                if (txt.startsWith("mtllib ")) {
                    textMtlLib = txt.substring(7);
                    continue;
                }

                if (txt.startsWith("usemtl ")) {
                    //Если материал уже был, закинуть MESH
                    if (meshElementSetter.materialName != null) {
                        meshElementSetter.indices = groupIndices;
                        MeshElement meshElement = meshElementSetter.build();
                        mySingleMeshLoader.addElement(meshElement);
                        //Clean arrays
                        groupIndices = new ArrayList();
                        AudioRestrictionMode previousSetter = meshElementSetter;
                        meshElementSetter = new AudioRestrictionMode((byte) 5, false);
                        meshElementSetter.groupName = (String) previousSetter.groupName;
                    }
                    meshElementSetter.materialName = txt.substring(7);
                    continue;
                }

                //Семейство s ...
                if (txt.charAt(0) == 's') {
                    String chunk = txt.substring(1).trim();

                    //Если конечный свитч ИЛИ новый - обнуляем
                    if ("0".equals(chunk) || "off".equals(chunk)) {
                        smoothingGroup = null;
                    } else {
                        smoothingGroup = new ArrayList<>();
                        smoothingGroups.put(chunk, smoothingGroup);
                    }

                    continue;
                }
            }
            AppSettings.profile(1, "all lines parsed");
            //Финализируем меш
            meshElementSetter.indices = groupIndices;
            MeshElement meshElement = meshElementSetter.build();
            mySingleMeshLoader.vertices = vertices;
            mySingleMeshLoader.normals = normals;
            mySingleMeshLoader.textureCoords = textureCoords;
            mySingleMeshLoader.faceVertices = faceVertices;
            mySingleMeshLoader.materialLibrary = textMtlLib;

            mySingleMeshLoader.addElement(meshElement);
            // Only this last mesh receives the smoothing-group map.
            mySingleMeshLoader.smoothingGroups = smoothingGroups;
            MaterialSet resultMesh = mySingleMeshLoader.build();
            AppSettings.profile(1, "add mesh");
            meshes.add(resultMesh);

        } catch (Exception e) {
            Checks.report(e);
            return null;
        }

        return meshes;
    }

    public static void readBinaryBuffer(int width, String line, ArrayList buffer) throws IOException {
        //Образец значений, порядок БЫТЬ ТОЧНО ТАК!
        //vertexes tube180X1.dat 18304 -0.1 0.0 0.0 (16 * 1144)
        String[] split = line.trim().split(" ");
        String path = split[1];
        int length = Integer.parseInt(split[2]);

        URL url = URI.create("android://com.example.numiasamples/assets/models/" + path).toURL();
        InputStream streamInNet = url.openStream();

        DataInputStream stream = new DataInputStream(streamInNet);
        int loaded = buffer.size();
        final long startProfiling = System.currentTimeMillis();
        int c = 0;
        try {
            while (c < length) {
                try {
                    float[] value;
                    if (width == 3) {
                        value = new float[]{stream.readFloat(), stream.readFloat(), stream.readFloat()};
                    } else {
                        value = new float[]{stream.readFloat(), stream.readFloat()};
                    }
                    buffer.add(value);
                    c += width;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        } finally {
            System.out.println("REQUIRED = " + (System.currentTimeMillis() - startProfiling));
        }
        int loadedNew = buffer.size();
        System.out.println("buffer for " + path + " add " + (loadedNew - loaded) + "  for  " + (System.currentTimeMillis() - startProfiling));
    }

    // Splits a face line into triangles (fan) and records each corner
    public static void parseFace(ArrayList faceVertices, ArrayList groupIndices, ArrayList vertices, ArrayList normals, ArrayList textureCoords, String string, ArrayList smoothingGroup) {
        try {
            String[] parts;
            if (string.contains("  ")) {
                parts = string.split(" +");
            } else {
                parts = string.split(" ");
            }
            int length = parts.length;
            int corner = 0;
            for (int i = 0; i < length; i++) {
                // Fan triangulation. After three corners, i steps back two and the next corner is
                // parts[0] again, so "a b c d" yields (a,b,c) then (a,c,d). A plain triangle
                // yields one.
                if (corner > 2) {
                    i -= 2;
                    corner = 0;
                }
                String[] split = (corner == 0 ? parts[0] : parts[i]).split("/");
                int length2 = split.length;
                int i2 = Integer.parseInt(split[0]);
                // OBJ indices are 1-based, and negative ones count back from the end of what has
                // been read so far. With 100 vertices, "5" maps to 4 and "-1" maps to 99.
                int i2v = i2 < 0 ? vertices.size() + i2 : i2 - 1;
                int nv = -1;
                int nt = -1;
                // A missing or empty slot, as in "3//7", leaves the texture index at -1. The
                // normal index below follows the same rule.
                if (length2 > 1 && split[1].length() > 0) {
                    nt = Integer.parseInt(split[1]);
                    nt = nt < 0 ? textureCoords.size() + nt : nt - 1;
                }
                if (length2 > 2 && split[2].length() > 0) {
                    nv = Integer.parseInt(split[2]);
                    nv = nv < 0 ? normals.size() + nv : nv - 1;
                }

                ObjMaterial objMaterial = new ObjMaterial(i2v);
                objMaterial.normalIndex = nv;
                objMaterial.textureIndex = nt;

                int nval;
                nval = faceVertices.size();
                // Each corner gets its own entry even if the same index triple appeared before.
                // The group's index list records the entry's position.
                faceVertices.add(nval, objMaterial);
                groupIndices.add(Integer.valueOf(nval));
                if (smoothingGroup != null) {
                    smoothingGroup.add(objMaterial);
                }
                corner++;
            }
        } catch (NumberFormatException e) {
            Log.e("WavefrontLoader", e.getMessage(), e);
        }
    }

    public static void readTexture(Material material) {
        String name = material.textureFile;
        try (InputStream textureIS = ResourceStreams.open(name)) {
            material.textureData = BuildersKt2.readBytes(textureIS);
        } catch (Exception e) {
            Log.e("WavefrontLoader", "Error reading texture file: " + e.getMessage());
        }
    }

    /**
     * One ServiceBinding is shared by all callers and is created lazily under LOCK.
     */
    public static PendingTask bindToService(Context context, Intent intent, boolean wakeful) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinding binding;
        synchronized (LOCK) {
            binding = intentServiceBridge;
            if (binding == null) {
                binding = new ServiceBinding(context);
                intentServiceBridge = binding;
            }
        }
        if (wakeful) {
            if (ClassRegistry.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakeLockHolder.LOCK) {
                    WakeLockHolder.init(context);
                    // The extra marks an intent whose wake lock is already held, so the lock is
                    // acquired at most once per intent however often it is resent.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        WakeLockHolder.wakeLock.acquire();
                    }
                    binding.sendIntent(intent).addOnCompleteListener(new IntentCallback(intent, (byte) 10));
                }
            } else {
                binding.sendIntent(intent);
            }
            // Wakeful sends return -1 at once, without waiting for delivery.
            return TaskUtils.forResult(-1);
        }
        return binding.sendIntent(intent).continueWith(new InlineExecutor((byte) 2), new ResultMappers((byte) 28));
    }

    /**
     * An empty, unknown or unreadable stored code gives Language.DEFAULT.
     */
    public Language getLanguage() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        String value = "";
        String string = preferences.getString("LANG_ASDFA", "");
        if (string != null) {
            value = string;
        }
        Language fallback = Language.DEFAULT;
        if (value.length() == 0) {
            return fallback;
        }
        Language found;
        try {
            found = null;
            IndexedIterator iterator = new IndexedIterator(Language.entries, (byte) 0);
            while (iterator.hasNext()) {
                Language candidate = (Language) iterator.next();
                if (candidate.code.equals(value)) {
                    found = candidate;
                    break;
                }
            }
        } catch (Throwable e) {
            return fallback;
        }
        if (found == null) {
            return fallback;
        }
        return found;
    }

    public void saveUnlimitedChat(int chatId, String expertInfo) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("UNLIMITED_CHAT_ID", chatId);
            editor.putString("UNLIMITED_CHAT_EXPERT_INFO", expertInfo);
            editor.apply();
        }
    }

    // Replaces bitmaps with tiled rounded shapes, clipping the progress layers
    public Drawable tileify(Drawable drawable, boolean clip) {
        // Layers are rebuilt one by one. Only progress and secondaryProgress layers are clipped,
        // so the level moves the bar while other layers stay full.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable source = (LayerDrawable) drawable;
            int numberOfLayers = source.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = source.getId(i);
                layers[i] = tileify(source.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(layers);
            // The new LayerDrawable starts with default layer settings, so ids, gravity, sizes and
            // insets are copied across.
            for (int i = 0; i < numberOfLayers; i++) {
                result.setId(i, source.getId(i));
                result.setLayerGravity(i, source.getLayerGravity(i));
                result.setLayerWidth(i, source.getLayerWidth(i));
                result.setLayerHeight(i, source.getLayerHeight(i));
                result.setLayerInsetLeft(i, source.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, source.getLayerInsetRight(i));
                result.setLayerInsetTop(i, source.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, source.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, source.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, source.getLayerInsetEnd(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Keeps the first bitmap seen; later bitmaps do not replace it.
            if ((Bitmap) secondary == null) {
                secondary = bitmap;
            }
            // Eight values give the x and y radius of each of the four corners, 5 px each.
            float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // The bitmap repeats along x, and its edge pixels stretch along y.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }

    public boolean isNotificationNeeded() {
        // From API 33 on, notifications need a runtime permission, so the default is off there and
        // on below it.
        boolean defaultValue = Build.VERSION.SDK_INT < 33;
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getBoolean("IS_NOTIFICATION_NEED", defaultValue);
    }

    /**
     * Pairs with tryBlock. Calling unblock more often than tryBlock has succeeded throws.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) primary).decrementAndGet();
            if (((AtomicInteger) primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public int getTarotToday(int set, String prefix, int position) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            // The key is prefix + "_TAROT_TODAY_" + set + "_" + position + "s"; prefix "xx", set 2
            // and position 1 give "xx_TAROT_TODAY_2_1s". clearUserData removes these by
            // language-code prefix only.
            return preferences.getInt(new StringBuilder(prefix).append("_TAROT_TODAY_").append(set).append("_").append(position).append("s")
                    .toString(), 0);
        }
        return 0;
    }

    public int getUserServerId() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getInt("USER_SERVER_ID", 0);
    }

    public String getUserServerName() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            return preferences.getString("USER_SERVER_NAME", null);
        }
        return null;
    }

    public int getSupportChatId() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getInt("SUPPORT_CHAT_ID", 0);
    }

    public String getStoredValue() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        String string = preferences.getString("SADFASDFADSGRHEASDFA", "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public int getUnlimitedChatId() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            return preferences.getInt("UNLIMITED_CHAT_ID", 0);
        }
        return 0;
    }

    public boolean readFlag(PropertyRef property, Object thisRef) {
        FlagField field = (FlagField) this.secondary;
        // Takes bitWidth bits starting at bit offset and compares them with value. With offset 3
        // and a raw value of 8 (binary 1000): 8 >>> 3 = 1, masked with (1 << 1) - 1 = 1, gives 1,
        // so the flag reads true.
        return (((Number) ((FlagGetter) primary).get(thisRef)).intValue() >>> field.offset & (1 << field.bitWidth) - 1) == field.value;
    }

    public int getZodiacNumber() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            return preferences.getInt("ZODIAC_NUMBER", 1);
        }
        return 1;
    }

    /**
     * Each apply() updates the in-memory values at once and writes to disk later, so reads made
     * right after see the reset state. IS_CLICK_NEED, IS_MUSIC_NEED and IS_FIRST_START go back to
     * true rather than being removed.
     */
    public void clearUserData() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("SUPPORT_CHAT_ID", 0);
        editor.apply();
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putBoolean("IS_CLICK_NEED", true);
        editor2.apply();
        SharedPreferences.Editor editor4 = preferences.edit();
        editor4.putBoolean("IS_MUSIC_NEED", true);
        editor4.apply();
        SharedPreferences.Editor editor6 = preferences.edit();
        editor6.putBoolean("IS_FIRST_START", true);
        editor6.apply();
        setUserServerId(0);
        setUserServerName(null);
        removeKeysWithPrefix("USER_BIRTH_");
        setUserAvatarId(0);
        setBirthTimeConfigured(false);
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putInt("COINS_COUNT", 0);
            editor8.apply();
        }
        setStoredValue("");
        removeKeysWithPrefix("EXPERT_CHAT_DRAFT_");
        setSupportChatDraft("");
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("NUMIA_ID");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putString("BILLING_EMAIL", "");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putString("ORDER_ID_FOR_NUMIA_ID", "");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putBoolean("HAS_REBILL_ID", false);
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.putBoolean("HAS_SUBSCRIPTION", false);
            editor8.apply();
        }
        for (Language language : (Iterable<Language>) Language.entries) {
            String code = language.code;
            if (preferences != null) {
                SharedPreferences.Editor editor8 = preferences.edit();
                editor8.putLong("TAROT_OPEN_TIME_".concat(code), 0L);
                editor8.apply();
            }
        }
        removeKeysWithPrefix("TAROT_SET_TODAY");
        // Removes every key built by getTarotToday whose prefix is a language code.
        for (Language language : (Iterable<Language>) Language.entries) {
            removeKeysWithPrefix(language.code.concat("_TAROT_TODAY"));
        }
        setLatestSendingMessageRandomId(null);
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("FCM_TOKEN");
            editor8.apply();
        }
        removeKeysWithPrefix("REVIEW_WAS_SENT_");
        removeKeysWithPrefix("REVIEW_SHOULD_ASK_");
        removeKeysWithPrefix("EXPERT_CHAT_DRAFT_");
        setSupportChatDraft("");
        removeKeysWithPrefix("PINNED_HORO_EXPERT_ID_");
        removeKeysWithPrefix("GIFT_TAKEN");
        removeKeysWithPrefix("REPORTED_REVIEWS");
        removeKeysWithPrefix("CONTENT_UNLOCKED_");
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("UNLIMITED_CHAT_ID");
            editor8.remove("UNLIMITED_CHAT_EXPERT_INFO");
            editor8.remove("LATEST_USER_SENT_MESSAGE_TIME");
            editor8.remove("LATEST_EXPERT_MESSAGE_TIME");
            editor8.remove("LATEST_SENDING_MESSAGE_RANDOM_ID");
            editor8.apply();
        }
        if (preferences != null) {
            SharedPreferences.Editor editor8 = preferences.edit();
            editor8.remove("EXPERT_PUSH_BANNER_SHOW");
            editor8.apply();
        }
        removeKeysWithPrefix("READ_MESSAGES_SERVER_MARKER");
    }

    public ArrayList resolveAnnotations(List protos, List fallback, NameTable names) {
        // The extension list is used only when the proto's own list is empty; the two are never
        // merged. A null fallback gives an empty result.
        if (protos.isEmpty()) {
            if (fallback == null) {
                protos = EmptyList.INSTANCE;
            } else {
                protos = fallback;
            }
        }
        // 10 is the starting capacity when the size is unknown.
        ArrayList result = new ArrayList<>(Iterables.collectionSizeOrDefault(protos, 10));
        for (AnnotationProto proto : (List<AnnotationProto>) protos) {
            result.add(((AppSettings) this.secondary).deserializeAnnotation(proto, names));
        }
        return result;
    }

    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        switch (kind) {
            case 1: {
                AbsSeekBar seekBar = (AbsSeekBar) this.primary;
                // Index 0 of drawableAttrs is read as the indeterminate drawable and index 1 as
                // the progress drawable.
                StyledAttributes attributes = StyledAttributes.obtain(seekBar.getContext(), set, drawableAttrs, defStyleAttr);
                Drawable drawable = attributes.getDrawable(0);
                if (drawable != null) {
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) drawable;
                        int numberOfFrames = animation.getNumberOfFrames();
                        AnimationDrawable tiled = new AnimationDrawable();
                        tiled.setOneShot(animation.isOneShot());
                        for (int i = 0; i < numberOfFrames; i++) {
                            Drawable frame = tileify(animation.getFrame(i), true);
                            // Level 10000 is the top of the drawable level range, so each clipped
                            // frame shows in full.
                            frame.setLevel(10000);
                            tiled.addFrame(frame, animation.getDuration(i));
                        }
                        tiled.setLevel(10000);
                        drawable = tiled;
                    }
                    seekBar.setIndeterminateDrawable(drawable);
                }
                Drawable progress = attributes.getDrawable(1);
                if (progress != null) {
                    seekBar.setProgressDrawable(tileify(progress, false));
                }
                attributes.recycle();
                return;
            }
            default: {
                // Index 14 is used only when present; otherwise emoji support stays enabled. The
                // array is recycled even if reading throws.
                TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(set, StyleableIds.TEXT_VIEW_ATTRS, defStyleAttr, 0);
                boolean enabled;
                try {
                    enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
                } finally {
                    array.recycle();
                }
                setEnabled(enabled);
                return;
            }
        }
    }

    public void bindMaterials(MaterialSet materialSet) {
        String library = materialSet.materialLibrary;
        List elements = materialSet.elements;
        if (library != null) {
            // An IOException while reading the library is swallowed, leaving every element
            // unbound.
            try {
                // Each library is read once per instance and kept in this map. Its materials are
                // added to the scene cache only on that first read.
                HashMap cache = (HashMap) this.secondary;
                MaterialLibrary loaded = (MaterialLibrary) cache.get(library);
                if (loaded == null) {
                    loaded = MtlReader.read(library, ResourceStreams.open(library));
                    cache.put(library, loaded);
                    ((Scene) ((SceneHolder) this.primary).scene).materialCache.materials.putAll(loaded.materials);
                }
                HashMap materials = loaded.materials;
                System.out.println("MaterialsParse: " + materials.size() + " and has: " + loaded);
                if (materials.size() > 0) {
                    for (int i = 0; i < elements.size(); i++) {
                        MeshElement element = (MeshElement) elements.get(i);
                        String materialName = element.materialName;
                        System.out.println("MaterialsParse: tryBind " + element.name + " - with " + materialName);
                        // Elements with no material name, or naming one the library lacks, stay
                        // unbound.
                        if (materialName != null && materials.containsKey(materialName)) {
                            Material material = (Material) materials.get(materialName);
                            element.material = material;
                            System.out.println("MaterialsParse: bind success : " + material + " to " + element);
                            // The texture is read again on every bind, even if it is already
                            // loaded.
                            if (material.textureFile != null) {
                                readTexture(material);
                            }
                        } else {
                            System.out.println("MaterialsParse: NO bind : " + element);
                        }
                    }
                }
            } catch (IOException e) {}
        }
    }

    public void readAllTextures() {
        Iterator iterator = ((HashMap) secondary).values().iterator();
        while (iterator.hasNext()) {
            for (Material material : (Iterable<Material>) (MaterialLibrary) iterator.next()) {
                // Only materials whose texture is not yet loaded are read.
                if (material.textureFile != null && material.textureData == null) {
                    profile(2, "read textures (1) for " + material);
                    readTexture(material);
                    if (material.textureData != null) {
                        profile(2, "read textures (2) for " + material + " --> " + material.textureData.length);
                    }
                }
            }
        }
    }

    public void dispatchClosed(String cameraId) {
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onClosed((SessionWrapper) primary);
        }
    }

    public void dispatchConfigureFailed(String cameraId) {
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onConfigureFailed((SessionWrapper) primary);
        }
    }

    public void dispatchConfigured(String cameraId) {
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackList) this.secondary).callbacks) {
            callback.onConfigured((SessionWrapper) primary);
        }
    }

    /**
     * Null stays null, and an existing EmojiInputConnection is returned as is, so connections are
     * never wrapped twice.
     */
    public EmojiInputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EmojiEditHelper helper = (EmojiEditHelper) this.secondary;
        InputConnection wrapped;
        if (connection == null) {
            wrapped = null;
        } else {
            Holder impl = (Holder) helper.impl;
            wrapped = !(connection instanceof EmojiInputConnection) ? new EmojiInputConnection(info, connection, (EditText) impl.value) : connection;
        }
        return (EmojiInputConnection) wrapped;
    }

    public void onDestroyActionMode(ActionModeRef mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.wrap(mode));
        AppCompatDelegateRef delegate = (AppCompatDelegateRef) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator running = delegate.fadeAnimation;
            // A running fade is cancelled before the new one starts, so two animators never drive
            // alpha at once.
            if (running != null) {
                running.cancel();
            }
            ViewAnimator animation = ViewAnimators.animate(delegate.actionModeView);
            animation.alpha(0.0F);
            delegate.fadeAnimation = animation;
            animation.setListener(new FadeOutListener(this, (byte) 2));
        }
        delegate.actionMode = null;
        InsetsCompat.requestApplyInsets(delegate.subDecor);
        delegate.updateBackInvokedCallback();
    }

    public boolean onPrepareActionMode(ActionModeRef mode, Menu menu) {
        ViewGroup subDecor = ((AppCompatDelegateRef) secondary).subDecor;
        InsetsCompat.requestApplyInsets(subDecor);
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        WrappedActionMode wrappedMode = wrapper.wrap(mode);
        SimpleMap menus = (SimpleMap) wrapper.menus;
        // Wrappers are cached per framework menu, so repeated prepares reuse the same wrapper.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, (SupportMenuRef) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    public void onTypefaceResult(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int status = result.result;
        // Status 0 is success. Both outcomes are delivered on the executor.
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceRunnable(callback, typeface, (byte) 5));
            return;
        }
        executor.execute(new FailureRunnable(callback, status, (byte) 0));
    }

    public void openCamera(String cameraId, CameraDevice.StateCallback callback) {
        try {
            CameraThreads threads = (CameraThreads) this.secondary;
            CameraManager manager = (CameraManager) ((CameraManagerProvider) primary).get();
            String sectionName = Tracing.sectionName(cameraId) + "#openCamera";
            try {
                Trace.beginSection(sectionName);
                // API 28 added the Executor overload of openCamera; older versions take the
                // handler instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    CameraApi28.openCamera(manager, cameraId, (Executor) threads.executorLazy.getValue(), callback);
                } else {
                    manager.openCamera(cameraId, callback, threads.handler());
                }
            } finally {
                // endSection runs even when opening throws, keeping trace sections balanced.
                Trace.endSection();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public List loadParameterAnnotations(ProtoOwner owner, ExtendableMessage callable, int callableKind, int parameterIndex, ValueParameterProto parameter) {
        List annotations = parameter.annotations;
        return resolveAnnotations(annotations, (List) parameter.getExtension(((ExtensionProtocol) primary).parameterAnnotation), (NameTable) owner.nameTable);
    }

    /**
     * Bounds are inclusive, so a point on a face counts as inside. A NaN coordinate fails every
     * comparison and also counts as inside.
     */
    public boolean isOutside(float x, float y, float z) {
        float[] max = (float[]) this.secondary;
        if (!(x > max[0])) {
            float[] min = (float[]) this.primary;
            if (!(x < min[0]) && !(y < min[1]) && !(y > max[1]) && !(z < min[2]) && !(z > max[2])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List loadParameterAnnotationsOrEmpty(ProtoOwner owner, ExtendableMessage callable, int callableKind, int parameterIndex, ValueParameterProto parameter) {
        List list = null;
        // A null parameter yields an empty list.
        if (parameter != null) {
            list = loadParameterAnnotations(owner, callable, callableKind, parameterIndex, parameter);
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public List loadEnumEntryAnnotations(ProtoOwner owner, EnumEntryProto entry) {
        List annotations = entry.annotations;
        return resolveAnnotations(annotations, (List) entry.getExtension(((ExtensionProtocol) primary).enumEntryAnnotation), (NameTable) owner.nameTable);
    }

    @Override
    public void onWeekSelected() {
        CalendarsFragment fragment = (CalendarsFragment) this.primary;
        fragment.selectPeriod("week", Defaults.INSTANCE);
    }

    public PendingTask processIntent(Intent intent) {
        // A base64 "gcm.rawData64" extra is replaced by its decoded bytes under "rawData" before
        // dispatch.
        String rawData = intent.getStringExtra("gcm.rawData64");
        if (rawData != null) {
            // Flag 0 is Base64.DEFAULT.
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        InlineExecutor executor = (InlineExecutor) this.secondary;
        boolean isAtLeastO = VersionChecks.isAtLeastO();
        boolean isForeground = (intent.getFlags() & 0x10000000) != 0;
        // From O on, with targetSdkVersion 26 or higher, intents without the isForeground flag bit
        // go to the bound service. isForeground is false on that path, so no wake lock is taken.
        if (isAtLeastO && context.getApplicationInfo().targetSdkVersion >= 26 && !isForeground) {
            return bindToService(context, intent, isForeground);
        }
        return TaskUtils.call(executor, new IntentCall(context, intent, (byte) 0)).continueWithTask(executor, new IntentFallback(context, intent, isForeground));
    }

    @Override
    public ArrayList loadTypeAnnotations(TypeProto type, NameTable names) {
        List annotations = type.annotations;
        return resolveAnnotations(annotations, (List) type.getExtension(((ExtensionProtocol) primary).typeAnnotation), names);
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameter, NameTable names) {
        List annotations = typeParameter.annotations;
        return resolveAnnotations(annotations, (List) typeParameter.getExtension(((ExtensionProtocol) primary).typeParameterAnnotation), names);
    }

    public void removeKeysWithPrefix(String prefix) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            Map all = preferences.getAll();
            if (all != null) {
                LinkedHashMap matching = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                    String key = (String) entry.getKey();
                    if (StringExt.startsWith(key, prefix, false)) {
                        matching.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keys = matching.keySet();
                if (keys != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    for (String key : (Set<String>) keys) {
                        editor.remove(key);
                    }
                    editor.apply();
                }
            }
        }
    }

    @Override
    public Object loadAnnotationDefaultValue(ProtoOwner owner, PropertyProto property, TypeRef expectedType) {
        return null;
    }

    public Constant resolveValue(TypeRef expectedType, ArgumentValue value, NameTable names) {
        // Values arrive as a long, and narrower types are cut by casting: BYTE 200 becomes -56.
        // With the unsigned flag, UnsignedConstant keeps that bit pattern.
        boolean isUnsigned = ProtoFlags.UNSIGNED_FLAG.isSetIn(value.flags);
        ValueType type = value.type;
        if (type != null) {
            switch (type) {
                case BYTE: {
                    byte b = (byte) (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(b);
                    }
                    return new ByteConstant(b);
                }
                case CHAR: {
                    Character character = (char) (int) value.intValue;
                    return new CharConstant(character);
                }
                case SHORT: {
                    short s = (short) (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(s);
                    }
                    return new ShortConstant(s);
                }
                case INT: {
                    int i = (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(i);
                    }
                    return new IntConstant(i);
                }
                case LONG: {
                    long l = value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(l);
                    }
                    return new LongConstant(l);
                }
                case FLOAT:
                    return new PrimitiveConstant(value.floatValue);
                case DOUBLE:
                    return new PrimitiveConstant(value.doubleValue);
                case BOOLEAN: {
                    // Any non-zero value is true.
                    Boolean b = value.intValue != 0L;
                    return new PrimitiveConstant(b);
                }
                case STRING:
                    return new StringConstant(names.getString(value.stringValue));
                case CLASS: {
                    ClassIdRef classId = ClassIds.resolve(names, value.classId);
                    return new ClassLiteralConstant(classId, value.arrayDimensionCount);
                }
                case ENUM: {
                    ClassIdRef classId = ClassIds.resolve(names, value.classId);
                    NameRef entryName = NameRef.identifier(names.getString(value.enumValueId));
                    return new EnumConstant(classId, entryName);
                }
                case ANNOTATION: {
                    DeserializedAnnotation annotation = deserializeAnnotation(value.annotation, names);
                    return new AnnotationConstant((Object) annotation);
                }
                case ARRAY: {
                    Iterable elements = value.arrayElements;
                    ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(elements, 10));
                    for (ArgumentValue element : (Iterable<ArgumentValue>) elements) {
                        // Elements are resolved against Any; the array constant itself carries
                        // expectedType.
                        SimpleTypeRef anyType = ((ModuleRef) this.primary).getBuiltIns().getAnyType();
                        list.add(resolveValue(anyType, element, names));
                    }
                    return new TypedArrayConstant(list, expectedType);
                }
                default:
                    break;
            }
        }
        // A missing or unlisted value type ends here.
        String message = "Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")";
        throw new IllegalStateException(message);
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(ProtoOwner owner, PropertyProto property) {
        List annotations = property.backingFieldAnnotations;
        return resolveAnnotations(annotations, null, (NameTable) owner.nameTable);
    }

    public void setUserAvatarId(int avatarId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("USER_AVATAR_ID", avatarId);
        editor.apply();
    }

    @Override
    public SQLiteConnection open(String fileName) {
        try {
            DatabaseOpenHelper helper = (DatabaseOpenHelper) this.secondary;
            if (!fileName.equals(":memory:")) {
                fileName = ((DatabaseConfig) helper.configuration).context.getDatabasePath(fileName).getAbsolutePath();
            }
            // In-memory databases are never resolved to a path and never file-locked. The file
            // lock is requested only before the first configuration.
            ExclusiveLock lock = new ExclusiveLock(fileName, !helper.configured && !helper.configuring && !fileName.equals(":memory:"));
            ReentrantLock threadLock = lock.threadLock;
            // The thread lock is taken before the file lock and released after it, in the outer
            // finally.
            threadLock.lock();
            Holder fileLock = lock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.lock();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                SQLiteConnection connection;
                try {
                    // A nested open made while configureDatabase is running fails here instead of
                    // configuring a second time.
                    if (helper.configuring) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((DatabaseDriver) this.primary).open(fileName);
                    if (!helper.configured) {
                        try {
                            // configuring is reset in finally, so a failed configuration does not
                            // leave later opens reporting recursion.
                            helper.configuring = true;
                            helper.configureDatabase(connection);
                        } finally {
                            helper.configuring = false;
                        }
                    } else {
                        DatabaseOpenHelper.applyJournalMode(connection);
                        // Write-ahead logging pairs with synchronous NORMAL; every other journal
                        // mode uses FULL.
                        if (((DatabaseConfig) helper.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            RuntimeHelpers.execSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            RuntimeHelpers.execSql(connection, "PRAGMA synchronous = FULL");
                        }
                        ((OpenCallback) helper.callback).onOpen(connection);
                    }
                } finally {
                    // Release the file lock whether opening succeeded or not
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.value;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.value = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A change unregisters any pending init callback under the registry's write lock. Enabling
     * also applies the current load state.
     */
    public void setEnabled(boolean enabled) {
        EmojiTextHelper helper = (EmojiTextHelper) ((Holder) ((EmojiEditHelper) this.secondary).impl).extra;
        if (helper.enabled != enabled) {
            if (helper.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                InitCallback callback = helper.initCallback;
                NullChecks.requireNonNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock initLock = registry.initLock;
                initLock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    initLock.writeLock().unlock();
                }
            }
            helper.enabled = enabled;
            if (enabled) {
                EmojiTextHelper.update(helper.target, EmojiRegistry.get().getLoadState());
            }
        }
    }

    @Override
    public List loadCallableAnnotations(ProtoOwner owner, ExtendableMessage proto, int callableKind) {
        ExtensionProtocol protocol = (ExtensionProtocol) this.primary;
        NameTable names = (NameTable) owner.nameTable;
        if (proto instanceof ConstructorProto) {
            ConstructorProto constructor = (ConstructorProto) proto;
            List annotations = constructor.annotations;
            return resolveAnnotations(annotations, (List) constructor.getExtension(protocol.constructorAnnotation), names);
        }
        if (proto instanceof FunctionProto) {
            FunctionProto function = (FunctionProto) proto;
            List annotations = function.annotations;
            return resolveAnnotations(annotations, (List) function.getExtension(protocol.functionAnnotation), names);
        }
        if (proto instanceof PropertyProto) {
            // Ordinal 1 reads the property's own annotations, 2 the getter's and 3 the setter's;
            // any other ordinal fails.
            int ordinal = Support.ordinalOf(callableKind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        PropertyProto property = (PropertyProto) proto;
                        List annotations = property.setterAnnotations;
                        return resolveAnnotations(annotations, (List) property.getExtension(protocol.propertySetterAnnotation), names);
                    }
                    StateChecks.fail("Unsupported callable kind with property proto");
                    return null;
                }
                PropertyProto property = (PropertyProto) proto;
                List annotations = property.getterAnnotations;
                return resolveAnnotations(annotations, (List) property.getExtension(protocol.propertyGetterAnnotation), names);
            }
            PropertyProto property = (PropertyProto) proto;
            List annotations = property.annotations;
            return resolveAnnotations(annotations, (List) property.getExtension(protocol.propertyAnnotation), names);
        }
        ResultMappers.failUnknown(proto, "Unknown message: ");
        return null;
    }

    public void saveExpertChatDraft(int expertId, String draft) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("EXPERT_CHAT_DRAFT_" + expertId, draft);
            editor.apply();
        }
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(ProtoOwner owner, PropertyProto property) {
        List annotations = property.delegateFieldAnnotations;
        return resolveAnnotations(annotations, null, (NameTable) owner.nameTable);
    }

    public void setExpertScreen(int screen) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("EXPERT_SCREEN", screen);
            editor.apply();
        }
    }

    @Override
    public List loadExtensionReceiverParameterAnnotations(ProtoOwner owner, ExtendableMessage proto, int callableKind) {
        NameTable names = (NameTable) owner.nameTable;
        if (proto instanceof FunctionProto) {
            List annotations = ((FunctionProto) proto).receiverAnnotations;
            return resolveAnnotations(annotations, null, names);
        }
        if (proto instanceof PropertyProto) {
            int ordinal = Support.ordinalOf(callableKind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                        ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION"));
            }
            List annotations = ((PropertyProto) proto).receiverAnnotations;
            return resolveAnnotations(annotations, null, names);
        }
        ResultMappers.failUnknown(proto, "Unknown message: ");
        return null;
    }

    public void setGeoToken(String token) {
        SharedPreferences preferences = (SharedPreferences) this.secondary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("GEO_TOKEN", token);
            editor.apply();
        }
    }

    @Override
    public Object loadPropertyConstant(ProtoOwner owner, PropertyProto property, TypeRef expectedType) {
        ArgumentValue value = (ArgumentValue) ExtensionAccess.getOrNull(property, ((ExtensionProtocol) primary).compileTimeValue);
        // No compile-time value means no constant.
        if (value == null) {
            return null;
        }
        return ((AppSettings) secondary).resolveValue(expectedType, value, (NameTable) owner.nameTable);
    }

    public void setLanguage(Language language) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LANG_ASDFA", language.code);
        editor.apply();
    }

    @Override
    public List loadClassAnnotations(ClassContainer container) {
        ClassProto classProto = container.classProto;
        List annotations = classProto.annotations;
        return resolveAnnotations(annotations, (List) classProto.getExtension(((ExtensionProtocol) primary).classAnnotation), (NameTable) container.nameTable);
    }

    public void setLatestSendingMessageRandomId(String randomId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (randomId == null) {
                editor.remove("LATEST_SENDING_MESSAGE_RANDOM_ID");
            } else {
                editor.putString("LATEST_SENDING_MESSAGE_RANDOM_ID", randomId);
            }
            editor.apply();
        }
    }

    @Override
    public boolean hasConnectionPool() {
        return ((DatabaseDriver) primary).hasConnectionPool();
    }

    /**
     * The key includes two parts DateHelper takes from the current time, so each distinct pair is
     * counted under its own key.
     */
    public void setMagicBallAttemptsCount(int count) {
        long currentTimeMillis = System.currentTimeMillis();
        DateParts parts = DateHelper.split(currentTimeMillis);
        String key = KeyBuilder.build("MB_ATTEMPTS_COUNTS_", parts.first, parts.second, "_");
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, count);
        editor.apply();
    }

    @Override
    public void onMonthSelected() {
        CalendarsFragment fragment = (CalendarsFragment) this.primary;
        NumerologyCalendarContainer container = (NumerologyCalendarContainer) this.secondary;
        CalendarIndex indexCalendar = container.getBinding().calendar.getIndexCalendar();
        // The calendar's index month takes precedence; the selected month is used only when there
        // is none.
        Map map = Collections.singletonMap("month", indexCalendar != null ? indexCalendar.month : container.getSelectedMonth());
        fragment.selectPeriod("month", map);
    }

    public void setNotificationNeeded(boolean needed) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_NOTIFICATION_NEED", needed);
        editor.apply();
    }

    public void markMessagesRead(ArrayList messageIds, int chatId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        Iterable stored;
        if (preferences != null) {
            stored = readLongs(preferences, "READ_MESSAGES_SERVER_MARKER_" + chatId);
        } else {
            stored = EmptyList.INSTANCE;
        }
        ArrayList storedStrings = new ArrayList<>(Iterables.collectionSizeOrDefault(stored, 10));
        for (Number number : (Iterable<Number>) stored) {
            storedStrings.add(String.valueOf(number.longValue()));
        }
        // The union goes into a new set because the set returned by getStringSet must not be
        // modified. Ids are stored as decimal strings, so duplicates collapse.
        Set set = IterableExt.toMutableSet(storedStrings);
        ArrayList newStrings = new ArrayList<>(Iterables.collectionSizeOrDefault(messageIds, 10));
        Iterator iterator = messageIds.iterator();
        while (iterator.hasNext()) {
            newStrings.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        set.addAll(newStrings);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putStringSet("READ_MESSAGES_SERVER_MARKER_" + chatId, set);
            editor.apply();
        }
    }

    public void setOnboardingMode(String mode) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ONBOARDING_MODE", mode);
            editor.apply();
        }
    }

    public void markFcmPushShown(int chatId, int pushId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        // pushId 0 is ignored.
        if (pushId != 0) {
            Set shown = EmptySet.INSTANCE;
            if (preferences != null) {
                Set<String> stringSet = preferences.getStringSet("SHOWN_FCM_PUSHES_IN_CHAT_" + chatId, shown);
                if (stringSet != null) {
                    shown = stringSet;
                }
            }
            // A copy is made, since the stored set must not be modified in place.
            Set set = IterableExt.toMutableSet((Iterable) shown);
            set.add(String.valueOf(pushId));
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putStringSet("SHOWN_FCM_PUSHES_IN_CHAT_" + chatId, set);
                editor.apply();
            }
        }
    }

    public void setPushPermissionDeniedTime(long time, String source) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("PERMISSION_DENIED_push_".concat(source), time);
            editor.apply();
        }
    }

    public void markPushShown(int chatId, int pushId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (pushId != 0) {
            Set shown = EmptySet.INSTANCE;
            if (preferences != null) {
                Set<String> stringSet = preferences.getStringSet("SHOWN_PUSHES_IN_CHAT_" + chatId, shown);
                if (stringSet != null) {
                    shown = stringSet;
                }
            }
            Set set = IterableExt.toMutableSet((Iterable) shown);
            set.add(String.valueOf(pushId));
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putStringSet("SHOWN_PUSHES_IN_CHAT_" + chatId, set);
                editor.apply();
            }
        }
    }

    public void setUserServerId(int serverId) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("USER_SERVER_ID", serverId);
        editor.apply();
    }

    public void setUserServerName(String serverName) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("USER_SERVER_NAME", serverName);
        editor.apply();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 17: {
                float[] min = (float[]) this.primary;
                float[] max = (float[]) this.secondary;
                return "BoundingBox{id='scene', xMin=" + min[0] + ", xMax=" + max[0] + ", yMin=" + min[1] + ", yMax=" + max[1]
                        + ", zMin=" + min[2] + ", zMax=" + max[2] + "}";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Counts a holder in only while the flag in secondary is false. The check and the increment
     * run under the same monitor as unblock.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) secondary).get()) {
                ((AtomicInteger) primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.mShadowBounds.set(left, top, right, bottom);
        Rect contentPadding = cardView.mContentPadding;
        // Padding is shadow plus content padding on each side: a shadow left of 4 and a content
        // left of 8 give 12.
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }

    public DeserializedAnnotation deserializeAnnotation(AnnotationProto proto, NameTable names) {
        ClassIdRef classId = ClassIds.resolve(names, proto.id);
        ClassDescriptorRef descriptor = RuntimeHelpers.findClass((ModuleRef) primary, classId, (ClassRegistry) this.secondary);
        Map arguments;
        // Arguments are kept only for a resolved annotation class with exactly one constructor.
        // Otherwise the annotation gets an empty argument map.
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(descriptor)) {
            if (DescriptorKinds.isKind(descriptor, ClassKindRef.ANNOTATION_CLASS)) {
                Collection constructors = descriptor.getConstructors();
                ConstructorDescriptorRef constructor = (ConstructorDescriptorRef) IterableExt.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    Iterable parameters = constructor.getValueParameters();
                    int capacity = MapExt.mapCapacity(Iterables.collectionSizeOrDefault(parameters, 10));
                    // The map capacity is never below 16.
                    LinkedHashMap parametersByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object parameter : parameters) {
                        parametersByName.put(((ValueParameterRef) parameter).getName(), parameter);
                    }
                    ArrayList list = new ArrayList<>();
                    for (ArgumentProto argument : (Iterable<ArgumentProto>) proto.arguments) {
                        // Arguments that name no constructor parameter are dropped.
                        ValueParameterRef parameter = (ValueParameterRef) parametersByName.get(NameRef.identifier(names.getString(argument.nameId)));
                        Object pair = null;
                        if (parameter != null) {
                            NameRef name = NameRef.identifier(names.getString(argument.nameId));
                            TypeRef type = parameter.getType();
                            ArgumentValue value = argument.value;
                            Constant constant = resolveValue(type, value, names);
                            Object result = null;
                            if (matchesType(constant, type, value)) {
                                result = constant;
                            }
                            // A value whose type does not match its parameter is kept as an
                            // ErrorConstant, so the annotation itself still loads.
                            if (result == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type "
                                        + type;
                                result = new ErrorConstant(message);
                            }
                            pair = new KeyValuePair(name, result);
                        }
                        if (pair != null) {
                            list.add(pair);
                        }
                    }
                    arguments = MapExt.toMap(list);
                } else {
                    arguments = Defaults.INSTANCE;
                }
            } else {
                arguments = Defaults.INSTANCE;
            }
        } else {
            arguments = Defaults.INSTANCE;
        }
        SimpleTypeRef type = descriptor.getDefaultType();
        SourceRef source = SourceElements.NO_SOURCE;
        return new DeserializedAnnotation(type, arguments, source);
    }

    public void setSupportChatDraft(String draft) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("SUPPORT_CHAT_DRAFT", draft);
            editor.apply();
        }
    }

    /**
     * Class literals match when the expected classifier is not a class, or is the class-literal
     * class. Arrays match when the sizes agree and each element matches the element type; an empty
     * array matches at once. Any other value compares its type with expectedType.
     */
    public boolean matchesType(Constant result, TypeRef expectedType, ArgumentValue value) {
        ModuleRef module = (ModuleRef) this.primary;
        ValueType type = value.type;
        if (type != ValueType.CLASS) {
            if (type != ValueType.ARRAY) {
                return Equality.areEqual(result.getType(module), expectedType);
            }
            if (result instanceof ArrayConstant) {
                Object values = ((ArrayConstant) result).values;
                if (((List) values).size() == value.arrayElements.size()) {
                    TypeRef elementType = module.getBuiltIns().getArrayElementType(expectedType);
                    if (elementType == null) {
                        return false;
                    }
                    IndexRange indices = Ranges.indices((Collection) values);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    IndexIterator iterator = indices.iterator();
                    while (iterator.hasMore) {
                        int index = iterator.nextInt();
                        Constant element = (Constant) ((List) values).get(index);
                        ArgumentValue elementValue = (ArgumentValue) value.arrayElements.get(index);
                        if (!matchesType(element, elementType, elementValue)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            // Reached for a non-array result or a size mismatch.
            Errors.failWith(result, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        ClassifierRef classifier = expectedType.getConstructor().getDescriptor();
        ClassDescriptorRef descriptor;
        if (classifier instanceof ClassDescriptorRef) {
            descriptor = (ClassDescriptorRef) classifier;
        } else {
            descriptor = null;
        }
        if (descriptor == null) {
            return true;
        }
        if (BuiltInChecks.isClassWithName(descriptor, KnownNames.CLASS_LITERAL)) {
            return true;
        }
        return false;
    }

    public void setSupportScreen(boolean supportScreen) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_SUPPORT_SCREEN", supportScreen);
        editor.apply();
    }

    public boolean isClickNeeded() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        return preferences.getBoolean("IS_CLICK_NEED", true);
    }

    public void saveChatSystemMessage(int chatId, String type, String message) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CHAT_SYSTEM_MESSAGE_" + chatId + "_" + type, message);
        editor.apply();
    }

    public int getJoinVersion() {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            // -1 when the value was never stored.
            return preferences.getInt("JOIN_VERSION", -1);
        }
        return -1;
    }

    public void setBirthTimeConfigured(boolean configured) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("WAS_BIRTH_TIME_CONFIG", configured);
            editor.apply();
        }
    }

    /**
     * NumberKeyListener instances and null pass through unchanged, and an EmojiKeyListener is not
     * wrapped again.
     */
    public KeyListener getKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            if (listener instanceof EmojiKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            if (listener instanceof NumberKeyListener) {
                return listener;
            }
            return new EmojiKeyListener(listener);
        }
        return listener;
    }

    public void setStoredValue(String value) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("SADFASDFADSGRHEASDFA", value);
        editor.apply();
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. The cast to T is erased
     * at run time, so the compiler asks for no throws clause. It never returns; the
     * RuntimeException return type only lets callers write "throw rethrowUnchecked(...)" so the
     * compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
