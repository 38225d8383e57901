/*
 * Shows a bottom sheet confirming that an order problem was registered, with a close icon and a
 * button that opens a chat with the vendor. newInstance packs the vendor id, vendor hash id and a
 * tracking-code flag into the fragment arguments, which lazy properties read later, so instances
 * must be built through newInstance. On show, the dialog's sheet view is resized to wrap its
 * content and expanded. The chat screen is pushed through the hosting MainActivity rather than a
 * parent fragment. When the flag is set, the description text is swapped for a different string
 * resource.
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
import ir.bratera.app.databinding.SuccessRegisterOrderProblemBottomSheetBinding
import ir.bratera.app.main.presentation.MainActivity

class SuccessRegisterOrderProblemBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: SuccessRegisterOrderProblemBottomSheetBinding

    companion object {
        const val VENDOR_ID = "VENDOR_ID"
        const val VENDOR_HASH_ID = "VENDOR_HASH_ID"
        /**
         * Key for the flag that decides in onViewCreated whether the description text is replaced.
         */
        const val TRACKING_CODE_IS_WRONG = "TRACKING_CODE_IS_WRONG"

        fun newInstance(
            vendorId: Long,
            vendorHashId: String,
            trackingCodeIsWrong: Boolean
        ): SuccessRegisterOrderProblemBottomSheet {
            val args = Bundle()
            args.putLong(VENDOR_ID, vendorId)
            args.putString(VENDOR_HASH_ID, vendorHashId)
            args.putBoolean(TRACKING_CODE_IS_WRONG, trackingCodeIsWrong)
            val fragment = SuccessRegisterOrderProblemBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily on first use; getLong gives 0 if the key is missing.
     */
    private val vendorId by lazy { requireArguments().getLong(VENDOR_ID) }

    private val vendorHashId by lazy { requireArguments().getString(VENDOR_HASH_ID) }

    /**
     * Read once when onViewCreated first checks it; getBoolean gives false when the key is
     * missing, which keeps the layout's default description.
     */
    private val isTrackingCodeWrong by lazy {
        requireArguments().getBoolean(TRACKING_CODE_IS_WRONG)
    }

    // Sizes the sheet to its content and shows it expanded
    private fun openBottomSheetDialogWrapContent(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog?
        val bottomSheet = bottomSheetDialog!!.findViewById<View>(com.bratera.chat.R.id.design_bottom_sheet)
        // Acts only when the sheet view is found; otherwise the dialog keeps its default height
        // and state.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Wrapping content keeps a short layout from being stretched, and the expanded state
            // then shows it whole without a partial step.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog creates the dialog, for the style to take
        // effect.
        setStyle(STYLE_NORMAL, 2132017467)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs the resize each time the dialog is shown.
        dialog.setOnShowListener { shownDialog: DialogInterface -> openBottomSheetDialogWrapContent(shownDialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the lateinit field that onViewCreated reads, so this must run before it.
        binding = SuccessRegisterOrderProblemBottomSheetBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icClose.setOnClickListener { dismiss() }
        // Pushes the chat screen onto the hosting MainActivity with the vendor hash id, vendor id
        // and order-problem source, then dismisses the sheet so it does not stay over the chat.
        binding.btnConversation.setOnClickCallBack {
            (requireActivity() as MainActivity)
                .pushFragment(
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
        // With the flag false, the description keeps whatever text the layout defines.
        if (isTrackingCodeWrong) {
            binding.description.setText(ir.bratera.app.R.string.registerYourProblemAndNotifyYou)
        }
    }
}
