/*
 * Media upload states: progress out of max while sending, then either the uploaded media id or an
 * optional failure message.
 */
package com.bratera.app.feature_story.create.presentation.state

sealed class UploadMediaUIState {
    class Uploading(val progress: Int, val max: Int) : UploadMediaUIState()
    class Uploaded(val mediaId: Long) : UploadMediaUIState()
    class UploadFailed(val message: String?) : UploadMediaUIState()
}
