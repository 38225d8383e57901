/*
 * Shows a bottom sheet with OK and cancel buttons, where OK dismisses the sheet and then runs a
 * caller-supplied callback. newInstance stores the product count in the fragment arguments,
 * onCreateView inflates the binding, and onViewCreated wires the buttons and picks the description
 * text from that count. setCallBack must be called before OK is tapped, because reading the unset
 * lateinit callback throws.
 */
package ir.bratera.app.purchase.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.SatisfactionConfirmBottomSheetBinding

class SatisfactionBottomSheet: BottomSheetDialogFragment()  {

  private lateinit var binding: SatisfactionConfirmBottomSheetBinding
  private lateinit var callback: DialogBtnClickCallBack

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
    setStyle(STYLE_NORMAL, R.style.ModalBottomSheetDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SatisfactionConfirmBottomSheetBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initClicks()
    val productCount = arguments?.getInt(ORDER_PRODUCT_COUNT, 1)
    // Elvis binds tighter than the comparison, so a missing count reads as 1. A count of 3
    // replaces the layout's text with confirm_satisfaction, while a count of 1 keeps the layout's
    // text.
    if (productCount ?: 1 > 1) {
      binding.description.setText(R.string.confirm_satisfaction)
    }
  }

  fun setCallBack(callback: DialogBtnClickCallBack) {
    this.callback = callback
  }

}
