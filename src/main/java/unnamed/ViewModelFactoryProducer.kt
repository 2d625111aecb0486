package unnamed

import androidx.lifecycle.ViewModelProvider

/** The article screen's view model factories: ProviderFactory [kind] (6 article, 7 actions, 8 discussion). */
class ViewModelFactoryProducer(private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ProviderFactory(kind.toByte()).invoke() as ViewModelProvider.Factory
}
