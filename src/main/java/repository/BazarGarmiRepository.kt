package repository

import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import model.BazarGarmiItem
import javax.inject.Inject

/** The bazar garmi calls of BazarGarmiViewModel, sent through the app's Retrofit service. */
class BazarGarmiRepository @Inject constructor(private val api: RetrofitInterface) {

    suspend fun addProductToBazarGarmi(productId: Int): BazarGarmiItem? = api.addProductToBazarGarmi(productId)
}
