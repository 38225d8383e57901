/*
 * Shows a titled bottom sheet that displays either a message or a progress bar, built from
 * arguments packed by newInstance. onCreate reads the title and message back from those arguments
 * before onCreateView inflates the layout, fills the texts and wires the close button.
 */
package ir.bratera.app.product.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import ir.bratera.app.databinding.ProgressBottomSheetBinding

class ProgressBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ProgressBottomSheetBinding
    private var title: String? = null
    private var message: String? = null

    companion object {
        /**
         * These keys must match the ones read in onCreate; a null message is stored as null.
         */
        fun newInstance(title: String, message: String?) =
            ProgressBottomSheetFragment().apply {
                arguments = bundleOf(
                    "message" to message,
                    "title" to title
                )
            }
    }

    private fun setupListener() {
        binding.closeBottomSheet.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViews() {

        binding.titleBottomSheet.text = title
        binding.txtMessage.text = message

        // Message and progress bar are mutually exclusive: a null or empty message hides the text
        // and shows the bar, while "Saving" shows the text and hides the bar.
        binding.txtMessage.visibility =
            if (message?.isEmpty() != false) View.GONE else View.VISIBLE

        binding.progressBar.visibility =
            if (message?.isEmpty() == false) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // requireArguments throws if no arguments were set, so each instance needs a bundle such
        // as the one newInstance builds.
        requireArguments().let {
            message = it.getString("message", null)
            title = it.getString("title", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressBottomSheetBinding.inflate(inflater, container, false)
        setupViews()
        setupListener()
        return binding.root
    }


}
