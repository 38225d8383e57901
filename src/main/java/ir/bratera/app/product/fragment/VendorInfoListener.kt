/*
 * Handles the two actions of the vendor info bottom sheet for the product fragment. Each one
 * dismisses the sheet first. It then either opens the vendor's details screen or starts a chat
 * about the current product through the fragment's navigation. The chat needs a logged-in user and
 * a product id, and a failure while building or opening the chat screen ends in an error toast.
 */
package ir.bratera.app.product.fragment

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.showErrorToast
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.product.bottomSheet.VendorInfoBottomSheet
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment

class VendorInfoListener(
    private val sheet: VendorInfoBottomSheet,
    private val fragment: ProductFragment2,
) : VendorInfoBottomSheet.Listener {

    override fun onVendorClick(vendorId: String) {
        sheet.dismiss()
        // The vendor id comes from the loaded product's detail, not from the clicked argument, and
        // when it is null nothing navigates. Passing it through toInt and back to text gives the
        // id in plain integer form.
        fragment.product.detail?.vendorId?.let {
            fragment.fragmentNavigation.navigate(
                VendorDetailsFragment.newInstance(vendorId = it.toInt().toString())
            )
        }
    }

    override fun onChatClick(text: String) {
        sheet.dismiss()
        // Guests get an alert with the localized sign-in message and no navigation.
        if (!fragment.productViewModel.isLoggedIn()) {
            val message =
                fragment.resources.getString(R.string.you_need_to_enter_to_chat)
            fragment.showAlerter(message)
        } else {
            // There are two guards. The fragment's productId text must be non-empty, and the
            // product's own id must be non-null with non-empty text. If either fails, nothing
            // happens and no message is shown.
            if (fragment.productId.isNotEmpty()) {
                try {
                    with(fragment.product) {
                        if (id != null && id.toString() != "") {
                            val fragmentNavigation = fragment.fragmentNavigation
                            fragmentNavigation.navigate(
                                ChatContainerFragment.newInstanceWithOutSourceTextAndProduct(
                                    detail?.owner?.id?.toLong(),
                                    detail?.owner?.name ?: "",
                                    MessageSourceScreen.PDP,
                                    detail?.vendorId,
                                    text,
                                    id!!,
                                    stock ?: 0,
                                    title ?: "",
                                    photo?.url ?: ""
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from building the arguments or navigating, such as a failed
                    // owner-id conversion, is caught and shown as a generic error toast.
                    App.context.showErrorToast("متاسفانه خطایی رخ داد، لطفا بعدا تلاش نمایید.")
                }
            }
        }
    }
}
