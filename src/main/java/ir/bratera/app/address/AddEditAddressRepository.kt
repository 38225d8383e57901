/*
 * Declares the suspending calls that create or update a saved address and return the server's
 * address, if any.
 */
package ir.bratera.app.address

import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.GetNewBasketModel

interface AddEditAddressRepository {

    suspend fun createAddress(createAddressBody: CreateAddressBody): GetNewBasketModel.Address?

    suspend fun updateAddress(id: Int, createAddressBody: CreateAddressBody): GetNewBasketModel.Address?

}
