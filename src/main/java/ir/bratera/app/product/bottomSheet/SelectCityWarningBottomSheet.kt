/*
 * Shows a warning sheet whose city field, when tapped, closes the sheet and reports the tap to the
 * callback passed to newInstance. The field's edit text is made unfocusable so a tap acts like a
 * button instead of starting text entry; the close button only dismisses.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.SelectCityWarningBottomSheetBinding

@AndroidEntryPoint
class SelectCityWarningBottomSheet : Hilt_SelectCityWarningBottomSheet() {

    private lateinit var binding: SelectCityWarningBottomSheetBinding

    interface SelectCityWarningCallBacks {
        fun onSelectCityClick()
    }

    companion object {
        /**
         * Held in the companion, so one callback is shared by every instance and each newInstance
         * call replaces it.
         */
        private lateinit var callbacks: SelectCityWarningCallBacks

        private fun notifySelectCityClick() {
            // Does nothing if newInstance was never called, since the callback is then
            // uninitialized.
            if (::callbacks.isInitialized) callbacks.onSelectCityClick()
        }
        fun newInstance(selectCityWarningCallBacks: SelectCityWarningCallBacks): SelectCityWarningBottomSheet {
            callbacks = selectCityWarningCallBacks
            return SelectCityWarningBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SelectCityWarningBottomSheetBinding.inflate(inflater, container, false)

        binding.selectCityInputLayout.setOnClickListener {
            dismiss()
            notifySelectCityClick()
        }
        binding.selectCityInputLayout.edittext.apply {
            isFocusable = false
            isCursorVisible = false
            setOnClickListener {
                dismiss()
                notifySelectCityClick()
            }
        }
        binding.closeBottomSheet.setOnClickListener { dismiss() }

        return binding.root
    }
}
