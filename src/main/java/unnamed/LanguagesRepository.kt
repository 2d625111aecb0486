package unnamed

import com.tellenex.core.model.LocaleModel
import java.util.Locale

/** The language the app currently shows; a language change sets the process's default locale. */
class LanguagesRepository private constructor() {
    fun currentLocale(): LocaleModel = LocaleModel.from(Locale.getDefault())

    companion object {
        private val INSTANCE = LanguagesRepository()

        @JvmStatic
        fun instance(): LanguagesRepository = INSTANCE
    }
}
