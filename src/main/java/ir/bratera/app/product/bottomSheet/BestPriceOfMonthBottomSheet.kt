/*
 * Shows a bottom sheet with a title and an OK button that closes it. newInstance puts the title in
 * the arguments, onCreate reads it, and onCreateView puts it on the view. This means the fragment
 * must be built through newInstance or otherwise given arguments, because requireArguments throws
 * when they are missing. When the dialog is shown, the sheet is sized to its content and opened
 * fully expanded.
 */
package ir.bratera.app.product.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.BestPriceOfMonthBottomSheetBinding

@AndroidEntryPoint
class BestPriceOfMonthBottomSheet : Hilt_BestPriceOfMonthBottomSheet() {

    private lateinit var binding: BestPriceOfMonthBottomSheetBinding
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the TITLE key is missing, the title falls back to an empty string.
        title = requireArguments().getString(TITLE, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState).let {
            val bottomSheetDialog = it
            // The sheet view can only be looked up once the dialog is showing, so sizing is done
            // in this listener.
            bottomSheetDialog.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // This looks up the Material sheet container by its library id, and if it is
                // absent nothing is changed.
                val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // With WRAP_CONTENT, the sheet's height follows its content.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheet.layoutParams = layoutParams
                    // The expanded state skips the collapsed peek height, so all the content shows
                    // at once.
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            return bottomSheetDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BestPriceOfMonthBottomSheetBinding.inflate(inflater, container, false)
        binding.titleBottomSheet.text = title
        binding.btnOk.setOnClickListener {
            dismiss()
        }
        return binding.root
    }


    companion object {

        /**
         * This key is shared by newInstance, which writes it, and onCreate, which reads it.
         */
        const val TITLE = "title"
        fun newInstance(title: String): BestPriceOfMonthBottomSheet {
            val args = bundleOf(TITLE to title)
            val fragment = BestPriceOfMonthBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
