/*
 * Exposes the repository's production product-variation lookup as a callable use case and returns
 * the repository's Result unchanged.
 */
package ir.bratera.app.variation.domain.usecase

import androidx.annotation.CheckResult
import ir.bratera.app.variation.domain.model.ProductVariationModel
import ir.bratera.app.variation.domain.repository.VariationRepository
import javax.inject.Inject

class GetProductVariationStateUseCase @Inject constructor(val repository: VariationRepository) {
    @CheckResult
    suspend operator fun invoke(productId: String): Result<ProductVariationModel> =
        repository.getProductVariationState(productId)
}
