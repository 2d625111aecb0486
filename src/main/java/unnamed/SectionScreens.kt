package unnamed

/**
 * The sections whose opening, when the network is there, goes through ContinuationTask 7
 * (ContentSectionRouter.openSectionWithAccess): one per section, and one numerology screen per
 * number type. Sections without one open directly.
 */
sealed class SectionScreen

object MeaningOfLettersScreen : SectionScreen()
object MeaningOfNameScreen : SectionScreen()
object PersonalityScreen : SectionScreen()
object LuckyScreen : SectionScreen()
object MoonWithoutCourseScreen : SectionScreen()
object LunarScreen : SectionScreen()
object DreambookScreen : SectionScreen()
object TarotScreen : SectionScreen()
object PalmistryScreen : SectionScreen()
object CompatibilityScreen : SectionScreen()
object AlternativeHorosScreen : SectionScreen()
object MatrixAlexandrovScreen : SectionScreen()
object MatrixPythagorScreen : SectionScreen()
object ChildNameScreen : SectionScreen()

data class NumerologyScreen(val numberType: NumberValue) : SectionScreen()
