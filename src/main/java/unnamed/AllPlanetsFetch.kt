/*
 * Wraps date-range, paging, locale and sort arguments as a suspending function that, when invoked
 * with a JsonBuilderHolder, asks it to fetch with the "all" key.
 */
package unnamed

class AllPlanetsFetch(
    val startYear:     Int,
    val startMonth:    Int,
    val startDay:      Int,
    val endYear:       Int,
    val endMonthBoxed: Int?,
    val endDay:        Int,
    val pageSize:      Int,
    val pageIndex:     Int,
    val locale:        Int,
    val sortOrderBoxed:Int?
) : suspend (JsonBuilderHolder) -> Any? {

    /**
     * Passes every field after "all" in constructor order; the boxed month and sort order may be
     * null.
     */
    override suspend fun invoke(api: JsonBuilderHolder): Any? =
        api.fetch(
            "all",
            startYear,
            startMonth,
            startDay,
            endYear,
            endMonthBoxed,
            endDay,
            pageSize,
            pageIndex,
            locale,
            sortOrderBoxed
        )
}
