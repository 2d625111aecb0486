/*
 * Packages one article-list click as a deferred action. The constructor captures a controller, a
 * StartCommand and a byte code, and invoke later passes the controller and command to one static
 * ArticleListController handler chosen by that code.
 */
package unnamed;

import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;

public final class ArticleListAction implements ActionFunction {
    public final byte type;
    public final ArticleListController controller;
    public final StartCommand result;

    public final Object invoke() {
        byte type = this.type;
        StartCommand result = this.result;
        // Code 0 goes to onLikeClick, 1 to onCardClick, 2 to onCommentClick and 3 to onHideClick.
        // Every other value, negatives included, falls through to onReportClick; for example, type
        // 2 passes the first two tests and stops at onCommentClick.
        if (type != 0) {
            ArticleListController controller;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        controller = this.controller;
                        return ArticleListController.onReportClick(controller, result);
                    } else {
                        controller = this.controller;
                        return ArticleListController.onHideClick(controller, result);
                    }
                } else {
                    controller = this.controller;
                    return ArticleListController.onCommentClick(controller, result);
                }
            } else {
                controller = this.controller;
                return ArticleListController.onCardClick(controller, result);
            }
        } else {
            ArticleListController controller = this.controller;
            return ArticleListController.onLikeClick(controller, result);
        }
    }

    public ArticleListAction(ArticleListController controller, StartCommand result, byte type) {
        this.type = type;
        this.controller = controller;
        this.result = result;
    }
}
