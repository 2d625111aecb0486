package unnamed;

import com.tellenex.database.AppDatabase;

public final class RepositoryHolder {
    public final NumerologyApiClient store;
    public final AppDatabase database;

    /**
     * Stores both references as given, without null checks.
     */
    public RepositoryHolder(NumerologyApiClient store, AppDatabase database) {
        super();
        this.store = store;
        this.database = database;
    }
}
