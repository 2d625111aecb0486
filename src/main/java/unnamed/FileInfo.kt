package unnamed

/** A content file's display name (null when the provider gives none) and size in bytes (FileHelper.getFileInfo). */
data class FileInfo(@JvmField val name: String?, @JvmField val size: Long)
