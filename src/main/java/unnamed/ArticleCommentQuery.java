/*
 * Runs one of two SQLite operations on the connection passed to invoke, chosen by mode, which the
 * constructor fixes. The (int, boolean) constructor selects the comment thread query and the
 * (boolean, int) constructor selects the like update. The query binds the target id twice and the
 * order flag once, then walks the rows. For each row it resolves the owner type code against
 * OwnerType.all, builds an ArticleCommentEntity and wraps it with its blocked, reported and
 * load-more flags in an ArticleCommentItem. The update changes the like state of one comment and
 * returns Unit. Statements are closed in finally blocks, and any throwable leaves invoke unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class ArticleCommentQuery implements ValueFunction {
    /**
     * 0 selects the thread query and any other value the like update; the two constructors set it
     * to 0 and 1.
     */
    public final byte mode;
    /**
     * Owner id whose thread is loaded in mode 0, or the id of the comment to update in mode 1.
     */
    public final int targetId;
    /**
     * Sort direction in mode 0, where true means ascending sort_index, and the new liked state in
     * mode 1.
     */
    public final boolean flag;

    public ArticleCommentQuery(int id, boolean isAscending) {
        this.mode = 0;
        this.targetId = id;
        this.flag = isAscending;
    }

    @Override
    public Object invoke(Object dbObj) {
        try {
            // SQLite has no boolean binding, so the flag is bound as 1 or 0 in both branches.
            int flagValue = this.flag ? 1 : 0;
            switch (mode) {
                case 0: {
                    SQLiteConnection db = (SQLiteConnection) dbObj;
                    // Throws NullPointerException when no connection is given, before anything is
                    // prepared.
                    db.getClass();

                    // Selects top-level comments of the two listed owner types for the bound id,
                    // plus comments whose owner is one of the comments owned by that id, with
                    // three computed flags. sort_index is the row's own id for top-level rows and
                    // its owner id otherwise, so a reply shares its parent's index. With parent 5,
                    // its reply and parent 9, ascending order gives 5, 5, 9; with false the
                    // negated values give 9 first. The order among equal indexes is left to
                    // SQLite.
                    String query = "\n        SELECT\n            ac.*,\n            EXISTS(SELECT * FROM blocked_profiles WHERE profileid = ac.profileid) as userIsBlocked,\n            EXISTS(SELECT * FROM reported_entities WHERE entityId = ac.id) as isReported,\n            NOT EXISTS(SELECT * FROM fully_loaded_comments flc WHERE (flc.ownerType = ac.ownerType AND flc.ownerId = ac.ownerId)) as loadMore,\n            CASE\n                WHEN ownerType = 's_article' OR ownerType = 's_post_admin_ru' THEN id\n                ELSE ownerId\n            END AS sort_index\n        FROM article_comment ac\n        WHERE ac.text IS NOT '' AND (((ownerType = 's_article' OR ownerType = 's_post_admin_ru') AND ownerId = ?) OR (ownerId IN (SELECT id FROM article_comment WHERE ownerId = ?)))\n        ORDER BY\n            CASE\n                WHEN ? THEN sort_index\n                ELSE -sort_index\n            END ASC\n    ";
                    SQLiteStatement cursor = db.prepare(query);
                    // The same id fills both owner placeholders of the WHERE clause.
                    long ownerIdParam = this.targetId;

                    try {
                        cursor.bindLong(1, ownerIdParam);
                        cursor.bindLong(2, ownerIdParam);
                        cursor.bindLong(3, flagValue);
                        // Column indexes are looked up once by name before the loop, and a missing
                        // column throws here. The entity columns and the three computed aliases
                        // must keep these names.
                        int columnId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                        int typeOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ownerType");
                        int text = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "text");
                        int createTime = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createtime");
                        int replyId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "answerId");
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ownerId");
                        int authorName = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "authorName");
                        int authorId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "profileid");
                        int replies = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "repliesCount");
                        int likes = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "likes");
                        int isLiked = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isLiked");
                        int isPersonal = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isPersonalComment");
                        int authorAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "avatar");
                        int lastReply = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastAnswer");
                        int userBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userIsBlocked");
                        int isReported = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isReported");
                        int loadMoreUnits = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "loadMore");
                        List<ArticleCommentItem> comments = new ArrayList<>();
                        while (cursor.step()) {
                            // Each flag column is read as an integer and counts as true when it is
                            // nonzero.
                            boolean isUserBlocked = (int) cursor.getLong(userBlocked) != 0;
                            boolean isReportedBoolean = (int) cursor.getLong(isReported) != 0;
                            boolean loadMore = (int) cursor.getLong(loadMoreUnits) != 0;
                            // Ids and counts are narrowed from long to int, so values outside the
                            // int range would wrap.
                            int commentId = (int) cursor.getLong(columnId);
                            String ownerType = cursor.getText(typeOfOwner);
                            OwnerType type = null;
                            // Linear search for the enum whose code equals the stored text; an
                            // unknown or null code leaves type null.
                            for (OwnerType thisType : (Iterable<OwnerType>) OwnerType.all) {
                                if (thisType.code.equals(ownerType)) {
                                    type = thisType;
                                    break;
                                }
                            }
                            // An unmatched code aborts the whole read with NoSuchElementException;
                            // the finally block still closes the statement, and no partial list is
                            // returned.
                            if (type == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            String commentText = cursor.getText(text);
                            long commentTime = cursor.getLong(createTime);
                            Integer replyIdInteger;
                            // Nullable columns are checked with isNull first, because getLong
                            // reads NULL as 0 and the difference would be lost.
                            if (cursor.isNull(replyId)) {
                                replyIdInteger = null;
                            } else {
                                replyIdInteger = (int) cursor.getLong(replyId);
                            }
                            int ownerId = (int) cursor.getLong(id);
                            String author = cursor.getText(authorName);
                            Integer profileIdInt;
                            if (cursor.isNull(authorId)) {
                                profileIdInt = null;
                            } else {
                                profileIdInt = (int) cursor.getLong(authorId);
                            }
                            Integer repliesCount;
                            if (cursor.isNull(replies)) {
                                repliesCount = null;
                            } else {
                                repliesCount = (int) cursor.getLong(replies);
                            }
                            Integer likesCount;
                            if (cursor.isNull(likes)) {
                                likesCount = null;
                            } else {
                                likesCount = (int) cursor.getLong(likes);
                            }
                            boolean isCommentLiked = (int) cursor.getLong(isLiked) != 0;
                            boolean isCommentPersonal = (int) cursor.getLong(isPersonal) != 0;
                            String authorAvatarValue;
                            if (cursor.isNull(authorAvatar)) {
                                authorAvatarValue = null;
                            } else {
                                authorAvatarValue = cursor.getText(authorAvatar);
                            }
                            Number longReplyId;
                            if (cursor.isNull(lastReply)) {
                                longReplyId = null;
                            } else {
                                longReplyId = (int) cursor.getLong(lastReply);
                            }
                            Boolean lastReplyBoolean;
                            // lastAnswer becomes a three-state Boolean: NULL stays null, 0 is
                            // false and any other value is true.
                            if (longReplyId != null) {
                                lastReplyBoolean = longReplyId.intValue() != 0;
                            } else {
                                lastReplyBoolean = null;
                            }
                            // code above is for correct reading the database
                            // now let's form the final list with all these columns
                            ArticleCommentEntity commentEntity = new ArticleCommentEntity(commentId, type, commentText, commentTime, replyIdInteger, ownerId,
                                    author, profileIdInt, repliesCount, likesCount, isCommentLiked, isCommentPersonal, authorAvatarValue, lastReplyBoolean);
                            ArticleCommentItem commentItem = new ArticleCommentItem(commentEntity, isUserBlocked, isReportedBoolean, loadMore);
                            comments.add(commentItem);
                        }

                        // An empty result gives an empty list, not null.
                        return comments;
                    } finally {
                        cursor.close();
                    }
                }
                // Mode 1, and any other mode value, runs the like update.
                default: {
                    SQLiteConnection db = (SQLiteConnection) dbObj;
                    db.getClass();
                    // Обновляем isLiked и likes в article_comment по id: лайков становится на 1 больше или меньше в зависимости от флага.
                    SQLiteStatement cursor = db.prepare(
                            "\n        UPDATE article_comment \n        SET isLiked = ?, \n            likes =\n                CASE \n                    WHEN ? THEN likes + 1\n                    ELSE likes - 1\n                END\n        WHERE id = ?\n        "
                    );
                    // The flag is both the stored isLiked value and the choice between adding and
                    // subtracting one like.
                    long likedValue = flagValue;

                    try {
                        cursor.bindLong(1, likedValue);
                        cursor.bindLong(2, likedValue);
                        // With flag true and comment 7 holding 3 likes, isLiked becomes 1 and
                        // likes becomes 4; with false, likes becomes 2. No row changes when the id
                        // is unknown.
                        cursor.bindLong(3, (long) targetId);
                        // A single step runs the UPDATE, which produces no rows to read.
                        cursor.step();
                    } finally {
                        cursor.close();
                    }

                    // Returns Unit so that both modes give ValueFunction an Object result.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the SQLite calls reach the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The argument order differs from the other constructor: here the boolean comes first and the
     * mode is 1.
     */
    public ArticleCommentQuery(boolean yes, int no) {
        this.mode = 1;
        this.flag = yes;
        this.targetId = no;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
