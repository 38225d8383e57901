package ir.bratera.app.account.viewholder

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.account.callback.AccountListener
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.ItemAccountExploreBinding
import ir.bratera.app.explore.model.explore.ExploreResult

class AccountExploreViewHolder(
    private val view: ItemAccountExploreBinding,
    private val accountListener: AccountListener,
    private val baseFragment: BaseFragment
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Observes with the fragment as lifecycle owner, so updates stop once it is destroyed. Every
     * bind call adds another observer.
     */
    fun bind(response: MutableLiveData<Pair<Status, ArrayList<ExploreResult>?>>) {
        response.observe(baseFragment, { pair: Pair<Status, ArrayList<ExploreResult>?> ->
            when (pair.first) {
                Status.SUCCESS -> {
                    view.fragmentAccountExploreView.hideLoading()
                    // SUCCESS requires a non-null list. A null one throws here.
                    view.fragmentAccountExploreView.loadItem(baseFragment, accountListener, pair.second!!)
                }
                Status.LOADING -> view.fragmentAccountExploreView.showLoading()
                else -> {
                    view.fragmentAccountExploreView.hideLoading()
                    view.divider.gone()
                }
            }
        })
    }
}
