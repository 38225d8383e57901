/*
 * Lets a measuring helper report completion; TagAdapter implements it and refreshes its grid when
 * the flag becomes true.
 */
package ir.bratera.app.announcements.uikit.tag

interface TagAdaptive {
    var measuringDone: Boolean
}
