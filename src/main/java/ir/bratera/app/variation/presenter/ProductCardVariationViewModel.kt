/*
 * Turns a product's variation state into a stream for the UI. The repository call is passed to
 * fetchData from the base view model, and each UIDataWrapper that the resulting flow emits is
 * mapped to a ViewDataWrapper; success data is converted by the injected mapper.
 */
package ir.bratera.app.variation.presenter

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.product.mapper.ProductsResponseToUIMapper
import ir.bratera.app.product.model.ProductStateModel
import ir.bratera.app.variation.domain.repository.VariationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ProductCardVariationViewModel @Inject constructor(
    private val repository: VariationRepository,
    internal val mapper: ProductsResponseToUIMapper
) : NewBaseViewModel() {

    suspend fun getProductVariationState(productId: Int): Flow<ViewDataWrapper<ProductStateModel>> {
        return fetchData { repository.getProductVariationState(productId) }
            .map {
                // A Failure keeps its error unchanged, while Success data goes through
                // mapProductState, so collectors receive a ProductStateModel.
                when(it) {
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                    is UIDataWrapper.Success -> ViewDataWrapper.Success(mapper.mapProductState(it.data))
                }
            }
    }

}
