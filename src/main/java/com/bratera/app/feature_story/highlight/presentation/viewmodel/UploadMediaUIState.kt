/*
 * Three upload outcomes: finished with a media id, in progress as progress out of max, or failed
 * with an optional message.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

sealed class UploadMediaUIState {
    class Uploaded(val mediaId: Long) : UploadMediaUIState()
    class Uploading(val progress: Int, val max: Int) : UploadMediaUIState()
    class UploadFailed(val message: String?) : UploadMediaUIState()
}
