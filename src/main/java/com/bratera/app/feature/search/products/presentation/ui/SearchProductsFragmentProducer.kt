/*
 * Hands back the fragment it was built with, unchanged.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.fragment.app.Fragment

class SearchProductsFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
