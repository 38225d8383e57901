/*
 * Adds each scroll delta to a shared IntRef holding the list's cumulative vertical offset, then
 * shows or hides the scroll-to-top button based on it.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.feature.search.databinding.ProductsSearchesFragmentBinding

import kotlin.jvm.internal.Ref

internal class ScrollFabListener(
    private val scrollPosition: Ref.IntRef,
    private val binding: ProductsSearchesFragmentBinding,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Show the scroll-to-top button only while scrolling up away from the top
        scrollPosition.element += dy
        // Example: scroll down 300, then up 100, and the offset is 200 while dy is negative, so
        // the button shows. A downward scroll, or an offset back at 0, hides it.
        if (dy < 0 && scrollPosition.element != 0) {
            if (dy < 0) {
                binding.upFab.show()
            }
        } else {
            binding.upFab.hide()
        }
    }
}
