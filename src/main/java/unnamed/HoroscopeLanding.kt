package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellenex.core.databinding.DialogZodiacInfoBinding
import com.tellenex.core.model.CalendarType
import com.tellenex.core.model.Lucky
import com.tellenex.core.model.Lunar
import com.tellenex.core.model.PalmistryRoot
import com.tellenex.core.model.ResearchRoot
import com.tellenex.core.model.TarotRoot
import com.tellenex.network.model.horoscopePage.PlanetRetrogradePeriodResponse
import com.tellenex.numerology2.R
import java.util.Date

// The home landing screen's (HoroscopeFragment's) small actions: R8 had turned each into a lambda
// class; here each does what its place on the screen asks.

/** A landing block's call-to-action text (its prefix string). */
object LandingCta {
    @JvmStatic
    fun text(prefixRes: Int): CharSequence = AppContextProvider.get().getString(prefixRes)
}

/** Sets a text view's text. */
fun TextView.updateText(text: CharSequence?) {
    this.text = text
}

/** A grid of [itemCount] cards laid out in [spanCount] columns. */
fun EpoxyRecyclerView.setupGrid(context: Context, spanCount: Int, itemCount: Int) {
    val columns = spanCount.coerceAtMost(itemCount).coerceAtLeast(1)
    layoutManager = GridLayoutManager(context, columns)
}

/**
 * The landing's calendars grid: a card for each calendar type, in this order, with its name and
 * icon. A tap opens that type's calendar.
 */
class CalendarCardsBuilder(private val fragment: HoroscopeFragment) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        listOf(
            Triple(CalendarType.GARDENS, R.string.calendar_garden, R.drawable.ic_cal_garden_active),
            Triple(CalendarType.HAIRCUTS, R.string.calendar_haircut, R.drawable.ic_cal_haircut_active),
            Triple(CalendarType.HEALTH, R.string.calendar_health, R.drawable.ic_cal_health_active),
            Triple(CalendarType.BUSINESS, R.string.calendar_business, R.drawable.ic_cal_business_active),
            Triple(CalendarType.LOVE, R.string.calendar_love, R.drawable.ic_cal_love_active),
            Triple(CalendarType.HOME, R.string.calendar_house, R.drawable.ic_cal_home_active),
        ).forEach { (type, name, icon) -> CalendarCardModel(fragment, type, name, icon).id(type.name).addTo(controller) }
    }
}

/** A calendar's card: its icon over its name; a tap opens the calendars screen for its type. */
private class CalendarCardModel(
    private val fragment: HoroscopeFragment,
    private val type: CalendarType,
    private val name: Int,
    private val icon: Int,
) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.calendars_active_icon_vh

    override fun bind(view: View) {
        view.findViewById<ImageView>(R.id.calendarImage).setImageResource(icon)
        view.findViewById<TextView>(R.id.calendarName).setText(name)
        view.setOnClickListener {
            RequestCallback.start(fragment.getRouter(), HoroscopeScreenType.CALENDARS, bundleOf("calendar_ctype" to type.name), 4)
        }
    }
}

/** The number of columns of the landing's calendars grid. */
class SpanCountProvider : () -> Int {
    override fun invoke(): Int =
        ContextComponentHolder.contextComponent.activity().resources.getInteger(R.integer.calendars_span_count)
}

/**
 * The profile header's zodiac block: a bottom dialog with the sign's name, its dates and the
 * server's description of it. [onShown] runs as the dialog opens (the landing logs the view).
 * [day] and [month] are the user's birth date the block belongs to.
 */
class ZodiacInfoClickAction(
    private val context: Context,
    private val onShown: () -> Any?,
    private val name: String,
    private val description: String?,
    private val anchor: View,
    private val sign: ZodiacSign,
    val day: Int,
    val month: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = DialogZodiacInfoBinding.inflate(LayoutInflater.from(context))
        binding.title.text = name
        binding.infoMainPeriod.text = anchor.resources.getStringArray(R.array.zodiacs_date)[sign.ordinal]
        binding.description.text = description ?: ""
        val dialog = BottomSheetDialog(context, R.style.BottomDialog_Dimmed)
        dialog.setContentView(binding.root)
        dialog.show()
        onShown()
    }
}

/** The landing's section router (the screen its blocks open, guarded by their access rules). */
class RouterStateFactory(private val fragment: HoroscopeFragment) : () -> ContentSectionRouter {
    override fun invoke(): ContentSectionRouter = ContentSectionRouter(fragment, fragment.lifecycleScope)
}

/** The tarot block's view model (the card of the day). */
class LunarStateFactory(private val fragment: HoroscopeFragment) : () -> TarotViewModel {
    override fun invoke(): TarotViewModel = TarotComponentHolder.tarotComponent.tarotViewModel()
}

/** The retrograde planets' story images. */
class RetroDataStateFactory(private val fragment: HoroscopeFragment) : () -> StoryImageRepository {
    override fun invoke(): StoryImageRepository =
        RetrogradePlanetComponentHolder.retrogradePlanetComponent.storyImageRepository()
}

/** The arguments of the retrograde planet screen: the planet shown. */
class RetroPlanetClickAction(private val planet: RetrogradePlanet) : () -> Bundle {
    override fun invoke(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("retro_planet_type", planet)
        return bundle
    }
}

/** A landing block's button: runs its action. */
class CtaClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}

/** The biorhythms block's button: the biorhythms tab. */
class BiorhythmsCtaCallback(private val fragment: HoroscopeFragment) : () -> Unit {
    override fun invoke() = fragment.openBiorhythmScreen()
}

/** The profile block's button: the daily horoscopes. */
class HoroscopesCtaCallback(private val fragment: HoroscopeFragment) : () -> Unit {
    override fun invoke() = RequestCallback.start(fragment.getRouter(), HoroscopeScreenType.DAILY_HOROSCOPES, null, 6)
}

/** The toolbar's menu button: the settings. */
class ToolbarMenuClickHandler(private val fragment: ToolbarHost) : View.OnClickListener {
    override fun onClick(v: View) = RequestCallback.start(fragment.getRouter(), HoroscopeScreenType.SETTINGS, null, 6)
}

/** Opens a landing section through the section router (its screen and access rule). */
open class SectionClickHandler(
    private val fragment: HoroscopeFragment,
    private val section: com.tellenex.core.model.ContentSection,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ContentSectionRouter(fragment, fragment.lifecycleScope).openSectionByType(section)
    }
}

/** The lucky day block: the lucky days. */
class LuckyDayClickHandler(fragment: HoroscopeFragment) : SectionClickHandler(fragment, Lucky)

/** The moon block: the lunar calendar. */
class LunarMainActionHandler(fragment: HoroscopeFragment) : SectionClickHandler(fragment, Lunar)

/** The moon block's button: the lunar calendar. */
class LunarCtaClickHandler(fragment: HoroscopeFragment) : SectionClickHandler(fragment, Lunar)

/** The palmistry block. */
class PalmistryClickHandler(fragment: HoroscopeFragment) : SectionClickHandler(fragment, PalmistryRoot)

/** The tarot block. */
class TarotClickHandler(fragment: HoroscopeFragment) : SectionClickHandler(fragment, TarotRoot)

/**
 * The researches block: the research tab, whose topics open the research shop (the shop needs a
 * chosen topic). Reached from the home tab, so no fragment is needed.
 */
class ResearchesClickHandler : View.OnClickListener {
    override fun onClick(v: View) {
        val router = ContextComponentHolder.contextComponent.activity() as? RequestCallback ?: NoOpRouter
        router.onSelectionChanged(MainTab.RESEARCH, false)
    }
}

/** The retrograde planets block: the planet chosen on its wheel. */
class RetroMenuClickHandler(private val fragment: HoroscopeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openRetroPlanet(fragment.binding.landingRetrogradePlanets.planet)
    }
}

/**
 * The planets wheel: a planet chosen opens its screen; a planet swiped to (the wheel also tells its first
 * planet when it is first shown) shows that planet's periods under the wheel, as bindProfile does.
 */
class RetroPlanetOpener(private val fragment: HoroscopeFragment) :
    RetroPlanetsMenu.OnPlanetSelectedListener, RetroPlanetsMenu.OnPlanetSwipedListener {
    override fun onPlanetSelected(planet: RetrogradePlanet) = fragment.openRetroPlanet(planet)
    override fun onPlanetSwiped(planet: RetrogradePlanet) =
        fragment.bindRetrogradePlanet(fragment.viewModel.stateFlow.value?.data?.planets, planet)
}

/** The chat teaser: the chat tab. */
class ChatClickHandler(private val fragment: HoroscopeFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.getRouter().onSelectionChanged(MainTab.CHAT, false)
}

/** Which chat teaser the landing shows: none, the first design or the second. */
enum class ChatVariant { None, V1, V2 }

/** The stored variant number of the landing chat teaser (none stored: 0, no teaser). */
fun AppSettings.getVrtLandingChat(): Int =
    (primary as android.content.SharedPreferences).getInt("VRT_LANDING_CHAT", 0)

/**
 * A retrograde planet's periods in the two texts under its wheel: whether it is retrograde today,
 * and the current or next period's dates.
 */
fun drawBiorhythmsRetro(
    planet: RetrogradePlanet,
    periods: List<PlanetRetrogradePeriodResponse>?,
    isRetroView: TextView,
    periodView: TextView,
) {
    val now = Date()
    // A period whose dates do not parse counts as neither current nor next.
    val dated = periods.orEmpty().mapNotNull { period ->
        runCatching { Triple(period, period.from, period.to) }.getOrNull()
    }
    val current = dated.firstOrNull { (_, from, to) -> !now.before(from) && !now.after(to) }
    val next = current ?: dated.filter { (_, from, _) -> from.after(now) }.minByOrNull { it.second }
    isRetroView.text = AppContextProvider.get().getString(
        if (current != null) R.string.retrograde_now else R.string.retrograde_not_now
    )
    periodView.text = next?.first?.formatted?.let { "${it.first} - ${it.second}" } ?: ""
}

/** The home data's observer: shows the profile and the biorhythms once both are there. */
class HoroscopeStateHandler(private val fragment: HoroscopeFragment) : (HomeState) -> Unit {
    override fun invoke(value: HomeState) {
        val biorhythms = fragment.viewModel.biorhythms
        if (biorhythms != null) fragment.setupBiorhythms(biorhythms)
        fragment.bindProfile(value)
    }
}

/** A touch on the landing's biorhythm chart: [onTap] when the finger lifts. */
class ChartTouchListener(private val onTap: () -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View, event: android.view.MotionEvent): Boolean {
        if (event.action == android.view.MotionEvent.ACTION_UP) onTap()
        return true
    }
}

/** The landing chart touched: the biorhythms tab. */
class ChartTouchCallback(private val fragment: HoroscopeFragment) : () -> Unit {
    override fun invoke() = fragment.openBiorhythmScreen()
}

/**
 * The landing's biorhythm block tapped: the biorhythms screen, with today's three rhythms in
 * percent (truncated).
 */
class BiorhythmChartTapHandler(
    private val biorhythms: BiorhythmData,
    private val fragment: HoroscopeFragment,
) : () -> Unit {
    override fun invoke() {
        val birth = biorhythms.birthCalendar()
        val today = java.util.Calendar.getInstance()
        val bundle = Bundle()
        bundle.putInt("physical_Percent", calculateBiorhythm(birth, today, BiorhythmType.PHYSIC).toInt())
        bundle.putInt("emot_Percent", calculateBiorhythm(birth, today, BiorhythmType.EMOTIONAL).toInt())
        bundle.putInt("intel_Percent", calculateBiorhythm(birth, today, BiorhythmType.INTELLECT).toInt())
        RequestCallback.start(fragment.getRouter(), HoroscopeScreenType.BIORYTHMS, bundle, 4)
    }
}

/** The biorhythms of the user: the stored birth profile, else the home data's user (their birth date). */
val SessionManager.biorhythms: BiorhythmData?
    get() {
        birthData?.let { return it }
        val user = stateFlow.value?.data?.user ?: return null
        return BiorhythmData(
            user.id, user.name, user.day, user.month, user.year, 0, null, null, null, null,
            user.minute, user.hour, null,
        )
    }
