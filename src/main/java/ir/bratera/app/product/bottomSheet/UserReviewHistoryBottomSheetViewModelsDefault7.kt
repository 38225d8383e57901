package ir.bratera.app.product.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner

internal class UserReviewHistoryBottomSheetViewModelsDefault7(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer again on every invocation; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
