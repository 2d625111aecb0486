/*
 * Shows one horoscope tab's text and provides the fragment's HoroscopeViewModel. onViewCreated
 * copies the text stored under the horo_tab_text argument into horoscopeText. provideViewModel
 * picks a lifecycle owner and passes it, with a factory limited to HoroscopeViewModel, to k_2,
 * then requests HoroscopeViewModel from the result.
 */
package com.tellenex.numerology2.ui.viewpagerFragments

import android.os.Bundle
import android.support.v4.media.session.k_2
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.facebook.imageutils.c_2
import com.tellenex.core.databinding.ItemHoroscope2021TabsPageBinding
import com.tellenex.core.ext.AppContextHolder
import com.tellenex.numerology2.ui.base.VMBaseFragment
import viewbinding.FragmentViewBindingDelegate
import viewmodel.HoroscopeViewModel

class Horoscope2021TabFragment : VMBaseFragment<HoroscopeViewModel>() {

    override val binding: ItemHoroscope2021TabsPageBinding by FragmentViewBindingDelegate(
        ItemHoroscope2021TabsPageBinding::class.java, false, null
    )
    val horoText = "horo_tab_text"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.arguments?.run {
            // Text is set only when the key exists, so a tab with no text argument keeps the
            // layout's default.
            if (containsKey(horoText)) binding.horoscopeText.text = getString(horoText).toString()
        }
    }

    override fun provideViewModel(): HoroscopeViewModel {
        // This fragment is the owner only when AppContextHolder has no current activity; otherwise
        // requireActivity supplies the owner.
        val owner = if (AppContextHolder.currentActivity == null) {
            this
        } else {
            AppContextHolder.requireActivity()
        }
        return k_2(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // Only HoroscopeViewModel can be created, from c_2.homePageComponent; any other
                // class throws IllegalArgumentException naming it.
                if (modelClass == HoroscopeViewModel::class.java) {
                    return c_2.homePageComponent.horoscopeViewModel() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).k(HoroscopeViewModel::class.java)
    }
}
