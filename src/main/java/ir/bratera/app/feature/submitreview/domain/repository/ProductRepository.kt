/*
 * Suspending product lookup by id that returns failure as an Exception inside Either rather than
 * throwing.
 */
package ir.bratera.app.feature.submitreview.domain.repository

import com.bratera.app.feature.review.common.Either
import ir.bratera.app.feature.submitreview.domain.model.ProductInfo

interface ProductRepository {

    suspend fun getProduct(productId: Int): Either<Exception, ProductInfo>

}
