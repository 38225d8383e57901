/*
 * Has an empty body, so calling it changes no state.
 */
package ir.bratera.app.feed2.ui.feed

fun userFollowCatch() {

}
