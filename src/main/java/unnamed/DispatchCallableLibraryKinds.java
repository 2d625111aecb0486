/*
 * Runs one deferred operation, chosen by kind, on a single stored target. Most kinds hand the
 * target to a helper and return what it gives back. Kind 19 builds a class loader's resource
 * roots: directories on the class path come first, then one root for each local jar, found by
 * reading the zip end record and central directory. Kind 26 replaces the target with a resolved
 * value, and any kind call does not list gets the target back unchanged. invoke knows only kind 11
 * and returns null for every other kind.
 */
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
 * DispatchCallable's library kinds: Epoxy's paging controllers' model builds (7, 8), a client-config instance (13), okio's class-loader file system (19), Compose state reads, lifecycle observer registration, colour resolution and a packed-size painter (23, 24, 26, 27).
 * Un-merged from DispatchCallable.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class DispatchCallableLibraryKinds {

    /**
     * Selects the branch in call and invoke.
     */
    private int kind;
    /**
     * The single object each kind acts on. It is cast to a different type in each branch.
     */
    private Object target;

    // Dead kinds of DispatchCallable.java's switch: nothing in the app builds these kinds.
    public final Object call() {
        // A local copy, as in DispatchCallable: kind 26 resolves into it, not into the field.
        Object target = this.target;
        // Branches that break, and kinds with no case, end at the final return of the local
        // target.
        switch (kind) {
                case 7:
                    // Kinds 7 and 8 pass the controller to its own static n and return the result.
                    return PagedListEpoxyController.n((PagedListEpoxyController) target);
                case 8:
                    return PagingDataEpoxyController.n((PagingDataEpoxyController) target);

                case 13:
                    {
                        // Throws NullPointerException when the holder's config or its settings is
                        // null, so no instance is returned in that case.
                        ClientConfig config = ((ClientConfigHolder) target).config;
                        ClientInstance client = new ClientInstance();
                        String name = config.settings.name;
                        // A new ClientInstance is built on each call. Nothing from the config is
                        // passed to it.
                        return client;
                    }

                case 19:
                    {
                        // Builds the roots of class path resources: plain directories first, then
                        // the contents of each jar.
                        ClassLoaderFileSystem resourceFileSystem = (ClassLoaderFileSystem) target;
                        // The class loader is searched for resources, and the system file system
                        // both backs the directory roots and opens the jar files.
                        ClassLoader classLoader = resourceFileSystem.classLoader;
                        BaseFileSystem systemFileSystem = resourceFileSystem.systemFileSystem;
                        // Plain directories on the class path
                        Enumeration<URL> resources = classLoader.getResources("");
                        resources.getClass();
                        // Copies the enumeration into a list so it can be looped over once.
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
                                // Turns the file: URL into a path through java.io.File, which then
                                // becomes a root backed by the system file system.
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
                                    // Finds the "!" that separates the jar location from the entry
                                    // path. -1 means the URL has none.
                                    int bangIndex = StringSearch.lastIndexOf(urlText, 0, 6, "!");
                                    if (bangIndex != -1) {
                                        String separator = PathRef.SEPARATOR;
                                        // Drops the "jar:" prefix and everything from "!";
                                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                                        // "file:/a/b.jar".
                                        URI uri = URI.create(urlText.substring(4, bangIndex));
                                        PathRef path = PathFactory.fromFile(new File(uri));
                                        // The jar is opened read-only. The handle is closed on the
                                        // success path and on the failure path below.
                                        ReadHandle handle = systemFileSystem.openReadOnly(path);
                                        Throwable failure;
                                        // Labelled-block control flow: breaking out of eocdFound
                                        // means the end record was found and its fields are set.
                                        // Breaking out of readerFailed means the current reader
                                        // must be closed before the error is passed on. Breaking
                                        // out of failed carries an error when no reader is open.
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
                                                        // A 22-byte file starts scanning at offset 0 and
                                                        // goes on. A 21-byte file gives -1 and is rejected
                                                        // here.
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
                                                            // Each step opens a new source at the candidate
                                                            // offset and wraps it in a new reader.
                                                            RandomSource source = handle.source(scanOffset);
                                                            // entryIndex starts at zero here and later counts
                                                            // the central directory entries read.
                                                            entryIndex = 0L;
                                                            reader = new ByteReader(source);
                                                            try {
                                                                // Compared against the end of central directory
                                                                // signature that the error message below names.
                                                                if (reader.readIntLe() == 101010256) {
                                                                    // The & 0xffff masks read the four 16-bit fields as
                                                                    // unsigned values from 0 to 65535, so a raw short of
                                                                    // -1 becomes 65535.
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
                                                        // Reached once scanOffset drops below minOffset and
                                                        // no offset in the range matched.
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
                                                    // The mask reads the offset as an unsigned 32-bit
                                                    // value, so a raw -1 becomes 4294967295.
                                                    long directoryOffset = reader.readIntLe() & 0xffffffffL;
                                                    commentLength = reader.readShortLe() & 0xffff;
                                                    // Holds the entry count, the central directory
                                                    // offset and the comment length. A zip64 record may
                                                    // replace it below.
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
                                                    // The end-record reader is closed before any other
                                                    // source of the handle is opened.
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
                                                                // When this signature does not match, the plain
                                                                // record is kept and no error is raised.
                                                                if (locatorReader.readIntLe() == 117853008) {
                                                                    // Read in file order: the disk holding the zip64
                                                                    // record, then its absolute offset, then the total
                                                                    // disk count that is checked just below.
                                                                    int recordDisk = locatorReader.readIntLe();
                                                                    long recordOffset = locatorReader.readLongLe();
                                                                    // The locator must report one disk in total and a
                                                                    // record on disk 0.
                                                                    if (locatorReader.readIntLe() != 1 || recordDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    // The zip64 record is read from the absolute offset
                                                                    // the locator gave, not from a position relative to
                                                                    // the end record.
                                                                    RandomSource recordSource = handle.source(recordOffset);
                                                                    ByteReader recordReader = new ByteReader(recordSource);
                                                                    Throwable recordFailure;
                                                                    recordFailed: {
                                                                        EocdRecord zip64Record;
                                                                        try {
                                                                            int signature = recordReader.readIntLe();
                                                                            // A wrong signature is reported with both values in
                                                                            // hex and fails the whole jar.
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
                                                                            // As with the plain record, the zip64 entry counts
                                                                            // must be equal and both disk numbers zero.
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
                                                                        // After a successful read a close failure still
                                                                        // fails the jar, because recordFailure is thrown
                                                                        // just below.
                                                                        try {
                                                                            recordReader.close();
                                                                            recordFailure = null;
                                                                        } catch (Throwable closeError) {
                                                                            recordFailure = closeError;
                                                                        }
                                                                        record = zip64Record;
                                                                    }
                                                                    // Rethrown so the locator handler below closes its
                                                                    // own reader and then passes the error outwards.
                                                                    if (recordFailure != null) {
                                                                        throw recordFailure;
                                                                    }
                                                                }
                                                            } catch (Throwable locatorError) {
                                                                // Same pattern as the record reader: close the
                                                                // reader and attach any close error to the original
                                                                // failure.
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
                                                        // A locator or zip64 failure goes to the zipError
                                                        // catch, which sends it to the handle-closing path.
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    ArrayList entries = new ArrayList<>();
                                                    // The central directory is read from the offset of
                                                    // whichever record was kept, plain or zip64.
                                                    RandomSource directorySource = handle.source(record.centralDirectoryOffset);
                                                    ByteReader directoryReader = new ByteReader(directorySource);
                                                    Throwable directoryFailure;
                                                    entriesFailed: {
                                                        try {
                                                            long entryTotal = record.entryCount;
                                                            // Reads exactly entryCount entries in sequence. Each
                                                            // readEntry call advances the same reader to the
                                                            // next entry.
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
                                                            // A failing entry read closes the directory reader
                                                            // first and keeps the read error as the primary
                                                            // failure.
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
                                                    // Errors from the directory read, or from closing
                                                    // its reader, reach the zipError catch through this
                                                    // throw.
                                                    if (directoryFailure != null) {
                                                        throw directoryFailure;
                                                    }
                                                    // The kept entries are indexed, and the zip file
                                                    // system is built on top of that index and the jar
                                                    // path.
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
                                                // The root is the zip file system's own ROOT path,
                                                // so a jar's contents appear from its top level.
                                                root = new FileSystemRoot(zipFileSystem, rootPath);
                                                // Jumps past the null assignment below, so the built
                                                // root is added to jarRoots.
                                                break resolveRoot;
                                            }
                                            // Runs after a break out of readerFailed: the failed
                                            // reader is closed, then its error is rethrown into
                                            // failure.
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
                                        // The error leaves call, so one unreadable jar stops the
                                        // whole list from being built.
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

                case 23:
                    // Kind 23 returns the value that StateReaders gives for the state.
                    return StateReaders.read((ReadableState) target);
                case 24:
                    {
                        ObserverHost host = (LifecycleObserverHost) target;
                        // Registers a new HostRegistration, built from the host and the selector
                        // 0, with the host's registry, then returns Unit.
                        host.getRegistry().register(new HostRegistration(host, (byte) 0));
                        return Unit.INSTANCE;
                    }

                case 26:
                    {
                        PendingValue pending = (PendingValue) target;
                        // The resolved value replaces only the local target. The break sends it to
                        // the final return, and the field keeps the unresolved object.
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
        }
        // Gives kind 26 its resolved value. Any kind not listed gets back the stored target
        // unchanged.
        return target;
    }


    // Dead kinds of DispatchCallable.java's switch: nothing in the app builds these kinds.
    public final Object invoke() {
        // Only kind 11 is handled here.
        switch (kind) {
                case 11:
                    {
                        DeferredCall call = (DeferredCall) target;
                        // The stored function is applied to the stored argument, and its result is
                        // returned.
                        return call.function.apply(call.argument);
                    }
        }
        // Every kind other than 11 returns null.
        return null;
    }
}
