/*
 * Shows a static product return guide in a bottom sheet dialog. The rounded sheet style is set in
 * onCreate, before any view is built, the layout binding is inflated in onCreateView, and the
 * close control is wired in onViewCreated once the binding exists.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetProductReturnGuideBinding

class ProductReturnGuideBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetProductReturnGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetProductReturnGuideBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the sheet close without throwing even when the host has
        // already saved its state.
        binding.closeGuide.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
