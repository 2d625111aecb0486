/*
 * Keeps the current list and a read-only view of it, and reports changes to an update callback
 * whenever a new list is submitted. submitList numbers each call with a rising generation and
 * handles an identical list or a first list right away. Any other list goes, with the previous
 * list and its generation, into a DiffRunnable run on the configured background executor.
 * Listeners live in a copy-on-write list, so adding or removing one while dispatchListeners
 * iterates does not disturb that pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {

    public static final TaskExecutor DIRECT_EXECUTOR = new TaskExecutor((byte) 1);
    
    public final ContextProvider mUpdateCallback;
    
    public final ChannelBuffer mConfig;
    
    public final Executor mMainThreadExecutor;
    
    public final CopyOnWriteArrayList mListeners = new CopyOnWriteArrayList();
    
    public ArrayList mList;
    
    public List mReadOnlyList;
    
    public int mMaxScheduledGeneration;
    
    public
    AsyncListDiffer(ContextProvider listUpdateCallback, ChannelBuffer backgroundThreadExecutor) {

        this.mReadOnlyList = Collections.EMPTY_LIST;
        this.mUpdateCallback = listUpdateCallback;
        this.mConfig = backgroundThreadExecutor;
        // When the config gives no main-thread executor, the shared DIRECT_EXECUTOR is used
        // instead.
        Executor mainThreadExecutor = (Executor) backgroundThreadExecutor.mainThreadExecutor;
        if (mainThreadExecutor == null) {

            mainThreadExecutor = DIRECT_EXECUTOR;
        }
        this.mMainThreadExecutor = mainThreadExecutor;
    }
    
    public final void dispatchListeners(Runnable commitCallback) {

        Iterator iterator = this.mListeners.iterator();
        while (iterator.hasNext()) {

            Object listener = iterator.next();
            ListListener localLog = (ListListener) listener;
            ListCallback localDirectTransactionCallback = localLog.callback;
        }


        // The commit callback runs last, after the listener pass; a null callback is allowed.
        if (commitCallback != null) {
            commitCallback.run();
        }

    }
    
    public final void submitList(ArrayList newList, Runnable commitCallback) {

        // The counter rises on every call, including the early-return paths, so each submission
        // gets a higher number than any earlier one; only the background path passes it on.
        final int runGeneration = ++this.mMaxScheduledGeneration;
        ArrayList previousList = this.mList;
        Executor backgroundThreadExecutor;

        // This is a reference check, not equals: resubmitting the same instance after changing its
        // contents produces no update.
        if (newList == previousList) {

            if (commitCallback != null) {
                commitCallback.run();
            }
        } else {
            
            // With no previous list there is nothing to compare, so every item is reported as
            // inserted, e.g. 5 items give onInserted(0, 5).
            if (previousList == null) {
                
                this.mList = newList;
                this.mReadOnlyList = Collections.unmodifiableList(newList);


                int count = newList.size();
                this.mUpdateCallback.onInserted(0, count);


                dispatchListeners(commitCallback);
                return;
            }

            backgroundThreadExecutor = (Executor) this.mConfig.backgroundThreadExecutor;
            backgroundThreadExecutor.execute(new DiffRunnable(this, previousList, newList, runGeneration, commitCallback));

        }
    }
}
