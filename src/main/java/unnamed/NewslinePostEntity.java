/*
 * Immutable value for one newsline post: identifiers, creation time, title and text, author data,
 * image size, category and counters for likes, comments and views. equals compares all nineteen
 * fields, and hashCode folds the same nineteen into one int with multiplier 31. withCommentsCount
 * derives a copy that differs only in the comment count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NewslinePostEntity {
    /**
     * Primitive fields always hold a value, but the String and boxed Integer fields may be null.
     * equals, hashCode and toString each accept null for them.
     */
    public final long id;
    public final int articleId;
    public final long createtime;

    public final String title;

    public final Integer cover;

    public final String text;

    public final String uniqid;

    public final Integer likesCount;

    public final Integer commentsCount;

    public final Integer avatar;

    public final boolean subscribe;

    public final String authorName;

    public final Integer width;

    public final Integer height;

    public final int category;

    public final String categoryName;

    public final String slug;

    public final boolean isLiked;

    public final Integer viewsCount;

    /**
     * Reads every field of param directly, so param must be non-null. It reuses all values except
     * commentsCount, which becomes comments (null allowed). Example: a post with commentsCount 4
     * and comments 5 gives a post equal in every other field, with 5.
     */
    public static NewslinePostEntity withCommentsCount(NewslinePostEntity param, Integer comments) {
        long id = param.id;
        int articleId = param.articleId;
        long createTime = param.createtime;
        String title = param.title;
        Integer cover = param.cover;
        String text = param.text;
        String uniqid = param.uniqid;
        Integer likesCount = param.likesCount;
        Integer avatar = param.avatar;
        boolean subscribe = param.subscribe;
        String authorName = param.authorName;
        Integer width = param.width;
        Integer height = param.height;
        int category = param.category;
        String categoryName = param.categoryName;
        String slug = param.slug;
        boolean isLiked = param.isLiked;
        Integer viewsCount = param.viewsCount;

        return new NewslinePostEntity(id, articleId, createTime, title, cover, text, uniqid, likesCount, comments,
                avatar, subscribe, authorName, width, height, category, categoryName, slug, isLiked, viewsCount);
    }


    public NewslinePostEntity(long id, int articleId, long createtime, String title, Integer cover,
                              String text, String uniqid, Integer likescount, Integer commentscount,
                              Integer avatar, boolean subscribe, String authorName, Integer width,
                              Integer height, int category, String categoryName, String slug, boolean isLiked,
                              Integer viewscount) {
        this.id = id;
        this.articleId = articleId;
        this.createtime = createtime;
        this.title = title;
        this.cover = cover;
        this.text = text;
        this.uniqid = uniqid;
        this.likesCount = likescount;
        this.commentsCount = commentscount;
        this.avatar = avatar;
        this.subscribe = subscribe;
        this.authorName = authorName;
        this.width = width;
        this.height = height;
        this.category = category;
        this.categoryName = categoryName;
        this.slug = slug;
        this.isLiked = isLiked;
        this.viewsCount = viewscount;
    }

    
    /**
     * Primitives compare with == and object fields through Intrinsics.areEqual, which treats two
     * nulls as equal rather than throwing. The chain stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object paramObject)
    {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof NewslinePostEntity)) {
            return false;
        }
        NewslinePostEntity localNewsEntity = (NewslinePostEntity)paramObject;
        return (this.id == localNewsEntity.id) && (this.articleId == localNewsEntity.articleId) && (this.createtime == localNewsEntity.createtime) && 
                Intrinsics.areEqual(this.title, localNewsEntity.title) && 
                Intrinsics.areEqual(this.cover, localNewsEntity.cover) && 
                Intrinsics.areEqual(this.text, localNewsEntity.text) && 
                Intrinsics.areEqual(this.uniqid, localNewsEntity.uniqid) && 
                Intrinsics.areEqual(this.likesCount, localNewsEntity.likesCount) && 
                Intrinsics.areEqual(this.commentsCount, localNewsEntity.commentsCount) && 
                Intrinsics.areEqual(this.avatar, localNewsEntity.avatar) && 
                (this.subscribe == localNewsEntity.subscribe) && 
                Intrinsics.areEqual(this.authorName, localNewsEntity.authorName) && 
                Intrinsics.areEqual(this.width, localNewsEntity.width) && 
                Intrinsics.areEqual(this.height, localNewsEntity.height) && 
                (this.category == localNewsEntity.category) && 
                Intrinsics.areEqual(this.categoryName, localNewsEntity.categoryName) && 
                Intrinsics.areEqual(this.slug, localNewsEntity.slug) && 
                (this.isLiked == localNewsEntity.isLiked) && 
                Intrinsics.areEqual(this.viewsCount, localNewsEntity.viewsCount);
    }  

    /**
     * Keeps a running result and multiplies it by 31 after each field, so earlier fields are
     * scaled further. The helper calls receive the running value, a field and the multiplier 31.
     * Null Integer fields added inline contribute 0.
     */
    @Override
    public final int hashCode()
    {
        // Starts from Long.hashCode(id). For id 1 that is 1, so result is 31 before articleId is
        // folded in.
        int result = Long.hashCode(this.id) * 31;
        result = HashUtils.combine(
                IllegalStateErrors.hashLong(HashCombiner.mix(this.articleId, result, 31), 31, this.createtime),
                this.title, 31);
        Integer cover = this.cover;
        result = HashUtils.combine(
                HashUtils.combine((result + (cover == null ? 0 : cover.hashCode())) * 31, this.text, 31),
                this.uniqid, 31);
        Integer likesCount = this.likesCount;
        // Inline step: with running value r and likesCount 7, result becomes (r + 7) * 31, because
        // Integer.hashCode returns the value itself.
        result = (result + (likesCount == null ? 0 : likesCount.hashCode())) * 31;
        Integer commentsCount = this.commentsCount;
        result = (result + (commentsCount == null ? 0 : commentsCount.hashCode())) * 31;
        Integer avatar = this.avatar;
        result = HashUtils.combine(
                HashUtils.combineBooleanHash((result + (avatar == null ? 0 : avatar.hashCode())) * 31, 31, this.subscribe),
                this.authorName, 31);
        Integer width = this.width;
        result = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        result = HashCombiner.mix(this.category, result, 31);
        String categoryName = this.categoryName;
        result = HashUtils.combineBooleanHash(
                HashUtils.combine((result + (categoryName == null ? 0 : categoryName.hashCode())) * 31, this.slug, 31),
                31, this.isLiked);
        Integer viewsCount = this.viewsCount;
        // The last field is added without a trailing multiply, so a null viewsCount leaves the
        // result as it is.
        return result + (viewsCount != null ? viewsCount.hashCode() : 0);
    }


    /**
     * Prints all nineteen fields in declaration order, and null fields print as "null". The labels
     * likescount, commentscount and viewscount are lowercase, unlike the field names.
     */
    @Override
    public final String toString() {
        String result = "NewslinePostEntity(" +
        "id=" + this.id + ", " +
        "articleId=" + this.articleId + ", " +
        "createtime=" + this.createtime + ", " +
        "title=" + this.title + ", " +
        "cover=" + this.cover + ", " +
        "text=" + this.text + ", " +
        "uniqid=" + this.uniqid + ", " +
        "likescount=" + this.likesCount + ", " +
        "commentscount=" + this.commentsCount + ", " +
        "avatar=" + this.avatar + ", " +
        "subscribe=" + this.subscribe + ", " +
        "authorName=" + this.authorName + ", " +
        "width=" + this.width + ", " +
        "height=" + this.height + ", " +
        "category=" + this.category + ", " +
        "categoryName=" + this.categoryName + ", " +
        "slug=" + this.slug + ", " +
        "isLiked=" + this.isLiked + ", " +
        "viewscount=" + this.viewsCount + ")";
        return result;
    }
}
