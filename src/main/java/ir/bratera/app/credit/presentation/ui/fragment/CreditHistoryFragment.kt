package ir.bratera.app.credit.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.ui.fragment.history.adapter.CreditHistoryAdapter
import ir.bratera.app.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.app.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.app.databinding.FragmentCreditHistoryNewBinding

/**
 * The wallet's credit history, a page of CreditViewModel.limit rows at a time; the total comes from
 * the wallet screen.
 */
@AndroidEntryPoint
class CreditHistoryFragment : Hilt_CreditHistoryFragment(), CreditHistoryCallBack {

    companion object {
        private const val TOTAL_CREDIT = "totalCredit"

        @JvmStatic
        fun newInstance(totalCredit: Int) = CreditHistoryFragment().apply {
            arguments = Bundle().apply { putInt(TOTAL_CREDIT, totalCredit) }
        }
    }

    private var binding: FragmentCreditHistoryNewBinding? = null
    private val creditViewModel: CreditViewModel by viewModels()
    private val creditAdapter by lazy { CreditHistoryAdapter(this) }

    /** Offset of the next page; -1 once a page came back empty. */
    private var offset = 0

    /** Id of the latest page request; replies to older requests are ignored. */
    private var pageRequest = 0

    override fun showBottomNavigation() = false

    override fun showToolbar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreditHistoryNewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            fragmentCreditHistoryTotalCredit.text =
                PriceUtils.getCorrectPriceString(arguments?.getInt(TOTAL_CREDIT) ?: 0)
            imgBack.setOnClickListener { fragmentNavigation.popFragment() }
            fragmentCreditHistoryErrorInclude.errorButton.setOnClickListener { loadPage() }
            fragmentCreditHistoryRefreshSwipeRefreshLayout.setOnRefreshListener {
                offset = 0
                creditAdapter.clearItems()
                loadPage()
            }
            fragmentCreditHistoryRecyclerview.verticalLinearLayoutManager(context)
            fragmentCreditHistoryRecyclerview.adapter = creditAdapter
            fragmentCreditHistoryRecyclerview.onLoadMore {
                if (!creditAdapter.isLoading() && offset != -1) loadPage()
            }
        }
        loadPage()
    }

    private fun loadPage() {
        binding?.fragmentCreditHistoryErrorInclude?.layoutError?.gone()
        creditAdapter.showLoading()
        val request = ++pageRequest
        creditViewModel.getCreditHistoryLiveData(CreditViewModel.limit, offset).observe(viewLifecycleOwner) { response ->
            if (request != pageRequest) return@observe
            creditAdapter.hideLoading()
            binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isRefreshing = false
            if (response is ApiResponse.Success) {
                val credits = response.data.credits.orEmpty()
                offset = if (credits.isEmpty()) -1 else offset + credits.size
                creditAdapter.addItems(credits)
                if (creditAdapter.itemCount == 0) showMessage(R.string.you_have_not_history, false)
            } else if (creditAdapter.itemCount == 0) {
                showMessage(R.string.error_occurred, true)
            }
        }
    }

    private fun showMessage(messageId: Int, retry: Boolean) {
        binding?.fragmentCreditHistoryErrorInclude?.run {
            errorMessage.setText(messageId)
            if (retry) errorButton.visible() else errorButton.gone()
            layoutError.visible()
        }
    }

    override fun onClick(creditItem: PresentationCreditHistory.Credit) {
    }
}
