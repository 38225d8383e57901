/*
 * Adapts a stream of untyped upload results into UploadMediaUIState values for a downstream
 * collector, and relies on the view model only to turn a failure's error into a message.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upload result to an [UploadMediaUIState] and forwards it to [collector].
 * A successful upload without any file reports media id 0.
 */
class UploadPhotoCollector<T>(
    private val collector: FlowCollector<UploadMediaUIState>,
    private val model: HighlightStoryViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a UIDataWrapper, and any other type throws ClassCastException
        // here rather than being skipped.
        return (value as UIDataWrapper<*>).let { state ->
            when (state) {
                is UIDataWrapper.Failure -> {
                    collector.emit(
                        UploadMediaUIState.UploadFailed(
                            model.createErrorMessage(state.error)
                        )
                    )
                }
                is UIDataWrapper.Success -> {
                    // Success data must be an UploadFilesResponse, and only the first file's id is
                    // kept, so files with ids 12 and 15 report 12.
                    val mediaId =
                        ((state.data as UploadFilesResponse).data?.files?.firstOrNull()?.id?.toLong() ?: 0L)
                    collector.emit(UploadMediaUIState.Uploaded(mediaId))
                }
            }
        }
    }
}
