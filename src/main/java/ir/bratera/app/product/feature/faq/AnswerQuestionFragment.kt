/*
 * Shows a question's text and lets the user type and submit an answer to it. newInstance puts the
 * question id and text in the arguments bundle, and the lazy properties read them back once the
 * fragment runs. A submit click sends the answer text, the id and a flag taken from the private
 * toggle to the view model, then observes the returned LiveData. That LiveData drives the button's
 * loading state and the snackbars, and on success it notifies the listener and closes the screen.
 * The binding is inflated in onCreateView, so it exists before onViewCreated wires the toolbar,
 * button and text listeners.
 */
package ir.bratera.app.product.feature.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extension.setOnTextChangeListener
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.FragmentAnswerQuestionBinding

@AndroidEntryPoint
class AnswerQuestionFragment :
        Hilt_AnswerQuestionFragment<AnswerQuestionViewModel>() {

    companion object {

        private const val KEY_QUESTION_ID = "qId"
        private const val KEY_QUESTION_TEXT = "qText"

        /**
         * Builds the fragment with its question id and text in the arguments bundle, the only
         * place the lazy questionId and questionText properties read from.
         */
        fun newInstance(questionId:Int, questionText:String):AnswerQuestionFragment {
             val fragment =  AnswerQuestionFragment()
            val arguments = Bundle()
            arguments.putInt(KEY_QUESTION_ID, questionId)
            arguments.putString(KEY_QUESTION_TEXT,questionText)
            fragment.arguments = arguments
            return fragment
        }
    }

    //region binding
    private lateinit var binding:FragmentAnswerQuestionBinding
    //endregion

    //region listener
    interface Listener {
        fun onAnswerSubmitted(answer: ProductQuestion.Answer)
    }

    /**
     * Set by the caller to receive the created answer; when it is null, a successful submit only
     * shows the snackbar and closes the screen.
     */
    var listener: Listener? = null
    //endregion

    //region view initialize
    override val viewModel: AnswerQuestionViewModel by viewModels()

    override val shouldHandleNetworkConnectionError: Boolean = true

    /**
     * Lazy, so the arguments are read on first use; with no arguments the id falls back to 0 and
     * the text to an empty string.
     */
    private val questionId by lazy { arguments?.getInt(KEY_QUESTION_ID) ?: 0 }
    private val questionText by lazy { arguments?.getString(KEY_QUESTION_TEXT) ?: "" }

    //endregion

    //region on click
    private fun onToolbarClicked() {
        navigator.popBack()
    }

    private fun onButtonClicked() {
        // Ignores clicks while a submission is in flight, so repeated taps can't start a second
        // request.
        if(binding.btnSubmitAnswer.isLoading)
            return
        //checking validation

        //text is empty
        if(binding.tfAnswer.text.trim().isEmpty()){
            showSnackbar("لطفا متن پاسخ را وارد کنید",BSSnackbarType.ERROR)
            return
        }

        submitAnswer()
    }
    //endregion

    //region on submit
    private fun submitAnswer(){
        // The third argument is the inverse of the private toggle: a checked toggle sends false.
        val submitLiveData = viewModel.answerQuestion(
                questionId,
                binding.tfAnswer.text,
                !binding.srIsPrivate.isToggleChecked
        )

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        submitLiveData.observe(viewLifecycleOwner){ submitDataWrapper->
            when(submitDataWrapper){
                is ViewDataWrapper.Failure ->{
                    when(val error = submitDataWrapper.error){
                        is ViewError.General->{
                            //general error
                            showSnackbar(error.message)
                        }
                        is ViewError.Validation->{
                            //validation error
                            showSnackbar(error.appendAllErrors())
                        }
                        else -> {}
                    }

                    //hide loading
                    binding.btnSubmitAnswer.showLoading(false)
                }
                ViewDataWrapper.Loading->{
                    //loading
                    binding.btnSubmitAnswer.showLoading(true)
                }
                is ViewDataWrapper.Success ->{
                    //success
                    showSnackbar("پاسخ شما با موفقیت ثبت شد", BSSnackbarType.SUCCESS)

                    //callback
                    listener?.onAnswerSubmitted(submitDataWrapper.data)

                    //close page
                    navigator.popBack()

                    //hide loading
                    binding.btnSubmitAnswer.showLoading(false)
                }
                else -> {}
            }
        }
    }
    //endregion

    //region view lifecycle
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnswerQuestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener(onBackClickListener = {
            onToolbarClicked()
        })

        //initialize question text
        binding.tvQuestion.text = questionText

        binding.btnSubmitAnswer.setOnButtonClickListener {
            onButtonClicked()
        }

        binding.tfAnswer.setOnTextChangeListener {
            // Keeps the button disabled until the raw text has at least 3 characters, so "ab"
            // disables it and "abc" enables it; this length is not trimmed, unlike the empty check
            // in onButtonClicked.
            binding.btnSubmitAnswer.setDisable(it.length <3)
        }
    }
    //endregion
}
