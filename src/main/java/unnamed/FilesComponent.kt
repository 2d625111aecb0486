package unnamed

/** The DI component of the app's files: picked images, attachments and downloads. */
interface FilesComponent {
    fun fileManager(): FileHelper

    /** Fetches the app's media files (sounds, moon and planet pictures) into the app's files. */
    fun mediaLoader(): MoonLoader
}
