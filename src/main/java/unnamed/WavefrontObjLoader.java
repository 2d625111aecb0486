/*
 * Loads a text mesh description whose coordinates come from separate binary float files, splits it
 * into meshes and material elements, and binds materials and textures to them.
 * loadMultiMaterialObjAssets reads the whole text in one piece and walks it line by line. Binary
 * buffer lines fill the coordinate lists through readBinaryBuffer, face lines become corner
 * records through parseFace, and o, g and usemtl lines close the current element or mesh. An
 * instance holds a cache of material libraries: bindMaterials loads each library once, copies its
 * materials into the holder's scene and attaches them to elements, and readAllTextures fills in
 * any texture bytes still missing.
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
 * The 3D model engine's OBJ/MTL loader (a copy of a Wavefront loader: reads the magic ball's
 * .bobj model, its binary vertex buffers and its MTL materials), kind 15 of the R8-merged
 * unnamed.AppSettings. Lines unchanged. Reached only from SceneLoadTask (MagicBallFragment's 3D
 * ball), which is out of the build with the rest of the 3D engine (SceneLoader, SceneObject, Scene,
 * Material, MaterialLibrary, MtlReader, ObjMaterial ... exist nowhere in the tree): it joins the
 * build with that engine, as its own class (SceneLoadTask's AppSettings.loadMesh/logStep/owner are
 * this class's loadMultiMaterialObjAssets/profile/primary).
 */
public class WavefrontObjLoader {

    /**
     * Always 15; set by the constructor and not read anywhere in this class.
     */
    private int kind;
    /**
     * Cache of loaded material libraries keyed by library name. bindMaterials fills it and
     * readAllTextures iterates it.
     */
    private Object secondary;
    /**
     * The SceneHolder whose scene's material cache receives each newly loaded library's materials.
     */
    private Object primary;

    public WavefrontObjLoader(SceneHolder holder) {
        this.kind = 15;
        secondary = new HashMap<>();
        this.primary = holder;
    }

    /**
     * Prints one tagged line to standard output, indented by one tab per level. Example: indent 2
     * and text "x" print "MagicBall_Profile > " followed by two tabs and "x".
     */
    public static void profile(int indent, String text) {
        StringBuilder profileText = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            profileText.append("\t");
        }
        System.out.println("MagicBall_Profile > " + profileText.toString() + text);
    }

    /**
     * Returns one built mesh per o section, or null if parsing fails. Only opening the stream can
     * throw IOException out of this method, because it runs before the try.
     */
    public static ArrayList loadMultiMaterialObjAssets(URI asset) throws IOException {
        WavefrontObjLoader.profile(1, "in method");
        ArrayList vertices = new ArrayList();
        ArrayList normals = new ArrayList();
        ArrayList textureCoords = new ArrayList();
        ArrayList meshes = new ArrayList();
        ArrayList faceVertices = new ArrayList();

        // Smoothing group lists keyed by their s line label. Only the final mesh is given this
        // map.
        HashMap smoothingGroups = new HashMap<String, ArrayList<ObjMaterial>>();

        OwnerC mySingleMeshLoader = new OwnerC();
        mySingleMeshLoader.name = asset.toString();

        // The current element's builder; build() turns its group name, material name and indices
        // into a MeshElement.
        AudioRestrictionMode meshElementSetter = new AudioRestrictionMode((byte) 5, false);
        meshElementSetter.groupName = "default";
        ArrayList groupIndices = new ArrayList();
        WavefrontObjLoader.profile(1, "before read");
        InputStream streamInNet = asset.toURL().openStream();
        WavefrontObjLoader.profile(1, "opened stream");
        Scanner streamReader = new Scanner(streamInNet);

        WavefrontObjLoader.profile(1, "scanner");
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token.
        String str = streamReader.useDelimiter("\\A").next();
        WavefrontObjLoader.profile(1, "read total");
        streamReader.close();
        WavefrontObjLoader.profile(1, "close");
        String[] arrStrings = str.split("\n");
        WavefrontObjLoader.profile(1, "lines = " + arrStrings.length);
        String textMtlLib = null;

        ArrayList smoothingGroup = null;
        boolean isNewMeshX = false;
        boolean isNewMeshY = false;
        try {
            // Text v, vn and vt lines match no branch and are skipped, so coordinates come only
            // from the binary buffer lines.
            for (String line : arrStrings) {
                String txt = line.trim();

                if (txt.length() == 0) {//пустую пропускаем
                    continue;
                }

                // The three buffer keywords are tested before the single-letter checks, and each
                // appends to the shared list read so far.
                if (txt.startsWith("vertexes")) {
                    WavefrontObjLoader.readBinaryBuffer(3, txt, vertices);
                    continue;
                }
                if (txt.startsWith("textures")) {
                    WavefrontObjLoader.readBinaryBuffer(2, txt, textureCoords);
                    continue;
                }
                if (txt.startsWith("normales")) {
                    WavefrontObjLoader.readBinaryBuffer(3, txt, normals);
                    continue;
                }

                if (txt.charAt(0) == 'o') {
                    // The first o line only names the current mesh. Each later o line closes the
                    // current mesh and starts a new one with that name.
                    if (isNewMeshX) {
                        WavefrontObjLoader.profile(1, "build new mesh: " + vertices.size() + " / " + normals.size() + " / " + textureCoords.size());

                        // vertices, normals, textureCoords and faceVertices are not replaced
                        // afterwards, so every mesh receives the same growing lists. This matches
                        // the file-wide index numbering of OBJ faces; only the group indices and
                        // the element builder restart.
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
                    // A later g line closes the current element only if it collected face indices.
                    // Otherwise it just renames the element being built, as the first g line does.
                    if (isNewMeshY && groupIndices.size() > 0) {
                        meshElementSetter.indices = groupIndices;
                        MeshElement meshElement = meshElementSetter.build();
                        mySingleMeshLoader.addElement(meshElement);

                        //Clean arrays
                        groupIndices = new ArrayList();
                        meshElementSetter = new AudioRestrictionMode((byte) 5, false);
                        // This branch has no continue, but a g line matches none of the checks
                        // below it, so the loop moves on.
                        meshElementSetter.groupName = txt.substring(1).trim();
                    } else {
                        meshElementSetter.groupName = txt.substring(1).trim();
                        isNewMeshY = true;
                        continue;
                    }
                }

                if (txt.startsWith("f ")) {
                    // Corners go to the current group's indices and, while a smoothing group is
                    // open, to that group as well.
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
                        // s 0 or s off stops collecting corners into any smoothing group.
                        smoothingGroup = null;
                    } else {
                        // Any other label opens a fresh list. A label seen again replaces its
                        // earlier list in the map.
                        smoothingGroup = new ArrayList<>();
                        smoothingGroups.put(chunk, smoothingGroup);
                    }

                    continue;
                }
            }
            WavefrontObjLoader.profile(1, "all lines parsed");
            //Финализируем меш
            meshElementSetter.indices = groupIndices;
            MeshElement meshElement = meshElementSetter.build();
            mySingleMeshLoader.vertices = vertices;
            mySingleMeshLoader.normals = normals;
            mySingleMeshLoader.textureCoords = textureCoords;
            mySingleMeshLoader.faceVertices = faceVertices;
            mySingleMeshLoader.materialLibrary = textMtlLib;

            mySingleMeshLoader.addElement(meshElement);
            mySingleMeshLoader.smoothingGroups = smoothingGroups;
            MaterialSet resultMesh = mySingleMeshLoader.build();
            WavefrontObjLoader.profile(1, "add mesh");
            meshes.add(resultMesh);

        } catch (Exception e) {
            // Any parsing failure is reported and yields null, so the caller gets no partial list
            // of meshes.
            Checks.report(e);
            return null;
        }

        return meshes;
    }

    /**
     * The line's fields, split on single spaces, are the keyword, the file name and the count of
     * floats; any fields after those are ignored. Entries are appended to buffer, so several lines
     * of the same kind accumulate.
     */
    public static void readBinaryBuffer(int width, String line, ArrayList buffer) throws IOException {
        //Образец значений, порядок БЫТЬ ТОЧНО ТАК!
        //vertexes tube180X1.dat 18304 -0.1 0.0 0.0 (16 * 1144)
        String[] split = line.trim().split(" ");
        String path = split[1];
        int length = Integer.parseInt(split[2]);

        // The file name is resolved under assets/models/ of a fixed URI prefix.
        URL url = URI.create("android://com.example.numiasamples/assets/models/" + path).toURL();
        InputStream streamInNet = url.openStream();

        DataInputStream stream = new DataInputStream(streamInNet);
        // Records the buffer size before reading, so the log line below can report only the
        // entries this call added.
        int loaded = buffer.size();
        final long startProfiling = System.currentTimeMillis();
        int c = 0;
        try {
            // The count is in floats. Each entry holds width floats and advances c by width, so a
            // count of 9 with width 3 yields three triples.
            while (c < length) {
                try {
                    float[] value;
                    if (width == 3) {
                        // DataInputStream reads each float as four big-endian bytes.
                        value = new float[]{stream.readFloat(), stream.readFloat(), stream.readFloat()};
                    } else {
                        value = new float[]{stream.readFloat(), stream.readFloat()};
                    }
                    buffer.add(value);
                    c += width;
                } catch (Exception e) {
                    // Any failure, such as the end of the file, stops reading but keeps the
                    // entries already added.
                    e.printStackTrace();
                    break;
                }
            }
        } finally {
            // The stream is closed even when reading stops early.
            stream.close();
            System.out.println("REQUIRED = " + (System.currentTimeMillis() - startProfiling));
        }
        int loadedNew = buffer.size();
        System.out.println("buffer for " + path + " add " + (loadedNew - loaded) + "  for  " + (System.currentTimeMillis() - startProfiling));
    }

    // Splits a face line into triangles (fan) and records each corner
    public static void parseFace(ArrayList faceVertices, ArrayList groupIndices, ArrayList vertices, ArrayList normals, ArrayList textureCoords, String string, ArrayList smoothingGroup) {
        // The three start sizes let a face that fails to parse be removed completely from all
        // three lists.
        int faceStart = faceVertices.size();
        int groupStart = groupIndices.size();
        int smoothStart = smoothingGroup != null ? smoothingGroup.size() : 0;
        try {
            String[] parts;
            // Two spaces in a row switch to splitting on runs of spaces, so the parts contain no
            // empty strings.
            if (string.contains("  ")) {
                parts = string.split(" +");
            } else {
                parts = string.split(" ");
            }
            int length = parts.length;
            int corner = 0;
            for (int i = 0; i < length; i++) {
                // Every third corner restarts the fan: i steps back by two, and the next corner is
                // parts[0]. Example: parts 1 2 3 4 yield triangles (1,2,3) and (1,3,4); five parts
                // add (1,4,5).
                if (corner > 2) {
                    i -= 2;
                    corner = 0;
                }
                // When the corner count is 0 the fan origin is used, and the part at index i is
                // taken up again on the next pass.
                String[] split = (corner == 0 ? parts[0] : parts[i]).split("/");
                int length2 = split.length;
                int i2 = Integer.parseInt(split[0]);
                // Positive indices are 1-based and become 0-based; negative ones count back from
                // the list's current end, so -1 with 10 vertices gives 9.
                int i2v = i2 < 0 ? vertices.size() + i2 : i2 - 1;
                int nv = -1;
                int nt = -1;
                // A missing or empty field, as in 5//7, leaves that index at -1.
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
                // Each corner gets its own record at the end of faceVertices, and its position
                // there becomes the group's index.
                faceVertices.add(nval, objMaterial);
                groupIndices.add(Integer.valueOf(nval));
                if (smoothingGroup != null) {
                    smoothingGroup.add(objMaterial);
                }
                corner++;
            }
        } catch (NumberFormatException e) {
            // A bad number drops every corner this face had already added, so no half-parsed
            // triangle remains.
            faceVertices.subList(faceStart, faceVertices.size()).clear();
            groupIndices.subList(groupStart, groupIndices.size()).clear();
            if (smoothingGroup != null) {
                smoothingGroup.subList(smoothStart, smoothingGroup.size()).clear();
            }
            Log.e("WavefrontLoader", e.getMessage(), e);
        }
    }

    /**
     * Reads the whole texture file into textureData. On any failure it only logs, leaving
     * textureData as it was.
     */
    public static void readTexture(Material material) {
        String name = material.textureFile;
        try (InputStream textureIS = ResourceStreams.open(name)) {
            material.textureData = BuildersKt2.readBytes(textureIS);
        } catch (Exception e) {
            Log.e("WavefrontLoader", "Error reading texture file: " + e.getMessage());
        }
    }

    /**
     * Does nothing when the set names no material library; a library that fails to load leaves its
     * elements unbound.
     */
    public void bindMaterials(MaterialSet materialSet) {
        String library = materialSet.materialLibrary;
        List elements = materialSet.elements;
        if (library != null) {
            try {
                HashMap cache = (HashMap) this.secondary;
                MaterialLibrary loaded = (MaterialLibrary) cache.get(library);
                // Each library is read only once. On first load its materials are also copied into
                // the holder scene's material cache.
                if (loaded == null) {
                    loaded = MtlReader.read(library, ResourceStreams.open(library));
                    cache.put(library, loaded);
                    ((Scene) ((SceneHolder) this.primary).scene).materialCache.materials.putAll(loaded.materials);
                }
                HashMap materials = loaded.materials;
                System.out.println("MaterialsParse: " + materials.size() + " and has: " + loaded);
                // Elements whose material name is missing or absent from the library stay without
                // a material.
                if (materials.size() > 0) {
                    for (int i = 0; i < elements.size(); i++) {
                        MeshElement element = (MeshElement) elements.get(i);
                        String materialName = element.materialName;
                        System.out.println("MaterialsParse: tryBind " + element.name + " - with " + materialName);
                        if (materialName != null && materials.containsKey(materialName)) {
                            Material material = (Material) materials.get(materialName);
                            element.material = material;
                            System.out.println("MaterialsParse: bind success : " + material + " to " + element);
                            // The texture is read at bind time, so readAllTextures later skips
                            // this material because textureData is already set.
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

    /**
     * Visits every cached library and reads only textures that have a file name but no data yet.
     * Textures that failed before are tried again.
     */
    public void readAllTextures() {
        Iterator iterator = ((HashMap) secondary).values().iterator();
        while (iterator.hasNext()) {
            for (Material material : (Iterable<Material>) (MaterialLibrary) iterator.next()) {
                if (material.textureFile != null && material.textureData == null) {
                    profile(2, "read textures (1) for " + material);
                    readTexture(material);
                    // Texture size is logged only after a successful read.
                    if (material.textureData != null) {
                        profile(2, "read textures (2) for " + material + " --> " + material.textureData.length);
                    }
                }
            }
        }
    }
}
