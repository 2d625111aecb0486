/*
 * Shows a label text over a gradient circular progress bar for one of three biorhythm types. At
 * construction, it reads the type index and an optional name from XML, colors the bar for that
 * type, and uses either the given name or the localized default name. It then sets an auto-size
 * range for the text and sets the bar's progress to 100. Later, showBioName can replace the text
 * with another type's default name.
 */
package com.tellenex.core.view.custom.bioritmViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.view.custom.GradientCircularProgressBar
import com.tellenex.core.databinding.ViewBioLabelBinding
import com.tellenex.core.ext.TextSizeUtils
import com.tellenex.core.ext.withTypedArray
import com.tellenex.core.R

/**
 * These views are looked up by id with findViewById on every access, not taken from binding
 * fields.
 */
private val ViewBioLabelBinding.bioLabelText: AppCompatTextView get() = root.findViewById(R.id.bio_label_text)
private val ViewBioLabelBinding.bioProgress: GradientCircularProgressBar get() = root.findViewById(R.id.bio_label_circle)

class BioLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    enum class BiorhythmType {
        Physical,
        Emotional,
        Intellectual
    }

    val binding = ViewBioLabelBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_bio_label, this)
    )

    init {
        with(binding) {
            withTypedArray(attrs, R.styleable.BioLabelView) {
                // The attribute is an index into values(): the default 0 is Physical, and any
                // value outside 0 to 2 makes the array lookup throw.
                val type = getInt(R.styleable.BioLabelView_biorhythmType, 0).let { BiorhythmType.values()[it] }

                setPBColors(type)

                val defaultNameText = getString(R.styleable.BioLabelView_biorhythmName)
                // A name set in XML takes precedence over the type's localized default.
                bioLabelText.text = defaultNameText ?: getBioName(type)
            }
            TextSizeUtils.setAutoSizeText(bioLabelText, maxTextSize = 20, minTextSize = 12)
            bioProgress.setProgress(100)
        }
    }

    private fun setPBColors(bios: BiorhythmType) {
        // Each pair holds two color resource ids, the main color and the glow, and they are passed
        // as ids rather than resolved colors.
        val (pb, glow) = when (bios) {
            BiorhythmType.Physical -> R.color.bio_physical to R.color.bio_physical_glow
            BiorhythmType.Emotional -> R.color.bio_emotional to R.color.bio_emotional_glow
            BiorhythmType.Intellectual -> R.color.bio_intel to R.color.bio_intel_glow
        }
        binding.bioProgress.setColors(pb, glow)
    }

    // Maps the type to its string resource, which is resolved through the current context's
    // resources and so follows its locale.
    fun getBioName(bioType: BiorhythmType): String {
        return context.resources.getString(
            when (bioType) {
                BiorhythmType.Physical -> R.string.bio_name_phys
                BiorhythmType.Emotional -> R.string.bio_name_emot
                BiorhythmType.Intellectual -> R.string.bio_name_intel
            }
        )
    }

    fun showBioName(bios: BiorhythmType) {
        binding.bioLabelText.text = getBioName(bios)
    }

}
