/*
 * Runs ArticleCommentQuery on an in-memory SQLite connection that holds the tables it reads. The
 * rows are comments of two articles, one answer, one empty comment, a blocked profile, a reported
 * entity and a fully-loaded marker. The tests check that answers follow their parent in both sort
 * orders, the flags taken from the side tables, the like toggle's count, and that an unknown owner
 * type aborts the load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.app.Application;

/** The article's comment list and the like toggle, run on a real SQLite connection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticleCommentQueryTest {
    private SQLiteConnection db;

    @Before
    public void setUp() {
        // ":memory:" gives each test a fresh database, which goes away when tearDown closes it.
        db = new AndroidSQLiteDriver().open(":memory:");
        SQLite.execSQL(db, "CREATE TABLE article_comment (id INTEGER PRIMARY KEY, ownerType TEXT NOT NULL, text TEXT NOT NULL, createtime INTEGER NOT NULL, answerId INTEGER, ownerId INTEGER NOT NULL, authorName TEXT NOT NULL, profileid INTEGER, repliesCount INTEGER, likes INTEGER, isLiked INTEGER NOT NULL, isPersonalComment INTEGER NOT NULL, avatar TEXT, lastAnswer INTEGER)");
        SQLite.execSQL(db, "CREATE TABLE blocked_profiles (profileid INTEGER)");
        SQLite.execSQL(db, "CREATE TABLE reported_entities (entityId INTEGER)");
        SQLite.execSQL(db, "CREATE TABLE fully_loaded_comments (ownerType TEXT, ownerId INTEGER)");
        // Article 5: comments 10 and 20, an answer (30) to 10, an empty comment, and a comment of
        // another article.
        comment(10, "s_article", "first", 5, 100, 2);
        // Comment 20 is by profile 101, which is blocked below, so its item is expected to have
        // isBlocked set.
        comment(20, "s_post_admin_ru", "second", 5, 101, 0);
        // Owner type "comment" with ownerId 10 makes row 30 an answer to comment 10 rather than a
        // comment on the article.
        comment(30, "comment", "answer", 10, 102, 1);
        // Comment 40 has empty text and is on article 5, yet the expected id lists never include
        // it, so the query leaves empty comments out.
        comment(40, "s_article", "", 5, 103, 0);
        comment(50, "s_article", "other", 6, 104, 0);
        SQLite.execSQL(db, "INSERT INTO blocked_profiles VALUES (101)");
        SQLite.execSQL(db, "INSERT INTO reported_entities VALUES (30)");
        // Only ('s_article', 5) is marked fully loaded; no row exists for ('comment', 10), which
        // is why the answer's hasMore is true.
        SQLite.execSQL(db, "INSERT INTO fully_loaded_comments VALUES ('s_article', 5)");
    }

    @After
    public void tearDown() {
        db.close();
    }

    private void comment(int id, String ownerType, String text, int ownerId, int profileId, int likes) {
        // Every row gets createtime 1000, a NULL answerId, author 'Ann', isLiked 0 and lastAnswer
        // 1; the first test reads that 1 back as Boolean.TRUE.
        SQLite.execSQL(db, "INSERT INTO article_comment VALUES (" + id + ", '" + ownerType + "', '" + text + "', 1000, NULL, " + ownerId + ", 'Ann', " + profileId + ", 0, " + likes + ", 0, 0, NULL, 1)");
    }

    /**
     * invoke returns an untyped result, so the list stays raw and each item is cast to
     * ArticleCommentItem.
     */
    private List<Integer> ids(List items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((ArticleCommentItem) item).entity.id);
        }
        return ids;
    }

    @Test
    public void answersFollowTheirCommentInEitherOrder() {
        // The (articleId, ascending) constructor loads article 5; comment 50 belongs to article 6
        // and never appears.
        List ascending = (List) new ArticleCommentQuery(5, true).invoke(db);
        assertEquals(List.of(10, 30, 20), ids(ascending));
        List descending = (List) new ArticleCommentQuery(5, false).invoke(db);
        // Descending puts 20 first, then 10 followed by its answer 30: answers stay right after
        // their parent instead of being sorted with the top-level comments.
        assertEquals(20, (int) ids(descending).get(0));
        assertEquals(List.of(10, 30), ids(descending).subList(1, 3));

        ArticleCommentItem first = (ArticleCommentItem) ascending.get(0);
        ArticleCommentItem answer = (ArticleCommentItem) ascending.get(1);
        ArticleCommentItem second = (ArticleCommentItem) ascending.get(2);
        // "s_article" maps to OwnerType.Article and "comment" to OwnerType.Comment;
        // "s_post_admin_ru" on comment 20 loads without failing.
        assertEquals(OwnerType.Article, first.entity.ownerType);
        assertEquals(OwnerType.Comment, answer.entity.ownerType);
        assertTrue(second.isBlocked);
        assertTrue(answer.isReported);
        assertFalse(first.isReported);
        // Article 5 is fully loaded; comment 10's answers are not.
        assertFalse(first.hasMore);
        assertTrue(answer.hasMore);
        assertEquals(Boolean.TRUE, first.entity.lastAnswer);
    }

    @Test
    public void likeToggleCountsUpAndDown() {
        // The (liked, commentId) constructor is the toggle: liking 10 moves likes from 2 to 3 and
        // sets isLiked, and unliking brings it back to 2.
        new ArticleCommentQuery(true, 10).invoke(db);
        ArticleCommentItem liked = (ArticleCommentItem) ((List) new ArticleCommentQuery(5, true).invoke(db)).get(0);
        assertTrue(liked.entity.isLiked);
        assertEquals(Integer.valueOf(3), liked.entity.likes);
        new ArticleCommentQuery(false, 10).invoke(db);
        ArticleCommentItem unliked = (ArticleCommentItem) ((List) new ArticleCommentQuery(5, true).invoke(db)).get(0);
        assertFalse(unliked.entity.isLiked);
        assertEquals(Integer.valueOf(2), unliked.entity.likes);
    }

    @Test(expected = NoSuchElementException.class)
    public void unknownOwnerTypeFailsTheLoad() {
        // Loading article 5 is expected to fail on this row even though its ownerId is 10: an
        // owner type with no matching OwnerType throws NoSuchElementException, and no list is
        // returned.
        comment(60, "s_video", "unknown", 10, 105, 0);
        new ArticleCommentQuery(5, true).invoke(db);
    }
}
