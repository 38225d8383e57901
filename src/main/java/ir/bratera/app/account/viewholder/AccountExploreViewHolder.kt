/*
 * Binds an account list row to a LiveData of status and explore results and drives the embedded
 * AccountExploreView from each emitted value. Before observing the new LiveData, bind detaches the
 * observer it added to the one bound earlier, so a recycled holder reacts only to its current row.
 */
package ir.bratera.app.account.viewholder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
     * Observes with the fragment as lifecycle owner, so updates stop once it is destroyed. Each
     * bind call replaces the observer added by the previous one.
     */
    private var responseObserver: Observer<Pair<Status, ArrayList<ExploreResult>?>>? = null
    private var observedResponse: MutableLiveData<Pair<Status, ArrayList<ExploreResult>?>>? = null

    fun bind(response: MutableLiveData<Pair<Status, ArrayList<ExploreResult>?>>) {
        responseObserver?.let { observedResponse?.removeObserver(it) }
        val observer = Observer<Pair<Status, ArrayList<ExploreResult>?>> { pair: Pair<Status, ArrayList<ExploreResult>?> ->
            when (pair.first) {
                Status.SUCCESS -> {
                    view.fragmentAccountExploreView.hideLoading()
                    // Success requires a non-null result list; a null second value throws here.
                    view.fragmentAccountExploreView.loadItem(baseFragment, accountListener, pair.second!!)
                }
                Status.LOADING -> view.fragmentAccountExploreView.showLoading()
                else -> {
                    view.fragmentAccountExploreView.hideLoading()
                    view.divider.gone()
                }
            }
        }
        responseObserver = observer
        observedResponse = response
        // LiveData hands its latest value to a new observer once the fragment is at least started,
        // so rebinding redraws from the current state.
        response.observe(baseFragment, observer)
    }
}
