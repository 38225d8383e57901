/*
 * Asks the user to confirm satisfaction with an order in a bottom sheet. newInstance stores the
 * product count in the arguments, and onViewCreated reads it back to choose the description. Above
 * 1, the text is replaced with the confirm_satisfaction string; otherwise the layout's own text
 * stays. The OK button closes the sheet and then notifies the callback set through setCallBack,
 * while the cancel button only closes it.
 */
package ir.bratera.app.purchase.order.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.SatisfactionConfirmBottomSheetBinding
import ir.bratera.app.purchase.order.call.DialogBtnClickCallBack

class SatisfactionBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: SatisfactionConfirmBottomSheetBinding
    private lateinit var callback: DialogBtnClickCallBack

    private fun initClicks() {
        binding.btnOk.setOnClickCallBack {
            dismiss()
            callback.onDialogBtnClick()
        }

        binding.btnCancel.setOnClickCallBack {
            dismiss()
        }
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
        binding = SatisfactionConfirmBottomSheetBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding assigned in onCreateView, which runs before this method.
        initClicks()

        // A missing count defaults to 1. For example, a count of 3 swaps the text, while 1 or 0
        // leaves it unchanged.
        arguments?.getInt(ORDER_PRODUCT_COUNT, 1)?.let {
            if (it > 1) {
                binding.description.setText(R.string.confirm_satisfaction)
            }
        }

    }

    fun setCallBack(callback: DialogBtnClickCallBack) {
        this.callback = callback
    }

    companion object {
        const val ORDER_PRODUCT_COUNT = "ORDER_COUNT"
        fun newInstance(pro: Int): SatisfactionBottomSheet {
            val args = Bundle()
            args.putInt(ORDER_PRODUCT_COUNT, pro)
            val fragment = SatisfactionBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

}
