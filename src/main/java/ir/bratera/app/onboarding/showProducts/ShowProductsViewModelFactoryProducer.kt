package ir.bratera.app.onboarding.showProducts

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Default factory producer for viewModels().
 * It first tries to use the defaultViewModelProviderFactory of the owner,
 * and if that is null, falls back to the fragment's default factory.
 */
internal class ShowProductsViewModelFactoryProducer(private val ownerProducer: () -> Any, private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // as? yields null when the owner lacks a default factory, which triggers the fallback.
        val provider = (ownerProducer.invoke() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return if (provider != null) provider else fragment.defaultViewModelProviderFactory
    }
}
