/*
 * Bundles a network service and an app database into one immutable pair.
 */
package unnamed;

import com.tellenex.database.AppDatabase;
import com.tellenex.network.RetrofitService;

public final class RepositoryHolder {
    public final RetrofitService store;
    public final AppDatabase database;

    public RepositoryHolder(RetrofitService store, AppDatabase database) {
        super();
        this.store = store;
        this.database = database;
    }
}
