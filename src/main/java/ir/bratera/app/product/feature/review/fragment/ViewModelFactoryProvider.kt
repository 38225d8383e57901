/*
 * Returns the ViewModel factory for the fragment: the lazily resolved owner's default factory if
 * it implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelFactoryProvider(
    private val function: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: function.defaultViewModelProviderFactory
}
