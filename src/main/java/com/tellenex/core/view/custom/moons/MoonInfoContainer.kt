/*
 * Fills a row of moon info panels from raw values passed to updateInfo: phase name, illuminance,
 * lunar day and zodiac sign with its icon. The fourth panel shows one of three things: a rounded
 * distance when one is given, otherwise a non-empty longitude string, otherwise the device's
 * current hour and minute. The layout is inflated into this view and bound in init, so binding is
 * ready before any updateInfo call.
 */
package com.tellenex.core.view.custom.moons

import com.tellenex.core.R
import unnamed.DateFormats
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tellenex.core.databinding.ViewMoonInfoContainerBinding
import com.tellenex.core.model.Zodiac
import com.tellenex.core.view.custom.SizesConstraintLayout
import java.text.NumberFormat
import java.util.Calendar
import kotlin.math.roundToInt
import unnamed.moonPhaseNameRes
import unnamed.zodiacSignIcon
import unnamed.zodiacSignName
import unnamed.ColorType

class MoonInfoContainer(
    context: Context,
    attrs: AttributeSet?
) : SizesConstraintLayout(context, attrs) {

    private val binding: ViewMoonInfoContainerBinding

    fun updateInfo(
        phase: Int,
        illuminance: Int,
        lunarDay: Int,
        zodiacId: Int,
        distance: Float?,
        longitude: String?
    ) {
        binding.panelPhase.title =
            resources.getString(moonPhaseNameRes(context, phase.toString()))
        // Illuminance is shown as given, with a space before the percent sign, so 42 gives "42 %";
        // no range check is made.
        binding.panelIlluminance.title = "$illuminance %"
        binding.panelLunarDay.title = lunarDay.toString()
        if (null != distance) {
            binding.panelLocalTime.subtitle = resources.getString(R.string.distance)
            val km = resources.getString(R.string.km)
            // Distance is rounded to the nearest whole number and grouped by the default locale,
            // then followed by the km string resource, so 384399.6 becomes "384,400" plus that
            // unit in an English locale.
            binding.panelLocalTime.title =
                NumberFormat.getIntegerInstance().apply { isGroupingUsed = true }
                    .format(distance.roundToInt()) + " " + km
        } else if (null != longitude && longitude.isNotEmpty()) {
            binding.panelLocalTime.subtitle = resources.getString(R.string.longitude)
            binding.panelLocalTime.title = longitude
        } else {
            binding.panelLocalTime.subtitle = resources.getString(R.string.local_time)
            // Time is read from a new Calendar at the moment of the call, so it stays fixed until
            // updateInfo runs again.
            val calendar = Calendar.getInstance()
            binding.panelLocalTime.title =
                DateFormats.formatTime(
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE]
                )
        }
        // The server id is mapped once, and both the name and the icon are then looked up with the
        // panel's own context.
        val zodiac = Zodiac.fromServerResponse(zodiacId)
        binding.panelZodiac.title =
            zodiacSignName(binding.panelZodiac.context, zodiac)
        binding.panelZodiac.setIcon(
            zodiacSignIcon(binding.panelZodiac.context, ColorType.PURPLE_NEON, zodiac)
        )
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_moon_info_container, this)
        binding = ViewMoonInfoContainerBinding.bind(this)
    }
}
