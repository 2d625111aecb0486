/*
 * Runs one of two heartbeat jobs on a controller, chosen by the kind byte. Kind 0 builds the
 * export payload. It reads the stored entries and queues an executor task on the store. It then
 * turns each entry into JSON, compresses the document with gzip and returns it as Base64 text. Any
 * other kind stamps the current time, builds a storage key from it and queues a write of the app
 * id for that key. Both paths hold the controller lock for the whole job. Store access also takes
 * the store's own lock.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final byte type;
    public final HeartbeatController store;

    public HeartbeatTask(HeartbeatController heartbeatStore, byte kind) {
        this.type = kind;
        this.store = heartbeatStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        byte kind = this.type;
        HeartbeatController heartbeatController = this.store;
        switch (kind) {
            case 0:
                synchronized (heartbeatController) {
                    // The store is fetched from the provider on every call. Its monitor is the one
                    // taken below around executor submissions.
                    UserSetStore userSetStore = (UserSetStore) heartbeatController.storageProvider.get();
                    // The entries are read before the task with code 25 is queued. The JSON below
                    // is built from this list, whatever that task later changes.
                    ArrayList entries = userSetStore.getEntries();
                    synchronized (userSetStore) {
                        userSetStore.executor.execute(new DispatchingCallback(userSetStore, (byte) 25));
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < entries.size(); i++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) entries.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult.userAgent);
                        jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    // Payload shape: {"heartbeats":[{"agent":…,"dates":[…]},…],"version":"2"}.
                    // With no entries it is {"heartbeats":[],"version":"2"}.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Layered writers: gzip feeds Base64, and Base64 feeds the byte buffer.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                            // Closing gzip first writes its trailer. Closing Base64 then flushes
                            // its last encoded block. Reading the buffer before both closes would
                            // return truncated text.
                            gZIPOutputStream.close();
                            base64OutputStream.close();
                            return byteArrayOutputStream.toString("UTF-8");
                        } catch (Throwable writeError) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                    } catch (Throwable error) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable suppressed) {
                            error.addSuppressed(suppressed);
                        }
                        throw error;
                    }
                }
            default:
                synchronized (heartbeatController) {
                    UserSetStore userSetStore2 = (UserSetStore) heartbeatController.storageProvider.get();
                    // The time is taken once, so the key reflects the moment of this call and not
                    // when the queued task runs.
                    long currentTimeMillis = System.currentTimeMillis();
                    String appId = ((AppIdProvider) heartbeatController.appIdProvider.get()).getAppId();
                    synchronized (userSetStore2) {
                        String buildKey = userSetStore2.buildKey(currentTimeMillis);
                        UserKey userKey = new UserKey(appId);
                        userSetStore2.executor.execute(new LocalPushContinuation(userSetStore2, buildKey, appId, userKey, (byte) 0));
                    }
                }
                // This branch returns nothing to the caller. Its work happens on the store's
                // executor.
                return null;
        }
    }
}
