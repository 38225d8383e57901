package com.bratera.chat.presentation.chat.single

import com.bratera.chat.presentation.chat.activity.VendorProductActivity
import com.esafirm.imagepicker.features.ReturnMode
import y7.a_2

internal class ChatFragmentMessageTypeOptionsListener(
	private val fragment: ChatFragment,
	private val messageTypeFragment: MessageTypeOptionsBottomSheetDialogFragment
) : MessageTypeOptionsBottomSheetDialogFragment.Listener {

	override fun onTakePictureWithCameraClick() {
		a_2.a().b(fragment)
		// Allowing state loss keeps the dismiss from throwing if state was already saved.
		messageTypeFragment.dismissAllowingStateLoss()
	}

	override fun onSelectPictureFromGalleryClick() {
		fragment.listener?.eventClick("send_message_click")
		a_2.b(fragment)
            .i(ReturnMode.ALL)
            .l()
            .k(false)
            .c(true)
            .m()
		messageTypeFragment.dismissAllowingStateLoss()
	}

	override fun onSelectProductClick(currentVendorId: Int?) {
		// Without a chatID no picker opens, yet the event below is still sent.
		fragment.chatID?.let {
			// The chat id goes in as the shop id; request code 2 marks this result in
			// onActivityResult.
			fragment.startActivityForResult(
				VendorProductActivity.createIntent(
					requireContext = fragment.requireContext(), shopId = it
				),
				2
			)
		}
		fragment.listener?.eventClick("product_attachment_click")
	}

}
