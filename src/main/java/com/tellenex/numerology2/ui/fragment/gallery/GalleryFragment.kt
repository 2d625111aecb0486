/*
 * Shows a full-screen image gallery in a ViewPager2 with drag-to-dismiss over a background bitmap.
 * The "is_draft" argument selects the source: stored draft attachments or images loaded by the
 * view model. Touch events arrive through dispatchTouchEvent, and SwipeAngleDetector reports each
 * gesture's direction back through setSwipeDirection. With direction false, vertical moves drag
 * the pager and fade the toolbar and pager against the background. On release, the pager either
 * springs back or shrinks away and triggers back. The gesture state (swipeDirection,
 * initialTouchY, dragOffset, isPagerLocked) is reset at the end of every gesture, and zooming in
 * the adapter turns dragging off.
 */
package com.tellenex.numerology2.ui.fragment.gallery

import unnamed.DimenUtils
import unnamed.AppStateHolder
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.databinding.GalleryFragmentBinding
import com.tellenex.numerology2.R
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import com.tellenex.numerology2.ui.base.BaseViewModel
import unnamed.ViewModelBindingFragment
import unnamed.SwipeAngleDetector
import unnamed.FragmentViewBindingDelegate
import unnamed.ImageSize
import unnamed.GalleryComponentHolder
import unnamed.TouchInterceptor
import unnamed.PreloadManager
import unnamed.GalleryAdapter
import unnamed.SwipeDirectionListener
import unnamed.GalleryViewModel
import unnamed.ViewBindingFragment.Companion.getStatusBarHeight
import unnamed.setBackClickListener
import unnamed.ViewClicks

class GalleryFragment : ViewModelBindingFragment<GalleryViewModel>(), TouchInterceptor, SwipeDirectionListener {

    override val binding: GalleryFragmentBinding by FragmentViewBindingDelegate(
        GalleryFragmentBinding::class.java, false, null
    )
    companion object {
        // Held in the companion, so it is shared by all instances and outlives the fragment;
        // onViewReady uses it as the root background when set.
        var backgroundBitmap: Bitmap? = null
    }

    private var isDraft = false
    private var selectedImageId = 0
    private var selectedSessionId: Long = 0L

    private var pendingDismiss = false

    private var shouldShowHint = false

    private var initialTouchY = 0f
    private var isPagerLocked = false

    /**
     * Null until the detector reports a direction for the current gesture; set back to null on
     * finger up.
     */
    private var swipeDirection: Boolean? = null
    /**
     * Signed vertical drag in pixels, compared with dismissThreshold on release and cleared
     * whenever a page is selected.
     */
    private var dragOffset = 0F

    private lateinit var angleDetector: SwipeAngleDetector

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            dragOffset = 0f
        }
    }

    // Minimal vertical drag that dismisses the gallery.
    private val dismissThreshold = DimenUtils.dpToPx(20f).toInt()

    /**
     * False while the adapter reports a zoomed image, so pinch and pan inside a page do not drag
     * the gallery.
     */
    private var isSwipeEnabled = true

    /**
     * bgAlpha runs from 0 to 255: the background drawable gets bgAlpha, and the pager and toolbar
     * get the inverse. For example, 100 gives them 155/255, about 0.61. With no background, only
     * the pager and toolbar change.
     */
    private fun setBackgroundAlpha(bgAlpha: Int) {
        println("GALLERY_VIEW: bgAlpha = $bgAlpha")
        val endAlpha = (255 - bgAlpha) / 255f
        binding.galleryPager.alpha = endAlpha
        binding.galleryToolbar.alpha = endAlpha
        val drawable = binding.root.background ?: return
        drawable.alpha = bgAlpha
        binding.root.background = drawable
    }


    /**
     * Returns true when the event is taken here and null otherwise; the detector's start point is
     * cleared on release.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean? {
        val fingerCount = event.pointerCount
        val action = event.actionMasked

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {

            // A short drag springs back; isPagerLocked blocks drag moves while that animation
            // runs.
            if (abs(dragOffset) < dismissThreshold) {
                binding.galleryPager
                    .animate()
                    .translationY(0f)
                    .withStartAction {
                        isPagerLocked = true
                    }
                    .withEndAction {
                        isPagerLocked = false
                    }
                    .setDuration(200)
                binding.galleryToolbar.visibility = View.VISIBLE
                setBackgroundAlpha(0)
            } else {
                // A long drag shrinks the pager to 30 percent and fades it out, then presses back.
                // The lock is never cleared, because the screen is leaving.
                binding.galleryPager
                    .animate()
                    .scaleX(0.3f)
                    .scaleY(0.3f)
                    .alpha(0f)
                    .setDuration(200)
                    .withStartAction {
                        isPagerLocked = true
                    }
                    .withEndAction {
                        activity?.onBackPressed()
                    }
            }

            initialTouchY = 0f
            swipeDirection = null
            angleDetector.startX = 0f
            angleDetector.startY = 0f
            return null
        }


        // Three or more fingers are swallowed entirely.
        if (fingerCount > 2) {
            return true
        }
        // A second finger during a vertical drag is swallowed; two fingers with the pager at rest
        // fall through for pinch-zoom.
        if (fingerCount == 2 && binding.galleryPager.translationY != 0f) {
            return true
        } else if (fingerCount != 2) {
            if (action == MotionEvent.ACTION_DOWN) {
                angleDetector.track(event)
                initialTouchY = event.rawY
                swipeDirection = null
            }

            if (action == MotionEvent.ACTION_MOVE && !isPagerLocked && isSwipeEnabled) {
                when (swipeDirection) {
                    false -> {
                        val y = event.rawY
                        // 0 stands for an unset start after the reset on release, so the first
                        // move re-anchors the drag.
                        if (initialTouchY == 0f) {
                            initialTouchY = y
                        }
                        binding.galleryPager
                            .animate()
                            .translationY(y - initialTouchY)
                            .setDuration(0)

                        dragOffset = y - initialTouchY
                        // For example, dragOffset 300 gives 255 - 100 = 155, so
                        // setBackgroundAlpha(100). Fading stops once |dragOffset| reaches 615,
                        // where bgAlpha would drop to 50.
                        val bgAlpha = (255f - abs(dragOffset / 3f)).toInt()
                        if (bgAlpha > 50) {
                            setBackgroundAlpha(255 - bgAlpha)
                        }

                        return true
                    }
                    // For direction true the event is not consumed, and the pager handles it
                    // itself.
                    true -> {
                    }
                    else -> {
                        // While no direction has been reported yet, moves keep feeding the
                        // detector.
                        angleDetector.track(event)
                    }
                }
            }
        }
        return null
    }

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()

        binding.galleryToolbar.let { toolbar ->
            val insets = getFragmentNavigator()
            // Falls back to the status bar height when the navigator gives no insets.
            val insetTop = insets?.top ?: getStatusBarHeight()

            toolbar.setPadding(
                toolbar.paddingLeft,
                insetTop,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
            val resources = AppContextProvider.app().resources
            // The toolbar grows by the same top inset it was padded with, for example 56 + 24 = 80
            // px.
            val toolbarHeight = resources.getDimensionPixelSize(R.dimen.nav_bar_menu_height) + insetTop

            ViewClicks.setHeight(toolbar, toolbarHeight)
        }
    }

    override fun onViewReady() = with(binding) {
        backgroundBitmap?.let { bitmap ->
            binding.root.background = BitmapDrawable(bitmap)
        }
        setBackgroundAlpha(0)

        // Read again in onPreDestroy to decide whether to preload.
        shouldShowHint = PreloadManager.shouldPreload(0L)
        isDraft = arguments?.getBoolean("is_draft", false) ?: false
        selectedImageId = arguments?.getInt("selected_img_id", 0) ?: 0
        selectedSessionId = arguments?.getLong("selected_session_id", 0L) ?: 0L
        galleryToolbar.setToolbarTitle(getString(R.string.gallery))
        galleryToolbar.setBackClickListener {
            activity?.onBackPressed()
        }
        // Must exist before any touch reaches dispatchTouchEvent, which reads this lateinit field.
        angleDetector = SwipeAngleDetector(this@GalleryFragment)

        // The adapter reports zoom changes, and zooming in turns drag-to-dismiss off.
        galleryPager.adapter = GalleryAdapter { isZoomed ->
            isSwipeEnabled = !isZoomed
        }
        galleryPager.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * Only the first report of a gesture counts; later ones are ignored until the reset on
     * release.
     */
    override fun setSwipeDirection(swipeDirection: Boolean) {
        if (this.swipeDirection == null) {
            this.swipeDirection = swipeDirection
        }
    }

    override fun onPreDestroy() {
        binding.galleryPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Preloads only when the flag was set at start and PreloadManager has nothing loaded yet.
        if (shouldShowHint) {
            val app = AppContextProvider.app()
            if (PreloadManager.loaded == null) {
                PreloadManager.preload(app, 10L)
            }
        }
    }


    override fun onViewModelReady() {
        if (isDraft) {
            val of = getString(R.string.of)
            val vm = viewModel
            // The draft list is read synchronously from the repository; drafts then delivers it,
            // and the pager stays at its current page.
            vm.draftSource.value = vm.repository.getStoredAttachments(ImageSize.MEDIUM)

            viewModel.drafts.observe(viewLifecycleOwner) { images ->
                getGalleryAdapter()?.submitList(images)
                // The title is a 1-based position, so currentItem 2 of 10 images reads "3", the of
                // string, then "10".
                binding.galleryToolbar.setToolbarTitle("${binding.galleryPager.currentItem + 1} $of ${images.size}")
            }
        } else {
            val of = getString(R.string.of)
            val vm = viewModel
            vm.viewModelScope.launch { vm.loadImages() }

            viewModel.images.observe(viewLifecycleOwner) { images ->
                getGalleryAdapter()?.submitList(images)
                // Opens on the tapped image; the first one when it is not in the list.
                binding.galleryPager.setCurrentItem(images.indexOfFirst { it.imageId == selectedImageId }.coerceAtLeast(0), false)
                binding.galleryToolbar.setToolbarTitle("${binding.galleryPager.currentItem + 1} $of ${images.size}")
            }
        }
    }

    // Prefers the shared store owner when one is set.
    override fun createViewModel(): GalleryViewModel {
        // The app-wide store owner is used when AppStateHolder has an instance, otherwise this
        // fragment; the factory ignores modelClass.
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryViewModel(GalleryComponentHolder.galleryComponent.chatMessageRepository()) as T
        }
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // ViewModelProvider returns any GalleryViewModel already in the store, so the repository
        // is only fetched on first creation.
        return ViewModelProvider.create(store, factory, extras)[GalleryViewModel::class]
    }

    /**
     * Returns null when no adapter is set or it is of another type, which makes the submitList
     * calls no-ops.
     */
    fun getGalleryAdapter(): GalleryAdapter? {
        return binding.galleryPager.adapter as? GalleryAdapter
    }
}
