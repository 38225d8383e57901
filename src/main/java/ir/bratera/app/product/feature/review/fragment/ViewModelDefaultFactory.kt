/*
 * Chooses the factory used to build a ViewModel: the lazily resolved owner's default factory when
 * that owner offers one, otherwise the fragment's own default factory.
 */
package ir.bratera.app.product.feature.review.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelDefaultFactory(
    private val function: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: function.defaultViewModelProviderFactory
}
