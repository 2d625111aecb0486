package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of an article's comment list: the stored comment, whether its author is blocked or it
 * was reported, and whether more answers remain to be loaded after it.
 */
public final class ArticleCommentItem {
    public final ArticleCommentEntity entity;
    public final boolean isBlocked;
    public final boolean isReported;
    public final boolean hasMore;

    public ArticleCommentItem(ArticleCommentEntity entity, boolean isBlocked, boolean isReported, boolean hasMore) {
        entity.getClass();
        this.entity = entity;
        this.isBlocked = isBlocked;
        this.isReported = isReported;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleCommentItem)) {
            return false;
        }
        ArticleCommentItem item = (ArticleCommentItem) other;
        return Intrinsics.areEqual(entity, item.entity) && isBlocked == item.isBlocked && isReported == item.isReported && hasMore == item.hasMore;
    }

    @Override
    public int hashCode() {
        return ((((entity.hashCode() * 31) + Boolean.hashCode(isBlocked)) * 31 + Boolean.hashCode(isReported)) * 31) + Boolean.hashCode(hasMore);
    }

    @Override
    public String toString() {
        return "ArticleCommentItem(entity=" + entity + ", isBlocked=" + isBlocked + ", isReported=" + isReported + ", hasMore=" + hasMore + ")";
    }
}
