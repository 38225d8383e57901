package ir.bratera.app.vendordetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetVendorMoreOptionsBinding

/**
 * The shop page's more-options sheet: share the shop or report it. The callback may be set after
 * show, so it is read at click time; each choice closes the sheet first.
 */
class VendorMoreOptionsBottomSheet : BottomSheetDialogFragment() {
    private var callback: VendorMoreOptionCallback? = null

    fun setCallback(callback: VendorMoreOptionCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetVendorMoreOptionsBinding.inflate(inflater, container, false)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.constrainShare.setOnClickListener {
            dismiss()
            callback?.onShareClick()
        }
        binding.constrainReport.setOnClickListener {
            dismiss()
            callback?.onReportClick()
        }
        return binding.root
    }

    interface VendorMoreOptionCallback {
        fun onShareClick()
        fun onReportClick()
    }
}
