package unnamed

import com.tellenex.numerology2.ui.base.BaseViewModel

/** The base of the view models that hold a repository (research, tarot, support chat reset, lucky days); [kind] names the research one's platform kind. */
open class BaseRepositoryHolder : BaseViewModel() {
    open val kind: AppPlatform?
        get() = null
}
