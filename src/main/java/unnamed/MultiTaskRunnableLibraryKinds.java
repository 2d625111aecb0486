/*
 * Runs one of several deferred jobs, picked by the kind byte each constructor stores, using the
 * three untyped slots and the flag that the constructor filled. Kind 1 optionally syncs an
 * unpacked library directory to disk, writes a state byte to a file and then releases a file lock.
 * Kind 2 handles a cloud-messaging broadcast intent, works out a result code and always finishes
 * the broadcast's pending result. Kinds 3 and 4, and every other kind value, hand a record to a
 * measurement client's service, or log that the data was discarded when the client has no service.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.tellenex.core.view.custom.CompatibilityLoadingView;
import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * MultiTaskRunnable's library kinds: SoLoader's unpack-and-sync (1), Firebase's instance-id broadcast receiver (2), Google measurement client calls (3, 4, the default).
 * Un-merged from MultiTaskRunnable.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class MultiTaskRunnableLibraryKinds {
    /**
     * The three slots change meaning by kind. Kind 1 holds the state file, the lock handle and the
     * unpacker. Kind 2 holds the intent, the context and the pending result. The measurement kinds
     * hold the client info, the record and the client.
     */
    private Object first;
    private Object second;
    private Object third;
    /**
     * For kind 1, true means the directory tree is synced first. For kind 2, it marks an ordered
     * broadcast. For the measurement kinds, true sends a null record instead of the stored one.
     */
    private boolean flag;
    /**
     * Kinds 1, 2 and 5 are fixed by their constructors; the four-argument measurement constructor
     * stores whatever byte it is given.
     */
    private byte kind;

    // Dead kinds of MultiTaskRunnable.java's switch: nothing in the app builds these kinds.
    public final void run() {
        Intent wrappedIntent;
        int resultCode;
        Executor executor = null;
        UserPropertyValue userProperty = null;
        EventRecord event = null;
        ConditionalPropertyRecord conditionalProperty = null;
        switch (kind) {
            case 1:
                FileLockHandle fileLockHandle = (FileLockHandle) this.second;
                boolean sync = this.flag;
                File soDirectory = ((SoUnpacker) this.third).soDirectory;
                LogUtil.debug("fb-UnpackingSoSource", "starting syncer worker");
                try {
                    try {
                        if (sync) {
                            FileSync.syncTree(soDirectory);
                        }
                        // The state byte is written only after the optional sync returns. If
                        // syncTree throws, this write is skipped, but the finally block below
                        // still releases the lock.
                        SoUnpacker.writeState((File) this.first, (byte) 1, sync);
                    } finally {
                        LogUtil.debug("fb-UnpackingSoSource", "releasing dso store lock for " + soDirectory + " (from syncer thread)");
                        // Closing the lock in finally releases it on every path, including when
                        // the sync or the state write fails.
                        fileLockHandle.close();
                    }
                } catch (IOException e) {
                    // An IOException from either step is passed to this helper, and then the case
                    // returns.
                    DispatchingHelper.wrapInRuntimeException(e);
                }
                return;
            case 2:
                Intent intent = (Intent) this.first;
                Context context = (Context) this.second;
                boolean orderedBroadcast = this.flag;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                try {
                    Parcelable wrappedExtra = intent.getParcelableExtra("wrapped_intent");
                    if (wrappedExtra instanceof Intent) {
                        wrappedIntent = (Intent) wrappedExtra;
                    } else {
                        wrappedIntent = null;
                    }
                    if (wrappedIntent != null) {
                        resultCode = FirebaseInstanceIdReceiver.a(wrappedIntent);
                    } else {
                        Bundle extras = intent.getExtras();
                        // A result code of 500 stands when the intent has no extras, or when the
                        // call to the service below fails.
                        resultCode = 500;
                        if (extras != null) {
                            WrappedMessage message = new WrappedMessage(intent);
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            // Locking on the receiver class lets concurrent broadcasts share one
                            // cached executor. Because the cache is a SoftReference, the executor
                            // can be collected, and the next call then builds a new one.
                            synchronized (FirebaseInstanceIdReceiver.class) {
                                SoftReference softReference = FirebaseInstanceIdReceiver.b;
                                if (softReference != null) {
                                    executor = (Executor) softReference.get();
                                }
                                if (executor == null) {
                                    NamedThreadFactory threadFactory = new NamedThreadFactory("", (byte) 0);
                                    // A single worker thread reads from an unbounded queue. The
                                    // core thread is allowed to time out after 60 idle seconds, so
                                    // the pool holds no thread between messages.
                                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                                    executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
                                    FirebaseInstanceIdReceiver.b = new SoftReference(executor);
                                }
                            }
                            // The dispatched task receives the latch, which the wait below uses to
                            // learn that the message was acknowledged.
                            executor.execute(new MessageDispatchTask(context, message, countDownLatch, (byte) 5, false));
                            try {
                                // Blocks until the notification handling finishes. If it fails or
                                // is interrupted, the failure is only logged and resultCode keeps
                                // 500.
                                resultCode = ((Integer) DateFormats.awaitResult(new AppSettings(context, (byte) 3).handleNotificationIntent(intent))).intValue();
                            } catch (ExecutionException | InterruptedException e) {
                                Log.e("FirebaseMessaging", "Failed to send message to service.", e);
                            }
                            try {
                                // The wait for the acknowledgement lasts at most one second. A
                                // timeout or an interrupt is only logged and does not change the
                                // result code.
                                if (!countDownLatch.await(1000, TimeUnit.MILLISECONDS)) {
                                    Log.w("CloudMessagingReceiver", "Message ack timed out");
                                }
                            } catch (InterruptedException e) {
                                StringBuilder sb = new StringBuilder("Message ack failed: ");
                                sb.append(e);
                                Log.w("CloudMessagingReceiver", sb.toString());
                            }
                        }
                    }
                    // A result code is set only on an ordered broadcast, where setting one is
                    // allowed.
                    if (orderedBroadcast && pendingResult != null) {
                        pendingResult.setResultCode(resultCode);
                    }
                } finally {
                    // finish runs in finally, so the pending broadcast is released even when
                    // handling throws.
                    if (pendingResult != null) {
                        pendingResult.finish();
                    }
                }
                return;
            case 3:
                MeasurementClient client = (MeasurementClient) this.third;
                MeasurementService service = client.service;
                // Without a bound service, the discard is written to the host's error log after
                // checkReady, and nothing is dispatched.
                if (service == null) {
                    MeasurementLog log = ((MeasurementHost) client.host).log;
                    MeasurementHost.checkReady(log);
                    log.errors.write("Discarding data. Failed to set user property");
                    return;
                }
                ClientInfo clientInfo = (ClientInfo) this.first;
                // With the flag set, userProperty stays null and the dispatch gets no payload.
                if (!this.flag) {
                    userProperty = (UserPropertyValue) this.second;
                }
                client.dispatch(service, userProperty, clientInfo);
                // onDispatched runs only after a dispatch, never on the discard path.
                client.onDispatched();
                return;
            case 4:
                MeasurementClient client2 = (MeasurementClient) this.third;
                MeasurementService service2 = client2.service;
                if (service2 == null) {
                    MeasurementLog log2 = ((MeasurementHost) client2.host).log;
                    MeasurementHost.checkReady(log2);
                    log2.errors.write("Discarding data. Failed to send event to service");
                    return;
                }
                ClientInfo clientInfo2 = (ClientInfo) this.first;
                if (!this.flag) {
                    event = (EventRecord) this.second;
                }
                client2.dispatch(service2, event, clientInfo2);
                client2.onDispatched();
                return;
            // Kind 5, and any kind value not matched above, reads the second slot as a conditional
            // property record.
            default: {
                MeasurementClient client3 = (MeasurementClient) this.third;
                MeasurementService service3 = client3.service;
                if (service3 == null) {
                    MeasurementLog log3 = ((MeasurementHost) client3.host).log;
                    MeasurementHost.checkReady(log3);
                    log3.errors.write("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                ClientInfo clientInfo3 = (ClientInfo) this.first;
                if (!this.flag) {
                    conditionalProperty = (ConditionalPropertyRecord) this.second;
                }
                client3.dispatch(service3, conditionalProperty, clientInfo3);
                client3.onDispatched();
                return;
        }
        }
    }

    public MultiTaskRunnableLibraryKinds(SoUnpacker soUnpacker, boolean sync, File file, FileLockHandle fileLockHandle) {
        // Kind 1 reads the unpacker only to get its soDirectory; the file is where the state byte
        // is written.
        this.kind = 1;
        this.third = soUnpacker;
        this.flag = sync;
        this.first = file;
        this.second = fileLockHandle;
    }

    /**
     * The receiver argument is not stored. run calls the receiver class statically instead.
     */
    public MultiTaskRunnableLibraryKinds(FirebaseInstanceIdReceiver firebaseInstanceIdReceiver, Intent intent, Context context, boolean orderedBroadcast, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 2;
        this.first = intent;
        this.second = context;
        this.flag = orderedBroadcast;
        this.third = pendingResult;
    }

    /**
     * The kind passed here decides how run casts the record: 3 treats it as a user property, 4 as
     * an event, and other values as a conditional property.
     */
    public MultiTaskRunnableLibraryKinds(MeasurementClient client, ClientInfo clientInfo, boolean omitPayload, RecordBase record, byte kind) {
        this.kind = kind;
        this.first = clientInfo;
        this.flag = omitPayload;
        this.second = record;
        this.third = client;
    }

    public MultiTaskRunnableLibraryKinds(MeasurementClient client, ClientInfo clientInfo, boolean omitPayload, ConditionalPropertyRecord conditionalProperty) {
        this.kind = (byte) 5;
        this.first = clientInfo;
        this.flag = omitPayload;
        this.second = conditionalProperty;
        // A null client throws NullPointerException here, before the field is set.
        Objects.requireNonNull(client);
        this.third = client;
    }


    // Dead kinds of MultiTaskRunnable.java's switch: nothing in the app builds these kinds.
    /* run()'s locals that only the moved kinds used */ void locals() {
         {
        Intent wrappedIntent;
        int resultCode;

        ConditionalPropertyRecord conditionalProperty = null;
        EventRecord event = null;
        UserPropertyValue userProperty = null;
        Executor executor = null;
        }
    }
}
