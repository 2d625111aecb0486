package unnamed;

import kotlin.collections.CollectionsKt;
import com.tellenex.core.model.MessageModel;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/**
 * WorkManager's own Room query (WorkSpec infos: WorkManager's internal DAO, kind 27), library internals nobody calls.
 * Un-merged from ResearchQueryCallable.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class ResearchQueryCallableWorkManagerKinds {
    public byte kind;
    public String argument;

    // Dead kinds of ResearchQueryCallable.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object obj) {
        switch (this.kind) {
                case 27:
                    return ResearchQueryCallable.queryWorkSpecs((WorkDatabase) obj, this.argument);
        }
        throw new IllegalStateException();
    }

    /**
     * A null database or id fails with NullPointerException before the query runs. The raw rows
     * are mapped through WorkSpecMappers.WORK_INFO. A null result from the mapper also throws
     * rather than being returned.
     */
    private static List queryWorkSpecs(WorkDatabase database, String str) {
        database.getClass();
        ListMapper mapper = WorkSpecMappers.WORK_INFO;
        WorkSpecQueries queries = database.x();
        queries.getClass();
        str.getClass();
        Object mapped = mapper.apply((List) DbUtils.runQuery(queries.database, true, true, new WorkSpecQuery(str, queries, (byte) 4)));
        mapped.getClass();
        return (List) mapped;
    }
}
