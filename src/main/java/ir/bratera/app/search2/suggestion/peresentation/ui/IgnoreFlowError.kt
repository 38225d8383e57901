/*
 * Handles an error from a Boolean view-data flow with an empty body, so nothing is emitted and
 * nothing is shown.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import com.bratera.app.common.features.mvvm.ViewDataWrapper

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ignoreFlowError(flow: FlowCollector<ViewDataWrapper<Boolean>>, error: Throwable) {

}
