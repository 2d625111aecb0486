/*
 * Holds one of two argument sets in the shared fields first, second and flag. The controller
 * constructor serves d(), which binds a comment row, and the Context/Intent constructor serves
 * j(), which continues a Task. Calling the method meant for the other constructor fails its casts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleCommentsController;

public final class ArticleCommentsHandler implements sn5, qe1 {
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * The argument order differs from the field order: the flag comes second here.
     */
    public ArticleCommentsHandler(ArticleCommentsController articleCommentsController, boolean z, ArticleCommentEntity articleCommentEntity) {
        this.first = articleCommentsController;
        this.flag = z;
        this.second = articleCommentEntity;
    }

    public ArticleCommentsHandler(Context context, Intent intent, boolean z) {
        this.first = context;
        this.second = intent;
        this.flag = z;
    }

    @Override
    public Object j(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // Only when ey4.u() holds and the task's value is 402 is a new task started from
        // AppComponents.t with the same context, intent and flag; otherwise the incoming task is
        // passed through unchanged.
        if (ey4.u() && ((Integer) task.f()).intValue() == 402) {
            return AppComponents.t(context, intent, this.flag).l(new DirectExecutor((byte) 2), new TaskFallback((byte) 27));
        }
        return task;
    }

    @Override
    public void d(ab2 model, Object obj, int i) {
        ArticleCommentsController articleCommentsController = (ArticleCommentsController) this.first;
        ArticleCommentEntity entity = (ArticleCommentEntity) this.second;
        ArticleCommentViewHolderModel_ articleCommentViewHolderModel_ = (ArticleCommentViewHolderModel_) model;
        ArticleCommentViewHolder articleCommentViewHolder = (ArticleCommentViewHolder) obj;
        ArticleCommentsController.bindCommentItem(articleCommentsController, this.flag, entity, articleCommentViewHolderModel_, articleCommentViewHolder, i);
    }
}
