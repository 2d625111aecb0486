package unnamed

import androidx.lifecycle.ViewModel

import android.os.Bundle
import android.view.View

/**
 * Класс фрагмента на основе [ViewBindingFragment] для работы с
 * наследниками [ChatContext].
 */
abstract class ViewModelBindingFragment<T: ViewModel> : ViewBindingFragment() {

    /**
     * Вьюмодель фрагмента.
     * Создается методом [createViewModel] в [onViewCreated].
     */
    lateinit var viewModel: T

    /**
     * Показывает, создана ли вьюмодель.
     */
    val hasViewModel: Boolean
        get() = this::viewModel.isInitialized

    /**
     * The view model is replaced on every onViewCreated, so a recreated view gets a new instance.
     * Reading it earlier throws; check hasViewModel first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        // Runs only after assignment, so overrides can read viewModel.
        onViewModelReady()
    }

    /**
     * Вызывается после создания вьюмодели.
     */
    open fun onViewModelReady() {
    }

    abstract fun createViewModel() : T

}
