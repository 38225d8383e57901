/*
 * Sends a server action through the fragment's view model and hands each successful response to
 * handleActions; loading and failure results and flow exceptions are ignored.
 */
package ir.bratera.app.sdui.presentation.ui

import ir.bratera.app.sdui.data.datasource.KeyValuePair
import kotlinx.coroutines.flow.catch
import resource.Resource

internal suspend fun ServerDrivenUiFragment.runCallAction(actionKey: String?, queryParams: ArrayList<KeyValuePair>?) {
    // Nothing is requested when the key or the view model is null.
    val action = actionKey ?: return
    val vm = getViewModel() ?: return
    vm.requestAction(action, queryParams)?.catch { }?.collect { response ->
        when (response) {
            is Resource.Loading,
            is Resource.Failure -> {}
            is Resource.Success -> {
                handleActions(response.data)
            }
        }
    }
}
