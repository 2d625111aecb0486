/*
 * Collects values from several flows, with kind picking how each emitted value is handled. Date
 * and name inputs start Thunk.load calls, each under a string key, and hand the results to other
 * collectors. Lucky-day lists are saved and pushed to the view model state, and JSON replies are
 * checked and shown. Kind 3 and the default branch pass their results to new loaders of kind 2 and
 * 5. Those loaders' emit goes through loadDescription, where the kind picks the error message, the
 * ViewModelAction and the state code.
 */
package unnamed

import com.tellenex.numerology2.R
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class NumerologyDataLoader(
    val repository: HoroscopeDashboardViewModel,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(d: Any?) {
        // Each branch casts d to the type its kind expects, so a loader fed another type throws
        // ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val input = d as MessageInput
                val api = repository.api
                val day = input.day
                val month = input.month
                val year = input.year

                val key = "horo_alt_$day/$month/$year"
                Thunk.load(
                    key,
                    AltHoroscopeCall(api, day, month, year, 0),
                    AltHoroscopeCall(api, day, month, year, 1),
                    AltHoroscopeStore(api, day, month, year, 0),
                ).collect(AltHoroscopeCollector(repository))
            }

            1 -> {
                val pair = d as Pair2<*, *>
                val type = pair.first as LuckyType
                val entries = pair.second as List<LuckyEntry>

                // Only LUCKY lists are saved to PostsRepository, and when two entries share a day
                // associate keeps the later one; every type still reaches updateState.
                if (type == LuckyType.LUCKY) {
                    val pairs = entries.associate {
                        it.day to it.info
                    }

                    // Calendar.MONTH counts from 0, so adding 1 stores January as 1.
                    PostsRepository.getInstance().saveLuckyDays(
                        Calendar.getInstance().get(Calendar.MONTH) + 1,
                        pairs,
                    )
                }

                repository.updateState(
                    StateUpdate(type, entries, 19),
                )
            }

            2 -> {
                d as JSONObject
                loadDescription(d)
            }

            3 -> {
                val input = d as MessageInput
                val api = repository.api
                val b = input.name
                // Only letters go to the calls, but the key keeps the raw name: for "Jo-Ann 2" the
                // calls get "JoAnn" while the key is "meaning_name_Jo-Ann 2".
                val boof = b.filter { it.isLetter() }
                // Results go to a kind 2 loader, so they end in loadDescription's meaning-of-name
                // branch.
                Thunk.load(
                    "meaning_name_$b",
                    NameCall(api, boof, 4),
                    NameCall(boof, api, 5),
                    NameStore(api, boof, 2),
                ).collect(NumerologyDataLoader(repository, 2))
            }

            4 -> {
                val input = d as MessageInput
                val api = repository.api
                val b = input.name
                val boof = b.filter { it.isLetter() }
                Thunk.load(
                    "letters_name_$b",
                    NameCall(api, boof, 2),
                    NameCall(boof, api, 3),
                    NameStore(api, boof, 1),
                ).collect(NameLettersCollector(repository))
            }

            5 -> {
                d as JSONObject
                loadDescription(d)
            }

            else -> {
                val input = d as MessageInput
                val api = repository.api
                val c = UserStorage.getInstance().getUserNumber()
                val f = input.number

                // Results go to a kind 5 loader and so reach the personality branch of
                // loadDescription.
                Thunk.load(
                    KeyFormat.join("personality_", c, f, "/"),
                    PersonalityCall(api, c, f, 0),
                    PersonalityCall(api, c, f, 1),
                    PersonalityStore(api, c, f),
                ).collect(NumerologyDataLoader(repository, 5))
            }
        }
    }

    /**
     * handle returns true for an error reply; only a non-error reply updates state, with code 3
     * for kind 2 and code 5 for any other kind.
     */
    suspend fun loadDescription(d: JSONObject) {
        if (kind.toInt() == 2) {
            val isError = repository.responseHandler.handle(
                d,
                true,
                R.string.get_meaning_of_name_error,
                true,
                ViewModelAction(repository, 1),
            )
            if (!isError) {
                repository.updateState(
                    ValueFunction(
                        d, 3
                    )
                )
            }
        } else {
            val isError = repository.responseHandler.handle(
                d,
                true,
                R.string.get_personality_error,
                true,
                ViewModelAction(repository, 3),
            )
            if (!isError) {
                repository.updateState(
                    ValueFunction(
                        d, 5
                    )
                )
            }
        }
    }
}
