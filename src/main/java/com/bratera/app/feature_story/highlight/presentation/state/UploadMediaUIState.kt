/*
 * Three upload states: Uploading reports progress against max, Uploaded carries a Long mediaId,
 * and UploadFailed has a nullable message.
 */
package com.bratera.app.feature_story.highlight.presentation.state

sealed class UploadMediaUIState {
    class Uploading(val progress: Int, val max: Int): UploadMediaUIState()

    class Uploaded(val mediaId: Long): UploadMediaUIState()

    class UploadFailed(val message: String?): UploadMediaUIState()
}
