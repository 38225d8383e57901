/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached.
 */
package com.bratera.app.feature.search.products.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SearchProductsActivityFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
