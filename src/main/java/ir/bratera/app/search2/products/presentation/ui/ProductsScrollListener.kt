/*
 * Watches list scrolling to toggle the up button and manage the fragment's showcase runnable. The
 * shared IntRef holds the running vertical offset.
 */
package ir.bratera.app.search2.products.presentation.ui

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ProductsSearchFragmentBinding
import kotlin.jvm.internal.Ref

class ProductsScrollListener(private val currentScrollPosition: Ref.IntRef,
                             private val binding: ProductsSearchFragmentBinding,
                             private val fragment: SearchProductsFragment,
                             private val view: RecyclerView): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checks the view's current state, not newState.
        if (view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Called only after scrolling stops.
            fragment.setRunnableForShowcase()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Sums dy over time, e.g. down 300 then up 100 leaves 200.
        currentScrollPosition.element += dy
        // Upward scroll away from offset zero shows the button; downward scroll or offset zero
        // hides it.
        if (dy < 0 && currentScrollPosition.element != 0) {
            if (dy < 0) {
                binding.upFab.show()
            }
        } else {
            binding.upFab.hide()
        }

        // Any nonzero offset cancels the pending showcase callback.
        if (fragment.showcaseRunnable != null && currentScrollPosition.element != 0) {
            fragment.showcaseHandler.removeCallbacks(fragment.showcaseRunnable!!)
        }
    }

}
