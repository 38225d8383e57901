/*
 * Shows a static payment guide in a bottom sheet dialog. onCreate applies the rounded sheet style
 * before any view exists, onCreateView inflates the layout binding, and onViewCreated wires the
 * close control to dismiss the sheet.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetPaymentGuideBinding

class PaymentGuideBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetPaymentGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetPaymentGuideBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeGuide.setOnClickListener {
            // Dismisses even if the host state was already saved, so a tap after
            // onSaveInstanceState does not throw.
            dismissAllowingStateLoss()
        }
    }
}
