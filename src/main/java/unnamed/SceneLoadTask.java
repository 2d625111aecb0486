/*
 * Runs one of two background jobs on Android's AsyncTask, chosen by the constructor that sets
 * kind. Kind 0 loads meshes from a URI into a SceneLoader and shows a ProgressDialog: onPreExecute
 * opens it, onProgressUpdate relabels it with each published message, and onPostExecute dismisses
 * it. Kind 1 downloads a URL's bytes into memory, writes them to a file, and calls the
 * FileCallback with that file only if the download succeeded. The generic input, listener and
 * target fields hold different types for each kind, so every method casts them according to kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class SceneLoadTask extends AsyncTask {

    public final byte kind;
    public final Object input;
    public final Object listener;
    public final Object target;

    /**
     * Kind 0: listener becomes a new ProgressDialog on the given activity, and target is the scene
     * that receives the loaded objects.
     */
    public SceneLoadTask(Activity activity, URI input, SceneLoader target) {
        super();
        this.kind = 0;
        this.input = input;
        this.listener = new ProgressDialog(activity);
        this.target = target;
    }

    /**
     * Kind 1: input is the URL text and target the destination file; the getClass call throws
     * NullPointerException if the input is null.
     */
    public SceneLoadTask(String input, File target, FileCallback listener) {
        super();
        this.kind = 1;
        input.getClass();
        this.input = input;
        this.target = target;
        this.listener = listener;
    }

    public ArrayList loadMeshes() {
        // The loader's owner, cast back to SceneLoadTask, is the object that publishes progress
        // messages and receives each finished scene object.
        AppSettings meshLoader = new AppSettings(this);
        publishProgress(new String[]{"Loading model..."});
        URI uri = (URI) this.input;
        SceneLoadTask task = (SceneLoadTask) meshLoader.owner;
        try {
            AppSettings.logStep(0, "START LOAD");
            ArrayList meshes = AppSettings.loadMesh(uri);
            AppSettings.logStep(0, "get meshes: " + meshes.size());
            ArrayList objects = new ArrayList<>();
            task.reportProgress("Processing geometries...");
            for (MeshData mesh : (ArrayList<MeshData>) meshes) {
                AppSettings.logStep(0, "FOR mesh #" + mesh);
                task.reportProgress("Processing normals...");
                AppSettings.logStep(1, "start");
                // Each mesh becomes one SceneObject; its id is first copied from the mesh and then
                // overwritten with the URI string, so all objects loaded from one URI carry the
                // same id.
                SceneObject object = new SceneObject(mesh.vertices());
                object.id = mesh.id;
                object.normals = mesh.normals();
                object.indices = mesh.indices();
                object.material = mesh.material;
                object.id = uri.toString();
                object.drawUsingArrays = false;
                object.drawMode = 4;
                // Each object joins the scene before its materials are bound, and textures are
                // read only once, after the loop has handled every mesh.
                task.addToScene(object);
                task.reportProgress("Loading materials...");
                AppSettings.logStep(1, "load materials");
                meshLoader.bindMaterials(mesh);
                objects.add(object);
                AppSettings.logStep(1, "finish");
            }
            AppSettings.logStep(1, "load textures");
            meshLoader.readAllTextures();
            AppSettings.logStep(0, "DONE");
            return objects;
        } catch (IOException e) {
            // An IOException goes to the wrapping helper; if that call returns, the method yields
            // null.
            DispatchingHelper.wrapInRuntimeException(e);
            return null;
        }
    }

    public Boolean downloadFile(String... urls) {
        // When CrashShieldHandler reports this object as crashing, nothing runs and null is
        // returned; any Throwable escaping the body is handed to it, and the result is also null.
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // The varargs are only checked for null; the address to fetch always comes from
                // the input field.
                urls.getClass();
                try {
                    URL url = new URL((String) input);
                    int fileSize = url.openConnection().getContentLength();
                    DataInputStream stream = new DataInputStream(url.openStream());
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    // A negative content length means an unknown size, so the loop reads to end of
                    // stream; otherwise it stops after exactly fileSize bytes. Example: for
                    // fileSize 20000 the reads are capped at 8192, 8192, then 3616.
                    long remaining = fileSize < 0 ? Long.MAX_VALUE : fileSize;
                    int read;
                    while (remaining > 0 && (read = stream.read(chunk, 0, (int) Math.min(chunk.length, remaining))) != -1) {
                        buffer.write(chunk, 0, read);
                        remaining -= read;
                    }
                    stream.close();
                    // A known size with bytes still missing means the stream ended early, so
                    // nothing is written and false is returned.
                    if (fileSize >= 0 && remaining > 0) {
                        return false;
                    }
                    // The file is opened only after the whole body is buffered, so a short or
                    // failed read never creates or overwrites the target.
                    DataOutputStream fos = new DataOutputStream(new FileOutputStream((File) target));
                    buffer.writeTo(fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    // Any exception, such as a malformed URL or an I/O failure, is reported as
                    // false rather than thrown.
                    return false;
                }
                return true;
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
        return null;
    }

    public void addToScene(SceneObject data) {
        SceneLoader scene2 = (SceneLoader) this.target;
        // The scene's monitor guards its object list; Java monitors are reentrant, so the nested
        // block on the same object cannot deadlock.
        synchronized (scene2) {
            synchronized (scene2) {
                Log.i("SceneLoader", "Adding object to scene... " + data);
                scene2.objects.add(data);
            }
        }
    }

    public void reportProgress(String message) {
        this.publishProgress(new String[]{message});
    }

    @Override
    public final Object doInBackground(Object[] args) {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                Void[] params = (Void[]) args;
                SceneLoader scene = (SceneLoader) this.target;
                try {
                    SystemClock.uptimeMillis();
                    // The scene's context is published through LoadContext for the load and is
                    // cleared only on the failure path below.
                    LoadContext.set(scene.context);
                    ArrayList meshes = loadMeshes();
                    scene.onLoaded();
                    result = meshes;
                } catch (Exception e) {
                    Log.e("SceneLoader", e.getMessage(), e);
                    e.getMessage();
                    LoadContext.set(null);
                }
                return result;
            default:
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // The download's Boolean, or null when it was skipped, becomes the task
                        // result passed to onPostExecute.
                        result = this.downloadFile((String[]) args);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, this);
                    }
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                super.onPostExecute((List) result);
                Dialog progress = (ProgressDialog) this.listener;
                // The dialog is dismissed only if it is still showing, whether loading returned
                // meshes or null.
                if (progress.isShowing()) {
                    progress.dismiss();
                }

                break;
            default:
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // Unboxing a null result, as happens when the crash shield skipped the
                        // download, throws here, and the outer catch passes that to
                        // CrashShieldHandler.
                        boolean success = (Boolean) result;
                        if (!CrashShieldHandler.isObjectCrashing(this) && success) {
                            FileCallback callback = (FileCallback) this.listener;
                            Object file = this.target;
                            try {
                                // The callback runs only on success and receives the same File
                                // that the download wrote to.
                                callback.onFileReady((File) (file));
                            } catch (Throwable e) {
                                CrashShieldHandler.handleThrowable(e, this);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, this);
                    }
                }
       }
    }

    @Override
    public void onPreExecute() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                super.onPreExecute();
                ProgressDialog progress = (ProgressDialog) this.listener;
                progress.setMessage("Loading...");
                progress.setCancelable(false);
                progress.show();
                break;
            default:
                super.onPreExecute();
       }
    }

    @Override
    public void onProgressUpdate(Object[] args) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // Only the first value is shown; each reportProgress call publishes exactly one
                // message.
                String[] values = (String[]) args;
                super.onProgressUpdate((String[]) values);
                ((ProgressDialog) listener).setMessage(values[0]);
                break;
            default:
                super.onProgressUpdate(args);
       }
    }
}
