/*
 * Shows an explore list after a successful payment, inflating its own layout with a recycler and a
 * progress bar and acting as the ExploreListener for the adapter it builds. loadItem stores the
 * PaymentConfirmationListener that moreClick and onProductClick relay to, so clicks before that
 * call are dropped. showLoading and hideLoading swap the recycler and the progress bar.
 */
package ir.bratera.app.purchase.paymentconfirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.app.common.base.BaseFragment
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentAccountExploreViewBinding
import ir.bratera.app.explore.adapter.ExploreAdapter
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.purchase.paymentconfirmation.PaymentConfirmationListener

class SuccessfullPaymentExploreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ExploreListener {

    private val binding =
        FragmentAccountExploreViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: ExploreAdapter? = null
    private var paymentConfirmationListener: PaymentConfirmationListener? = null

    fun hideLoading() {
        // This acts on the whole view rather than the recycler, so loadItem calls visible() right
        // after hideLoading to show it again.
        this.gone()
        binding.run {
            this.recyclerComponents.visible()
            this.contentLoadingProgressbar.gone()
        }
    }

    fun loadItem(
        baseFragment: BaseFragment,
        paymentConfirmationListener: PaymentConfirmationListener,
        items: List<ExploreItem>
    ) {
        hideLoading()
        this.visible()
        this.paymentConfirmationListener = paymentConfirmationListener
        // Each call builds a fresh adapter that replaces the previous one and its items rather
        // than appending to them.
        this.adapter = ExploreAdapter(baseFragment, this)
        adapter?.addItems(items)
        binding.recyclerComponents.verticalLinearLayoutManager(binding.recyclerComponents.context)
        // With nested scrolling off, an enclosing scroll container drives scrolling instead of the
        // recycler.
        binding.recyclerComponents.isNestedScrollingEnabled = false
        binding.recyclerComponents.adapter = adapter
    }


    override fun addToCartFromExploreView(
        product: Product?,
        state: ProductCardAction.AddToCartState
    ) {
    }

    override fun moreClick(componentName: String, link: String, componentTitle: String) {
        // Only componentName and link are passed on; componentTitle is dropped.
        paymentConfirmationListener?.onMoreClick(componentName, link)
    }

    override fun onProductClick(
        position: Int,
        product: Product,
        tabName: String,
        componentName: String
    ) {
        // Only position and product reach the payment listener; tabName and componentName are not
        // passed on.
        paymentConfirmationListener?.onProductClick(position, product)
    }

    /**
     * Shows loading
     */
    fun showLoading() {
        binding.run {
            this.recyclerComponents.gone()
            this.contentLoadingProgressbar.visible()
        }
    }
}
