/*
 * Raises the view model's loading flag, then builds a cached flow from a key, two DataFetcher
 * instances and a MoonDataLoader over the same horoscopeSource and id, and collects it with a
 * collector bound to the view model and id. Sources 0 and 1 derive their keys from id, while any
 * other value uses the fixed key MoonData, which does not depend on id.
 */
package unnamed

internal suspend fun calibrationData(
    context: HoroscopeDashboardViewModel,
    id: Int,
    source: Byte
) {
    // The flag is raised before the flow starts, and this function never clears it.
    context.loadingState.value = true
    val horoscopeSource = context.horoscopeSource
    // source selects which cached data set is loaded and collected
    when(source.toInt()) {
        // Each branch passes its own trailing integers to the loaders: 2, 3 and 1 here, 0, 1 and 0
        // for source 1, and 4, 5 and 2 otherwise.
        0 -> PalmistryService.cachedFlow(
            HashUtils.buildKey(id, "Cal_general_"),
            DataFetcher(horoscopeSource, id, null, 2),
            DataFetcher(horoscopeSource, id, null, 3),
            MoonDataLoader(horoscopeSource, id, null, 1),
        ).collect(CalibrationCollector(context, id))
        1 -> PalmistryService.cachedFlow(
            HashUtils.buildKey(id, "holostoi_"),
            DataFetcher(horoscopeSource, id, null, 0),
            DataFetcher(horoscopeSource, id, null, 1),
            MoonDataLoader(horoscopeSource, id, null, 0),
        ).collect(HolostoiCollector(context, id))
        else -> PalmistryService.cachedFlow(
            "MoonData",
            DataFetcher(horoscopeSource, id, null, 4),
            DataFetcher(horoscopeSource, id, null, 5),
            MoonDataLoader(horoscopeSource, id, null, 2),
        ).collect(MoonDataCollector(context, id))
    }
}
