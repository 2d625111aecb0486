/*
 * Shows a drawable and a text taken from the fragment arguments in a view-binding layout. When the
 * view is created, it looks up the resource id stored under imageKey and puts that drawable into
 * signImage. Then, only if the arguments contain signKey, it writes that string into signName. The
 * binding comes from bindingDelegate, using the single property reference in properties.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.tellenex.core.databinding.ItemChildNameSignFragmentBinding

class ChildNameSignFragment : BaseFragment() {

    companion object {
        val properties = arrayOf(
            PropertyReference(
                ChildNameSignFragment::class.java,
                "binding",
                "getBinding()Lcom/tellenex/core/databinding/ItemChildNameSignFragmentBinding;",
                0
            )
        )
    }

    val bindingDelegate = FragmentViewBindingDelegate(
        ItemChildNameSignFragmentBinding::class.java,
        false,
        null
    )

    val imageKey = "child_name_image"
    val signKey = "child_name_sign"

    override fun onViewCreated(view: View, bundle: Bundle?) {
        try {
            val binding = bindingDelegate.getValue(this, properties[0]) as ItemChildNameSignFragmentBinding
            val imageView = binding.signImage
            val resources = AppContextProvider.getContext().getResources()

            val args = getArguments()
            // With no arguments or no imageKey entry, the id falls back to 1.
            val imageResId = args?.getInt(imageKey, 1) ?: 1
            imageView.setImageDrawable(resources.getDrawable(imageResId, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val args = getArguments()
        // This step sits outside the try block, so it still runs when loading the image throws. If
        // signKey maps to null, the string template writes the text "null".
        if (args != null && args.containsKey(signKey)) {
            bindingDelegate.getValue(this, properties[0]).let {
                (it as ItemChildNameSignFragmentBinding).signName.setText("${args.getString(signKey)}")
            }
        }
    }

    override fun getBinding2(): ViewBinding =
        bindingDelegate.getValue(this, properties[0]) as ItemChildNameSignFragmentBinding
}
