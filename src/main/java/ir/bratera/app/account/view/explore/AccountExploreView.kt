/*
 * Shows a vertical list of explore items in the account screen and switches between it and a
 * loading spinner. Each loadItem overload builds a new ExploreAdapter with this view as its
 * ExploreListener. Banner and quick-access clicks therefore come back here and are forwarded to
 * the stored AccountListener.
 */
package ir.bratera.app.account.view.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ir.bratera.app.account.callback.AccountListener
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentAccountExploreViewBinding
import ir.bratera.app.explore.adapter.ExploreAdapter
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ExploreResult

class AccountExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ExploreListener {

    /**
     * A new adapter replaces this one on every loadItem call, and the old one is dropped along
     * with its items.
     */
    private var adapter: ExploreAdapter? = null
    private val binding: FragmentAccountExploreViewBinding =
        FragmentAccountExploreViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var accountListener: AccountListener? = null

    /**
     * Besides swapping the spinner for the list, this also hides the view itself, which stays
     * hidden until visible() is called, as loadItem does next.
     */
    fun hideLoading() {
        gone()
        binding.recyclerComponents.visible()
        binding.contentLoadingProgressbar.gone()
    }

    fun loadItem(
        baseFragment: BaseFragment,
        accountListener: AccountListener?,
        items: ArrayList<ExploreResult>
    ) {
        hideLoading()
        visible()

        // Null is stored as well, which turns later banner and quick-access clicks into no-ops.
        this.accountListener = accountListener

        adapter = ExploreAdapter(baseFragment, this)

        adapter?.addItems(items)

        binding.recyclerComponents.run {
            verticalLinearLayoutManager(context)
            // Inside run, a bare adapter names the RecyclerView's property, so the qualified this
            // is needed to read this view's field.
            adapter = this@AccountExploreView.adapter
        }
    }

    /**
     * Does not set accountListener, so banner and quick-access clicks reach only a listener kept
     * from an earlier loadItem(baseFragment, accountListener, items) call.
     */
    fun loadItem(baseFragment: BaseFragment, items: List<ExploreItem>) {
        hideLoading()
        visible()

        adapter = ExploreAdapter(baseFragment, this)
        adapter?.addItems(items)

        binding.recyclerComponents.run {
            verticalLinearLayoutManager(context)
            // Leaves scrolling to an enclosing scrolling parent instead of the list itself; the
            // other overload does not set this.
            isNestedScrollingEnabled = false
            adapter = this@AccountExploreView.adapter
        }
    }

    fun showLoading() {
        binding.recyclerComponents.gone()
        binding.contentLoadingProgressbar.visible()
    }

    override fun bannerClick(link: String) {
        accountListener?.onBannerClick(link)
    }

    override fun onQuickAccessClick(link: String) {
        accountListener?.onQuickAccessClick(link)
    }
}
