package unnamed

/** A picked file's display name and size in bytes, as the content resolver reports them (FileHelper.getFileInfo). */
data class FileInfo(val name: String?, val size: Long)
