/*
 * Fulfils the address repository by passing each call straight to the basket API helper, adding
 * only an id conversion.
 */
package ir.bratera.app.address

import ir.bratera.app.cart.basket.data.api.BasketApiHelper
import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import javax.inject.Inject

class AddEditAddressRepositoryImpl @Inject constructor(
    private val basketApiHelper: BasketApiHelper
) : AddEditAddressRepository {

    override suspend fun createAddress(createAddressBody: CreateAddressBody): GetNewBasketModel.Address? =
        basketApiHelper.createAddress(createAddressBody)

    override suspend fun updateAddress(
        id: Int,
        createAddressBody: CreateAddressBody
    ): GetNewBasketModel.Address? = basketApiHelper.updateAddress(id.toLong(), createAddressBody)
}
