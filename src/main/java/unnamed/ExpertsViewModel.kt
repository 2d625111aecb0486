package unnamed

import androidx.lifecycle.ViewModel

/** The activity-wide holder of the experts' repository, shared by the expert screens. */
class ExpertsViewModel(val repository: ExpertRepository) : ViewModel() {
    /** Made by the activity's default factory when a screen asks before MainActivity did (as ExpertsViewModelFactory). */
    constructor() : this(ExpertComponentHolder.expertComponent.expertRepository())
}
