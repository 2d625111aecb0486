package unnamed

import android.net.Uri

/**
 * Where a research's natal chart comes from (ResearchViewModel.createSource): a rendered chart
 * file, or a request for the chart page to draw it ([WebViewInput]).
 */
abstract class NatalChartSource

/** A chart already rendered into the app's files. */
data class NatalChartFile(@JvmField val uri: Uri) : NatalChartSource()

/**
 * The chart page's input for one person: the research id the chart is stored under, the birth
 * date ("yyyy-MM-dd") and time ("HH:mm"), and the two parts of the profile's place field.
 */
data class NatalChartData(
    @JvmField val portraitId: Int,
    @JvmField val dateString: String,
    @JvmField val timeString: String,
    @JvmField val portraitUrl: String,
    @JvmField val cityId: String,
)
