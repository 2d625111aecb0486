package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * The news posts (newsline_posts), looked up by their uniqid, with the hidden and reported flags
 * (hided_entities, reported_entities) the article page shows.
 */
@Dao
interface NewslineDao {

    @Query("SELECT * FROM newsline_posts WHERE uniqid = :uniqid")
    suspend fun getPost(uniqid: String): NewslinePostEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(post: NewslinePostEntity)

    /** The post with its flags, again after each change; the flow fails while no such post is stored. */
    @Query("SELECT newsline_posts.*, EXISTS(SELECT * FROM hided_entities WHERE entityId = uniqid) as isHided, EXISTS(SELECT * FROM reported_entities WHERE entityId = uniqid) as isReported FROM newsline_posts WHERE uniqid = :uniqid")
    fun observePageData(uniqid: String): Flow<FlowHolder>

    /** Sets the like and moves the post's like count by one. */
    @Query("UPDATE newsline_posts SET isLiked = :isLiked, likescount = CASE WHEN :isLiked THEN likescount + 1 ELSE likescount - 1 END WHERE uniqid = :uniqid")
    suspend fun updateLikedState(isLiked: Boolean, uniqid: String)

    @Query("SELECT * FROM newsline_posts")
    suspend fun getAll(): List<NewslinePostEntity>

    @Query("SELECT COUNT(id) FROM newsline_posts")
    suspend fun getCount(): Int
}
