package ir.bratera.app.announcements.uikit.tag

/**
 * Anything laid out as a tag exposes its label text through getTag.
 */
interface Taggable {
    fun getTag():String
}
