/*
 * Shows one story page: createInstance packs a title, a text and two image URIs into the
 * fragment's arguments, and initView reads them back into the bound title, text and image views.
 * Touches on the root view are passed to the parent fragment only when it implements PageOwner.
 * That parent is told when a finger goes down or up, and a tap asks it to move one page forward or
 * back depending on which half of the screen was touched.
 */
package com.tellenex.numerology2.ui.fragment.retrogradePage

import android.net.Uri
import android.os.Bundle
import com.tellenex.core.databinding.RetrogradePlanetSingleStoryFragmentBinding
import com.tellenex.core.ext.TouchAction
import com.tellenex.core.ext.setOnTouchClickListener
import com.tellenex.numerology2.ui.base.BaseFragment
import f7.d_2
import tracking.ActivityTracker
import viewbinding.FragmentViewBindingDelegate
import y5.b_2

class RetrogradePlanetSingleStoryFragment : BaseFragment() {

    companion object {
        private const val ARG_TITLE = "story:title"
        private const val ARG_TEXT = "story:text"
        private const val ARG_IMAGE_URI = "story:image"
        private const val ARG_IMAGE_PREVIEW_URI = "story:preview"
        /**
         * The parameter imagePreviewUei carries the preview URI and is stored under
         * ARG_IMAGE_PREVIEW_URI, while imageUri goes under ARG_IMAGE_URI, both as Parcelables.
         */
        fun createInstance(title: String, text: String, imagePreviewUei: Uri, imageUri: Uri) = RetrogradePlanetSingleStoryFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_TEXT, text)
                putParcelable(ARG_IMAGE_PREVIEW_URI, imagePreviewUei)
                putParcelable(ARG_IMAGE_URI, imageUri)
            }
        }
    }

    override val binding: RetrogradePlanetSingleStoryFragmentBinding by FragmentViewBindingDelegate(
        RetrogradePlanetSingleStoryFragmentBinding::class.java, false, null
    )

    override fun initView() {
        super.initView()
        // Arguments are read with safe calls, so a fragment created without createInstance gets
        // null title and text instead of a crash.
        binding.storyTitle.text = arguments?.getString(ARG_TITLE)
        binding.storyText.text = this.arguments?.getString(ARG_TEXT)
        val imageUri = this.arguments?.getParcelable<Uri>(ARG_IMAGE_URI)
        val previewUri = this.arguments?.getParcelable<Uri>(ARG_IMAGE_PREVIEW_URI)
        val iBuilder = d_2
            .b(imageUri)
            .apply { h = true }
            .a()

        binding.storyImage.controller = b_2.a.a().apply {
            // If no preview URI was stored, e stays null.
            e = previewUri?.let { d_2.b(it).a() }
            // The image view's current controller is handed in as h before the built one replaces
            // it.
            d = iBuilder
            h = binding.storyImage.controller
        }.a()

        // Half the display width in pixels, from the current activity: on a 1080 px wide screen
        // this is 540, so a tap at x 600 goes to the next page and a tap at x 540 or less goes to
        // the previous one.
        val widthHalf: Int = ActivityTracker.activity().resources.displayMetrics.widthPixels / 2

        binding.root.setOnTouchClickListener { data ->
            val owner = parentFragment as? PageOwner ?: return@setOnTouchClickListener
            when (data.action) {
                TouchAction.DOWN -> {
                    owner.onFingerDown()
                }
                TouchAction.UP -> {
                    owner.onFingerUp()
                }
                TouchAction.CLICK -> {
                    // A click first reports the finger as lifted, then commits the page change.
                    owner.onFingerUp()
                    // A tap on the right half goes to the next page, on the left half to the previous one
                    if (data.x > widthHalf) owner.commitNextPage(true) else owner.commitPreviousPage(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Callbacks for the parent fragment; this fragment always passes byClick as true.
     */
    interface PageOwner {
        fun onFingerDown()
        fun onFingerUp()
        fun commitNextPage(byClick: Boolean)
        fun commitPreviousPage(byClick: Boolean)
    }
}
