/*
 * Shows a child's name sign by copying an image resource id and a sign name from the fragment's
 * arguments into the bound image and text views. The two argument keys are held in the image and
 * name fields.
 */
package com.tellenex.numerology2.ui.viewpagerFragments

import android.os.Bundle
import android.view.View
import com.tellenex.core.databinding.ItemChildNameSignFragmentBinding
import com.tellenex.numerology2.ui.base.BaseFragment
import androidx.core.content.res.ResourcesCompat
import unnamed.FragmentViewBindingDelegate

// The binding keeps its views under their short names: b the sign image, c the sign name.
private val ItemChildNameSignFragmentBinding.signImage get() = b
private val ItemChildNameSignFragmentBinding.signName get() = c

class ChildNameSignFragment : BaseFragment() {
    override val binding: ItemChildNameSignFragmentBinding by FragmentViewBindingDelegate(
        ItemChildNameSignFragmentBinding::class.java, false, null
    )
    val image = "child_name_image"
    val name = "child_name_sign"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Missing arguments and a missing key both give 1, which is then used as a drawable
            // resource id; any failure to load it is caught and printed, leaving the image as laid
            // out.
            val imageCode = arguments?.getInt(image, 1) ?: 1
            binding.signImage.setImageDrawable(ResourcesCompat.getDrawable(resources, imageCode, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.arguments?.run {
            // The name is set only when its key is present, so otherwise the layout's text
            // remains.
            if (containsKey(name)) binding.signName.text = getString(name).toString()
        }
    }
}
