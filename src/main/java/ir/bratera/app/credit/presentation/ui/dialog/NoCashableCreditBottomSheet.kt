package ir.bratera.app.credit.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.BottomSheetNoCashableCreditBinding

/** Tells the user that the cashable credit is below the minimum that can be paid out. */
class NoCashableCreditBottomSheet : BottomSheetDialogFragment() {
    private var cashable = 0
    private lateinit var binding: BottomSheetNoCashableCreditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        cashable = requireArguments().getInt(CASHABLE_KEY, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNoCashableCreditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noCashableBottomSheetBtn.setOnClickCallBack { dismiss() }
        binding.fragmentNoCashableCreditMinimumTextview.text =
            getString(R.string.minimum_cashable_credit, getString(R.string.fiveThousandsToman))
        binding.fragmentNoCashableCreditYourCashableCreditTextview.text =
            getString(R.string.your_cashable_credit, PriceUtils.getCorrectPriceString(cashable))
    }

    companion object {
        private const val CASHABLE_KEY = "cashableKey"
        fun newInstance(cashable: Int): NoCashableCreditBottomSheet {
            val fragment = NoCashableCreditBottomSheet()
            fragment.arguments = bundleOf(CASHABLE_KEY to cashable)
            return fragment
        }
    }
}
