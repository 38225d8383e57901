/*
 * Fetches one product by id through the callback-based RetrofitApi and turns that callback into a
 * suspending call with suspendCoroutine. Each path through the listener resumes the coroutine
 * once. It resumes with Left holding the wrapper's exception, with Left(UnknownApiException) when
 * no product data came back, or with Right holding a ProductInfo built from the ProductModel.
 */
package ir.bratera.app.feature.submitreview.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.messaging.data.source.remote.DataWrapper
import ir.bratera.app.common.data.oldapi.webservice.exception.UnknownApiException
import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApi
import ir.bratera.app.common.data.webapi.WebApi
import com.bratera.app.feature.review.common.Either
import ir.bratera.app.feature.submitreview.data.model.ProductModel
import ir.bratera.app.feature.submitreview.domain.model.ProductInfo
import ir.bratera.app.feature.submitreview.domain.repository.ProductRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@StabilityInferred(parameters = 0)
class ProductRepositoryImpl : ProductRepository {
    /**
     * The id is sent as a string, and the coroutine stays suspended until onResponse resumes it.
     */
    override suspend fun getProduct(productId: Int): Either<Exception, ProductInfo> =
        suspendCoroutine { cont ->
            RetrofitApi.getInstance().getProductInfo(
                productId.toString(),
                object : WebApi.ResponseListener {
                    override fun onResponse(dataWrapper: DataWrapper) {
                        // The exception is checked first, so any data in a wrapper that also
                        // carries an exception is ignored.
                        if (dataWrapper.hasException()) {
                            cont.resume(Either.Left(dataWrapper.exception))
                            return
                        }

                        // Null data falls through to the UnknownApiException branch below.
                        val product = dataWrapper.data as ProductModel?
                        if (product != null) {
                            // Missing fields get defaults. A product with no category or price
                            // gives categoryId 0 and price 0, and a missing title or small photo
                            // gives an empty string.
                            cont.resume(
                                Either.Right(
                                    ProductInfo(
                                        productId = productId,
                                        categoryId = product.category?.id ?: 0,
                                        title = product.title.orEmpty(),
                                        photoUrl = product.photo?.small.orEmpty(),
                                        price = product.price ?: 0
                                    )
                                )
                            )
                        } else {
                            cont.resume(Either.Left(UnknownApiException()))
                        }
                    }
                }
            )
        }
}
