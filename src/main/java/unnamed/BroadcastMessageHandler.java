/*
 * Handler that works in one of two modes. In mode 0 it runs on a given Looper and, for message 1,
 * drains a Holder's pending BitmapLoader entries, delivering each entry's Intent to its receivers
 * with the holder's context. In mode 1 it waits for a reply whose what matches a ServiceBinder's
 * request code. It then hands the reply bundle, or null, to the binder and unbinds it, sending
 * failures to SafeRunner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastMessageHandler extends Handler {
    public final Object target;
    public final byte mode;

    public BroadcastMessageHandler(Holder holder, Looper looper) {
        super(looper);
        this.mode = 0;
        this.target = holder;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (mode) {
            case 0: {
                // Only message 1 drains the queue, and once the queue is empty it returns without
                // reaching super.handleMessage.
                if (message.what == 1) {
                    Holder holder = (Holder) this.target;

                    while (true) {
                        int listsCount;
                        int i;
                        BitmapLoader[] loaders;
                        // Pending entries are copied and cleared under the lock, and receivers run
                        // outside it, so entries added during delivery are picked up by the next
                        // pass of the loop.
                        synchronized ((HashMap) holder.lock) {
                            listsCount = ((ArrayList) holder.pending).size();
                            if (listsCount <= 0) {
                                return;
                            }

                            loaders = new BitmapLoader[listsCount];
                            ((ArrayList) holder.pending).toArray(loaders);
                            ((ArrayList) holder.pending).clear();
                            i = 0;
                        }

                        for (; i < listsCount; ++i) {
                            BitmapLoader loader = loaders[i];
                            int receiverCount = ((ArrayList) loader.secondary).size();

                            for (int j = 0; j < receiverCount; ++j) {
                                ReceiverRecord record = (ReceiverRecord) ((ArrayList) loader.secondary).get(j);
                                // Records marked removed are skipped rather than deleted.
                                if (!record.removed) {
                                    record.receiver.onReceive((Context) holder.context, (Intent) loader.primary);
                                }
                            }
                        }
                    }
                }

                super.handleMessage(message);
                return;
            }
            default:
                // Does nothing once SafeRunner has disabled this handler.
                if (!SafeRunner.disabled.contains(this)) {
                    try {
                        ServiceBinder binder = (ServiceBinder) target;
                        if (message.what != binder.requestCode) {
                            return;
                        }

                        Bundle data = message.getData();
                        // A reply that carries an error type gives the binder null instead of the
                        // bundle.
                        if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                            binder.onResult((Bundle) null);
                        } else {
                            binder.onResult(data);
                        }

                        // Unbinding a connection that is not bound throws
                        // IllegalArgumentException, which is ignored here.
                        try {
                            binder.context.unbindService(binder);
                        } catch (IllegalArgumentException ignored) {
                        }
                    } catch (Throwable e) {
                        SafeRunner.onFailure(this, e);
                    }
                }

                break;
        }
    }

    public BroadcastMessageHandler(ServiceBinder binder) {
        super();
        this.mode = 1;
        this.target = binder;
    }
}
