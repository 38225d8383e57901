/*
 * Sums each vertical scroll delta into a shared IntRef to show the scroll-up button only while
 * moving up away from the top. It also cancels and restarts the fragment's showcase timer.
 */
package ir.bratera.app.products.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ProductsFragmentScrollListener(
    private val currentScrollPosition: Ref.IntRef,
    private val fragment: ProductsFragment,
    private val view: RecyclerView,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.setRunnableForShowcase()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // For example, scrolling down 300 and then up 300 returns the total to 0, which hides the
        // button.
        currentScrollPosition.element += dy
        val currentScrollPosition = currentScrollPosition.element
        if (dy >= 0 || currentScrollPosition == 0) {
            fragment.binding?.productsFragmentUpFloatingactionbutton?.hide()
        } else {
            fragment.binding?.productsFragmentUpFloatingactionbutton?.show()
        }
        // Any scroll that leaves the offset off 0 cancels the pending showcase. It is set again
        // through setRunnableForShowcase once scrolling goes idle.
        if (fragment.showcaseRunnable != null && currentScrollPosition != 0) {
            fragment.showcaseHandler.removeCallbacks(fragment.showcaseRunnable!!)
        }
    }
}
