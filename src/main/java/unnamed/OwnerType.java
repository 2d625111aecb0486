package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * What a comment belongs to, as stored in article_comment.ownerType and sent to the backend: an
 * article, an admin post, or another comment (an answer).
 */
public enum OwnerType {
    Article("s_article"),
    AdminPost("s_post_admin_ru"),
    Comment("comment");

    /** Every owner type, in declaration order. */
    public static final List all = Arrays.asList(values());

    public final String code;
    public final String value;

    OwnerType(String code) {
        this.code = code;
        this.value = code;
    }
}
