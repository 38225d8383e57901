/*
 * Opens the attachment options sheet and wires each choice back to the fragment. The video and
 * gallery choices build a picker config and launch the image picker. The camera choice checks the
 * permission first. The product, consent and review choices open their lists. Each choice
 * dismisses the sheet with state loss allowed. The video, gallery and camera choices also set
 * pickPhotoSelected and pickVideoSelected to mark which kind of pick is pending.
 */
package com.bratera.chat.chat.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import com.bratera.chat.R
import com.bratera.chat.chat.presentation.model.AttachmentType
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import androidx.core.content.ContextCompat

private class ShowMessageTypeOptionsAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // The chatId argument is preferred, and the view model's chat id is used only when
        // arguments are null. If arguments exist but have no chatId key, getLong returns 0, not
        // null.
        val chatId = fragment.arguments?.getLong("chatId") ?: fragment.viewModel.chat?.id
        val attachmentSheet = MessageTypeOptionsBottomSheetDialogFragment.newInstance(
            fragment.vendorId,
            chatId,
            fragment.viewModel.sendPictureFeaturesFlag(),
            fragment.viewModel.sendPictureFeaturesFlag(),
            fragment.viewModel.requestReviewFeaturesFlag()
        )
        attachmentSheet.show(fragment.childFragmentManager, null)
        attachmentSheet.listener = object : MessageTypeOptionsBottomSheetDialogFragment.Listener {
            override fun onSelectVideoClick() {
                // Allows one item only, limited to videos, browsed by folder and with no camera
                // tile.
                val config = ImagePickerConfig {
                    mode = ImagePickerMode.SINGLE
                    folderMode =  true
                    includeVideo = true
                    onlyVideo = true
                    folderTitle =  fragment.getString(R.string.select_video)
                    imageTitle =  fragment.getString(R.string.select_video)
                    doneButtonText = "تایید"
                    showCamera =  false
                }
                attachmentSheet.dismissAllowingStateLoss()
                // Marks the pending pick as a video before the picker opens.
                fragment.pickPhotoSelected =  false
                fragment.pickVideoSelected =  true
                fragment.pickerLauncher.launch(config)
            }

            override fun onSelectPictureFromGalleryClick() {
                fragment.handleAttachmentEvent(AttachmentType.GALLERY)
                // Allows multiple images, and no videos, up to the view model's maximum upload
                // count.
                val config = ImagePickerConfig {
                    mode = ImagePickerMode.MULTIPLE
                    folderMode =  true
                    includeVideo = false
                    onlyVideo = false
                    folderTitle =  fragment.getString(R.string.select_picture)
                    imageTitle =  fragment.getString(R.string.select_picture)
                    doneButtonText = "تایید"
                    limit = fragment.viewModel.getMaxImageUploadCount()
                    showCamera =  false
                }
                attachmentSheet.dismissAllowingStateLoss()
                fragment.pickPhotoSelected =  true
                fragment.pickVideoSelected =  false
                fragment.pickerLauncher.launch(config)
            }

            override fun onTakePictureWithCameraClick() {
                fragment.handleAttachmentEvent(AttachmentType.CAMERA)
                // Opens the camera directly if the permission is granted; otherwise it requests
                // the permission. The photo flags are set in both cases.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED)
                    fragment.showCamera()
                else
                    fragment.requestCameraPermission.launch(Manifest.permission.CAMERA)
                attachmentSheet.dismissAllowingStateLoss()

                fragment.pickPhotoSelected = true
                fragment.pickVideoSelected = false
            }

            override fun onSelectProductClick(chatId: Long?) {
                fragment.handleAttachmentEvent(AttachmentType.PRODUCT)
                // The id is derived the same way as in invoke, and the parameter is not used. If
                // the id is null, nothing happens and the sheet stays open.
                val chatId = fragment.arguments?.getLong("chatId") ?: fragment.viewModel.chat?.id
                chatId?.let {
                    fragment.addProductListAndHideChat(it)
                    attachmentSheet.dismissAllowingStateLoss()
                }
            }
            override fun onRequestConsentClick(chatId: Long?) {
                // Passes the sheet's chatId straight through, even when it is null.
                fragment.openConsentOrderList(chatId)
                attachmentSheet.dismissAllowingStateLoss()
            }

            override fun onRequestReviewClick(chatId: Long?) {
                fragment.openUnReviewedProductList(chatId)
                attachmentSheet.dismissAllowingStateLoss()
            }
        }
    }
}
