/*
 * Shows a bottom sheet with an OK button and passes the tap to a listener supplied by the caller.
 * Callers create it with newInstance, attach the listener through setListener, then show it.
 * onCreate applies the rounded style, and onCreateView inflates the binding and wires the button.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.ConfirmSubmitReviewBottomSheetBinding

@StabilityInferred(parameters = 0)
class ConfirmSubmitReviewBottomSheet : BottomSheetDialogFragment() {

    private lateinit var confirmSubmitReviewBottomSheetBinding: ConfirmSubmitReviewBottomSheetBinding
    /**
     * Must be assigned through setListener before the OK button is tapped, because reading an
     * unset lateinit property throws.
     */
    private lateinit var listener: SelectDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        confirmSubmitReviewBottomSheetBinding =
            ConfirmSubmitReviewBottomSheetBinding.inflate(inflater, container, false)

        confirmSubmitReviewBottomSheetBinding.btnOk.setOnClickCallBack {
            listener.onOkClick()
        }

        return confirmSubmitReviewBottomSheetBinding.root
    }

    /**
     * Returns the sheet itself, so it can be chained directly after newInstance.
     */
    fun setListener(listener: SelectDialogListener): ConfirmSubmitReviewBottomSheet {
        this.listener = listener
        return this
    }

    interface SelectDialogListener {
        fun onOkClick()
    }

    companion object {
        fun newInstance(): ConfirmSubmitReviewBottomSheet {
            val fragment = ConfirmSubmitReviewBottomSheet()

            return fragment
        }
    }
}
