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
 * Function object that runs one of many lookups or updates chosen by kind, with argument as the
 * bound value. The expected type of the input depends on kind. An input of the wrong type fails
 * with ClassCastException from the cast in invoke.
 */
public final class ResearchQueryCallable implements ValueFunction {
    public final byte kind;
    public final String argument;

    /**
     * This constructor always selects kind 26, the orders_sessions lookup. The OrderDao parameter
     * is not stored.
     */
    public ResearchQueryCallable(String str, OrderDao orderDao) {
        this.kind = (byte) 26;
        this.argument = str;
    }

    /**
     * Kind picks the branch in invoke. Any value outside 0 to 28 falls through to the SystemIdInfo
     * delete, so a wrong kind deletes rows instead of failing.
     */
    public ResearchQueryCallable(String str, byte kind) {
        this.kind = kind;
        this.argument = str;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        // Any Throwable, including checked exceptions from prepare or step, is rethrown as it is
        // rather than wrapped, so callers see the original exception type.
        try {
            switch (this.kind) {
                case 0:
                    return ResearchQueryCallable.findAvailableEvent((SQLiteConnection) obj, this.argument);
                case 1:
                    return ResearchQueryCallable.deleteChatMessage((SQLiteConnection) obj, this.argument);
                case 2:
                    return ResearchQueryCallable.findChatMessage((SQLiteConnection) obj, this.argument);
                case 3:
                    return ResearchQueryCallable.deleteLocalChatMessage((SQLiteConnection) obj, this.argument);
                case 4:
                    return ResearchQueryCallable.hasRandomId((MessageModel) obj, this.argument);
                case 5:
                    return ResearchQueryCallable.findCompatibilityResults((SQLiteConnection) obj, this.argument);
                case 6:
                    return ResearchQueryCallable.hasDependents((SQLiteConnection) obj, this.argument);
                case 7:
                    return ResearchQueryCallable.getDependentWorkIds((SQLiteConnection) obj, this.argument);
                case 8:
                    return ResearchQueryCallable.arePrerequisitesDone((SQLiteConnection) obj, this.argument);
                case 9:
                    return ResearchQueryCallable.findDreamBookEntries((SQLiteConnection) obj, this.argument);
                case 10:
                    return ResearchQueryCallable.matchesFirst((Pair) obj, this.argument);
                case 11:
                    return ResearchQueryCallable.hasRandomId((MessageModel) obj, this.argument);
                case 12:
                    return ResearchQueryCallable.isLocalWithRandomId((MessageModel) obj, this.argument);
                case 13:
                    return ResearchQueryCallable.matchesLocalRandomId((MessageModel) obj, this.argument);
                case 14:
                    return ResearchQueryCallable.matchesRandomId((MessageModel) obj, this.argument);
                case 15:
                    return ResearchQueryCallable.putDefaultConfig((ConfigHolder) obj, this.argument);
                case 16:
                    return ResearchQueryCallable.getPublicFile((FileHelper) obj, this.argument);
                case 17:
                    return ResearchQueryCallable.getSoundFile((FileHelper) obj, this.argument);
                case 18:
                    return ResearchQueryCallable.findNewslinePostDetails((SQLiteConnection) obj, this.argument);
                case 19:
                    return ResearchQueryCallable.findNewslinePost((SQLiteConnection) obj, this.argument);
                case 20:
                    return ResearchQueryCallable.findPalmistryOrder((SQLiteConnection) obj, this.argument);
                case 21:
                    return ResearchQueryCallable.findPaymentTransaction((SQLiteConnection) obj, this.argument);
                case 22:
                    return ResearchQueryCallable.getLongPreference((SQLiteConnection) obj, this.argument);
                case 23:
                    return ResearchQueryCallable.findResearchResultInstants((SQLiteConnection) obj, this.argument);
                case 24:
                    // Kinds 24 to 26 read this.argument inside instance methods instead of taking
                    // it as a parameter. The effect is the same.
                    return queryResearchTopics((SQLiteConnection) obj);
                case 25:
                    return queryResearchOrder((SQLiteConnection) obj);
                case 26:
                    return querySessionOrder((SQLiteConnection) obj);
                case 27:
                    return ResearchQueryCallable.queryWorkSpecs((WorkDatabase) obj, this.argument);
                case 28:
                    return ResearchQueryCallable.mergeText((String) obj, this.argument);
                default:
                    return ResearchQueryCallable.deleteSystemIdInfo((SQLiteConnection) obj, this.argument);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns every research topic for the language in argument. The list is empty, never null,
     * when none match.
     */
    private final Object queryResearchTopics(SQLiteConnection database) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM research_topics WHERE language=?");
        try {
            statement.bindText(1, this.argument);
            // Column indexes are resolved by name once, before stepping, so the select can add or
            // reorder columns without breaking the reads.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int categoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(new ResearchTopic(statement.getLong(idColumn), statement.getText(languageColumn), statement.getText(categoryColumn), statement.getText(contentColumn)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when binding, stepping or reading a
            // row throws.
            statement.close();
        }
    }

    /**
     * Deletes every message with this randomId. The same value comes back whether zero, one or
     * many rows went, so callers cannot tell whether anything was deleted.
     */
    private static Unit deleteChatMessage(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("DELETE FROM chat_messages WHERE randomId = ?");
        try {
            statement.bindText(1, str);
            // A single step runs the DELETE. There are no rows to read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the first message with this randomId, or null when there is none. Only randomId,
     * systemId, meta and status are read as nullable. The other columns are read as non-null
     * values.
     */
    private static ChatMessageEntity findChatMessage(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM chat_messages WHERE randomId = ? LIMIT 1");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int chatIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatId");
            int createTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createTime");
            int senderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "senderId");
            int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
            int filesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "files");
            int avatarColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int randomIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "randomId");
            int systemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemId");
            int metaColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int isReadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRead");
            // isRead is stored as an integer, and any non-zero value reads as true. Integer
            // columns are cast from long, so values beyond the int range are truncated.
            return statement.step() ? new ChatMessageEntity((int) statement.getLong(idColumn), (int) statement.getLong(chatIdColumn), statement.getText(createTimeColumn), (int) statement.getLong(senderIdColumn), statement.getText(textColumn), statement.getText(filesColumn), (int) statement.getLong(avatarColumn), statement.isNull(randomIdColumn) ? null : statement.getText(randomIdColumn), statement.isNull(systemIdColumn) ? null : Integer.valueOf((int) statement.getLong(systemIdColumn)), statement.isNull(metaColumn) ? null : statement.getText(metaColumn), statement.isNull(statusColumn) ? null : Integer.valueOf((int) statement.getLong(statusColumn)), ((int) statement.getLong(isReadColumn)) != 0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Unlike deleteChatMessage, this removes only rows whose id is negative. A message with the
     * same randomId and an id of zero or more is kept.
     */
    private static Unit deleteLocalChatMessage(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("DELETE FROM chat_messages WHERE id < 0 AND randomId = ?");
        try {
            statement.bindText(1, str);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Empty list when no result has this language.
     */
    private static List findCompatibilityResults(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM compatibility_results WHERE language=?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(new CompatibilityResult(statement.getLong(idColumn), statement.getText(languageColumn), statement.getText(inputColumn), statement.getText(contentColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * COUNT(*)>0 yields a single row holding 1 or 0. If no row comes back, the result stays false.
     */
    private static Boolean hasDependents(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        try {
            statement.bindText(1, str);
            boolean result = false;
            if (statement.step()) {
                if (((int) statement.getLong(0)) != 0) {
                    result = true;
                }
            }
            return Boolean.valueOf(result);
        } finally {
            statement.close();
        }
    }

    private static List getDependentWorkIds(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        try {
            statement.bindText(1, str);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * True when no prerequisite of this work spec has a workspec row whose state is other than 2.
     * A work spec with no dependency rows at all also gives true, because the count is then 0. A
     * prerequisite id that has no workspec row is not counted.
     */
    private static Boolean arePrerequisitesDone(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        try {
            statement.bindText(1, str);
            boolean result = false;
            if (statement.step()) {
                if (((int) statement.getLong(0)) != 0) {
                    result = true;
                }
            }
            return Boolean.valueOf(result);
        } finally {
            statement.close();
        }
    }

    /**
     * Every column of dreambookentity is read as nullable, including id, so an entry can carry
     * null in any field.
     */
    private static List findDreamBookEntries(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM dreambookentity WHERE language=?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int srcColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "src");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(new DreamBookEntity(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)), statement.isNull(languageColumn) ? null : statement.getText(languageColumn), statement.isNull(srcColumn) ? null : statement.getText(srcColumn), statement.isNull(contentColumn) ? null : statement.getText(contentColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static Boolean matchesFirst(Pair pair2, String str) {
        pair2.getClass();
        return Boolean.valueOf(Intrinsics.areEqual(pair2.first, str));
    }

    private static Boolean hasRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str));
    }

    /**
     * Same test as hasRandomId, plus the negative id that deleteLocalChatMessage requires in its
     * SQL.
     */
    private static Boolean isLocalWithRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str) && pushMessage.getId() < 0);
    }

    private static Boolean matchesLocalRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str) && pushMessage.getId() < 0);
    }

    private static Boolean matchesRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str));
    }

    /**
     * Overwrites any value already stored under DEFAULT_CONFIG.
     */
    private static Unit putDefaultConfig(ConfigHolder configHolder, String str) {
        configHolder.values.put(Constants3.DEFAULT_CONFIG, CollectionsKt.listOf(str));
        return Unit.INSTANCE;
    }

    private static Object getPublicFile(FileHelper fileHelper, String str) {
        fileHelper.getClass();
        // A null name fails with NullPointerException before the cache is consulted.
        str.getClass();
        return fileHelper.getCachedFile(str, "public");
    }

    private static Object getSoundFile(FileHelper fileHelper, String str) {
        fileHelper.getClass();
        str.getClass();
        return fileHelper.getCachedFile(str, "sounds");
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
        SQLiteStatement statement = database.prepare("\n        SELECT \n            newsline_posts.*, \n            EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, \n            EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported \n        FROM newsline_posts\n        WHERE uniqid = ?\n    ");
        try {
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
            boolean isHided = ((int) statement.getLong(isHidedColumn)) != 0;
            boolean isReported = ((int) statement.getLong(isReportedColumn)) != 0;
            long id = statement.getLong(idColumn);
            int articleId = (int) statement.getLong(articleIdColumn);
            long createTime = statement.getLong(createTimeColumn);
            String title = statement.getText(titleColumn);
            Integer cover = statement.isNull(coverColumn) ? null : Integer.valueOf((int) statement.getLong(coverColumn));
            String text = statement.getText(textColumn);
            String uniqid = statement.getText(uniqidColumn);
            Integer likesCount = statement.isNull(likesCountColumn) ? null : Integer.valueOf((int) statement.getLong(likesCountColumn));
            Integer commentsCount = statement.isNull(commentsCountColumn) ? null : Integer.valueOf((int) statement.getLong(commentsCountColumn));
            Integer avatar = statement.isNull(avatarColumn) ? null : Integer.valueOf((int) statement.getLong(avatarColumn));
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
            return new FlowHolder(newslinePostEntity, isHided, isReported);
        } finally {
            statement.close();
        }
    }

    /**
     * Returns null when no post has this uniqid. When several rows match, the first one stepped is
     * used.
     */
    private static NewslinePostEntity findNewslinePost(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM newsline_posts WHERE uniqid = ?");
        try {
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
            return statement.step() ? new NewslinePostEntity(statement.getLong(idColumn), (int) statement.getLong(articleIdColumn), statement.getLong(createTimeColumn), statement.getText(titleColumn), statement.isNull(coverColumn) ? null : Integer.valueOf((int) statement.getLong(coverColumn)), statement.getText(textColumn), statement.getText(uniqidColumn), statement.isNull(likesCountColumn) ? null : Integer.valueOf((int) statement.getLong(likesCountColumn)), statement.isNull(commentsCountColumn) ? null : Integer.valueOf((int) statement.getLong(commentsCountColumn)), statement.isNull(avatarColumn) ? null : Integer.valueOf((int) statement.getLong(avatarColumn)), ((int) statement.getLong(subscribeColumn)) != 0, statement.getText(authorNameColumn), statement.isNull(widthColumn) ? null : Integer.valueOf((int) statement.getLong(widthColumn)), statement.isNull(heightColumn) ? null : Integer.valueOf((int) statement.getLong(heightColumn)), (int) statement.getLong(categoryColumn), statement.isNull(categoryNameColumn) ? null : statement.getText(categoryNameColumn), statement.getText(slugColumn), ((int) statement.getLong(isLikedColumn)) != 0, statement.isNull(viewsCountColumn) ? null : Integer.valueOf((int) statement.getLong(viewsCountColumn))) : null;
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
        SQLiteStatement statement = database.prepare("SELECT * FROM orders_palmistry WHERE id = ?");
        try {
            statement.bindText(1, str);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int pointsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "points");
            int photoFileColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoFile");
            int localCreateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localCreateTime");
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
            return statement.step() ? new OrderInfo((int) statement.getLong(stateColumn), statement.getText(idColumn), statement.getText(orderIdColumn), statement.getText(skuColumn)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns null both when the key is absent and when its long_value is NULL. The column name
     * key is quoted with backticks because KEY is an SQL keyword.
     */
    private static Long getLongPreference(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.bindText(1, str);
            return (statement.step() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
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
            while (statement.step()) {
                arrayList.add(new ResearchResultInstant(statement.getLong(idColumn), statement.getText(languageColumn), statement.getText(titleColumn), statement.getText(textColumn), statement.getText(logoUrlColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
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

    /**
     * Removes all SystemIdInfo rows for the work spec. Finding no match is not an error.
     */
    private static Unit deleteSystemIdInfo(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindText(1, str);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * When mo7.f0(text) holds, the longer string wins and a tie keeps text: text "abc" with
     * current "ab" gives "abc". Otherwise text is appended: current "ab" with text "cd" gives
     * "abcd". A null current throws NullPointerException in both branches.
     */
    private static String mergeText(String text, String current) {
        text.getClass();
        if (mo7.f0(text)) {
            return text.length() >= current.length() ? text : current;
        }
        return current.concat(text);
    }

    /**
     * Returns null when no event has this name. When names repeat, the first row stepped is used.
     */
    private static AvailableEvent findAvailableEvent(SQLiteConnection database, String str) throws Exception {
        database.getClass();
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
            statement.bindText(1, this.argument);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int skuColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sku");
            int topicIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topicId");
            int profilesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profiles");
            int localCreateTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localCreateTime");
            int researchIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "researchId");
            int expertIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expertId");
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
            return statement.step() ? new SessionOrder(statement.getText(idColumn), statement.getText(sessionTypeColumn), statement.getLong(localCreateTimeColumn), OrderDao.parseState(statement.getText(stateColumn)), (int) statement.getLong(sessionIdColumn), (int) statement.getLong(sessionTimeIdColumn), (int) statement.getLong(chatIdColumn), (int) statement.getLong(expertIdColumn), (int) statement.getLong(durationColumn)) : null;
        } finally {
            statement.close();
        }
    }

    // Rethrows checked exceptions from the queries without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
