package ir.bratera.app.profile.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.BottomSheetShareProfileBinding

/**
 * The profile page's more-options sheet: share the profile or report it. Each choice closes the
 * sheet first, then calls the callback.
 */
class ProfileShareBottomSheet : BottomSheetDialogFragment() {
    private var callback: ShareProfileListener? = null

    fun setCallback(callback: ShareProfileListener) {
        this.callback = callback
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
        val binding = BottomSheetShareProfileBinding.inflate(inflater, container, false)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.constrainShare.setOnClickListener {
            dismiss()
            callback?.onShareClick()
        }
        binding.constrainReport.setOnClickListener {
            dismiss()
            callback?.onReportClick()
        }
        return binding.root
    }
}
