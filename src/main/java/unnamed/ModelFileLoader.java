/*
 * Reads a model file laid out as a length-prefixed JSON header followed by packed floats, and
 * builds one FloatTensor for each header entry. Tensor keys are then renamed through
 * TensorModel.keyMapping and the renamed set is wrapped in a TensorModel. For each task in items,
 * the loader either downloads the task's rule file or passes the existing file straight to a
 * TaskCallback carrying that model. If parsing fails, a tensor runs past the data, or a key maps
 * to null, there is no model and no task runs. CrashShield's disabled set can skip the parse and
 * the key-map read.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixAlexandrovFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Facebook SDK internals (the on-device model manager's file callback: reads a downloaded model
 * file's tensors and runs the model tasks) that R8 merged into DataFileLoader. Nothing in the app
 * constructs it: it stays out of the build.
 */
public final class ModelFileLoader implements FileCallback {
    /**
     * The tasks that receive the loaded model; the final loop casts each element to ModelTask.
     */
    public final ArrayList items;

    /**
     * Keeps the caller's list reference, so tasks added to it before onFileReady runs are also
     * served.
     */
    public ModelFileLoader(ArrayList arrayList) {
        this.items = arrayList;
    }

    /**
     * Returns nothing and reports failure only by not running any task.
     */
    @Override
    public void onFileReady(File file) {
        HashMap hashMap2 = TensorModel.keyMapping;
        HashMap parseMatrices = null;
        // While ModelFiles is in CrashShield's disabled set, parsing is skipped and parseMatrices
        // stays null, so no task runs.
        if (!CrashShield.disabledClasses.contains(ModelFiles.class)) {
            try {
                InputStream fileInputStream = new FileInputStream(file);
                // The byte count from available() sizes the buffer and is the limit for every
                // later bounds check.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bArr = new byte[available];
                dataInputStream.readFully(bArr);
                dataInputStream.close();
                // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data
                if (available >= 4) {
                    ByteBuffer order = ByteBuffer.wrap(bArr, 0, 4).order(ByteOrder.LITTLE_ENDIAN);
                    int i = order.getInt();
                    // i is the header's byte length and i2 the offset of the first tensor; a
                    // header length of 60 puts the first tensor at byte 64. A file too short for
                    // the header leaves parseMatrices null.
                    int i2 = i + 4;
                    if (available >= i2) {
                        JSONObject jSONObject = new JSONObject(new String(bArr, 4, i, TextEncodings.defaultCharset));
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] strArr = new String[length];
                        for (int i3 = 0; i3 < length; i3++) {
                            strArr[i3] = names.getString(i3);
                        }
                        // Tensors are packed back to back in ascending key order, so sorting fixes
                        // the read order: "a" is read before "b" whatever order the JSON lists
                        // them in.
                        if (length > 1) {
                            Arrays.sort(strArr);
                        }
                        parseMatrices = new HashMap();
                        // i4 collects the current tensor's element count as the product of its
                        // dimensions.
                        int i4 = 1;
                        for (int i5 = 0; i5 < length; i5++) {
                            String str = strArr[i5];
                            if (str != null) {
                                JSONArray jSONArray = jSONObject.getJSONArray(str);
                                int length2 = jSONArray.length();
                                int[] iArr = new int[length2];
                                for (int i6 = 0; i6 < length2; i6++) {
                                    int i7 = jSONArray.getInt(i6);
                                    iArr[i6] = i7;
                                    i4 *= i7;
                                }
                                int i8 = i4 * 4;
                                int i9 = i2 + i8;
                                // A tensor ending past the bytes read discards every tensor parsed
                                // so far and stops the loop, so no model is built.
                                if (i9 > available) {
                                    parseMatrices = null;
                                    break;
                                }
                                ByteBuffer order2 = ByteBuffer.wrap(bArr, i2, i8).order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor tensor = new FloatTensor(iArr);
                                // Copies exactly i4 floats, decoded little-endian, into the
                                // tensor's data array.
                                order2.asFloatBuffer().get(tensor.data, 0, i4);
                                parseMatrices.put(str, tensor);
                                // The next tensor starts where this one ended.
                                i2 = i9;
                            }
                            // Resets the product for the next key, including after a null name.
                            i4 = 1;
                        }
                    }
                }
            } catch (Exception unused) {
                // Any exception (bad JSON, a negative length, an I/O error) drops the result;
                // other throwables are also reported to CrashShield under ModelFiles.
                parseMatrices = null;
            } catch (Throwable th) {
                parseMatrices = null;
                CrashShield.handleThrowable(ModelFiles.class, th);
            }
        }
        HashMap hashMap3 = null;
        if (parseMatrices != null) {
            hashMap3 = new HashMap();
            Map map = null;
            // If TensorModel is disabled, map stays null and every key is kept as it is.
            if (!CrashShield.disabledClasses.contains(TensorModel.class)) {
                try {
                    map = TensorModel.keyMapping;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(TensorModel.class, th2);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) parseMatrices.entrySet()) {
                String key = (String) entry.getKey();
                // Keys found in the mapping are renamed and others keep their name; with
                // {"x":"y"}, tensor "x" becomes "y" and "z" stays "z". A key mapped to null
                // discards the whole result.
                if (map != null && map.containsKey(entry.getKey())) {
                    key = (String) map.get(entry.getKey());
                    if (key == null) {
                        hashMap3 = null;
                        break;
                    }
                }
                // If a renamed key equals another tensor's key, the entry that comes later in
                // iteration order replaces the earlier one.
                hashMap3.put(key, entry.getValue());
            }
        }
        TensorModel model = null;
        if (hashMap3 != null) {
            try {
                // If the constructor throws, model stays null and no task runs.
                model = new TensorModel(hashMap3);
            } catch (Exception unused2) {
                model = null;
            }
        }
        if (model != null) {
            for (ModelTask task : (ArrayList<ModelTask>) this.items) {
                // The rule file's name is the task name and an underscore, followed by what
                // TextBuilders builds from the version and "_rule".
                String sb2 = TextBuilders.appendAndBuild(new StringBuilder(task.name).append('_'), task.version, "_rule");
                String str2 = task.downloadUrl;
                TaskCallback callback = new TaskCallback(task, model, (byte) 18);
                File file2 = new File(ModelFiles.getModelDir(), sb2);
                // Downloads only when the task has a URL and the file is absent. A missing file
                // with no URL still goes to the callback as it is.
                if (str2 != null && !file2.exists()) {
                    new DownloadTask(str2, file2, callback).execute(new String[0]);
                } else {
                    callback.onFileReady(file2);
                }
            }
        }
    }
}
