/*
 * Shows explore items in a vertical recycler, with a progress bar in its place while loading. Each
 * loadItem overload builds a fresh ExploreAdapter with this view as its ExploreListener, so list
 * events come back through the overrides here. Those overrides drop the extra arguments and pass
 * each event to whichever stored callbacks are non-null.
 */
package ir.bratera.app.cart.basket.fragment.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.app.cart.basket.fragment.cart.carttlist.call.CartListCallBack
import ir.bratera.app.cart.basket.view.NextCartProductView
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
import kotlin.jvm.JvmOverloads

class EmptyCartExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ExploreListener {

    /**
     * Inflated and attached to this layout at construction, so the recycler and progress bar exist
     * before any method runs.
     */
    private val binding =
        FragmentAccountExploreViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: ExploreAdapter? = null
    private var cartListCallBack: CartListCallBack? = null
    private var nextCartCallBack: NextCartProductView.Callback? = null

    /**
     * Swaps the recycler for the progress bar but leaves this view's own visibility alone, so
     * nothing shows if the view is currently gone.
     */
    fun showLoading() {
        binding.let {
            it.recyclerComponents.gone()
            it.contentLoadingProgressbar.visible()
        }
    }

    fun hideLoading() {
        // Hides this whole view. loadItem calls visible() right after, so a caller using
        // hideLoading alone leaves the view hidden.
        gone()
        binding.let {
            it.recyclerComponents.visible()
            it.contentLoadingProgressbar.gone()
        }
    }

    fun loadItem(
        baseFragment: BaseFragment,
        cartListCallBack: CartListCallBack,
        items: List<ExploreItem>
    ) {
        hideLoading()
        visible()
        // Only the cart-list callback is set here. A next-cart callback from an earlier call to
        // the other overload stays set, and both then receive every event.
        this@EmptyCartExploreView.cartListCallBack = cartListCallBack
        // A new adapter replaces any earlier one on each call, so items from a previous load are
        // not kept.
        adapter = ExploreAdapter(baseFragment, this@EmptyCartExploreView)
        adapter?.addItems(items)

        binding.recyclerComponents.apply {
            verticalLinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = this@EmptyCartExploreView.adapter
        }
    }

    override fun moreClick(componentName: String, link: String, componentTitle: String) {
        cartListCallBack?.onMoreClick(componentName, link)
        nextCartCallBack?.onMoreClick(componentName, link)
    }

    override fun onProductClick(
        position: Int,
        product: Product,
        tabName: String,
        componentName: String
    ) {
        cartListCallBack?.onProductClick(position, product)
        nextCartCallBack?.onProductClick(position, product)
    }

    override fun addToCartFromExploreView(
        product: Product?,
        state: ProductCardAction.AddToCartState
    ) {
        cartListCallBack?.onAddToCart()
        nextCartCallBack?.onAddToCart()
    }

    fun loadItem(
        baseFragment: BaseFragment,
        nextCartCallBack: NextCartProductView.Callback,
        items: List<ExploreItem>
    ) {
        hideLoading()
        visible()
        this@EmptyCartExploreView.nextCartCallBack = nextCartCallBack
        adapter = ExploreAdapter(baseFragment, this@EmptyCartExploreView)
        adapter?.addItems(items)

        binding.recyclerComponents.apply {
            verticalLinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = this@EmptyCartExploreView.adapter
        }
    }
}
