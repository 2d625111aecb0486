package camera

import android.app.Activity

/** The attachment picker's camera entry, bound to the activity that shows the picker. */
class CameraLauncher(val activity: Activity)
