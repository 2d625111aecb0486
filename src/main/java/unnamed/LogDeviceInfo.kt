package unnamed

/** What the events synchronizer tells of the device with an upload: the profile, the Android SDK, the time and the language. */
data class LogDeviceInfo(val userId: Int, val sdk: Int, val time: Long, val language: String)
