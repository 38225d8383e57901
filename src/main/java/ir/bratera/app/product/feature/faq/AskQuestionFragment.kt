/*
 * Lets the user write a question about a product and submit it. The product id reaches the
 * fragment through its arguments, which newInstance sets. The text field turns the submit button
 * on or off, and the click handler rejects blank text before submitQuestion sends the text through
 * the view model and observes the result. On success the optional listener receives the returned
 * question and the screen pops itself. On failure a snackbar shows the error and the button leaves
 * its loading state.
 */
package ir.bratera.app.product.feature.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.NewBaseFragment
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extension.setOnTextChangeListener
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentAskQuestionBinding

@AndroidEntryPoint
class AskQuestionFragment :
    Hilt_AskQuestionFragment<AskQuestionViewModel>() {
    override val viewModel by viewModels<AskQuestionViewModel>()
    override val shouldHandleNetworkConnectionError = true
    /**
     * Falls back to 0 when the fragment was created without arguments.
     */
    private val productId by lazy { arguments?.getInt(KEY_PRODUCT_ID) ?: 0 }
    private lateinit var binding: FragmentAskQuestionBinding

    interface Listener {
        fun onQuestionSubmitted(question: ProductQuestion)
    }

    companion object {
        private const val KEY_PRODUCT_ID = "pId"

        fun newInstance(productId: Int): AskQuestionFragment {
            return AskQuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PRODUCT_ID, productId)
                }
            }
        }
    }

    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAskQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener(onBackClickListener = { navigator.popBack() })
        binding.btnSubmitQuestion.setOnButtonClickListener {
            // Ignores taps while a request is in flight, so only one submission runs at a time.
            if (!binding.btnSubmitQuestion.isLoading) {
                // Catches whitespace-only input: "   " has length 3, which enables the button, but
                // it trims to empty and is rejected here.
                if (binding.tfQuestion.text.trim().isEmpty()) {
                    showSnackbar("لطفا متن سوال را وارد کنید", BSSnackbarType.ERROR)
                } else {
                    submitQuestion()
                }
            }
        }
        binding.tfQuestion.setOnTextChangeListener {
            // Stays disabled under three characters: "ab" disables the button and "abc" enables
            // it.
            binding.btnSubmitQuestion.setDisable(it.length < 3)
        }
    }

    private fun submitQuestion() {
        binding.btnSubmitQuestion.showLoading(true)
        // Each call adds a new observation tied to the view lifecycle.
        viewModel.submitQuestion(
            productId = productId,
            text = binding.tfQuestion.text
        ).observe(viewLifecycleOwner) {
            when (it) {
                is ViewDataWrapper.Failure -> {
                    when (it.error) {
                        is ViewError.General -> showSnackbar((it.error as ViewError.General).message)
                        is ViewError.Validation -> showSnackbar((it.error as ViewError.Validation).appendAllErrors())
                        else -> {}
                    }
                    // Loading is cleared for every failure type, including errors that show no
                    // snackbar.
                    binding.btnSubmitQuestion.showLoading(false)
                }
                is ViewDataWrapper.Success -> {
                    binding.btnSubmitQuestion.showLoading(false)
                    showSnackbar("پرسش شما با موفقیت ثبت شد", BSSnackbarType.SUCCESS)
                    // Runs before the screen is popped; if no listener is set, the result goes
                    // nowhere.
                    listener?.onQuestionSubmitted(it.data)
                    navigator.popBack()
                }
                else -> {}
            }
        }
    }
}
