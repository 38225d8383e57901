/*
 * Bottom sheet that asks the user to confirm deleting a review. Taps on its confirm and discard
 * buttons go to a SelectDialogListener passed in through setListener. The click handlers read the
 * lateinit listener only when tapped, so setListener must be called before the user can press
 * either button.
 */
package ir.bratera.app.reviewuser.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.DeleteReviewBottomSheetBinding

class ConfirmDeleteReviewBottomSheet : BottomSheetDialogFragment() {

    private lateinit var listener: SelectDialogListener

    interface SelectDialogListener {
        fun onDeleteClick()
        fun onCancelClick()
    }

    /**
     * Returns the sheet itself so the call can chain after newInstance().
     */
    fun setListener(listener: SelectDialogListener): ConfirmDeleteReviewBottomSheet {
        this.listener = listener
        return this
    }

    private lateinit var deleteReviewBottomSheetBinding: DeleteReviewBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rounded sheet theme is set here because a DialogFragment's style must be set before
        // its dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    companion object {
        fun newInstance(): ConfirmDeleteReviewBottomSheet {
            return ConfirmDeleteReviewBottomSheet()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        deleteReviewBottomSheetBinding = DeleteReviewBottomSheetBinding.inflate(inflater, container, false)
        // Neither button dismisses the sheet, so closing it after a choice is left to the
        // listener.
        deleteReviewBottomSheetBinding.btnConfirm.setOnClickListener {
            listener.onDeleteClick()
        }

        deleteReviewBottomSheetBinding.btnDiscard.setOnClickListener {
            listener.onCancelClick()
        }

        return deleteReviewBottomSheetBinding.root
    }
}
