/*
 * Shows one quality's achievement row on the dashboard. applyQuality colours the border and the
 * QualityBarView from a Quality and keeps that Quality. setIncrement later fills the title and the
 * bar from QualityValues, or hides the row. The title reads the stored Quality's abbreviation, so
 * applyQuality should come first; until then that part of the title is empty.
 */
package com.tellenex.core.view.custom.qualities

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.databinding.ViewDashboardQualityAchievemtBinding
import com.tellenex.core.ext.resolveColor
import com.tellenex.core.ext.tintBackground
import com.tellenex.core.model.Quality
import com.tellenex.core.model.QualityValues
import androidx.core.graphics.ColorUtils
import com.tellenex.core.R

/**
 * Aliases over the binding's fields, used by the methods below.
 */
private val ViewDashboardQualityAchievemtBinding.dashboardAchievementItemBar get() = achievementBar
private val ViewDashboardQualityAchievemtBinding.dashboardAchievementItemBorder get() = achievementBorder

class DashboardQualityAchievementView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewDashboardQualityAchievemtBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_quality_achievemt, this)
        binding = ViewDashboardQualityAchievemtBinding.bind(this)
    }

    private var quality: Quality? = null

    fun applyQuality(quality: Quality, isAchieved: Boolean) {
        this.quality = quality

        // An achieved quality gets a strong border in its achievement colour (alpha 180 of 255);
        // otherwise the border is a faint version (alpha 40) of its bar colour.
        val borderColor = if (isAchieved) {
            ColorUtils.setAlphaComponent(resolveColor(quality.achievementBgColor), 180)
        } else {
            ColorUtils.setAlphaComponent(resolveColor(quality.barColor), 40)
        }

        binding.dashboardAchievementItemBorder.tintBackground(borderColor)
        binding.dashboardAchievementItemBar.setColor(quality.barColor)
        QualityBarView.applyGlowColor(binding.dashboardAchievementItemBar, quality.glowColor)
    }

    @SuppressLint("SetTextI18n")
    fun setIncrement(qualityValues: QualityValues) {
        // Empty values hide the whole row with GONE, so it takes no space, and leave the bar
        // untouched.
        if (qualityValues.isEmpty) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            binding.achievementTitle.text = context.resources.getString(R.string.achievement_you_will_get) +
                    " + " + qualityValues.increment + " " + (quality?.abbreviation ?: "")

            (qualityValues.total).let {
                with(binding.dashboardAchievementItemBar) {
                    maxValue = it
                    currentValue = qualityValues.current
                    incrementValue = qualityValues.increment

                    // The bar's value setters only invalidate, so geometry must be recomputed here
                    // before the redraw.
                    computeGeometry()
                    invalidate()
                }
            }
        }
    }
}
