/*
 * Shows a confirmation sheet for deleting one review, shaped by how many more deletions are
 * allowed. The review id travels in the arguments bundle to the view model as an Initial intent,
 * and the view model's uiState flow drives render, which switches between the loading, error and
 * content layouts. Button taps go either to the view model as Retry intents or to the listener set
 * from outside. Pausing sends Idle, which render treats as a no-op, so the views keep their last
 * state.
 */
package ir.bratera.app.reviewuser.confirm_remove

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.features.ViewError
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.DeleteReviewBottomSheetBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmDeleteReviewBottomSheetFragment :
    Hilt_ConfirmDeleteReviewBottomSheetFragment<ConfirmDeleteReviewBottomSheetViewModel>() {

    companion object {
        const val REVIEW_ID_KEY = "review_id"

        /**
         * Use this rather than the constructor so the id sits in the arguments bundle, which is
         * where reviewId reads it from.
         */
        fun newInstance(reviewId: Long) = ConfirmDeleteReviewBottomSheetFragment()
            .apply {
                this.arguments = Bundle().apply {
                    putLong(REVIEW_ID_KEY, reviewId)
                }
            }
    }

    private var binding: DeleteReviewBottomSheetBinding? = null
    /**
     * Set only through setListener, so taps on confirm, discard or the understand button do
     * nothing until a caller sets it.
     */
    private var listener: SelectDialogListener? = null

    override val viewModel by viewModels<ConfirmDeleteReviewBottomSheetViewModel>()

    /**
     * Null only when the fragment has no arguments at all; if the bundle exists but lacks the key,
     * getLong gives 0.
     */
    private val reviewId: Long? by lazy {
        getArguments()?.getLong(REVIEW_ID_KEY)
    }

    private fun render(uiState: ConfirmDeleteReviewUIState) {
        Log.d("CDRBSF", "render : reviewId = " + this.reviewId + " , uiState = " + uiState);
        when (uiState) {
            is ConfirmDeleteReviewUIState.GetRemainingEditsCountSuccess -> showContent(
                possibleDeletionCount = uiState.possibleDeletionCount
            )
            is ConfirmDeleteReviewUIState.GetRemainingEditsCountError -> showErrorState(
                viewError = uiState.error
            )
            ConfirmDeleteReviewUIState.GetRemainingEditsCountLoading -> showLoadingState()
            // Leaves every view exactly as the previous state left it.
            ConfirmDeleteReviewUIState.Idle -> Unit
        }
    }

    /**
     * Hides the no-internet view first so that only one error view shows at a time.
     */
    private fun setError(errorMessage: String) {
        binding?.apply {
            viewApiError.visible()
            viewNoInternetError.gone()
            viewApiError.setMessage(errorMessage)
        }
    }

    private fun setupActions() {
        binding?.apply {
            btnConfirm.setOnButtonClickListener { listener?.onConfirmClick() }
            btnDiscard.setOnButtonClickListener { listener?.onCancelClick() }
            // Both error views send the same Retry intent, so the view model cannot tell which
            // error the user retried from.
            viewApiError.setTryAgainButtonClickListener {
                viewModel.sendIntent(ConfirmDeleteReviewIntent.Retry)
            }
            viewNoInternetError.setTryAgainButtonClickListener {
                viewModel.sendIntent(ConfirmDeleteReviewIntent.Retry)
            }
            btnUndrestand.setOnButtonClickListener { listener?.onCancelClick()  }
        }
    }

    private fun showContent(possibleDeletionCount: Int) {
        binding?.apply {
            lnlytContent.visible()
            viewApiError.gone()
            viewNoInternetError.gone()
            frmlytLoading.gone()

            // A count of 0 means the review cannot be deleted again: a fixed message replaces the
            // question, the confirm and discard buttons are hidden, and only the understand
            // button, which calls onCancelClick, remains. Any other value, such as 2, shows the
            // normal question and both buttons.
            if (possibleDeletionCount == 0) {
                imgPossibiblityIcon.setImageResource(com.bratera.app.uikit.R.drawable.illustration_no_error)
                txtRemoveReviewQuestion.text = "قبلا یک بار تجربه خریدت رو از زیر این محصول حذف کردی. امکان حذف دوباره وجود نداره."
                buttonsLayout.gone()
                txtRemoveReviewCondition.gone()
                btnUndrestand.visible()
            } else {
                imgPossibiblityIcon.setImageResource(com.bratera.app.uikit.R.drawable.illustration_submit_review)
                txtRemoveReviewQuestion.text = getString(R.string.delete_review_message)
                buttonsLayout.visible()
                txtRemoveReviewCondition.visible()
                btnUndrestand.gone()
            }
        }
    }

    private fun showErrorState(viewError: ViewError) {
        binding?.apply {
            lnlytContent.gone()
            frmlytLoading.gone()
            // Any other error kind hides the content and loading views but leaves both error views
            // as they were.
            when (viewError) {
                is ViewError.API -> setError(viewError.message)
                is ViewError.NoNetworkConnection -> {
                    viewApiError.gone()
                    viewNoInternetError.visible()
                }
                else -> Unit
            }
        }
    }

    private fun showLoadingState() {
        binding?.apply {
            lnlytContent.gone()
            viewApiError.gone()
            viewNoInternetError.gone()
            frmlytLoading.visible()
        }
    }

    private fun subscribeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the latest state is rendered again after each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState -> render(uiState = uiState) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding that already exists is reused, so a second view creation returns the same
        // root.
        if (binding == null) {
            binding = DeleteReviewBottomSheetBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(ConfirmDeleteReviewIntent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeStates()
        setupActions()
        // The collector is launched before Initial is sent. Because there are no arguments when
        // reviewId is null, no load starts in that case and the sheet stays in whatever state the
        // flow first emits.
        reviewId?.let { viewModel.sendIntent(ConfirmDeleteReviewIntent.Initial(it)) }
    }

    interface SelectDialogListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    fun setListener(listener: SelectDialogListener) {
        this.listener = listener
    }
}
