package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.ViewModelKt;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.gallery.GalleryFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleCommentsController;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds of R8-merged classes that held the article screens' earlier wiring and that nothing in the
 * app builds any more: the Kotlin screens wire themselves (ArticleFragment's own lazy
 * ArticleCommentsController(this) and its Kotlin listeners, ArticleListController's own onBind,
 * GalleryFragment's own pager lock, the club's news line NumiaClubFragment (the lost
 * "NewslineFragment") its own lazy ArticleListController()). Moved here with their lines unchanged,
 * one method per class they came from; out of the build.
 */
final class ArticleScreenUnbuiltKinds {
    public byte kind;
    public byte opcode;
    public byte type;
    protected Object receiver;
    public Object target;
    public Object first;
    public Object second;
    public Object third;

    /** SwitchingThunk kind 5: ArticleFragment's comments controller with its callbacks. */
    Object switchingThunk(Object target) {
        switch (5) {
            case 5: {
                ArticleFragment articleFragment = (ArticleFragment) target;
                ArticleFragmentCompanion companion = ArticleFragment.INSTANCE;
                // Each comment action in the controller is routed to the discussion ViewModel or
                // to this fragment. Each callback is created with its own selector byte.
                return new ArticleCommentsController(new CallbackDispatcher(2, articleFragment.getDiscussionViewModel(), CaptureSession2.class, "setCommentIsLiked", "setCommentIsLiked(IZ)V", 0, (byte) 0), new ReceiverInvoker(1, articleFragment, ArticleFragment.class, "applyCommentMode", "applyCommentMode(Lcom/tellenex/core/model/ArticleCommentMode;)V", 0, (byte) 2), new FragmentLambda(articleFragment, (byte) 1), new ReceiverInvoker(1, articleFragment.getDiscussionViewModel(), CaptureSession2.class, "reportComment", "reportComment(I)V", 0, (byte) 3), new ReceiverInvoker(1, articleFragment.getDiscussionViewModel(), CaptureSession2.class, "blockUser", "blockUser(I)V", 0, (byte) 4), new FragmentCallback(articleFragment, (byte) 1), new FragmentLambda(articleFragment, (byte) 2));
            }
        }
        throw new IllegalStateException();
    }

    /** ReceiverInvoker opcodes 2, 3, 4 (built only by SwitchingThunk kind 5): article event, report, block. */
    Object receiverInvoker(Object argument) {
    Unit unit = Unit.INSTANCE;
    switch (opcode) {
      case 2:
        {
          ArticleEvent event = (ArticleEvent) argument;
          ((ArticleFragment) this.receiver).onArticleEvent(event);
          return unit;
        }
      case 3:
        {
          int index = ((Number) argument).intValue();
          CaptureSession2 session = (CaptureSession2) this.receiver;
          // Opcodes 3 and 4 differ only in the task variant they launch for the same index.
          BuildersKt.launch(ViewModelKt.getViewModelScope(session), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawImageTask(session, index, null, (byte) 1));
          return unit;
        }
      case 4:
        {
          int index = ((Number) argument).intValue();
          CaptureSession2 session = (CaptureSession2) this.receiver;
          BuildersKt.launch(ViewModelKt.getViewModelScope(session), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawImageTask(session, index, null, (byte) 0));
          return unit;
        }
    }
        throw new IllegalStateException();
    }

    /** CallbackDispatcher kind 0 (built only by SwitchingThunk kind 5): a comment's like. */
    Object callbackDispatcher(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                ToggleViewModel receiver = (ToggleViewModel) this.receiver;
                // Returns Unit at once; the toggle work runs in a coroutine launched in the view
                // model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleCoroutine(receiver, intValue, booleanValue, null));
                return unit;
            }
        }
        throw new IllegalStateException();
    }

    /** MultiClickListener kind 0: an article card's favourite toggle (the older article list). */
    void multiClickListener(View view) {
        switch (kind) {
            case 0: {
                ArticleFragment fragment = (ArticleFragment) this.first;
                ArticleItem item = (ArticleItem) this.second;
                ArticleFragmentCompanion companion = ArticleFragment.Companion;
                ((ArticleViewModel) fragment.viewModelLazy.getValue()).onEvent(new FavoriteToggle(item.id, !item.isFavorite));
                return;
            }
        }
    }

    /** MultiActionLambda kind 2: an article card's popup menu (hide, report). */
    Object multiActionLambda(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2:
                {
                    View anchor = (ImageView) first;
                    PopupMenuOption[] options = new PopupMenuOption[2];
                    ArticleFragment fragment = (ArticleFragment) second;
                    ArticleItem article = (ArticleItem) third;
                    FragmentCompanion companion = ArticleFragment.Companion;
                    options[0] = new PopupMenuOption(R.drawable.ic_hide_post, R.string.popup_hide_article,
                            new ArticleMenuAction(fragment, article, (byte) 0));
                    options[1] = new PopupMenuOption(R.drawable.ic_report_review, R.string.popup_report_article,
                            new ArticleMenuAction(fragment, article, (byte) 1));
                    // Open below the anchor in the upper half of the screen, above it otherwise.
                    PopupMenu menu = PopupMenus.create(options,
                            new PopupGravity(ViewClicks.screenBounds(anchor).bottom
                            < anchor.getContext().getResources().getDisplayMetrics().heightPixels / 2 ? 80 : 48));
                    ContextComponent component = ContextComponentHolder.contextComponent;
                    // The menu needs the application context component. throwUninitialized is
                    // expected to throw. If it returned, throw null would still stop here with a
                    // NullPointerException.
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                        throw null;
                    }
                    menu.show(component.activity(), anchor);
                    return unit;
                }
        }
        throw new IllegalStateException();
    }

    /** DispatchingCallback kind 23: GalleryFragment's pager lock. */
    Object dispatchingCallback(Object p1) {
        switch (kind) {
            case (23): return initData((GalleryFragment) target, (Boolean) p1);
        }
        throw new IllegalStateException();
    }

    private final Unit initData(final GalleryFragment fragment, final Boolean isLocked) {
        // The Boolean is stored as given and may be null.
        fragment.isPagerLocked = isLocked;
        return Unit.INSTANCE;
    }

    /** DispatchAdapter kind 1: an article card's bind through ArticleListController.bindItemView. */
    void dispatchAdapter(ListItemModel model, Object view, int position) {
        switch (this.kind) {
            case 1: {
                ArticleListController.bindItemView((StartCommand) this.first, (ArticleListController) this.second, (ArticleItemModel) model, (ArticleItemView) view, position);
                break;
            }
        }
    }

    /** DispatchCallable kind 3: the news line screen's (NewslineFragment's) ArticleListController. */
    Object dispatchCallable() {
            switch (kind) {
                case 3:
                    {
                        NewslineFragment fragment = (NewslineFragment) target;
                        DelegatedProperty[] properties = NewslineFragment.delegatedProperties;
                        return new ArticleListController(new NewslineAction(fragment, (byte) 1), new NewslineAction(fragment, (byte) 2),
                                new NewslineItemAction(fragment, (byte) 0), new NewslineAction(fragment, (byte) 3), new NewslineAction(fragment, (byte) 0), new NewslineLinkHandler(fragment));
                    }
            }
        throw new IllegalStateException();
    }
    /** ViewPostRunnable kind 9: ArticleFragment's delayed floating-view update (the screen posts its own lambda). */
    void dispatchRunnable2() {
        switch (type)
        {
            case 9:
            {
                final ArticleFragment fragment = (ArticleFragment) target;
                fragment.updateFloatingViewVisibility();

                break;
            }
        }
    }
}
