/*
 * Three Taggable variants that carry tag text; TagAdapter picks each item's text colour by
 * variant.
 */
package ir.bratera.app.announcements.uikit.tag

sealed class Label : Taggable {
    data class Enable(override val tag: String) : Label()
    data class Disable(override val tag: String) : Label()
    data class Error(override val tag: String) : Label()
}
