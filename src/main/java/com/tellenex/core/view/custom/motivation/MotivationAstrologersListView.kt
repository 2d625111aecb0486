/*
 * Vertical block with a title whose " 24/7" suffix is tinted with the link color, a subtitle that
 * can be hidden, and a cyclic carousel of astrologer avatars. At construction the carousel is
 * registered with CyclicAdapterInstaller under a fixed key. setImages fills it with Epoxy models
 * and marks it visible, and stop halts it through the same key. setMode switches between a
 * compact, left-aligned title without subtitle and a centered title with subtitle.
 */
package com.tellenex.core.view.custom.motivation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewMotivationAstrologersListBinding
import com.tellenex.core.view.epoxy.CyclicAdapterInstaller
import listener.AstrologersModelBuildListener
import models.AstrologerAvatarModel

class MotivationAstrologersListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val binding: ViewMotivationAstrologersListBinding

    init {
        inflate(context, R.layout.view_motivation_astrologers_list, this)
        binding = ViewMotivationAstrologersListBinding.bind(this)

        orientation = VERTICAL

        val str = context.resources.getString(R.string.motivation_personal_astrologer) + " 24/7"
        binding.title.text = @Suppress("DEPRECATION") run {
            val color = resources.getColor(R.color.color_link)
            // Highlights the " 24/7" suffix with the link color
            str.indexOf(" 24/7").let {
                // str always ends with " 24/7", so a match is found; the span covers 5 characters
                // from the first match, e.g. 10 to 15 after a 10-character resource string.
                if (it == -1) "" else SpannableStringBuilder(str).apply {
                    setSpan(ForegroundColorSpan(color), it, it + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        }

        with(CyclicAdapterInstaller) { binding.avatars.install(KEY, null) }
    }

    fun stop() {
        CyclicAdapterInstaller.stop(KEY)
    }

    fun setImages(avatars: List<Pair<Int, String>>) {
        binding.avatars.withModels {
            addModelBuildListener(AstrologersModelBuildListener(this, this@MotivationAstrologersListView))

            avatars.forEach { (id, url) ->
                add(AstrologerAvatarModel().apply {
                    // Model ids come from the avatar id, so two avatars with the same id get the
                    // same model id.
                    id("astro-${id}")
                    title(url)
                })
            }
        }

        CyclicAdapterInstaller.setVisible(KEY, true)
    }

    fun setMode(short: Boolean) {
        if (short) {
            binding.subtitle.visibility = View.GONE
            binding.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.title.gravity = Gravity.CENTER
        }
    }

    companion object {
        private const val KEY = "motivation_astrologers"
    }
}
