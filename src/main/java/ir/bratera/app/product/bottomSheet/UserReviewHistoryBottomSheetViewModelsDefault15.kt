package ir.bratera.app.product.bottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class UserReviewHistoryBottomSheetViewModelsDefault15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The owner's own default factory takes precedence over the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
            else null
        } ?: fragment.defaultViewModelProviderFactory
}
