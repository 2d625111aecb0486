package unnamed

import com.tellenex.network.model.dashboardPage.palmistry.PalmistryCalcResponse

/**
 * A palmistry order's reading: the server's calculation ([file]; its fileId names the uploaded
 * photo) and the palm dots ([dotsJson], per line) it was made for.
 */
class PalmistryReading(@JvmField val file: PalmistryCalcResponse, @JvmField val dotsJson: String)
