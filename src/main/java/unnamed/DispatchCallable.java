package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.airbnb.epoxy.paging3.PagedListEpoxyController;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.tellenex.core.model.PalmistryOrder;
import com.tellenex.core.view.custom.calendarview.simple.SimpleMonthView;
import com.tellenex.core.view.custom.calendarview.simple.SimpleWeekView;
import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuWebView;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

/**
 * Runs one of many fixed actions picked by kind; target must have the type that kind casts to, or
 * the call fails with ClassCastException.
 */
public final class DispatchCallable implements ActionFunction {
    public final byte kind;
    public final Object target;

    public DispatchCallable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            // Kinds 25 and 26 fall out of the switch and return target; 25 returns it unchanged,
            // 26 returns the resolved value; every other kind returns directly.
            switch (kind) {
                case 0:
                    {
                        ComponentHolder holder = (ComponentHolder) target;
                        NumerologyApp app = (NumerologyApp) holder.app;
                        // The shared service is created on first use and stored, so later calls
                        // reuse the same instance.
                        SharedService service = SharedService.instance;
                        if (service == null) {
                            service = new SharedService();
                            SharedService.instance = service;
                        }
                        SettingsSource settingsSource = (SettingsSource) holder.settingsSource;
                        StoreSource storeSource = (StoreSource) holder.storeSource;
                        return new AppRepository(app, service, settingsSource, storeSource);
                    }
                case 1:
                    {
                        DataManagerFactory factory = (DataManagerFactory) target;
                        NumerologyApp app = (NumerologyApp) factory.app;
                        LocalSource localSource = (LocalSource) factory.localSource;
                        RemoteSource remoteSource = (RemoteSource) factory.remoteSource;
                        CacheSource cacheSource = (CacheSource) factory.cacheSource;
                        // getClass() on each source throws NullPointerException if it is null,
                        // before DataManager is built.
                        localSource.getClass();
                        remoteSource.getClass();
                        cacheSource.getClass();
                        return new DataManager(localSource, remoteSource, cacheSource, app);
                    }
                case 2:
                    {
                        NewslineDao dao = ((NewslineRepository) target).database.newslineDao();
                        dao.getClass();
                        QueryArgumentBinder binder = new QueryArgumentBinder((byte) 9);
                        // Flags each post as hidden or reported when its uniqid appears in those
                        // tables; posts come in ascending id order.
                        SqlQuery query = new SqlQuery("\n        SELECT \n            newsline_posts.*, \n            EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, \n            EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported\n        FROM newsline_posts\n        ORDER BY id ASC\n    ",
                                binder);
                        SqlDatabase database = dao.database;
                        // These are the three tables the query above reads.
                        String[] tables = {"hided_entities", "reported_entities", "newsline_posts"};
                        return new NewslinePagingSource(query, dao, database, tables);
                    }
                case 3:
                    {
                        NewslineFragment fragment = (NewslineFragment) target;
                        DelegatedProperty[] properties = NewslineFragment.delegatedProperties;
                        return new ArticleListController(new NewslineAction(fragment, (byte) 1), new NewslineAction(fragment, (byte) 2),
                                new NewslineItemAction(fragment, (byte) 0), new NewslineAction(fragment, (byte) 3), new NewslineAction(fragment, (byte) 0), new NewslineLinkHandler(fragment));
                    }
                case 4:
                    return ((ValueHolder) target).value;
                case 5:
                    {
                        OnBoardResultFragment fragment = (OnBoardResultFragment) target;
                        DelegatedProperty[] properties = OnBoardResultFragment.delegatedProperties;
                        // The dashboard is refreshed first; the callback is attached only when a
                        // task is pending.
                        fragment.dashboard().controller.refresh();
                        PendingTask task = fragment.taskHolder.current();
                        if (task != null) {
                            TaskHandle handle = (TaskHandle) task;
                            task.onComplete(new ResultTaskCallback(handle, fragment, (byte) 0));
                        }
                        return unit;
                    }
                case 6:
                    {
                        RenderState state = (RenderState) target;
                        // The flag is set before update() so the update already sees the finished
                        // state.
                        state.finished = true;
                        state.update();
                        return unit;
                    }
                case 7:
                    return PagedListEpoxyController.n((PagedListEpoxyController) target);
                case 8:
                    return PagingDataEpoxyController.n((PagingDataEpoxyController) target);
                case 9:
                    return PalmistryOrder.buyContentOrderPayload((PalmistryOrder) target);
                case 10:
                    {
                        PalmistryResultFragment palmistryResultFragment = (PalmistryResultFragment) target;
                        PalmistryResultCompanion companion = PalmistryResultFragment.companion;
                        palmistryResultFragment.navigateBack();
                        return unit;
                    }
                case 11:
                    {
                        DeferredCall call = (DeferredCall) target;
                        return call.function.apply(call.argument);
                    }
                case 12:
                    {
                        Activity activity = (Activity) target;
                        Intent intent;
                        // From API 26 the per-app notification settings screen is tried first,
                        // falling back to the app details screen when nothing resolves it.
                        if (Build.VERSION.SDK_INT >= 26) {
                            List actions = NotificationSettingsIntents.actions;
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName());
                            if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                                Context fallbackContext = activity.getApplicationContext();
                                fallbackContext.getClass();
                                intent = NotificationSettingsIntents.appDetailsIntent(fallbackContext);
                            }
                        } else {
                            List actions = NotificationSettingsIntents.actions;
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            intent = NotificationSettingsIntents.appDetailsIntent(applicationContext);
                        }
                        // Marked before the screen is started, so the flag is set even if
                        // startActivity throws.
                        NotificationPermissionState.settingsOpened = true;
                        activity.startActivity(intent);
                        return unit;
                    }
                case 13:
                    {
                        ClientConfig config = ((ClientConfigHolder) target).config;
                        ClientInstance client = new ClientInstance();
                        String name = config.settings.name;
                        return client;
                    }
                case 14:
                    {
                        ((CallbackHolder) target).callback.invoke();
                        return unit;
                    }
                case 15:
                    {
                        PrivacyAndTermsFragment privacyAndTermsFragment = (PrivacyAndTermsFragment) target;
                        PrivacyAndTermsCompanion factory = PrivacyAndTermsFragment.factory;
                        privacyAndTermsFragment.markTermsVisited();
                        return unit;
                    }
                case 16:
                    {
                        ((IdGenerator) target).getClass();
                        // Returns a random UUID in its 36-character text form.
                        UUID uuid = UUID.randomUUID();
                        uuid.getClass();
                        String id = uuid.toString();
                        id.getClass();
                        return id;
                    }
                case 17:
                    {
                        ViewModelProviderImpl viewModelProviderImpl = (ViewModelProviderImpl) target;
                        NumerologyApp app = (NumerologyApp) viewModelProviderImpl.app;
                        AppRepository repository = (AppRepository) ((LazyValue) ((ComponentHolder) ((ServiceHolder2) viewModelProviderImpl.repositoryHolder).value).repositoryLazy).getValue();
                        // Fails here when the lazily built repository is null, before the manager
                        // is created.
                        Checks.checkNotNull(repository);
                        AppSettings settings = AppSettings.Companion.getInstance();
                        AppDatabase database = DatabaseProvider.provideDatabase((DatabaseModule) ((ServiceHolder2) viewModelProviderImpl.databaseHolder).value);
                        return new ChatNotificationManager(app, repository, settings, database);
                    }
                case 18:
                    {
                        AppRepository repository = (AppRepository) target;
                        int logLevel = TimberSetup.LOG_LEVEL;
                        RepositoryTask task = new RepositoryTask(repository, null, (byte) 2);
                        // Runs on the application scope, so it is not cancelled with any screen.
                        BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                        return unit;
                    }
                case 19:
                    {
                        // Builds the roots of class path resources: plain directories first, then
                        // the contents of each jar.
                        ClassLoaderFileSystem resourceFileSystem = (ClassLoaderFileSystem) target;
                        ClassLoader classLoader = resourceFileSystem.classLoader;
                        BaseFileSystem systemFileSystem = resourceFileSystem.systemFileSystem;
                        // Plain directories on the class path
                        Enumeration<URL> resources = classLoader.getResources("");
                        resources.getClass();
                        Iterable iterable = Collections.list(resources);
                        iterable.getClass();
                        ArrayList directoryRoots = new ArrayList<>();
                        for (URL url : (Iterable<URL>) iterable) {
                            url.getClass();
                            FileSystemRoot root;
                            // Only file: URLs become directory roots; other protocols are skipped.
                            if (!ValueChecks.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                String separator = PathRef.SEPARATOR;
                                URI uri = url.toURI();
                                PathRef path = PathFactory.fromFile(new File(uri));
                                root = new FileSystemRoot(systemFileSystem, path);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Jar files on the class path, found through their manifests
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        manifests.getClass();
                        Iterable manifestIterable = Collections.list(manifests);
                        manifestIterable.getClass();
                        ArrayList jarRoots = new ArrayList<>();
                        for (URL url : (Iterable<URL>) manifestIterable) {
                            url.getClass();
                            String urlText = url.toString();
                            urlText.getClass();
                            FileSystemRoot root;
                            resolveRoot: {
                                // Only manifests inside local jars are read; other URLs give no
                                // root.
                                if (StringsKt.startsWith(urlText, "jar:file:", false)) {
                                    int bangIndex = StringSearch.lastIndexOf(urlText, 0, 6, "!");
                                    if (bangIndex != -1) {
                                        String separator = PathRef.SEPARATOR;
                                        // Drops the "jar:" prefix and everything from "!";
                                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                                        // "file:/a/b.jar".
                                        URI uri = URI.create(urlText.substring(4, bangIndex));
                                        PathRef path = PathFactory.fromFile(new File(uri));
                                        ReadHandle handle = systemFileSystem.openReadOnly(path);
                                        Throwable failure;
                                        failed: {
                                            ByteReader reader;
                                            Throwable readerFailure;
                                            readerFailed: {
                                                long scanOffset;
                                                long entryIndex;
                                                int diskNumber;
                                                int centralDirectoryDisk;
                                                long entryCount;
                                                long totalEntryCount;
                                                eocdFound: {
                                                    try {
                                                        long size = handle.size();
                                                        // The end of central directory record is at least 22
                                                        // bytes, so a shorter file cannot be a zip.
                                                        scanOffset = size - 22L;
                                                        if (scanOffset < 0L) {
                                                            String message = "not a zip: size=" + handle.size();
                                                            throw new IOException(message);
                                                        }
                                                        // The record may carry up to 65535 comment bytes, so
                                                        // the scan reaches at most 22 + 65535 bytes back; a
                                                        // 100000-byte file is scanned from 99978 down to
                                                        // 34442.
                                                        long minOffset = Math.max(size - 65558L, 0L);
                                                        // Scan backwards for the end of central directory record
                                                        do {
                                                            RandomSource source = handle.source(scanOffset);
                                                            // entryIndex starts at zero here and later counts
                                                            // the central directory entries read.
                                                            entryIndex = 0L;
                                                            reader = new ByteReader(source);
                                                            try {
                                                                // Compared against the end of central directory
                                                                // signature that the error message below names.
                                                                if (reader.readIntLe() == 101010256) {
                                                                    diskNumber = reader.readShortLe() & 0xffff;
                                                                    centralDirectoryDisk = reader.readShortLe() & 0xffff;
                                                                    entryCount = reader.readShortLe() & 0xffff;
                                                                    totalEntryCount = reader.readShortLe() & 0xffff;
                                                                    break eocdFound;
                                                                }
                                                            } catch (Throwable readError) {
                                                                readerFailure = readError;
                                                                break readerFailed;
                                                            }
                                                            reader.close();
                                                            // Steps back one byte at a time, closing each reader
                                                            // that found no signature.
                                                            scanOffset += -1L;
                                                        } while (scanOffset >= minOffset);
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable scanError) {
                                                        failure = scanError;
                                                        break failed;
                                                    }
                                                }
                                                int commentLength;
                                                EocdRecord record;
                                                try {
                                                    // Only single-disk archives are read: both disk
                                                    // numbers must be 0 and the two entry counts equal.
                                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 4-byte central directory size, which is
                                                    // not used.
                                                    reader.skip(4L);
                                                    long directoryOffset = reader.readIntLe() & 0xffffffffL;
                                                    commentLength = reader.readShortLe() & 0xffff;
                                                    record = new EocdRecord(entryCount, directoryOffset, commentLength);
                                                    // Consumes the archive comment, which is otherwise
                                                    // unused.
                                                    reader.readText(commentLength);
                                                } catch (Throwable readError) {
                                                    readerFailure = readError;
                                                    break readerFailed;
                                                }
                                                ZipArchiveFileSystem zipFileSystem;
                                                try {
                                                    reader.close();
                                                    // A zip64 locator, if present, sits right before the record
                                                    long locatorOffset = scanOffset - 20L;
                                                    // The zip64 locator is 20 bytes long, so it can only
                                                    // exist when there is room before the record.
                                                    if (locatorOffset > 0L) {
                                                        RandomSource locatorSource = handle.source(locatorOffset);
                                                        ByteReader locatorReader = new ByteReader(locatorSource);
                                                        Throwable locatorFailure;
                                                        locatorFailed: {
                                                            try {
                                                                if (locatorReader.readIntLe() == 117853008) {
                                                                    int recordDisk = locatorReader.readIntLe();
                                                                    long recordOffset = locatorReader.readLongLe();
                                                                    // The locator must report one disk in total and a
                                                                    // record on disk 0.
                                                                    if (locatorReader.readIntLe() != 1 || recordDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    RandomSource recordSource = handle.source(recordOffset);
                                                                    ByteReader recordReader = new ByteReader(recordSource);
                                                                    Throwable recordFailure;
                                                                    recordFailed: {
                                                                        EocdRecord zip64Record;
                                                                        try {
                                                                            int signature = recordReader.readIntLe();
                                                                            if (signature != 101075792) {
                                                                                String message = "bad zip: expected "
                                                                                        + ZipFiles.toHexString(101075792) + " but was "
                                                                                        + ZipFiles.toHexString(signature);
                                                                                throw new IOException(message);
                                                                            }
                                                                            // Skips the 8-byte record size and the two 2-byte
                                                                            // version fields.
                                                                            recordReader.skip(12L);
                                                                            int zip64DiskNumber = recordReader.readIntLe();
                                                                            int zip64DirectoryDisk = recordReader.readIntLe();
                                                                            long zip64EntryCount = recordReader.readLongLe();
                                                                            if (zip64EntryCount != recordReader.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 8-byte central directory size.
                                                                            recordReader.skip(8L);
                                                                            long zip64DirectoryOffset = recordReader.readLongLe();
                                                                            // Replaces the plain record; the comment length
                                                                            // still comes from the plain record.
                                                                            zip64Record = new EocdRecord(zip64EntryCount, zip64DirectoryOffset, commentLength);
                                                                        } catch (Throwable recordError) {
                                                                            try {
                                                                                recordReader.close();
                                                                            } catch (Throwable closeError) {
                                                                                // A close failure is attached to the read failure
                                                                                // instead of hiding it.
                                                                                ExceptionUtils.addSuppressed(recordError, closeError);
                                                                            }
                                                                            recordFailure = recordError;
                                                                            break recordFailed;
                                                                        }
                                                                        try {
                                                                            recordReader.close();
                                                                            recordFailure = null;
                                                                        } catch (Throwable closeError) {
                                                                            recordFailure = closeError;
                                                                        }
                                                                        record = zip64Record;
                                                                    }
                                                                    if (recordFailure != null) {
                                                                        throw recordFailure;
                                                                    }
                                                                }
                                                            } catch (Throwable locatorError) {
                                                                try {
                                                                    locatorReader.close();
                                                                } catch (Throwable closeError) {
                                                                    ExceptionUtils.addSuppressed(locatorError, closeError);
                                                                }
                                                                locatorFailure = locatorError;
                                                                break locatorFailed;
                                                            }
                                                            try {
                                                                locatorReader.close();
                                                                locatorFailure = null;
                                                            } catch (Throwable closeError) {
                                                                locatorFailure = closeError;
                                                            }
                                                        }
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    ArrayList entries = new ArrayList<>();
                                                    RandomSource directorySource = handle.source(record.centralDirectoryOffset);
                                                    ByteReader directoryReader = new ByteReader(directorySource);
                                                    Throwable directoryFailure;
                                                    entriesFailed: {
                                                        try {
                                                            long entryTotal = record.entryCount;
                                                            for (; entryIndex < entryTotal; entryIndex += 1L) {
                                                                ZipEntryInfo entry = ZipFiles.readEntry(directoryReader);
                                                                // Every local header must lie before the central
                                                                // directory, or the archive is rejected.
                                                                if (entry.offset >= record.centralDirectoryOffset) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                PathRef rootPath = ClassLoaderFileSystem.ROOT;
                                                                // Entries pass into the index only when keepPath
                                                                // accepts their canonical path.
                                                                if (Checks.keepPath(entry.canonicalPath)) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        } catch (Throwable entryError) {
                                                            Throwable error = entryError;
                                                            try {
                                                                directoryReader.close();
                                                            } catch (Throwable closeError) {
                                                                ExceptionUtils.addSuppressed(error, closeError);
                                                            }
                                                            directoryFailure = error;
                                                            break entriesFailed;
                                                        }
                                                        try {
                                                            directoryReader.close();
                                                            directoryFailure = null;
                                                        } catch (Throwable closeError) {
                                                            directoryFailure = closeError;
                                                        }
                                                    }
                                                    if (directoryFailure != null) {
                                                        throw directoryFailure;
                                                    }
                                                    LinkedHashMap index = ZipFiles.buildIndex(entries);
                                                    zipFileSystem = new ZipArchiveFileSystem(path, systemFileSystem, index);
                                                } catch (Throwable zipError) {
                                                    failure = zipError;
                                                    break failed;
                                                }
                                                try {
                                                    // On success the file handle is closed and any close
                                                    // failure is ignored.
                                                    handle.close();
                                                } catch (Throwable ignored) {}
                                                PathRef rootPath = ClassLoaderFileSystem.ROOT;
                                                root = new FileSystemRoot(zipFileSystem, rootPath);
                                                break resolveRoot;
                                            }
                                            try {
                                                // The reader is closed before its failure is passed
                                                // on; either way the result lands in failure.
                                                reader.close();
                                                throw readerFailure;
                                            } catch (Throwable error) {
                                                failure = error;
                                            }
                                        }
                                        // On failure the handle is closed too, with close errors
                                        // added as suppressed to the original failure.
                                        if (handle != null) {
                                            try {
                                                handle.close();
                                            } catch (Throwable closeError) {
                                                ExceptionUtils.addSuppressed(failure, closeError);
                                            }
                                        }
                                        throw failure;
                                    }
                                }
                                // A jar URL without "!" also yields no root.
                                root = null;
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // Directory roots come before jar roots in the returned list.
                        return CollectionsKt.plus(directoryRoots, jarRoots);
                    }
                case 20:
                    {
                        RetroPlanetsMenuWebView retroPlanetsMenuWebView = (RetroPlanetsMenuWebView) target;
                        DelegatedProperty[] properties = RetroPlanetsMenuWebView.delegatedProperties;
                        // Marked rendered before the callback runs; the callback itself is
                        // optional.
                        retroPlanetsMenuWebView.rendered = true;
                        RenderCallback onRenderCallback = retroPlanetsMenuWebView.getOnRenderCallback();
                        if (onRenderCallback != null) {
                            onRenderCallback.onRendered();
                        }
                        return unit;
                    }
                case 21:
                    return ((Callable) target).call();
                case 22:
                    ((Runnable) target).run();
                    return unit;
                case 23:
                    return StateReaders.read((ReadableState) target);
                case 24:
                    {
                        ObserverHost host = (LifecycleObserverHost) target;
                        host.getRegistry().register(new HostRegistration(host, (byte) 0));
                        return unit;
                    }
                case 25:
                    break;
                case 26:
                    {
                        PendingValue pending = (PendingValue) target;
                        target = ColorUtils.resolve(pending, pending.value);
                        break;
                    }
                case 27:
                    {
                        ContentDarkElement contentDarkElement = (ContentDarkElement) target;
                        ObservableState sizeState = contentDarkElement.sizeState;
                        // Returns null when the packed size equals that constant or is empty;
                        // otherwise the factory builds from it.
                        return ((PackedSize) sizeState.getValue()).packedValue == 9205357640488583168L || PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue) ? null
                                : contentDarkElement.factory.create(((PackedSize) sizeState.getValue()).packedValue);
                    }
                case 28:
                    return SimpleMonthView.createDrawer((SimpleMonthView) target);
                // Every kind above 28 ends here.
                default:
                    return SimpleWeekView.createDrawer((SimpleWeekView) target);
            }
            return target;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
