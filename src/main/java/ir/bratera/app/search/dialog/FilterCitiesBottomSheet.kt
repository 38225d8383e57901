package ir.bratera.app.search.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetNoCashableCreditBinding

/**
 * Shows the no-cashable-credit layout in a rounded bottom sheet, binding no data and setting no
 * listeners.
 */
class FilterCitiesBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a local, so this class keeps no reference to its views after this method
        // returns.
        val binding = BottomSheetNoCashableCreditBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    companion object {
        /**
         * These keys are private, so nothing outside this class can use them to build arguments.
         */
        private const val typeKey = "tp"
        private const val cashableCreditKey = "cc"
        private const val cardNumberKey = "cn"
        private const val ownerNameKey = "co"

    }
}
