/*
 * Packs many small database queries and predicates into one function object, selected by a kind
 * code and applied to one string argument. Most kinds take an SQLiteConnection, prepare one
 * statement, bind the argument to its single parameter, and read the result into entities, a list,
 * a Boolean or a Long. Each of these closes its statement in a finally block, so it is closed even
 * when reading throws. The remaining kinds compare a message's or pair's fields with the argument,
 * or ask a FileHelper for a cached file. Any exception, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.tellenex.core.model.MessageModel;
import com.tellenex.database.entity.chat.ChatMessageEntity;
import com.tellenex.database.entity.computations.ResearchTopicEntity;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

public final class ResearchQueryCallable implements ValueFunction {
    /**
     * Chooses the operation in invoke. Codes 0, 5, 9, 15, 18, 20, 21, 23, anything above 24 and
     * negative codes all fall to deleteSystemIdInfo.
     */
    public final byte kind;
    /**
     * The single value that every kind binds to its query parameter or compares against; what it
     * holds depends on the kind, such as a randomId, a work spec id, a preference key, a language
     * or a name passed to the file helper.
     */
    public final String argument;

    public ResearchQueryCallable(String str, byte kind) {
        this.kind = kind;
        this.argument = str;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        try {
            // Each case casts the input to the type its kind expects, so passing the wrong object
            // type raises a ClassCastException.
            switch (this.kind) {
                case 1:
                    return ResearchQueryCallable.deleteChatMessage((SQLiteConnection) obj, this.argument);
                case 2:
                    return ResearchQueryCallable.findChatMessage((SQLiteConnection) obj, this.argument);
                case 3:
                    return ResearchQueryCallable.deleteLocalChatMessage((SQLiteConnection) obj, this.argument);
                case 4:
                    return ResearchQueryCallable.hasRandomId((MessageModel) obj, this.argument);
                case 6:
                    return ResearchQueryCallable.hasDependents((SQLiteConnection) obj, this.argument);
                case 7:
                    return ResearchQueryCallable.getDependentWorkIds((SQLiteConnection) obj, this.argument);
                case 8:
                    return ResearchQueryCallable.arePrerequisitesDone((SQLiteConnection) obj, this.argument);
                case 10:
                    return ResearchQueryCallable.matchesFirst((Pair) obj, this.argument);
                case 11:
                    // Kinds 4 and 11 call the same method, and kinds 12 and 13 call two methods
                    // with identical bodies.
                    return ResearchQueryCallable.hasRandomId((MessageModel) obj, this.argument);
                case 12:
                    return ResearchQueryCallable.isLocalWithRandomId((MessageModel) obj, this.argument);
                case 13:
                    return ResearchQueryCallable.matchesLocalRandomId((MessageModel) obj, this.argument);
                case 14:
                    return ResearchQueryCallable.matchesRandomId((MessageModel) obj, this.argument);
                case 16:
                    return ResearchQueryCallable.getPublicFile((FileHelper) obj, this.argument);
                case 17:
                    return ResearchQueryCallable.getSoundFile((FileHelper) obj, this.argument);
                case 19:
                    return ResearchQueryCallable.findNewslinePost((SQLiteConnection) obj, this.argument);
                case 22:
                    return ResearchQueryCallable.getLongPreference((SQLiteConnection) obj, this.argument);
                case 24:
                    return queryResearchTopics((SQLiteConnection) obj);
                default:
                    return ResearchQueryCallable.deleteSystemIdInfo((SQLiteConnection) obj, this.argument);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; the caller
            // receives the original exception, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects every research_topics row whose language equals the argument, in the order the
     * statement yields them. A language with no rows gives an empty list, not null.
     */
    private final Object queryResearchTopics(SQLiteConnection database) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT * FROM research_topics WHERE language=?");
        try {
            statement.bindText(1, this.argument);
            // Column indexes are looked up by name once, before stepping, so a missing column
            // throws before any row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int categoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
            int contentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(new ResearchTopicEntity(statement.getLong(idColumn), statement.getText(languageColumn), statement.getText(categoryColumn), statement.getText(contentColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes every chat_messages row with the given randomId. A single step runs the DELETE, and
     * the number of removed rows is not reported.
     */
    private static Unit deleteChatMessage(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        SQLiteStatement statement = database.prepare("DELETE FROM chat_messages WHERE randomId = ?");
        try {
            statement.bindText(1, str);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the first row with the given randomId as a ChatMessageEntity, or null when no row
     * matches.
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
            // Integer columns are read as long and narrowed with an int cast. randomId, systemId,
            // meta and status become null when the row holds NULL, and isRead is true for any
            // nonzero value. The other columns are read without a null check.
            return statement.step() ? new ChatMessageEntity((int) statement.getLong(idColumn), (int) statement.getLong(chatIdColumn), statement.getText(createTimeColumn), (int) statement.getLong(senderIdColumn), statement.getText(textColumn), statement.getText(filesColumn), (int) statement.getLong(avatarColumn), statement.isNull(randomIdColumn) ? null : statement.getText(randomIdColumn), statement.isNull(systemIdColumn) ? null : Integer.valueOf((int) statement.getLong(systemIdColumn)), statement.isNull(metaColumn) ? null : statement.getText(metaColumn), statement.isNull(statusColumn) ? null : Integer.valueOf((int) statement.getLong(statusColumn)), ((int) statement.getLong(isReadColumn)) != 0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Matches the same randomId as deleteChatMessage but removes only rows with a negative id, so
     * a matching row with id 0 or above is kept.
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
     * COUNT(*)>0 yields 1 or 0, so the result is true only when at least one dependency row names
     * the argument as its prerequisite_id.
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

    /**
     * Lists the work_spec_id of each dependency row whose prerequisite is the argument; an empty
     * list means there are none.
     */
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

    private static Boolean arePrerequisitesDone(SQLiteConnection database, String str) throws Exception {
        database.getClass();
        // COUNT(*)=0 gives 1 when no prerequisite of this work spec is in a workspec row with
        // state other than 2. It is therefore also true for a work spec with no dependencies. For
        // example, two prerequisites both in state 2 count 0 and give true, while one prerequisite
        // in state 1 counts 1 and gives false.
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
     * Intrinsics.areEqual is null-safe, so a null first element equals a null argument; a null
     * pair fails on the line above.
     */
    private static Boolean matchesFirst(Pair pair2, String str) {
        pair2.getClass();
        return Boolean.valueOf(Intrinsics.areEqual(pair2.getFirst(), str));
    }

    /**
     * The comparison is null-safe on randomId, but a null message throws a NullPointerException
     * from getRandomId.
     */
    private static Boolean hasRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str));
    }

    private static Boolean isLocalWithRandomId(MessageModel pushMessage, String str) {
        // Both conditions must hold: a message whose randomId equals the argument but whose id is
        // 5 gives false.
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str) && pushMessage.getId() < 0);
    }

    private static Boolean matchesLocalRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str) && pushMessage.getId() < 0);
    }

    private static Boolean matchesRandomId(MessageModel pushMessage, String str) {
        return Boolean.valueOf(Intrinsics.areEqual(pushMessage.getRandomId(), str));
    }

    private static Object getPublicFile(FileHelper fileHelper, String str) {
        fileHelper.getClass();
        // A null name fails here, before the helper is called; this method differs from
        // getSoundFile only in the second string it passes.
        str.getClass();
        return fileHelper.getCachedFile(str, "public");
    }

    private static Object getSoundFile(FileHelper fileHelper, String str) {
        fileHelper.getClass();
        str.getClass();
        return fileHelper.getCachedFile(str, "sounds");
    }

    /**
     * Returns the newsline_posts row whose uniqid equals the argument, or null if none matches.
     * The query has no LIMIT, so when several rows match only the first one stepped is used.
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
            // Nullable integer columns become null Integers, and subscribe and isLiked are true
            // for any nonzero value. id and createtime stay full longs, while other integers are
            // narrowed to int, which keeps only the low 32 bits (4294967297 becomes 1).
            return statement.step() ? new NewslinePostEntity(statement.getLong(idColumn), (int) statement.getLong(articleIdColumn), statement.getLong(createTimeColumn), statement.getText(titleColumn), statement.isNull(coverColumn) ? null : Integer.valueOf((int) statement.getLong(coverColumn)), statement.getText(textColumn), statement.getText(uniqidColumn), statement.isNull(likesCountColumn) ? null : Integer.valueOf((int) statement.getLong(likesCountColumn)), statement.isNull(commentsCountColumn) ? null : Integer.valueOf((int) statement.getLong(commentsCountColumn)), statement.isNull(avatarColumn) ? null : Integer.valueOf((int) statement.getLong(avatarColumn)), ((int) statement.getLong(subscribeColumn)) != 0, statement.getText(authorNameColumn), statement.isNull(widthColumn) ? null : Integer.valueOf((int) statement.getLong(widthColumn)), statement.isNull(heightColumn) ? null : Integer.valueOf((int) statement.getLong(heightColumn)), (int) statement.getLong(categoryColumn), statement.isNull(categoryNameColumn) ? null : statement.getText(categoryNameColumn), statement.getText(slugColumn), ((int) statement.getLong(isLikedColumn)) != 0, statement.isNull(viewsCountColumn) ? null : Integer.valueOf((int) statement.getLong(viewsCountColumn))) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads long_value for one key. It returns null both when no row has that key and when the
     * stored value is NULL, so a caller cannot tell these two cases apart.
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
     * Removes all SystemIdInfo rows for the given work spec id; invoke reaches this through its
     * default branch.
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

    // Rethrows checked exceptions from the queries without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is, with
        // no wrapping.
        throw (T) thrown;
    }
}
