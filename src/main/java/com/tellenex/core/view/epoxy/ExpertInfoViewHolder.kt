/*
 * A custom view that fills an expert profile card, with age, avatar, country, experience, name and
 * rating rows, through one setter each. Each setter writes a single row and substitutes a fallback
 * text or image when its input is empty or invalid, so the setters can be called in any order.
 */
package com.tellenex.core.view.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.VhExpertInfoBinding
import com.tellenex.core.model.LocaleModel
import android.content.SharedPreferences
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import unnamed.getResourceId
import unnamed.AppSettings
import unnamed.ResourceType

// VhExpertInfoBinding keeps only its root; its rows are reached through it by the ids its bind checks.
private val VhExpertInfoBinding.age: TextView get() = root.findViewById(R.id.age_value)
private val VhExpertInfoBinding.avatar: SimpleDraweeView get() = root.findViewById(R.id.avatar)
private val VhExpertInfoBinding.country: TextView get() = root.findViewById(R.id.country_value)
private val VhExpertInfoBinding.experience: TextView get() = root.findViewById(R.id.experience_value)
private val VhExpertInfoBinding.name: TextView get() = root.findViewById(R.id.name)
private val VhExpertInfoBinding.ratingBar: RatingBar get() = root.findViewById(R.id.rating_bar)
private val VhExpertInfoBinding.reviewsCount: TextView get() = root.findViewById(R.id.ratings_value)

class ExpertInfoViewHolder(context: Context, attrs: AttributeSet?) :
  LinearLayout(context, attrs) {

  val binding = VhExpertInfoBinding.inflate(LayoutInflater.from(context), this, true)

  fun setAge(ageRes: Int) {
    // A negative age means unknown and shows n/a. For example, 30 selects the plural form for 30
    // and formats 30 into it.
    binding.age.text = if (ageRes >= 0) {
      context.resources.getQuantityString(R.plurals.years, ageRes, ageRes)
    } else {
      context.resources.getString(R.string.na)
    }
  }

  fun setAvatar(avatarUrl: String) {
    // Anything URLUtil rejects, including an empty string, shows the app icon instead of loading.
    if (URLUtil.isValidUrl(avatarUrl)) {
      binding.avatar.setImageURI(avatarUrl)
    } else {
      binding.avatar.setActualImageResource(R.drawable.app_icon)
    }
  }

  fun setCountry(country: CharSequence) {
    binding.country.text = if (country.isNotEmpty()) {
      country
    } else {
      val app = AppSettings.instance
      // With no country given, the locale code stored in the primary preferences picks it, and a
      // DEFAULT entry or no stored value defers to the app language code. valueOf throws if the
      // stored name matches no LocaleModel.
      val locale = LocaleModel.valueOf(
        (app.primary as SharedPreferences?)?.getString(
          "EXPERT_LOCATION_LOCALE_CODE",
          LocaleModel.DEFAULT.name
        ) ?: LocaleModel.DEFAULT.name
      ).run {
        (if (this == LocaleModel.DEFAULT) app.language.code else this.localeCode)
      }
      // Looks up the string named country_ plus that code, passing country_en to getResourceId as
      // the fallback name.
      context.resources.getString(
        getResourceId(
          context,
          ResourceType.STRING,
          "country_$locale",
          "country_en"
        )
      )
    }
  }

  fun setExperience(experience: CharSequence) {
    binding.experience.text = if (experience.isNotEmpty()) experience
    else context.resources.getString(R.string.na)
  }

  fun setName(name: CharSequence) {
    binding.name.text = name
  }

  fun setRatings(rates: Pair<Int, Float>) {
    val (count, rate) = rates
    // Zero reviews hides the bar and shows a no-reviews text. For example, (12, 4.5f) shows 4.5
    // stars and the plural text for 12.
    if (count == 0) {
      binding.ratingBar.visibility = View.GONE
      binding.reviewsCount.text = context.resources.getString(R.string.no_reviews)
    } else {
      binding.ratingBar.visibility = View.VISIBLE
      binding.ratingBar.rating = rate
      binding.reviewsCount.text = context.resources.getQuantityString(R.plurals.reviews, count, count)
    }
  }
}
