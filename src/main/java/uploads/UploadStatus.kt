package uploads

/** The state of a chat attachment's upload. */
enum class UploadStatus { LOADING, READY, ERROR }
