/*
 * Loads lucky-days or moon data for each JSON profile it receives and passes the result
 * downstream, tagged with a LuckyType. A type of 0 selects lucky days and any other value selects
 * moon data. A shared FlagHolder lets the error pair go out at most once.
 */
package unnamed

import org.json.JSONObject

class LuckOutcomeStep(
    val repository: LuckyDaysRepository,
    val failed: FlagHolder,
    val downstream: ValueCollector,
    val type: Byte
) : ValueCollector {

    suspend fun emitProfile(profile: JSONObject) {
        val kind = if (type.toInt() == 0) LuckyType.LUCKY else LuckyType.UNLUCKY
        val data = when (type.toInt()) {
            0 -> repository.loadLuckyDays(kind, profile)
            else -> repository.loadMoonData(kind, profile)
        }

        if (data != null) {
            downstream.emit(Pair2(kind, data))
            return
        }

        // The error outcome is only reported once
        if (failed.value) return

        val errorKind = if (type.toInt() == 0) LuckyType.ERROR_LUCKY else LuckyType.ERROR_UNLUCKY
        downstream.emit(Pair2(errorKind, emptyList<Any?>()))
        failed.value = true
    }

    /**
     * A value that is not a JSONObject fails the cast and throws.
     */
    override suspend fun emit(value: Any?) {
        emitProfile(value as JSONObject)
    }
}
