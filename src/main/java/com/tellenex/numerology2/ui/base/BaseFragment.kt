/*
 * Base fragment whose view comes from a view binding. onCreateView keeps the parent container and
 * returns the binding root. onViewCreated styles the system bars before calling initView, and
 * onDestroyView calls releaseView and then drops the binding's cache entry. Subclasses opt into
 * back handling with setupBackNavigation.
 */
package com.tellenex.numerology2.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.tellenex.core.ext.colorOf
import com.tellenex.core.ext.hideKeyboard

import com.tellenex.numerology2.R

import unnamed.BindingCache
import unnamed.FragmentViewBindingDelegate

import unnamed.BillingLogger

import androidx.navigation.fragment.findNavController

abstract class BaseFragment : Fragment() {

    /**
     * Open so a subclass can supply its own binding; onCreateView and onDestroyView both read this
     * property.
     */
    open val binding: ViewBinding by FragmentViewBindingDelegate(ViewBinding::class.java, false, null)

    /**
     * Parent passed to onCreateView, null when the fragment has no container; only this class
     * writes it.
     */
    var container: ViewGroup? = null
        private set

    open fun initView() {}

    open fun releaseView() {}

    private fun setSystemBarsColor() {
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = colorOf(R.color.main_purple)
            setBackgroundDrawableResource(R.drawable.splash_background)
            // Masking with the inverse clears only the fullscreen-layout bit and keeps the other
            // visibility flags.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        }
    }

    open fun onBackPressed() {
        findNavController().popUpUntil(R.id.homeFragment)
    }

    /**
     * Call this only while a view exists, since viewLifecycleOwner is unavailable otherwise; the
     * callback is removed when that view is destroyed.
     */
    fun setupBackNavigation() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { onBackPressed() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setSystemBarsColor()
        initView()
    }

    override fun onDestroyView() {
        releaseView()
        super.onDestroyView()
        // Drops the cached binding unless its delegate is set to keep it
        val name = binding.javaClass.name
        val delegates = BindingCache.map
        val delegate = delegates[name]
        BillingLogger.log("VB_CACHE", true) { "release $name: $delegate" }
        // The cache is keyed by binding class name, so fragments that share a binding class share
        // one entry.
        if (delegate != null && !delegate.holder.flag) {
            delegate.holder.target?.let { BindingCache.store.remove(it.javaClass.name) }
            delegate.holder.target = null
            delegates.remove(name)
        }
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }
}
