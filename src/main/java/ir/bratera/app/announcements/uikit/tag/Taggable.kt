package ir.bratera.app.announcements.uikit.tag

/**
 * Anything laid out as a tag exposes its label text as tag.
 */
interface Taggable {
    val tag: String
}
