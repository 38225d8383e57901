package repository

import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import model.BazarGarmiItem

/** The bazar garmi calls of BazarGarmiViewModel, sent through the app's Retrofit service. */
class BazarGarmiRepository(private val api: RetrofitInterface) {

    suspend fun addProductToBazarGarmi(productId: Int): BazarGarmiItem? = api.addProductToBazarGarmi(productId)
}
