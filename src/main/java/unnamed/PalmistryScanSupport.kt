package unnamed

import com.tellenex.core.model.PalmistryDotsCoordinatesModel
import com.tellenex.core.model.PalmistryLine

/** The line's dots before the user placed them (all at zero). */
fun PalmistryLine.toCoordinatesModel(): PalmistryDotsCoordinatesModel = PalmistryDotsCoordinatesModel.default(this)
