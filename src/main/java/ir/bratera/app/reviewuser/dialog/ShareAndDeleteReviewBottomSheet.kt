/*
 * Shows a bottom sheet with rounded styling that offers review actions. Only the delete entry is
 * wired, and a tap on it goes to the SelectDialogListener. Call setListener before the sheet is
 * shown, because reading an uninitialized lateinit listener throws on a tap.
 */
package ir.bratera.app.reviewuser.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.app.R
import ir.bratera.app.databinding.ReviewBottomSheetBinding

class ShareAndDeleteReviewBottomSheet : BottomSheetDialogFragment() {
    private var reviewBottomSheetBinding: ReviewBottomSheetBinding? = null

    /**
     * Set only through setListener; the instance is not kept across recreation by the framework.
     */
    private  lateinit var listener : SelectDialogListener

    fun setListener(listener: SelectDialogListener):Unit{
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style has to be applied before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        reviewBottomSheetBinding = ReviewBottomSheetBinding.inflate(inflater,container,false)
        reviewBottomSheetBinding?.txtDeleteReview?.setOnClickListener {
           listener.onDeleteClick()
        }
        // Assigned just above, so it is non-null here.
        return reviewBottomSheetBinding!!.root
    }

    interface SelectDialogListener{
      fun onDeleteClick()
    }

    companion object {
        fun newInstance(): ShareAndDeleteReviewBottomSheet  = ShareAndDeleteReviewBottomSheet()
    }
}
