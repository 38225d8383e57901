/*
 * When an upload succeeds, passes the id of the first uploaded file to the callback.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse

private class UploadVideoSuccessHandler(
    private val onSuccess: (Long) -> Unit,
) : Function1<UploadFilesResponse, Unit> {
    override fun invoke(response: UploadFilesResponse) {
        // Missing data, an empty file list or a null id all give 0.
        onSuccess(response.data?.files?.firstOrNull()?.id?.toLong() ?: 0L)
    }
}
