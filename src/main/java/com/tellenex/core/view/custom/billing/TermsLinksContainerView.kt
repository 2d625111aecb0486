/*
 * Lays out three text views in a row and turns part of each one's text into a clickable,
 * underlined link whose span carries a TermsLinkAction. For each view, the linked part is the text
 * of one string resource, located inside the view's existing text. The URL is chosen from the
 * current locale of LanguagesRepository: the default, English and Spanish locales share one
 * document, and Russian gets another. The layout must already supply those texts when the
 * constructor runs, because makeLinks only searches them and never writes them.
 */
package com.tellenex.core.view.custom.billing

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewTermsLinksContainerBinding
import com.tellenex.core.ext.ClickableLinkSpan
import com.tellenex.core.model.LocaleModel
import unnamed.LanguagesRepository
import terms.TermsLinkAction
import terms.TermsRouter

class TermsLinksContainerView : LinearLayout {

    var termsRouter: TermsRouter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = ViewTermsLinksContainerBinding.inflate(LayoutInflater.from(context), this)

        orientation = HORIZONTAL

        val environment = LanguagesRepository.instance()
        binding.terms.makeLinks(
            R.string.promo_terms,
            R.string.tinkoff_terms_of_use,
            when (environment.currentLocale()) {
                // This when has no else branch, so it compiles only while it covers every
                // LocaleModel value. A new locale therefore needs a URL here and in both blocks
                // below.
                LocaleModel.DEFAULT, LocaleModel.ENGLISH, LocaleModel.SPANISH -> "https://legal-docs.example/terms_en.html"
                LocaleModel.RUSSIAN -> "https://legal-docs.example/terms_ru.html"
            }
        )
        binding.agreements.makeLinks(
            R.string.promo_agreement,
            R.string.tinkoff_agreements,
            when (environment.currentLocale()) {
                LocaleModel.DEFAULT, LocaleModel.ENGLISH, LocaleModel.SPANISH -> "https://legal-docs.example/agreements_en.html"
                LocaleModel.RUSSIAN -> "https://legal-docs.example/agreements.html"
            }
        )
        binding.policy.makeLinks(
            R.string.promo_policy,
            R.string.tinkoff_privacy_policy,
            when (environment.currentLocale()) {
                LocaleModel.DEFAULT, LocaleModel.ENGLISH, LocaleModel.SPANISH -> "https://legal-docs.example/policy_en.html"
                LocaleModel.RUSSIAN -> "https://legal-docs.example/policy_ru.html"
            }
        )
    }

    private fun TextView.makeLinks(
        @StringRes plain: Int,
        @StringRes key: Int,
        url: String
    ) {
        val textView = this
        textView.text = SpannableStringBuilder(textView.text).apply {
            val link = TermsLinkAction(this@TermsLinksContainerView, key, url, 0)
            val clickableSpan =
                ClickableLinkSpan(
                    link, context, R.color.color_white
                )

            val resultText =
                context.resources.getString(plain)

            // Looks for the plain string inside the view's text. If it is missing (index -1), the
            // text stays the same and nothing becomes clickable. For example, text "Read the
            // terms" with plain "terms" gives index 9, so the span covers 9 to 14.
            val startIndexOfLink = textView.text.indexOf(resultText)

            if (startIndexOfLink >= 0)
                this.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + resultText.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
        }
        textView.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The underline flag applies to the whole text view, not only the span.
            // LinkMovementMethod is what lets taps reach the span at all.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
