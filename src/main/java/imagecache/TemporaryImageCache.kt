package imagecache

import java.io.File

/** The folder of images kept only while the app runs. */
class TemporaryImageCache(val directory: File) {
    /** Deletes every file in the folder and leaves the folder itself. */
    fun clear() {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}
