/*
 * Bottom sheet shown when a parcel has not arrived. It fills its title from the shared not-arrived
 * data on App and passes the user's choice back through an OrderStatusSatisfactionListener. The
 * listener is attached only by newInstance before the sheet is shown. Each button first dismisses
 * the sheet and then calls the listener only if one was set, so a sheet created any other way
 * simply closes on tap.
 */
package ir.bratera.app.purchase.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.BottomSheetParcelNotReceivedBinding
import ir.bratera.app.purchase.order.OrderStatusView

@AndroidEntryPoint
class ParcelNotReceivedBottomSheet : Hilt_ParcelNotReceivedBottomSheet() {

    private lateinit var binding: BottomSheetParcelNotReceivedBinding
    private lateinit var listener: OrderStatusView.OrderStatusSatisfactionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is applied in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, 2132017467)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetParcelNotReceivedBinding.inflate(inflater, container, false)
        // Asks for the soft keyboard to be visible when the window opens; the safe calls skip this
        // when there is no dialog or window.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnChatWithVendor.setOnClickCallBack {
            dismiss()
            if (::listener.isInitialized) listener.gotoConversation()
        }

        // The submit button is shown and given a callback only when action is true. Otherwise it
        // is hidden and gets no callback, leaving the chat button as the only choice.
        val notArrivedData = App.submitProblemItems.notArrived
        binding.title.text = notArrivedData.message
        if (notArrivedData.action) {
            binding.btnSubmitNotReceived.visible()
            binding.btnSubmitNotReceived.setOnClickCallBack {
                dismiss()
                if (::listener.isInitialized) listener.submitNotReceived()
            }
        } else binding.btnSubmitNotReceived.gone()
    }

    /**
     * Private, so newInstance is the only way to attach a listener.
     */
    private fun setListener(listener: OrderStatusView.OrderStatusSatisfactionListener) {
        this.listener = listener
    }


    companion object {
        @JvmStatic
        fun newInstance(listener: OrderStatusView.OrderStatusSatisfactionListener): ParcelNotReceivedBottomSheet =
            ParcelNotReceivedBottomSheet().apply {
                setListener(listener)
            }

    }
}
