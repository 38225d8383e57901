/*
 * Private alias for a no-argument function returning a SelectionDialog.
 */
package ir.bratera.app.feed2.ui.feed

import dialog.SelectionDialog

private typealias SnackUtilsProvider = () -> SelectionDialog
