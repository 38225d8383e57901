/*
 * Shows a bottom sheet from which the user can close it or open a chat with a vendor, using the
 * vendor id and hash id it was created with. newInstance stores both values in the fragment
 * arguments, and lazy properties read them back only when the chat button is tapped, so instances
 * must come from newInstance. When the dialog is shown, its show listener resizes the sheet
 * container to wrap its content and expands it. The chat screen is pushed through the parent
 * OrderFragment's navigation, after which the sheet dismisses itself.
 */
package ir.bratera.app.purchase.order.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.bratera.app.common.base.BaseBottomSheetFragment
import ir.bratera.app.conversation.chat.ChatContainerFragment
import ir.bratera.app.databinding.ShippingOrderHaveTimeBottomSheetBinding
import ir.bratera.app.purchase.order.fragment.OrderFragment

class ShippingOrderHaveTimeBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: ShippingOrderHaveTimeBottomSheetBinding

    companion object {
        /**
         * Argument keys that newInstance writes and the lazy properties read back, so both sides
         * must use these same strings.
         */
        const val VENDOR_ID = "VENDOR_ID"
        const val VENDOR_HASH_ID = "VENDOR_HASH_ID"

        fun newInstance(
            vendorId: Long,
            vendorHashId: String
        ): ShippingOrderHaveTimeBottomSheet {
            val args = Bundle()
            args.putLong(VENDOR_ID, vendorId)
            args.putString(VENDOR_HASH_ID, vendorHashId)
            val fragment = ShippingOrderHaveTimeBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read on first access, after the arguments exist; getLong yields 0 when the key is absent.
     */
    private val vendorId by lazy { requireArguments().getLong(VENDOR_ID) }

    private val vendorHashId by lazy { requireArguments().getString(VENDOR_HASH_ID) }

    // Sizes the sheet to its content and shows it expanded
    private fun openBottomSheetDialogWrapContent(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog?
        val bottomSheet = bottomSheetDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Acts only when the material sheet view is found; otherwise the dialog keeps its default
        // height and state.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Wrapping content keeps a short layout from being stretched, and setting the expanded
            // state then shows it whole at once.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here, before onCreateDialog builds the dialog, for the style
        // to apply.
        setStyle(STYLE_NORMAL, 2132017467)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The resize runs from the show listener, each time the dialog is shown.
        dialog.setOnShowListener { shownDialog: DialogInterface -> openBottomSheetDialogWrapContent(shownDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because onViewCreated, which runs after this, reads the lateinit binding.
        binding = ShippingOrderHaveTimeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icClose.setOnClickListener { dismiss() }
        // Pushes the chat screen with the vendor hash id, vendor id and order-problem source, then
        // dismisses so the sheet does not remain above the chat.
        binding.btnConversation.setOnClickCallBack {
            (parentFragment as OrderFragment)
                .fragmentNavigation.pushFragment(
                    ChatContainerFragment.newInstance(
                        null,
                        vendorHashId,
                        null,
                        vendorId,
                        MessageSourceScreen.OrderProblemReported
                    )
                )
            dismiss()
        }
    }
}
