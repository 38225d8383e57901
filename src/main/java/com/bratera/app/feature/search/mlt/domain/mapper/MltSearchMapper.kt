/*
 * Converts a similar-products response into display models, substituting 0 or empty text for each
 * missing field.
 */
package com.bratera.app.feature.search.mlt.domain.mapper

import com.bratera.app.api.search.v2.model.response.GetMltProductResponseModel
import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel
import javax.inject.Inject

class MltSearchMapper @Inject constructor() {
    fun getSearchProductMlt(searchesResponseModel: GetMltProductResponseModel): ArrayList<MltSearchUiModel> {
        var areaList = ArrayList<MltSearchUiModel>()
        // A null or empty product list yields an empty list rather than an error.
        if (!searchesResponseModel.products.isNullOrEmpty()) {
            areaList = ArrayList<MltSearchUiModel>(searchesResponseModel.products!!.size)
            searchesResponseModel.products!!.forEach {
                // Arguments are positional in the model's field order, so a product with id 7 and
                // no photo maps to productId 7 and an empty imageUrl.
                areaList.add(
                    MltSearchUiModel(
                        it.id ?: 0,
                        it.photo?.medium ?: "",
                        it.price ?: 0,
                        it.name ?: "",
                        it.vendor?.id ?: 0,
                        it.categoryTitle ?: "",
                        (it.newCategoryId ?: 0),
                    )
                )

            }
        }
        return areaList
    }
}
