/*
 * Bottom sheet that asks whether a received parcel is fine and reports the answer to an
 * OrderStatusSatisfactionListener. The problem button leads to showNeedSupport, and the no-problem
 * button leads to submitSatisfaction. The listener is attached only through newInstance, and each
 * button dismisses the sheet before calling it, skipping the call when no listener was set.
 */
package ir.bratera.app.purchase.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.BottomSheetParcelReceivedBinding
import ir.bratera.app.purchase.order.OrderStatusView

@AndroidEntryPoint
class ParcelReceivedBottomSheet : Hilt_ParcelReceivedBottomSheet() {

    private lateinit var binding: BottomSheetParcelReceivedBinding
    private lateinit var listener: OrderStatusView.OrderStatusSatisfactionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same dialog theme as the not-received sheet, set here so it applies before the
        // dialog is created.
        setStyle(STYLE_NORMAL, 2132017467)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetParcelReceivedBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing first closes the sheet whatever the listener does, and also when no listener
        // was set.
        binding.parcelHasProblemButton.setOnClickListener {
            dismiss()
            if (::listener.isInitialized) listener.showNeedSupport()
        }

        binding.parcelHasNoProblemButton.setOnClickListener {
            dismiss()
            if (::listener.isInitialized) listener.submitSatisfaction()
        }
    }

    /**
     * Private setter reached only from newInstance, before the fragment is shown.
     */
    private fun setListener(listener: OrderStatusView.OrderStatusSatisfactionListener) {
        this.listener = listener
    }


    companion object {
        @JvmStatic

        fun newInstance(listener: OrderStatusView.OrderStatusSatisfactionListener): ParcelReceivedBottomSheet =
            ParcelReceivedBottomSheet().apply {
                setListener(listener)
            }

    }
}
