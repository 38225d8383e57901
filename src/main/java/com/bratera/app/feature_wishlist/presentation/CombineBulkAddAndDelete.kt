/*
 * Merges the results of a bulk add and a bulk delete into one ViewDataWrapper. It gives Success
 * only when both succeed, and otherwise the first Failure it finds.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

internal fun combineBulkAddAndDelete(
    bulkAdd: UIDataWrapper<Unit>,
    bulkDelete: UIDataWrapper<Unit>,
): ViewDataWrapper<Unit> = when {
    bulkAdd is UIDataWrapper.Success && bulkDelete is UIDataWrapper.Success -> ViewDataWrapper.Success(Unit)
    // The add is checked before the delete, so when both fail only the add's error is kept.
    bulkAdd is UIDataWrapper.Failure -> ViewDataWrapper.Failure(bulkAdd.error)
    bulkDelete is UIDataWrapper.Failure -> ViewDataWrapper.Failure(bulkDelete.error)
    else -> ViewDataWrapper.Empty
}
