/*
 * Gathers lucky and then unlucky results for one number by building two flows with
 * PalmistryService.flowOf, keyed "lucky_<number>" and "unlucky_<number>". Each flow is collected
 * into the caller's collector through a LuckOutcomeStep. Because collect suspends until a flow
 * ends, the unlucky flow starts only after the lucky one finishes.
 */
package unnamed

import java.util.Calendar

class LuckyNumberJob(
    val number: Int,
    val repository: LuckyDaysRepository
) {
    // Collects the lucky and then the unlucky results for the number into the given collector.
    suspend fun run(cellComponent: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val num = number.toString()
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; for example, March yields 2 + 1
        // = 3.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1

        val faultDetector = StackDepthCheckTask()

        PalmistryService.flowOf(
            "lucky_$num",
            StockReportViewModel(repository, num, month, null, 0),
            DataFetcher(repository, number, null, 6),
            LuckyCheckCoroutine(repository, num, month, null, 0)
        )
            .collect(LuckOutcomeStep(repository, faultDetector, cellComponent, 0))

        PalmistryService.flowOf(
            "unlucky_$num",
            StockReportViewModel(repository, num, month, null, 1),
            MultiStepSuspendTask2(repository, null, 8),
            LuckyCheckCoroutine(repository, num, month, null, 1)
        )
            .collect(LuckOutcomeStep(repository, faultDetector, cellComponent, 1))
    }
}
