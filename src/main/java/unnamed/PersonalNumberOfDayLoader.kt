/*
 * Collects personal-number-of-day JSON replies. An error reply stops at the response handler. Any
 * other reply is parsed with Moshi, and its day description is stored in shared preferences. The
 * full widget is then told to update, and the repository state receives the parsed result.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse
import com.tellenex.numerology2.widgets.PersonalNumberOfDayFullWidgetReceiver
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import unnamed.AppContextProvider
import timber.log.Timber

class PersonalNumberOfDayLoader(
    val repository: NumerologyRepository,
) : FlowCollector<JSONObject> {
    suspend fun handleResponse(d: JSONObject) {
        val a = repository
        val c = a.responseHandler
        // handle returns true on an error reply, which ends the call before any widget or state
        // update; RepositoryAction 6 goes with it as the retry argument.
        val b = c.handle(d, retry = RepositoryAction(a, 6))

        val isError = b

        if (isError) return

        val parsed = d.let {
            val adapter = Moshi.Builder().build().adapter(NumberPersonalResponse::class.java)
            try {
                adapter.fromJson(it.toString())
            } catch (e: Exception) {
                Timber.e(
                    e,
                    HashCombiner.format(
                        Timber.Forest,
                        "JSON_PARSE",
                        "parse for ",
                        NumberPersonalResponse::class.java,
                    )
                )
                JsonHelper.reportParseError(e, NumberPersonalResponse::class.java)
                null
            }
        }

        // A failed parse skips only this write; the widget update and state update still run, with
        // null. For day number 7 the key is PERSONAL_NUMBER_OF_DAY_DESC_7.
        parsed?.let {
            val fugitive = PostsRepository.getInstance()
            val number = it.day.number
            val description = it.day.description
            val editor: SharedPreferences.Editor = fugitive.preferences.edit()
            editor.putString("PERSONAL_NUMBER_OF_DAY_DESC_$number", description)
            editor.apply()
        }

        val application: Application = AppContextProvider.application()
        WidgetUpdater().update(
            application,
            PersonalNumberOfDayFullWidgetReceiver::class.java,
        )

        a.updateState(Callback(parsed, 22))
    }

    override suspend fun emit(value: JSONObject) {
        handleResponse(value)
    }
}
