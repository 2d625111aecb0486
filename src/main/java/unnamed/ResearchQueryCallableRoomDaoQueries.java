/*
 * Runs one Room-style lookup on a SQLiteConnection, chosen by kind: invoke casts its argument to
 * the connection and hands the stored string to the matching lookup method. Each lookup prepares
 * its SQL, binds that string as the only parameter, resolves column indexes by name, steps the
 * statement and maps the current row into an entity, closing the statement in finally. Single-row
 * lookups give null when nothing matches, except the newsline post details, which throw; the
 * language lookups return a list. Any exception, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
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
 * Room's generated DAO queries for the app's tables (available events, compatibility results, dream book, newsline post details, palmistry orders, payment transactions, instant research results, research and session orders): R8 merged those lambdas here; the Kotlin *Dao_Impl classes run these queries, nothing builds these kinds.
 * Un-merged from ResearchQueryCallable.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class ResearchQueryCallableRoomDaoQueries {

    /**
     * Selects the lookup that invoke runs; a value outside the nine listed cases ends in
     * IllegalStateException.
     */
    private final byte kind;

    /**
     * The single string bound to the query's only placeholder: a language, an event name or a row
     * id, depending on kind. queryResearchOrder and querySessionOrder read it from this field,
     * while the static lookups receive it as a parameter.
     */
    private final String argument;

    // Dead kinds of ResearchQueryCallable.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object obj) {
        // The try covers the whole switch, so query failures and the unknown-kind
        // IllegalStateException all pass through sneakyThrow as they are.
        try {
        switch (this.kind) {
                case 0:
                    // obj must be an open SQLiteConnection; any other type fails this cast with
                    // ClassCastException before any statement is prepared.
                    return ResearchQueryCallable.findAvailableEvent((SQLiteConnection) obj, this.argument);

                case 5:
                    return ResearchQueryCallable.findCompatibilityResults((SQLiteConnection) obj, this.argument);

                case 9:
                    return ResearchQueryCallable.findDreamBookEntries((SQLiteConnection) obj, this.argument);

                case 18:
                    return ResearchQueryCallable.findNewslinePostDetails((SQLiteConnection) obj, this.argument);

                case 20:
                    return ResearchQueryCallable.findPalmistryOrder((SQLiteConnection) obj, this.argument);
                case 21:
                    return ResearchQueryCallable.findPaymentTransaction((SQLiteConnection) obj, this.argument);

                case 23:
                    return ResearchQueryCallable.findResearchResultInstants((SQLiteConnection) obj, this.argument);

                case 25:
                    // Kinds 25 and 26 call instance methods because those methods read
                    // this.argument themselves instead of taking it as a parameter.
                    return queryResearchOrder((SQLiteConnection) obj);
                case 26:
                    return querySessionOrder((SQLiteConnection) obj);
        }
        // Reached only when kind matches no case; every case returns, so no case falls through
        // into the next.
        throw new IllegalStateException("Unknown kind " + this.kind);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends, so invoke needs no return statement after the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This constructor always selects kind 26, the orders_sessions lookup. The OrderDao parameter
     * is not stored.
     */
    public ResearchQueryCallableRoomDaoQueries(String str, OrderDao orderDao) {
        // With this kind, invoke runs querySessionOrder on this.argument, so str is the
        // orders_sessions id that gets looked up.
        this.kind = (byte) 26;
        this.argument = str;
    }

    /**
     * Empty list when no result has this language.
     */
    private static List findCompatibilityResults(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        // prepare runs before the try, so if it throws there is no statement yet and nothing for
        // the finally to close.
        SQLiteStatement statement = database.prepare("SELECT * FROM compatibility_results WHERE language=?");
        try {
            // SQLite parameter indexes start at 1, so this binds str to the single ? in the WHERE
            // clause.
            statement.bindText(1, str);
            // Each column index is resolved by name once, before stepping, and reused for every
            // row. A missing column makes getColumnIndexOrThrow throw instead of reading the wrong
            // column.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            ArrayList arrayList = new ArrayList();
            // Each step that returns true adds one row; the loop stops at the first false.
            while (statement.step()) {
                arrayList.add(new CompatibilityResult(statement.getLong(idColumn), statement.getText(languageColumn), statement.getText(inputColumn), statement.getText(contentColumn)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement whether the loop completes or a getter
            // throws part way through.
            statement.close();
        }
    }

    /**
     * Every column of dreambookentity is read as nullable, including id, so an entry can carry
     * null in any field.
     */
    private static List findDreamBookEntries(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        // Same shape as findCompatibilityResults: one bound language, with the column indexes
        // resolved once before the loop.
        SQLiteStatement statement = database.prepare("SELECT * FROM dreambookentity WHERE language=?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int srcColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "src");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Each column is checked with isNull before its getter, so a NULL field becomes a
                // Java null in the entity instead of going through getLong or getText.
                arrayList.add(new DreamBookEntity(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)), statement.isNull(languageColumn) ? null : statement.getText(languageColumn), statement.isNull(srcColumn) ? null : statement.getText(srcColumn), statement.isNull(contentColumn) ? null : statement.getText(contentColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Unlike findNewslinePost, a missing post throws IllegalStateException instead of returning
     * null. isHided and isReported come from EXISTS subqueries that match entityId against the
     * post's uniqid. Each is true when at least one such row exists in hided_entities or
     * reported_entities.
     */
    private static FlowHolder findNewslinePostDetails(SQLiteConnection database, String str) throws Exception {
        NewslinePostEntity newslinePostEntity;
        database.getClass();
        // isHided and isReported are extra columns added after newsline_posts.*, which is why they
        // are looked up below by their aliases like ordinary columns.
        SQLiteStatement statement = database.prepare("\n        SELECT \n            newsline_posts.*, \n            EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, \n            EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported \n        FROM newsline_posts\n        WHERE uniqid = ?\n    ");
        try {
            // The only placeholder is in the outer WHERE; the EXISTS subqueries take no parameter.
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int articleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "articleId");
            int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createtime");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int coverColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
            int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
            int uniqidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uniqid");
            int likesCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likescount");
            int commentsCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentscount");
            int avatarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int subscribeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscribe");
            int authorNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "authorName");
            int widthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
            int heightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
            int categoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
            int categoryNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryName");
            int slugColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "slug");
            int isLikedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLiked");
            int viewsCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewscount");
            int isHidedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHided");
            int isReportedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReported");
            // The row must be checked before any column is read. Reading without a current row
            // would not yield a post.
            if (!statement.step()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.tellenex.database.entity.article.NewslinePostDetails'.");
            }
            // Both flags are read right after the successful step, while the row is current.
            // EXISTS gives 0 or 1, and != 0 turns 1 into true.
            boolean isHided = ((int) statement.getLong(isHidedColumn)) != 0;
            boolean isReported = ((int) statement.getLong(isReportedColumn)) != 0;
            long id = statement.getLong(idColumn);
            // The (int) cast narrows the stored long; a value above Integer.MAX_VALUE would wrap,
            // for example 2147483648 becomes -2147483648.
            int articleId = (int) statement.getLong(articleIdColumn);
            long createTime = statement.getLong(createTimeColumn);
            String title = statement.getText(titleColumn);
            // Nullable integer columns are checked with isNull and boxed; cover, likesCount,
            // commentsCount, avatar, width, height and viewsCount follow this pattern, while
            // articleId and category are read as plain ints.
            Integer cover = statement.isNull(coverColumn) ? null : Integer.valueOf((int) statement.getLong(coverColumn));
            String text = statement.getText(textColumn);
            String uniqid = statement.getText(uniqidColumn);
            Integer likesCount = statement.isNull(likesCountColumn) ? null : Integer.valueOf((int) statement.getLong(likesCountColumn));
            Integer commentsCount = statement.isNull(commentsCountColumn) ? null : Integer.valueOf((int) statement.getLong(commentsCountColumn));
            Integer avatar = statement.isNull(avatarColumn) ? null : Integer.valueOf((int) statement.getLong(avatarColumn));
            // subscribe and isLiked are stored as integers, and any nonzero value counts as true.
            boolean subscribe = ((int) statement.getLong(subscribeColumn)) != 0;
            String authorName = statement.getText(authorNameColumn);
            Integer width = statement.isNull(widthColumn) ? null : Integer.valueOf((int) statement.getLong(widthColumn));
            Integer height = statement.isNull(heightColumn) ? null : Integer.valueOf((int) statement.getLong(heightColumn));
            int category = (int) statement.getLong(categoryColumn);
            String categoryName = statement.isNull(categoryNameColumn) ? null : statement.getText(categoryNameColumn);
            String slug = statement.getText(slugColumn);
            boolean isLiked = ((int) statement.getLong(isLikedColumn)) != 0;
            // The arguments follow the constructor's order, not the order the columns were looked
            // up in. viewsCount is read last, inline.
            newslinePostEntity = new NewslinePostEntity(id, articleId, createTime, title, cover, text, uniqid, likesCount, commentsCount, avatar, subscribe, authorName, width, height, category, categoryName, slug, isLiked, statement.isNull(viewsCountColumn) ? null : Integer.valueOf((int) statement.getLong(viewsCountColumn)));
            // The finally still closes the statement after this return value has been built.
            return new FlowHolder(newslinePostEntity, isHided, isReported);
        } finally {
            statement.close();
        }
    }

    /**
     * The constructor takes localCreateTime first, ahead of id, points and photoFile, which
     * differs from the order the columns are looked up in. Keep this argument order when editing.
     */
    private static PalmistryProduct findPalmistryOrder(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        // Looks up by id, so at most the first matching row is used.
        SQLiteStatement statement = database.prepare("SELECT * FROM orders_palmistry WHERE id = ?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int pointsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
            int photoFileColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoFile");
            int localCreateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localCreateTime");
            // step decides the result: false gives null, and true builds the product from the
            // current row.
            return statement.step() ? new PalmistryProduct(statement.getLong(localCreateTimeColumn), statement.getText(idColumn), statement.getText(pointsColumn), statement.getText(photoFileColumn)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * As in findPalmistryOrder, state comes first in the constructor even though it is the last
     * column looked up. State is narrowed from long to int.
     */
    private static OrderInfo findPaymentTransaction(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM payment_transactions WHERE id = ?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderId");
            int skuColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku");
            int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            // As in findPalmistryOrder, an unknown id gives null rather than an exception, so
            // callers must handle null.
            return statement.step() ? new OrderInfo((int) statement.getLong(stateColumn), statement.getText(idColumn), statement.getText(orderIdColumn), statement.getText(skuColumn)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Empty list when no instant result has this language. logoUrl is read as non-null.
     */
    private static List findResearchResultInstants(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM research_results_instants WHERE language=?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
            int logoUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoUrl");
            ArrayList arrayList = new ArrayList();
            // Builds one ResearchResultInstant per stepped row, in whatever order the query yields
            // them, since the SQL has no ORDER BY.
            while (statement.step()) {
                arrayList.add(new ResearchResultInstant(statement.getLong(idColumn), statement.getText(languageColumn), statement.getText(titleColumn), statement.getText(textColumn), statement.getText(logoUrlColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns null when no event has this name. When names repeat, the first row stepped is used.
     */
    private static AvailableEvent findAvailableEvent(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        // str is matched against the event's name column, not against its id.
        SQLiteStatement statement = database.prepare("SELECT * FROM available_events WHERE name = ?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            return statement.step() ? new AvailableEvent(statement.getLong(idColumn), statement.getText(nameColumn)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Only expertId is nullable. topicId, researchId and expertId are narrowed from long to int.
     */
    private final Object queryResearchOrder(SQLiteConnection database) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM orders_research WHERE id = ?");
        try {
            // Binds the instance's stored argument, the order id, rather than a method parameter.
            statement.bindText(1, this.argument);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int skuColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku");
            int topicIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topicId");
            int profilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profiles");
            int localCreateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localCreateTime");
            int researchIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "researchId");
            int expertIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expertId");
            // Here the constructor arguments follow the order the columns were looked up in,
            // unlike findPalmistryOrder and findPaymentTransaction. When no row matches, the
            // result is null.
            return statement.step() ? new ResearchOrder(statement.getText(idColumn), statement.getText(skuColumn), (int) statement.getLong(topicIdColumn), statement.getText(profilesColumn), statement.getLong(localCreateTimeColumn), (int) statement.getLong(researchIdColumn), statement.isNull(expertIdColumn) ? null : Integer.valueOf((int) statement.getLong(expertIdColumn))) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * state is stored as text and converted by OrderDao.parseState. Unlike orders_research,
     * expertId is read here as non-null.
     */
    private final Object querySessionOrder(SQLiteConnection database) throws Exception {
        database.getClass();
        // The same id lookup as queryResearchOrder, but against orders_sessions; this is the query
        // that the constructor's kind selects.
        SQLiteStatement statement = database.prepare("SELECT * FROM orders_sessions WHERE id = ?");
        try {
            statement.bindText(1, this.argument);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int sessionTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionType");
            int localCreateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localCreateTime");
            int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionId");
            int sessionTimeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionTimeId");
            int chatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatId");
            int expertIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expertId");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            // OrderDao.parseState runs on the state text before the SessionOrder is built, so any
            // exception it throws leaves invoke through sneakyThrow. The five integer ids and the
            // duration are narrowed from long with (int).
            return statement.step() ? new SessionOrder(statement.getText(idColumn), statement.getText(sessionTypeColumn), statement.getLong(localCreateTimeColumn), OrderDao.parseState(statement.getText(stateColumn)), (int) statement.getLong(sessionIdColumn), (int) statement.getLong(sessionTimeIdColumn), (int) statement.getLong(chatIdColumn), (int) statement.getLong(expertIdColumn), (int) statement.getLong(durationColumn)) : null;
        } finally {
            statement.close();
        }
    }

    // Rethrows checked exceptions from the queries without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is required.
        // Because of erasure the cast never fails at runtime, and the original Throwable, checked
        // or not, is rethrown unchanged.
        throw (T) thrown;
    }
}
