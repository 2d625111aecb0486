package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tellenex.network.model.article.ArticleCommentListResponse
import kotlinx.coroutines.flow.Flow

/**
 * The comments of articles and posts (article_comment), with the tables the comment list reads
 * beside them: blocked_profiles, reported_entities and fully_loaded_comments.
 */
@Dao
interface ArticleCommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun processSingle(comment: ArticleCommentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun processList(comments: List<ArticleCommentEntity>)

    @Query("UPDATE article_comment SET text = ? WHERE id = ?")
    suspend fun updateContentById(id: Int, text: String)

    /** The comment and its answers: the rows a delete takes away, kept to put back if it fails. */
    @Query("SELECT * FROM article_comment WHERE id = :id OR answerId = :id")
    suspend fun setHideByParent(id: Int): List<ArticleCommentEntity>

    @Delete
    suspend fun hideEntities(comments: List<ArticleCommentEntity>)

    /**
     * Stores a page of comments from the server. When the page is the last one, the owners of its
     * comments that belong to [ownerId] are marked fully loaded, so their rows offer no "load more".
     */
    @Transaction
    suspend fun insertCommentsFromApi(comments: List<ArticleCommentEntity>, response: ArticleCommentListResponse, ownerId: Int)

    /** Sets the like and moves the count by one (ArticleCommentQuery's update). */
    suspend fun updateLiked(isLiked: Boolean, id: Int)

    /** The comment list of an owner (ArticleCommentQuery's select), again after each change. */
    fun observeComments(ownerId: Int, ascending: Boolean): Flow<List<ArticleCommentItem>>
}
