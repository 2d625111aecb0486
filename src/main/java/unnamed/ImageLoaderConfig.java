/*
 * Holds the shared collaborators an image loader needs: cache, decoders, network and decoder
 * factories, dispatchers, clock, scheduler and policy. The constructor copies them into final
 * fields and takes the content resolver, resources and assets from the application context.
 * createFetcher then combines the stored executor and request dispatcher with per-request
 * arguments to build a FetchJob.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.concurrent.ExecutorService;

public final class ImageLoaderConfig {
    public final CacheStore cacheStore;
    public final ImageDecoder loaderFactory;
    public final NetworkFactory networkFactory;
    public final DecoderFactory decoderFactory;
    public final boolean cacheEnabled;
    public final ExecutorHolder executorHolder;
    public final ContentResolver contentResolver;
    public final Resources resources;
    public final AssetManager assets;
    public final RequestDispatcher dispatcher;
    public final ClockSource clock;
    public final BitmapLoader logger;
    public final TaskScheduler scheduler;
    public final TaggedDispatcher imageSource;
    public final TypedDispatcher timeout;
    public final LoadPolicy policy;

    public ImageLoaderConfig(Context context, CacheStore cacheStore, StandardImageDecoder standardImageDecoder, NetworkFactory networkFactory, DecoderFactory decoderFactory, boolean z, ExecutorHolder executorHolder, RequestDispatcher requestDispatcher, ClockSource clockSource, BitmapLoader bitmapLoader, TaskScheduler taskScheduler, TaggedDispatcher taggedDispatcher, LoaderOptions loaderOptions, TypedDispatcher typedDispatcher, LoadPolicy loadPolicy) {
        // These five arguments must be non-null, or getClass throws NullPointerException; the
        // other arguments are stored without a check here.
        context.getClass();
        standardImageDecoder.getClass();
        networkFactory.getClass();
        taskScheduler.getClass();
        taggedDispatcher.getClass();
        this.cacheStore = cacheStore;
        this.loaderFactory = standardImageDecoder;
        this.networkFactory = networkFactory;
        this.decoderFactory = decoderFactory;
        this.cacheEnabled = z;
        this.executorHolder = executorHolder;
        // The resolver, resources and assets come from the application context, and each is
        // null-checked before it is stored; the passed context itself is not kept.
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        contentResolver.getClass();
        this.contentResolver = contentResolver;
        Resources resources = context.getApplicationContext().getResources();
        resources.getClass();
        this.resources = resources;
        AssetManager assets = context.getApplicationContext().getAssets();
        assets.getClass();
        this.assets = assets;
        this.dispatcher = requestDispatcher;
        this.clock = clockSource;
        this.logger = bitmapLoader;
        this.scheduler = taskScheduler;
        this.imageSource = taggedDispatcher;
        new MoonPhaseManager();
        new MoonPhaseManager();
        this.timeout = typedDispatcher;
        this.policy = loadPolicy;
    }

    public final FetchJob createFetcher(ImageRequestCallback callback, boolean flag, FetchState state) {
        // The executor holder must be a SessionState whose executor is an ExecutorService, or
        // these casts throw ClassCastException. Each call builds a new FetchJob.
        ExecutorService executor = (ExecutorService) ((SessionState) this.executorHolder).executor;
        return new FetchJob(executor, this.dispatcher, callback, flag, state);
    }
}
