/*
 * Shows one article with its comment thread on a single screen. On view creation it binds the
 * comments section by hand, starts loading the comments and the article through two
 * fragment-scoped view models, and launches five ArticleFlowCollector blocks. Once the view is
 * ready, a comment input pinned over the content fades in or out as the comments list enters or
 * leaves the screen, and its top margin follows keyboard visibility through a registered listener.
 * setInputMode is the one switch between adding a comment, answering one and editing one. The
 * comments controller calls back into it, into deleteComment and into the paging methods.
 */
package com.tellenex.numerology2.ui.fragment.article

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tellenex.core.databinding.ArticleFragmentBinding
import com.tellenex.core.view.custom.DropDownMenuView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.util.newslinecontrollers.ArticleCommentsController
import kotlinx.coroutines.launch
import com.tellenex.core.model.ArticleCommentMode.AddAnswerToComment
import unnamed.AppContextProvider
import unnamed.ArticleCommentQuery
import unnamed.ArticleFlowCollector
import unnamed.DropDownAdapter
import unnamed.ArticleItemView
import unnamed.ArticleLoading
import unnamed.ArticleRequest
import unnamed.ViewBindingFragment
import unnamed.CaptureSession2
import com.tellenex.core.model.ArticleCommentMode
import kotlinx.coroutines.Job
import unnamed.CommentsLoading
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import com.tellenex.core.model.ArticleCommentMode.AddCommentToArticle
import unnamed.DropDownShownListener
import com.tellenex.core.model.ArticleCommentMode.EditArticleComment
import unnamed.ErrorReporter
import unnamed.KeyboardStateListener
import unnamed.KeyboardListener
import unnamed.ListenerRegistration
import unnamed.LoadArticleCommentsAction
import unnamed.LoadArticleTask
import unnamed.ViewBindingFragment.Companion.getSafeTopInset
import com.tellenex.core.databinding.ArticleCommentsLayoutBinding
import unnamed.MultiActionLambda
import unnamed.SessionRepository
import unnamed.SortOrderClickListener
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import unnamed.ToolbarMenuClickListener
import unnamed.FragmentViewBindingDelegate
import androidx.viewbinding.ViewBindings
import unnamed.ViewModelFactoryProducer
import unnamed.DimenUtils
import com.tellenex.core.ext.hideKeyboard
import com.tellenex.core.ext.launchWhenStarted
import androidx.room.coroutines.createFlow
import com.tellenex.core.ext.setOnClick
import com.tellenex.core.ext.setClickListener
import unnamed.ViewClicks
import unnamed.showKeyboard

/**
 * The fragment is its own keyboard state listener: keyboard changes arrive through
 * keyboardListener and end in onValueChanged.
 */
class ArticleFragment : ViewBindingFragment(), KeyboardStateListener {

    override val binding: ArticleFragmentBinding by FragmentViewBindingDelegate(ArticleFragmentBinding::class.java, false, null)
    /**
     * Fragment-scoped: the article's loading state lives here and is cleared with this fragment,
     * not with the activity.
     */
    val articleViewModel by viewModels<SessionRepository>(
        ownerProducer = { this },
        factoryProducer = ViewModelFactoryProducer(6)
    )
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, unlike
     * discussionViewModel below, which is a separate fragment-scoped instance of the same type.
     */
    val profileViewModel by activityViewModels<CaptureSession2>(
        factoryProducer = ViewModelFactoryProducer(7)
    )
    val discussionViewModel by viewModels<CaptureSession2>(
        ownerProducer = { this },
        factoryProducer = ViewModelFactoryProducer(8)
    )
    /**
     * Gap of 6dp in pixels, used by applyNotchToToolbar and onValueChanged when placing the pinned
     * input.
     */
    val offset = DimenUtils.dpToPx(6f).toInt()
    val visibleRect = Rect()
    /**
     * Added to articleLayout in onViewCreated and cleared in onDestroyView, so it only refers to
     * the current view.
     */
    var floatingView: ArticleItemView? = null
    private var inputMode: ArticleCommentMode? = null
    /**
     * Stays null until onViewCreated finds every comments child view, and becomes null again in
     * onDestroyView. Methods that need it return or skip their work while it is null.
     */
    var commentsViews: ArticleCommentsLayoutBinding? = null
    /**
     * Comment sort order, oldest first by default. The drop-down shows index 0 for true and 1 for
     * false.
     */
    var isOldestFirst = true
    var commentsLoader: Job? = null

    /**
     * Lazy, so the controller and its bound references to discussionViewModel are first created
     * when onViewReady attaches it to the list. The callbacks cover like, input mode, delete,
     * report, block, more comments and more answers, in that order.
     */
    val commentsController by lazy { ArticleCommentsController(discussionViewModel::setCommentIsLiked, { setInputMode(it as ArticleCommentMode) }, ::deleteComment, discussionViewModel::reportComment, discussionViewModel::blockUser, ::loadMoreComments, ::loadMoreAnswers) }

    /**
     * Turns the boolean into 1 (keyboard shown) or 0 (hidden), which is how onValueChanged tells
     * the two cases apart.
     */
    val keyboardListener = KeyboardListener { visible -> onValueChanged(if (visible) 1 else 0) }


    /**
     * Marks the comments as loading first, then launches the load with a query tied to the listed
     * tables. A missing "articleId" argument falls back to 0.
     */
    fun loadComments() {
        val viewModel = discussionViewModel
        val startId = arguments?.getInt("articleId") ?: 0
        val articleUniqueId = getArticleUniqueId()
        // Takes a snapshot of the sort order, so a later change to isOldestFirst only takes effect
        // through another call.
        val isOldestFirst = isOldestFirst
        viewModel.commentsState.value = CommentsLoading
        // Re-queried whenever one of these tables changes
        val comments = createFlow(
            viewModel.database, false,
            arrayOf("blocked_profiles", "reported_entities", "fully_loaded_comments", "article_comment"),
            ArticleCommentQuery(startId, isOldestFirst)
        )
        // Runs in the view model's scope, so destroying the fragment's view does not cancel it. It
        // is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(
            block = LoadArticleCommentsAction(viewModel, startId, articleUniqueId, isOldestFirst, comments, null)
        )
    }

    /**
     * Drops view references and removes the keyboard listener before super, undoing what
     * onViewCreated and onViewReady set up.
     */
    override fun onDestroyView() {
        floatingView = null
        commentsViews = null
        ListenerRegistration.unregister(keyboardListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = AppContextProvider.getContext()
        // Built with the application context from AppContextProvider, not the fragment's context.
        val floatingView = ArticleItemView(context, null)
        val layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        binding.articleLayout.addView(floatingView, layoutParams)
        this.floatingView = floatingView

        // Each child of the included comments layout is looked up by ID, the way a generated
        // binding would do it. Any missing one ends the method before super.onViewCreated and
        // before any loading.
        val v = binding.commentsLayout
        val list = ViewBindings.findChildViewById<EpoxyRecyclerView>(v, R.id.articleCommentRV)
        val commentsTitle = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.commentsTitle)
        val commentsWithTitleLayout = ViewBindings.findChildViewById<LinearLayout>(v, R.id.commentsWithTitleLayout)
        val dropDownIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.dropDownIcon)
        val dropDownMenu = ViewBindings.findChildViewById<DropDownMenuView>(v, R.id.dropDownMenu)
        val dropDownTitle = ViewBindings.findChildViewById<View>(v, R.id.dropDownTitle)
        val progressBarComments = ViewBindings.findChildViewById<ProgressBar>(v, R.id.progressBarComments)

        if (list == null ||
            commentsTitle == null ||
            commentsWithTitleLayout == null ||
            dropDownIcon == null ||
            dropDownMenu == null ||
            dropDownTitle == null ||
            progressBarComments == null
        ) {
            // Only the first missing view is named, in checking order. For example, if
            // dropDownIcon and progressBarComments are both absent, only dropDownIcon is reported.
            val missingId = when {
                list == null -> R.id.articleCommentRV
                commentsTitle == null -> R.id.commentsTitle
                commentsWithTitleLayout == null -> R.id.commentsWithTitleLayout
                dropDownIcon == null -> R.id.dropDownIcon
                dropDownMenu == null -> R.id.dropDownMenu
                dropDownTitle == null -> R.id.dropDownTitle
                else -> R.id.progressBarComments
            }
            ErrorReporter.fail("Missing required view with ID: ${v.resources.getResourceName(missingId)}")
            return
        }

        // dropDownTitle is required by the check above but is not passed into the binding.
        commentsViews = ArticleCommentsLayoutBinding(
            v,
            list,
            commentsTitle,
            commentsWithTitleLayout,
            dropDownIcon,
            dropDownMenu,
            progressBarComments
        )

        super.onViewCreated(view, savedInstanceState)

        // Comments start loading before the article request is launched.
        loadComments()

        val viewModel = articleViewModel
        val request = ArticleRequest(
            getArticleUniqueId(),
            arguments?.getString("categoryName")
        )
        // The loading state is set before the launch, so observers see ArticleLoading before any
        // result.
        viewModel.articleState.value = ArticleLoading
        viewModel.viewModelScope.launch(block = LoadArticleTask(viewModel, request, null, 3))

        launchWhenStarted(ArticleFlowCollector(this, null, 0))
        launchWhenStarted(ArticleFlowCollector(this, null, 1))
        launchWhenStarted(ArticleFlowCollector(this, null, 2))
        launchWhenStarted(ArticleFlowCollector(this, null, 3))
        launchWhenStarted(ArticleFlowCollector(this, null, 4))
    }

    /**
     * With a navigator the margin is its bottom plus offset; for example, a bottom of 168 with an
     * offset of 18 gives 186. Without a navigator it is the safe top inset with no added offset.
     */
    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        val offset = getFragmentNavigator()?.bottom?.plus(offset) ?: getSafeTopInset()
        ViewClicks.setTopMargin(binding.nfcFixedContent, offset)
    }

    /**
     * Keyboard shown (value 1): the margin is just the offset, e.g. 18. Keyboard hidden (value 0):
     * it is the navigator bottom, or the safe inset, plus the offset, e.g. 168 + 18 = 186.
     */
    override fun onValueChanged(value: Int) {
        val offset = offset
        if (value > 0) {
            ViewClicks.setTopMargin(binding.nfcFixedContent, offset)
        } else {
            val top = getFragmentNavigator()?.bottom ?: getSafeTopInset()
            ViewClicks.setTopMargin(binding.nfcFixedContent, top + offset)
        }
    }

    /**
     * Every scroll recomputes whether the pinned input should show.
     */
    override fun onViewReady() {
        binding.rootView.getScrollView().setOnScrollChangeListener { _, _, _, _, _ ->
            updateFloatingViewVisibility()
        }

        with(binding.nfcFixedContent) {
            // The input starts hidden, with any running view animation cancelled, so the first
            // visibility check starts from a known state.
            visibility = View.GONE
            animation?.cancel()
        }

        // Runs one visibility check 300 ms after setup, so the first decision does not wait for a
        // scroll event.
        binding.rootView.getScrollView().postDelayed({ updateFloatingViewVisibility() }, 300L)

        with(binding.nfcToolbar) {
            setToolbarTitle(getString(R.string.tab_numia_club))
            setOnMenuClick(ToolbarMenuClickListener(this@ArticleFragment, 0))
        }

        // Cancelling an answer or an edit returns to adding a top-level comment on this article.
        binding.nfcFixedContent.binding.commentActionsView.binding.cancelButton.setOnClick {
            setInputMode(AddCommentToArticle(getArticleUniqueId()))
        }

        setInputMode(AddCommentToArticle(getArticleUniqueId()))

        val views = commentsViews
        // The comments list and drop-down are only set up when onViewCreated managed to build
        // commentsViews.
        if (views != null) {
            val list = views.articleCommentRecycler as EpoxyRecyclerView
            list.setController(commentsController)
            list.addItemDecoration(EpoxyItemSpacingDecorator(DimenUtils.dpToPx(15f).toInt()))
            val dropDownMenu = views.dropDownMenuView as DropDownMenuView
            dropDownMenu.setAdapter(DropDownAdapter())
            dropDownMenu.setSelectedItem(if (isOldestFirst) 0 else 1)
            // The icon's rotation is read once here and handed to the shown listener.
            val rotation = (views.dropDownIconView as AppCompatImageView).rotation
            dropDownMenu.setShownListener(DropDownShownListener(dropDownMenu, views, rotation))
            dropDownMenu.setOnClickItemPosition(SortOrderClickListener(this, 0))
        }

        subscribeToFlows()

        val owner = viewLifecycleOwner
        val listener = keyboardListener
        // Any earlier registration of the same listener is removed first, so calling this method
        // again leaves only one registration in the map keyed by the listener.
        ListenerRegistration.unregister(listener)
        ListenerRegistration.registrations[listener] = ListenerRegistration(requireActivity().application, listener)
    }

    override fun navigateToHome() {
        // While the input has focus, the first back/home action only clears focus and hides the
        // keyboard; the next one navigates.
        if (binding.nfcFixedContent.hasFocus()) {
            binding.nfcFixedContent.binding.inputFieldView.clearFocus()
            this@ArticleFragment.hideKeyboard()
            return
        }
        super.navigateToHome()
    }

    /**
     * Stores the mode, then sets the action bar, the styling and the text for that mode. Finally
     * it rebinds the send button with the mode just set, so a send acts on the mode active at that
     * moment.
     */
    fun setInputMode(mode: ArticleCommentMode) {
        this.inputMode = mode

        val inputField = binding.nfcFixedContent
        val commentActionsView = inputField.binding.commentActionsView
        val messageInputField = inputField.binding.inputFieldView

        fun setAnswerMode(mode: AddAnswerToComment) {
            commentActionsView.visibility = View.VISIBLE
            commentActionsView.binding.answerAuthorNameView.visibility = View.VISIBLE
            commentActionsView.binding.answerAuthorNameView.text = mode.authorName

            commentActionsView.binding.titleView.text = commentActionsView.context.getText(R.string.option_answer)
        }

        fun setEditedMode() {
            commentActionsView.visibility = View.VISIBLE
            commentActionsView.binding.answerAuthorNameView.visibility = View.GONE

            commentActionsView.binding.titleView.text = commentActionsView.context.getText(R.string.edit)
        }

        fun setDefaultMode() {
            commentActionsView.visibility = View.GONE
            commentActionsView.binding.answerAuthorNameView.visibility = View.GONE
        }

        // This first pass only handles the action bar above the input: its visibility, its title
        // and the author name shown for answers.
        when (mode) {
            is AddAnswerToComment -> setAnswerMode(mode)
            is EditArticleComment -> setEditedMode()
            is AddCommentToArticle -> setDefaultMode()
        }

        when (mode) {
            is AddAnswerToComment -> {
                inputField.foreground = inputField.context.getDrawable(R.drawable.fg_comment_answer)
                inputField.background = inputField.context.getDrawable(R.drawable.bg_comment_answer)
                messageInputField.binding.messageET.showKeyboard()
            }

            is EditArticleComment -> {
                inputField.foreground = inputField.context.getDrawable(R.drawable.fg_comment_answer)
                inputField.background = inputField.context.getDrawable(R.drawable.bg_comment_answer)
                with(messageInputField.binding.messageET) {
                    // Clearing before appending leaves exactly the original comment text in the
                    // field.
                    text.clear()
                    append(mode.originalText)
                    showKeyboard()
                }
            }

            is AddCommentToArticle -> {
                inputField.foreground = null
                inputField.background = null
                // Switching back to adding a comment discards whatever was typed for an answer or
                // an edit.
                messageInputField.binding.messageET.text.clear()
            }
        }

        inputField.binding.inputFieldView.binding.btnSend.setClickListener(
            MultiActionLambda(this, mode, inputField, 1)::invoke
        )
    }

    /**
     * Returns when commentsViews is null. Otherwise it compares the list's on-screen rectangle
     * with the display height and combines that with the input's text and focus.
     */
    fun updateFloatingViewVisibility() {
        val rect = Rect()
        val views = commentsViews ?: return
        val screenHeightPx = AppContextProvider.getContext().resources.displayMetrics.heightPixels
        val commentsView = views.articleCommentRecycler as EpoxyRecyclerView
        val inputField = binding.nfcFixedContent.binding.inputFieldView

        commentsView.getGlobalVisibleRect(rect)
        val top = rect.top
        // The input is shown while the comments list is on screen or the user is typing
        val showFloatingView =
            top in 1..screenHeightPx - 1 || top in 0..screenHeightPx - 1 && rect.height() > 100
        val showInputField = inputField.messageText.isNotEmpty() || binding.nfcFixedContent.hasFocus()

        if (showFloatingView || showInputField) {
            val isVisible = binding.nfcFixedContent.isVisible.toString()
            println("FloatingView, show, isVisible=$isVisible")
            val isVisibleInput = binding.nfcFixedContent.isVisible
            // Visibility is switched on before the fade-in starts so the animation can be seen. A
            // field that is already fully shown is left as it is.
            if (isVisibleInput.not() || binding.nfcFixedContent.alpha < 1f) {
                binding.nfcFixedContent.animate().cancel()
                binding.nfcFixedContent.isVisible = true
                if (binding.nfcFixedContent.animation == null || binding.nfcFixedContent.animation.hasEnded()) {
                    binding.nfcFixedContent.animate().alpha(1f).translationY(0f).start()
                }
            }
        } else {
            // Hides only a field that is not already GONE and has no running view animation. It
            // fades the field out while sliding it down by its own height, and sets it to GONE
            // when the animation ends.
            if (binding.nfcFixedContent.visibility != View.GONE && (binding.nfcFixedContent.animation == null || binding.nfcFixedContent.animation.hasEnded())) {
                with(binding.nfcFixedContent) {
                    animate()
                        .alpha(0f)
                        .translationY(measuredHeight.toFloat())
                        .withEndAction { visibility = View.GONE }
                        .start()
                }
            }
        }
    }

    /** The comments list's delete: an answer's owner is its comment, a comment's the article (whose count then drops). */
    fun deleteComment(commentId: Int, ownerId: Int) {
        val articleId = arguments?.getInt("articleId") ?: 0
        // An owner equal to the article ID is passed as null. With articleId 42, ownerId 42 passes
        // null, while ownerId 7 passes 7.
        discussionViewModel.deleteComment(commentId, if (ownerId == articleId) null else ownerId, getArticleUniqueId())
    }

    /** The next page of the article's comments after the comment [lastId], in the current order. */
    fun loadMoreComments(lastId: Int) {
        val viewModel = discussionViewModel
        val articleId = arguments?.getInt("articleId") ?: 0
        // The sort order is read when the coroutine runs, so the page follows the order in effect
        // at that moment.
        viewModel.viewModelScope.launch {
            viewModel.commentsLoader.fetchCommentsPage(getArticleUniqueId(), articleId, lastId, isOldestFirst)
        }
    }

    /** The answers of the comment [parentId] again, in the current order (the server sends them in one page). */
    fun loadMoreAnswers(parentId: Int, lastId: Int) {
        val viewModel = discussionViewModel
        // Only the parent ID and the current order reach the loader.
        viewModel.viewModelScope.launch { viewModel.repliesLoader.fetchOrToggle(parentId, isOldestFirst) }
    }

    /**
     * Read from the "articleUniqueId" argument each time it is called; used by every load, delete
     * and input-mode reset above.
     */
    fun getArticleUniqueId(): String = arguments?.getString("articleUniqueId") ?: ""

    companion object
}
