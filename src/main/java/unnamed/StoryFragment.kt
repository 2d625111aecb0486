/*
 * Shows one story page: the title and text come from the fragment arguments, and the image loads
 * through Fresco with an optional low-resolution preview. A touch handler splits taps at half the
 * screen width. onViewReady builds a fresh controller that replaces the view's old one, and
 * createShareBitmap renders the laid-out page on request.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.core.view.drawToBitmap
import com.tellenex.core.databinding.RetrogradePlanetSingleStoryFragmentBinding
import androidx.core.os.BundleCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewBindingFragment

class StoryFragment : ViewBindingFragment() {

    override val binding: RetrogradePlanetSingleStoryFragmentBinding by FragmentViewBindingDelegate(
        RetrogradePlanetSingleStoryFragmentBinding::class.java,
        false,
        null
    )

    override fun onViewReady() {
        // If the arguments or a key are missing, the text is set to null, which shows as empty.
        binding.storiesPagerTitle.text = arguments?.getString("story:title")
        binding.storiesPagerSubtitle.text = arguments?.getString("story:text")
        val storyImage = arguments?.let {
            // From API 34 the typed lookup is used. Earlier levels read through BundleCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) it.getParcelable("story:image", Uri::class.java)
            else BundleCompat.getParcelable(it, "story:image", Uri::class.java)
        }
        val storyPreview = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) it.getParcelable("story:preview", Uri::class.java)
            else BundleCompat.getParcelable(it, "story:preview", Uri::class.java)
        }
        val imageRequestFactory = ImageRequestBuilder.newBuilderWithSource(storyImage)
        imageRequestFactory.setProgressiveRenderingEnabled(true)
        val load = imageRequestFactory.build()
        val controllerBuilder = Fresco.newDraweeControllerBuilder()
        // With no preview Uri, no low-resolution request is set, so only the main image loads.
        controllerBuilder.setLowResImageRequest(storyPreview?.let { ImageRequestBuilder.newBuilderWithSource(it).build() })
        controllerBuilder.setImageRequest(load)
        controllerBuilder.setOldController(binding.storiesPagerImage.controller)
        binding.storiesPagerImage.controller = controllerBuilder.build()
        // The screen width is halved, not the view's width; 1080 px gives 540, the split point for
        // StoryTapHandler.
        val halfWidth = AppContextProvider.getContext().resources.displayMetrics.widthPixels / 2
        val root = binding.root
        val resolver = StoryTapHandler(this, halfWidth)
        root.setOnTouchListener(resolver)
    }

    /**
     * The page as a picture to share: its view as drawn, or scaled to [size] (width, height); null
     * before the view is laid out.
     */
    fun createShareBitmap(size: Pair<Int, Int>?): android.graphics.Bitmap? {
        val root = view ?: return null
        // drawToBitmap throws on a view that has not been laid out, so a zero size returns null
        // first.
        if (root.width == 0 || root.height == 0) return null
        val bitmap = root.drawToBitmap()
        // With size (720, 1280), the bitmap is scaled with filtering to exactly that size,
        // ignoring its aspect ratio.
        return if (size == null) bitmap else android.graphics.Bitmap.createScaledBitmap(bitmap, size.first, size.second, true)
    }

    companion object
}
