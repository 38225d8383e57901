/*
 * Callback that TagAdapter's item views call with the tapped Taggable, if a listener was set
 * before binding.
 */
package ir.bratera.app.announcements.uikit.tag

interface OnTaggableClickListener {
    fun onTaggableClick(taggable: Taggable)
}
