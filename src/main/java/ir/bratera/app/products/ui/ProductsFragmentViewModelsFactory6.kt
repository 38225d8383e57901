package ir.bratera.app.products.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ProductsFragmentViewModelsFactory6(
    private val ownerProducer: Function0<Any?>,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the owner's default factory when it offers one, otherwise falls back to the fragment's
     * own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
