package viewmodel

import com.tellenex.numerology2.ui.base.BaseViewModel

/** The Numia ID screen's view model (NumiaIdFragment builds it with no arguments and reads nothing from it). */
class NumiaIdViewModel : BaseViewModel()
