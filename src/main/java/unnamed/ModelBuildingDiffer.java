/*
 * Sets up a paged-list differ for model building and guards which thread may notify it. The
 * constructor wires a StateHolder2 and a ChannelBuffer, backed by a shared two-thread executor,
 * into a CustomTaskHelper. When the model building handler is not ModelBuilder's default, it swaps
 * that helper's update handler by reflection. checkNotifyThread then requires callers to run on
 * that handler's looper unless ignoreThreadCheck is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ModelBuildingDiffer {
    public final Handler modelBuildingHandler;
    public boolean ignoreThreadCheck;
    public final DispatchCallable modelCache;
    public final CustomTaskHelper differ;
    public final ArrayList pendingModels;
    public Integer cachedSize;

    public ModelBuildingDiffer(MultiLambda multiLambda, DispatchCallable dispatchCallable, ExecutorProvider executorProvider, Handler modelBuildingHandler) {
        this.modelCache = dispatchCallable;
        this.modelBuildingHandler = modelBuildingHandler;
        this.pendingModels = new ArrayList();
        StateHolder2 stateHolder2 = new StateHolder2(this, (byte) 12);
        DifferCallback differCallback = new DifferCallback(this, (byte) 0);
        ExecutorService executor;
        // The executor is created once under the lock and then reused by every instance, so all
        // differs share the same two threads.
        synchronized (SharedExecutors.lock) {
            executor = SharedExecutors.diffExecutor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                SharedExecutors.diffExecutor = executor;
            }
        }
        ChannelBuffer channelBuffer = new ChannelBuffer(differCallback, executor, executorProvider, (byte) 10);
        CustomTaskHelper taskHelper = new CustomTaskHelper(stateHolder2, channelBuffer);
        if (!modelBuildingHandler.equals(ModelBuilder.defaultModelBuildingHandler)) {
            // Swap the differ's update handler so models can be built off the main thread.
            try {
                // The reflected field "a" on TaskBase must exist and accept a DifferCallback;
                // otherwise construction fails below.
                Field it = TaskBase.class.getDeclaredField("a");
                it.setAccessible(true);
                it.set(taskHelper, new DifferCallback(this, (byte) 1));
            } catch (Throwable it2) {
                Log.e("PagedListModelCache", "Failed to hijack update handler in AsyncPagedListDiffer.You can only build models on the main thread", it2);
                throw new IllegalStateException("Failed to hijack update handler in AsyncPagedListDiffer.You can only build models on the main thread", it2);
            }
        }
        this.differ = taskHelper;
    }

    public final void checkNotifyThread() {
        if (!ignoreThreadCheck && !ObjectsUtil.equal(Looper.myLooper(), modelBuildingHandler.getLooper())) {
            Checks2.fail("The notify executor for your PagedList must use the same thread as the model building handler set in PagedListEpoxyController.modelBuildingHandler");
        }
    }
}
