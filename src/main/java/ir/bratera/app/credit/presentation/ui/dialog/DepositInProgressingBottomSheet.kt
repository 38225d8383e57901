/*
 * Bottom sheet that shows a deposit amount taken from its arguments, formatted into a message,
 * with a done button that dismisses it. Callers should create it through newInstance so the amount
 * is in the arguments bundle. onCreate reads the amount, onCreateView inflates the binding, and
 * onViewCreated fills the text.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.InProgressDepositLayoutBinding

class DepositInProgressingBottomSheet : BottomSheetDialogFragment() {
    private var depositValue = 0
    private lateinit var binding: InProgressDepositLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // requireArguments throws if the sheet was created without arguments, and a bundle without
        // the key yields 0.
        depositValue = requireArguments().getInt(DEPOSIT_KEY, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InProgressDepositLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDone.setOnClickCallBack { dismiss() }
        binding.txtPrice.text =
            getString(
                R.string.yourDepositPrice2,
                PriceUtils.getCorrectPriceString(depositValue)
            )
    }

    companion object {
        private const val DEPOSIT_KEY = "depositKey"
        fun newInstance(depositValue: Int): DepositInProgressingBottomSheet {
            // This literal must match DEPOSIT_KEY, which onCreate uses to read the value back.
            val args = bundleOf("depositKey" to depositValue)
            val fragment = DepositInProgressingBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
