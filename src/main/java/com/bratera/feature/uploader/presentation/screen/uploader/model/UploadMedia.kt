/*
 * Pairs a picked media Uri with its video flag and upload file type.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.model

import android.net.Uri
import com.bratera.app.common.constants.UploadFileType

data class UploadMedia(
    val uri: Uri,
    val isVideo: Boolean,
    val type: UploadFileType,
)
