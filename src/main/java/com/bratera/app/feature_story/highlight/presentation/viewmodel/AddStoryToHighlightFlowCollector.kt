/*
 * Turns each upstream result into a ViewDataWrapper and forwards it downstream, one output per
 * input.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class AddStoryToHighlightFlowCollector(private val collector: FlowCollector<ViewDataWrapper<out String>>) :
    FlowCollector<Any?> {
    /**
     * A Success carries no payload forward and always emits an empty string, while a Failure
     * passes its error through unchanged; the when has no else branch, so these two cases must
     * cover every UIDataWrapper.
     */
    override suspend fun emit(value: Any?) {
        collector.emit(
            when (val wrapper = value as UIDataWrapper<String>) {
                is UIDataWrapper.Success -> ViewDataWrapper.Success("")
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(wrapper.error)
            }
        )
    }
}
