/*
 * Handles the attachment sheet's choices: a camera capture, a single gallery image, or a product
 * picker activity, each launched from the fragment.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.presentation.chat.activity.VendorProductActivity
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.ImagePicker

internal class ChatFragmentMessageTypeOptionsListener(
	private val fragment: ChatFragment,
	private val messageTypeFragment: MessageTypeOptionsBottomSheetDialogFragment
) : MessageTypeOptionsBottomSheetDialogFragment.Listener {

	override fun onTakePictureWithCameraClick() {
		ImagePicker.cameraOnly().start(fragment)
		// Uses dismissAllowingStateLoss because the fragment's state may already be saved once the
		// picker activity starts, and a plain dismiss would then throw.
		messageTypeFragment.dismissAllowingStateLoss()
	}

	override fun onSelectPictureFromGalleryClick() {
		fragment.listener?.eventClick("send_message_click")
		ImagePicker.create(fragment)
            .returnMode(ReturnMode.ALL)
            .single()
            .showCamera(false)
            .folderMode(true)
            .start()
		messageTypeFragment.dismissAllowingStateLoss()
	}

	override fun onSelectProductClick(currentVendorId: Int?) {
		// Without a chatID no activity starts, though the click is still logged.
		fragment.chatID?.let {
			fragment.startActivityForResult(
				VendorProductActivity.createIntent(
					context = fragment.requireContext(), productIds = it
				),
				2
			)
		}
		fragment.listener?.eventClick("product_attachment_click")
	}

}
