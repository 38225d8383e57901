/*
 * Routes picked images by URI. In photo mode all URIs go to the photo upload activity; in video
 * mode only the first goes to the video uploader.
 */
package com.bratera.chat.chat.presentation.ui

import com.esafirm.imagepicker.model.Image

internal class PickerResultHandler(private val fragment: ChatFragment) : (List<Image>) -> Unit {
    override fun invoke(result: List<Image>) {
        val uriResult = result.map { it.uri }
        if (uriResult.isNotEmpty())
            // An empty result, or neither flag set, does nothing; photo mode wins when both flags
            // are set.
            when {
                fragment.pickPhotoSelected -> fragment.openPhotoUploadActivity(uriResult)
                fragment.pickVideoSelected -> fragment.openVideoUploaderActivity(uriResult.first())
            }
    }
}
