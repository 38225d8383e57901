/*
 * Shows a bottom sheet that asks whether a received parcel is in order. One button reports a
 * problem through showNeedSupport, and the other confirms satisfaction through submitSatisfaction.
 * The listener is held only in a field set by newInstance, not in the fragment's arguments. A
 * sheet the framework recreates therefore has no listener, and its buttons just close it.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetParcelReceivedBinding
import ir.bratera.app.purchase.order.OrderStatusView
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ParcelReceivedBottomSheet : Hilt_ParcelReceivedBottomSheet() {
    private lateinit var binding: BottomSheetParcelReceivedBinding
    /**
     * Late-initialised and checked with isInitialized before each use, because onViewCreated can
     * run on an instance newInstance never touched.
     */
    private lateinit var listener: OrderStatusView.OrderStatusSatisfactionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because setStyle has no effect once the dialog has been created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetParcelReceivedBinding.inflate(inflater, container, false)
        // Requests the soft keyboard with the window; skipped when no dialog exists.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button closes the sheet first, then hands the choice to the listener when one is set.
        binding.parcelHasProblemButton.setOnClickListener {
            dismiss()
            if (::listener.isInitialized) listener.showNeedSupport()
        }
        binding.parcelHasNoProblemButton.setOnClickListener {
            dismiss()
            if (::listener.isInitialized) listener.submitSatisfaction()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OrderStatusView.OrderStatusSatisfactionListener): ParcelReceivedBottomSheet {
            val frag = ParcelReceivedBottomSheet()
            frag.listener = listener
            return frag
        }
    }
}
