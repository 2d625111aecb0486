package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellenex.numerology2.widgets.DailyHoroscope
import com.tellenex.numerology2.widgets.base.WidgetDestination.WidgetDailyHoroscopes.HoroMode
import com.tellenex.numerology2.widgets.HoroscopesContentLoader

/**
 * The activity-wide view model of today's horoscope: the home screen loads it when it starts, the
 * activity when it is created, in the app's language. [horoscope] holds the last loaded one (the
 * cached one until the server answers).
 */
class MainViewModel : ViewModel() {
    val horoscope = MutableLiveData<DailyHoroscope?>()
    var language: Language? = null

    suspend fun load() {
        val context = ContextComponentHolder.contextComponent.context()
        val loader = HoroscopesContentLoader(HoroMode.TODAY)
        if (horoscope.value == null) {
            loader.getCachedContent(context)?.let { horoscope.postValue(it) }
        }
        loader.loadContent(context)?.let { horoscope.postValue(it) }
    }
}
