/*
 * Shows a bottom sheet for a parcel that did not arrive, titled from the notArrived entry of
 * App.submitProblemItems. The chat button always appears. The submit button appears only when that
 * entry's action flag is set. Each button dismisses the sheet, then calls the listener that
 * newInstance stored.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.BottomSheetParcelNotReceivedBinding
import ir.bratera.app.purchase.order.OrderStatusView
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ParcelNotReceivedBottomSheet : Hilt_ParcelNotReceivedBottomSheet() {
    private lateinit var binding: BottomSheetParcelNotReceivedBinding
    /**
     * Set only by newInstance; a sheet the framework recreated on restore has none, and its
     * buttons only close it.
     */
    private lateinit var listener: OrderStatusView.OrderStatusSatisfactionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is built, which is why it is called in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetParcelNotReceivedBinding.inflate(inflater, container, false)
        // Asks for the soft keyboard when the sheet's window appears; when the fragment has no
        // dialog, the safe call skips this.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnChatWithVendor.setOnClickCallBack {
            dismiss()
            // Dismiss runs before the callback, so the sheet is already closing when the
            // conversation is requested.
            if (::listener.isInitialized) listener.gotoConversation()
        }
        App.submitProblemItems.notArrived.let { item ->
            binding.title.text = item.message
            // When the entry allows no action, the button is hidden and never gets a click
            // handler, so submitNotReceived cannot be reached from this sheet.
            if (item.action){
                binding.btnSubmitNotReceived.visible()
                binding.btnSubmitNotReceived.setOnClickCallBack {
                    dismiss()
                    if (::listener.isInitialized) listener.submitNotReceived()
                }
            }else{
                binding.btnSubmitNotReceived.gone()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OrderStatusView.OrderStatusSatisfactionListener): ParcelNotReceivedBottomSheet {
            // Built with the no-argument constructor; the listener goes straight into the field
            // instead of into the arguments bundle.
            val frag = ParcelNotReceivedBottomSheet()
            frag.listener = listener
            return frag
        }
    }
}
