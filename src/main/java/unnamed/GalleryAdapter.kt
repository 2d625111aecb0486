/*
 * Shows the given image files as pages filling their parent, one zoomable image each, and reports
 * after each touch whether that image's scale is above 1. New lists are diffed through Diff: a
 * page is matched by its session and image ids, and rebound only when the file no longer equals
 * the old one.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.core.databinding.ItemGalleryBinding

/**
 * The gallery's pages, one zoomable image each. [onZoomChanged] is told after each touch whether
 * the touched image is zoomed in.
 */
class GalleryAdapter(private val onZoomChanged: (Boolean) -> Unit) :
    ListAdapter<UploadingFile, GalleryAdapter.ImageHolder>(Diff) {

    class ImageHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The pager's pages must fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.galleryItem.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.galleryItem.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        return ImageHolder(binding)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = holder.binding.galleryItem
        image.setImageURI(getItem(position).uri, null)
        image.setOnTouchListener { view, event ->
            view.onTouchEvent(event)
            // Read after the image has handled the event, so the flag reflects this touch's scale;
            // a scale of exactly 1 counts as not zoomed.
            onZoomChanged(image.scaleFactor > 1f)
            // Returning true marks the event handled, so the view's dispatch does not call
            // onTouchEvent a second time.
            true
        }
    }

    private object Diff : DiffUtil.ItemCallback<UploadingFile>() {
        /**
         * Matching ids mean the same page even if status, progress or uri changed;
         * areContentsTheSame then decides whether it rebinds.
         */
        override fun areItemsTheSame(oldItem: UploadingFile, newItem: UploadingFile) =
            oldItem.sessionId == newItem.sessionId && oldItem.imageId == newItem.imageId

        override fun areContentsTheSame(oldItem: UploadingFile, newItem: UploadingFile) = oldItem == newItem
    }
}
