/*
 * Takes no arguments and performs no action when invoked.
 */
package ir.bratera.app.feed2.ui.feed

fun unReViewItemCatch() {
}
