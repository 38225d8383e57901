/*
 * Shows a product's questions and answers in a list and forwards each list action to a dialog, a
 * pushed screen or the view model. Setup waits until the view model returns the current user,
 * because the adapter needs that user's id. Submitted questions and answers, deletions and extra
 * pages of answers all go back into the view model. Its questions LiveData then emits a new list,
 * which the observer passes to the adapter.
 */
package ir.bratera.app.product.feature.faq

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.navigation.screen.ReportBottomSheet
import com.bratera.app.navigation.screen.ReportBottomSheetInitialModel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extra.ConfirmBottomSheetFragment
import com.bratera.app.uikit.extra.ConfirmBottomSheetInitialModel
import com.bratera.app.uikit.extra.ConfirmBottomSheetListener

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.databinding.FragmentProductFaqBinding

@AndroidEntryPoint
class ProductFAQFragment : Hilt_ProductFAQFragment(),
    ProductQuestionsAdapter.Listener {

    private val viewModel: ProductFAQViewModel by viewModels()

    /**
     * Falls back to 0 when the fragment has no arguments. Build instances through newInstance so
     * the id is always set.
     */
    private val productId: Int by lazy { arguments?.getInt(KEY_PRODUCT_ID) ?: 0 }

    private lateinit var binding: FragmentProductFaqBinding

    /**
     * Stays null until setupList runs inside the current-user callback, so every use of it goes
     * through a safe call.
     */
    private var adapter: ProductQuestionsAdapter? = null

    companion object {
        private const val KEY_PRODUCT_ID = "pId"

        fun newInstance(productId: Int) = ProductFAQFragment().apply {
            arguments = bundleOf(KEY_PRODUCT_ID to productId)
        }
    }

    /**
     * The question id is captured by the callback, so the submitted answer is added to the
     * question whose button was tapped.
     */
    override fun onAnswerQuestionButtonClick(questionId: Int, questionText: String) {
        AnswerQuestionFragment.newInstance(questionId, questionText).apply {
            listener = object : AnswerQuestionFragment.Listener {
                override fun onAnswerSubmitted(answer: ProductQuestion.Answer) {
                    // Inside apply the pushed fragment is the implicit receiver, so the label
                    // makes sure this fragment's view model is used.
                    this@ProductFAQFragment.viewModel.addAnswers(questionId, listOf(answer))
                }
            }
        }.also { fragment -> fragmentNavigation.pushFragment(fragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and is read in onViewCreated and in the callbacks, so it must be
        // set here first.
        binding = FragmentProductFaqBinding.inflate(inflater)
        return binding.root
    }

    override fun onDeleteAnswerButtonClick(questionId: Int, answerId: Int) {
        ConfirmBottomSheetFragment.newInstance(
            ConfirmBottomSheetInitialModel(
                title = "حذف پاسخ",
                description = "برای حذف مطمئن هستید؟",
                confirmButtonTitle = "بله",
                rejectButtonTitle = "خیر"
            ), object : ConfirmBottomSheetListener {
                override fun confirmClick() {
                    // The observer ignores every emitted value. Observing only ties the returned
                    // LiveData to the view's lifecycle.
                    viewModel.deleteAnswer(questionId, answerId).observe(viewLifecycleOwner) {}
                }
            }).show(childFragmentManager, "")
    }

    override fun onDeleteQuestionButtonClick(questionId: Int) {
        ConfirmBottomSheetFragment.newInstance(
            ConfirmBottomSheetInitialModel(
                title = "حذف پرسش",
                description = "برای حذف مطمئن هستید؟",
                confirmButtonTitle = "بله",
                rejectButtonTitle = "خیر"
            ), object : ConfirmBottomSheetListener {
                override fun confirmClick() {
                    viewModel.deleteQuestion(questionId).observe(viewLifecycleOwner) {}
                }
            }).show(childFragmentManager, "")
    }

    override fun onReportQuestionButtonClick(questionId: Int) {
        navigator.pushTo(ReportBottomSheet(ReportBottomSheetInitialModel.Question(questionId)))
    }

    override fun onShowAllAnswersButtonClick(questionId: Int, offset: Int) {
        // Only a Success result is added to the question's answers. Loading and error states are
        // dropped without any change to the list.
        viewModel.getAnswers(questionId, offset).observe(viewLifecycleOwner) { wrapper ->
            if (wrapper is ViewDataWrapper.Success) {
                viewModel.addAnswers(questionId, wrapper.data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener(onBackClickListener = { navigator.popBack() })
        binding.btnAskQuestion.setOnButtonClickListener { askQuestion() }
        // The order matters: the observer is registered, then the adapter is created with the user
        // id, and only then is the first page of questions requested.
        viewModel.getCurrentUser { currentUser ->
            observeData()
            setupList(currentUser.id)
            viewModel.getQuestions(productId)
        }
    }

    private fun askQuestion() {
        AskQuestionFragment.newInstance(productId).apply {
            listener = object : AskQuestionFragment.Listener {
                override fun onQuestionSubmitted(question: ProductQuestion) {
                    this@ProductFAQFragment.viewModel.addQuestion(question)
                    // The scroll waits 500 ms so the adapter can take in the updated list before
                    // the view scrolls to position 0, the top.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { binding.rvQuestions.smoothScrollToPosition(0) }, 500
                    )
                }
            }
        }.also { fragment -> fragmentNavigation.pushFragment(fragment) }
    }

    private fun observeData() {
        viewModel.questionsLiveData.observe(viewLifecycleOwner) { questions ->
            if (questions.isNotEmpty() && adapter?.itemCount == 0) binding.lvLoading.gone()
            adapter?.update(questions)
        }
    }

    private fun setupList(currentUserId: Int) {
        binding.rvQuestions.layoutManager = LinearLayoutManager(context)
        adapter = ProductQuestionsAdapter(currentUserId, listener = this)
        binding.rvQuestions.adapter = adapter
        // Requests more questions once the list can no longer scroll down
        binding.rvQuestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This check runs on every scroll-state change, so while the list sits at its
                // bottom, or is too short to scroll, each change sends another request.
                if (!recyclerView.canScrollVertically(1)) viewModel.getQuestions(productId)
            }
        })
    }
}
