/*
 * Adapts ProductRepository to the UseCase contract: run reads the product id from Params and
 * returns the repository's Either unchanged, so failures stay values and are never thrown.
 */
package ir.bratera.app.feature.submitreview.domain.usecase

import com.bratera.app.feature.review.common.Either
import com.bratera.app.feature.review.common.UseCase
import ir.bratera.app.feature.submitreview.domain.model.ProductInfo
import ir.bratera.app.feature.submitreview.domain.repository.ProductRepository

class GetProductInfoUseCase(
    private val productRepository: ProductRepository
) : UseCase<ProductInfo, GetProductInfoUseCase.Params>() {

    override suspend fun run(params: Params): Either<Exception, ProductInfo> {
        return productRepository.getProduct(params.productId)
    }

    /**
     * Single-field parameter holder that the UseCase generic type requires.
     */
    data class Params(val productId: Int)
}
