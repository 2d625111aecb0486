package unnamed

/** The DI component of the app's files: picked images, attachments and downloads. */
interface FilesComponent {
    fun fileManager(): FileHelper
}
