package unnamed

import androidx.lifecycle.ViewModel

/** The activity-wide holder of the experts' repository, shared by the expert screens. */
class ExpertsViewModel(val repository: ExpertRepository) : ViewModel()
