/*
 * Tracks the surfaces for a camera's streams, builds one output per surface through a factory, and
 * pushes surface sets to the current capture session. All map and flag state is guarded by one
 * lock object. Outputs are copied out of the map under that lock and closed after it is released,
 * so slow closes do not block other callers. prepareOutputs and releaseOutputs can alternate,
 * while close is final: after it, prepareOutputs throws. updateSurfaces matches the pending
 * surfaces against the camera's stream list and hands the result to the session from
 * captureSessionFactory and to that session's listener.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class OutputSurfaceManager implements AutoCloseable {
    /**
     * Set once by close under the lock and never cleared; a second close returns at once.
     */
    public boolean closed;
    public final CameraDescriptor cameraDescriptor;
    public final SessionProvider captureSessionFactory;
    public final OutputFactory outputFactory;
    /**
     * Its keys seed the pending surface map; its values are not read here.
     */
    public final Map surfaceSizeMap;
    /**
     * Guards closed, prepared, pendingSurfaces and activeOutputs; updateSurfaces takes the
     * session's own lock only after releasing this one.
     */
    public final Object lock;
    /**
     * Keyed by stream id, with a null value until a surface is known; the key set comes from the
     * size map at construction.
     */
    public final LinkedHashMap pendingSurfaces;
    /**
     * Keyed by surface, so pending entries that share a surface, including all the still-null
     * ones, share one output.
     */
    public final LinkedHashMap activeOutputs;
    public boolean prepared;

    public OutputSurfaceManager(CameraDescriptor cameraDescriptor, CameraSessionProvider captureSessionFactory, OutputFactory outputFactory, Map surfaceSizeMap) {
        this.cameraDescriptor = cameraDescriptor;
        this.captureSessionFactory = captureSessionFactory;
        this.outputFactory = outputFactory;
        this.surfaceSizeMap = surfaceSizeMap;
        lock = new Object();
        LinkedHashMap surfaces = new LinkedHashMap<>();
        // The size map's iteration order is kept, which fixes the order in which prepareOutputs
        // later walks the surfaces.
        for (Map.Entry entry : (Set<Map.Entry>) surfaceSizeMap.entrySet()) {
            Object key = entry.getKey();
            surfaces.put(key, null);
        }
        pendingSurfaces = surfaces;
        activeOutputs = new LinkedHashMap<>();
        prepared = true;
    }

    @Override
    public final void close() {
        try {
            List outputs;
            synchronized (this.lock) {
                // Only the first call copies out and closes outputs; later calls return here.
                if (this.closed) {
                    return;
                }
                this.closed = true;
                pendingSurfaces.clear();
                // The outputs are copied before the map is cleared so they can be closed outside
                // the lock.
                outputs = CollectionUtils.toList((Iterable) activeOutputs.values());
                activeOutputs.clear();
            }
            // Close each output, shutting down executors and releasing media resources.
            for (Object closeable : outputs) {
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                    continue;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    // The JVM-wide common pool is left running and is never shut down here.
                    if (service == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps until the executor terminates. An interrupt
                        // triggers shutdownNow once and the loop keeps waiting, with the thread's
                        // interrupt flag restored only after the executor has stopped.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                    continue;
                }
                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    continue;
                }
                if (!(closeable instanceof MediaDrm)) {
                    ClosableResource.throwUnsupported();
                    break;
                }
                ((MediaDrm) closeable).release();
            }
        } catch (Throwable thrown) {
            // The throwable escapes unwrapped, checked or not, and outputs after the one that
            // threw are left unclosed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the stream-id-to-surface map for the camera's streams and, if it is not empty, stores
     * it on the capture session and notifies the session's listener.
     */
    public final void updateSurfaces() {
        Map surfaces;
        synchronized (lock) {
            surfaces = new LinkedHashMap<>();
            streams: for (StreamConfig stream : (List<StreamConfig>) this.cameraDescriptor.streams) {
                Iterator iterator = stream.outputs.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        continue streams;
                    }
                    OutputSpec output = (OutputSpec) iterator.next();
                    Surface surface = (Surface) this.pendingSurfaces.get(new StreamId(output.id));
                    // A missing surface is skipped when its stream has a deferred config;
                    // otherwise the result is replaced by EmptyMaps.EMPTY and scanning stops. For
                    // example, with stream A ready and stream B lacking both a surface and a
                    // deferred config, A's entry is discarded.
                    if (surface == null) {
                        if (stream.deferredConfig == null) {
                            surfaces = EmptyMaps.EMPTY;
                            break;
                        }
                    } else {
                        surfaces.put(new StreamId(output.id), surface);
                    }
                }
                // Reached only after that replacement, so it also ends the outer scan over
                // streams.
                break;
            }
        }
        if (!surfaces.isEmpty()) {
            CaptureSession session = (CaptureSession) captureSessionFactory.get();
            SurfaceListener listener;
            // Closure is checked under the session's own lock; a closed session keeps its old map
            // and its listener is not called.
            synchronized (session.lock) {
                if (session.isClosed()) {
                    return;
                }
                session.surfaceMap = surfaces;
                listener = session.listener;
            }
            // The listener is read under the session lock but called outside it, so it may run
            // while the session changes.
            if (listener != null) {
                listener.onSurfacesUpdated(surfaces);
            }
        }
    }

    /**
     * The manager must not be closed. Outputs that already exist are kept, so a second call
     * creates none for the same surfaces.
     */
    public final void prepareOutputs() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            // Creates one output per distinct pending surface that has none yet, keyed by that
            // surface; surfaces still null are passed to the factory as well.
            for (Surface surface : (Collection<Surface>) pendingSurfaces.values()) {
                if (activeOutputs.containsKey(surface)) {
                    continue;
                }
                OutputHandle output = outputFactory.create(surface);
                activeOutputs.put(surface, output);
            }
            prepared = true;
        }
    }

    /**
     * Closes and drops the current outputs but keeps the pending surfaces and does not check
     * closed, so prepareOutputs can build the outputs again later.
     */
    public final void releaseOutputs() {
        try {
            List outputs;
            synchronized (this.lock) {
                prepared = false;
                // As in close, the outputs are copied out under the lock and closed only after it
                // is released.
                outputs = CollectionUtils.toList((Iterable) activeOutputs.values());
                activeOutputs.clear();
            }
            // Close each output, shutting down executors and releasing media resources.
            for (Object closeable : outputs) {
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                    continue;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    if (service == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                    continue;
                }
                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    continue;
                }
                if (!(closeable instanceof MediaDrm)) {
                    ClosableResource.throwUnsupported();
                    break;
                }
                ((MediaDrm) closeable).release();
            }
        } catch (Throwable thrown) {
            // As in close, the throwable is rethrown as it is, and later outputs in the copied
            // list stay open.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object propagates; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
