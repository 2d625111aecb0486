/*
 * Holds collaborators in loosely typed fields whose meaning depends on the constructor used. The
 * asset constructor stores an executor, a ja6 callback, a name and a file, and picks a
 * platform-specific ut1 value. The list constructors store a transaction source, a renderer, a
 * socket config, a flag and a list, and give each instance its own id map and a parent link.
 * withEntries builds child instances whose lookupId checks their own map before walking up the
 * parent chain.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {

    public Object invalidationTracker;
    public final Object hash;
    public Object parent;

    public final Serializable typeConverters;
    public final Object queryExecutor;
    public final Object callback;
    public final Object databaseFile;

    public boolean initialized;
    public DatabaseBuilder(android.content.res. AssetManager assetManager, Executor executor, ja6 callback, String databaseName,
                    File databaseFile) {
        initialized = false;
        this.queryExecutor = executor;
        this.callback = callback;
        this.typeConverters = databaseName;
        this.databaseFile = databaseFile;

        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // Picks ut1 by API level: 31 and up gives b, 28 to 30 gives c, 27 gives d, 26 gives e, 24
        // or 25 gives f, and below 24 gives null. For example, API 29 selects c.
        hash =  (sdkVersion >= 31) ?
                ut1.b : (sdkVersion == 30 || sdkVersion == 29 || sdkVersion == 28 ?
                ut1.c : (sdkVersion == 27 ? ut1.d : (sdkVersion == 26 ?
                        ut1.e : ((sdkVersion == 25 || sdkVersion == 24 ?
                                ut1.f : null)))));

    }
    public DatabaseBuilder(TransactionSource transactions, Renderer renderer, SocketConfig sock, boolean bl, List subscriptions, int defaultsMask) {
        // Passes a null parent to the list constructor. When bit 0x20 of defaultsMask is set,
        // a92.a replaces the given subscriptions; for example, a mask of 0x21 ignores the list
        // argument.
        this(transactions, renderer, sock, bl, null, (defaultsMask & 0x20) != 0 ? a92.a : subscriptions);
    }
    public Integer lookupId(int id){
            // typeConverters must be the map made by the list constructor; an instance from the
            // asset constructor holds a String there instead.
            Integer mapped = (Integer)((LinkedHashMap) this.typeConverters).get(id);
        // On a miss the lookup moves to the parent, and it returns null only when no builder up
        // the chain has the id. For example, if the parent maps 5 to 7 and the child maps 5 to 9,
        // then lookupId(5) on the child gives 9.
        return mapped == null ? (parent !=null ? ((DatabaseBuilder) parent).lookupId(id): null) : mapped;

    }
    public FileInputStream openAsset(AssetManager assetManager, String filename) throws IOException {
        try {
            // Only a FileNotFoundException is handled here; any other IOException reaches the
            // caller.
            return assetManager.openFd(filename).createInputStream();
        } catch (FileNotFoundException e) {
            String r = e.getMessage();
            if (r != null) {
                // When the missing asset is reported as compressed, the ja6 callback's e() is
                // invoked. The method then returns null either way.
                if (r.contains("compressed")) {
                    ja6 j = (ja6) this.callback;
                    j.e();
                }
            }
            return null;
        }
    }
    /**
     * The update runs later on queryExecutor, which must be an Executor here, as the asset
     * constructor supplies.
     */
    public void dispatch(int code, Serializable modification) {
        ((Executor) queryExecutor).execute(new fz1(this, code, modification));
    }

    public DatabaseBuilder(TransactionSource transactions, Renderer renderer, SocketConfig sock, boolean bl, DatabaseBuilder parent, List subscriptions) {
        this.queryExecutor = transactions;
        this.callback = renderer;
        this.hash = sock;
        this.initialized = bl;
         this.parent = parent;
        this.databaseFile = subscriptions;
        this.typeConverters = new LinkedHashMap<Integer, Integer>();

        // Each list-built instance gets a fresh invalidation tracker, and a child does not share
        // its parent's.
        this.invalidationTracker = InvalidationTracker.create();
    }

    public DatabaseBuilder withEntries(List<Subscription> entries) {

        // The child reuses this builder's collaborators and list but starts with its own empty map
        // and uses this builder as its parent.
        DatabaseBuilder child = new DatabaseBuilder((TransactionSource) this.queryExecutor, (Renderer) this.callback, (SocketConfig) this.hash, this.initialized, this, (List) this.databaseFile);

            // A later entry with the same sourceId overwrites an earlier one in the child's map.
            for (Subscription entry : (List<Subscription>) entries) {
                ((LinkedHashMap) child.typeConverters).put(entry.sourceId, entry.targetId);
            }

        return child;
    }
}
