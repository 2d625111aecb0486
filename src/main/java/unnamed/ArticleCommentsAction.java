/*
 * Defers one of five comment actions until invoke runs. Each instance pairs a comment entity with
 * its controller and a kind code, and invoke passes both to the matching static
 * ArticleCommentsController method. The two constructors store the same three fields and differ
 * only in argument order.
 */
package unnamed;

import com.tellenex.numerology2.util.newslinecontrollers.ArticleCommentsController;

public final class ArticleCommentsAction implements py2 {
    public final ArticleCommentsController controller;
    public final ArticleCommentEntity source;
    public final byte kind;

    public ArticleCommentsAction(ArticleCommentEntity source, ArticleCommentsController controller, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.controller = controller;
    }

    public ArticleCommentsAction(ArticleCommentsController controller, ArticleCommentEntity source, byte kind) {
        super();
        this.kind = kind;
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        Object controller = this.controller;

        // Kind 0 requests a block, 1 a report, 2 the like toggle and 3 loading more. Any other
        // value, including negatives, falls to the default, so a kind such as 7 runs
        // requestDeleteComment.
        switch (kind) {
            case 0:
                return ArticleCommentsController.requestBlockUser((ArticleCommentEntity) source, (ArticleCommentsController) controller);
            case 1:
                return ArticleCommentsController.requestReportComment((ArticleCommentEntity) source, (ArticleCommentsController) controller);
            case 2:
                return ArticleCommentsController.invokeSetIsLike((ArticleCommentEntity) source, (ArticleCommentsController) controller);
            case 3:
                return ArticleCommentsController.loadMoreItems((ArticleCommentEntity) source, (ArticleCommentsController) controller);
            default:
                return ArticleCommentsController.requestDeleteComment((ArticleCommentEntity) source, (ArticleCommentsController) controller);
        }
    }

}
