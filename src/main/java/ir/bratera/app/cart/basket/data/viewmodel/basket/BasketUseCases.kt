/*
 * Bundles the basket use cases into one injectable holder, so a consumer can receive them all
 * through a single constructor parameter.
 */
package ir.bratera.app.cart.basket.data.viewmodel.basket

import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.AddToBasketUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeleteFromBasketUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeletePayableInvoiceUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetAddressSummeryUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetBasketSummaryUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetPayableInvoicesUseCase
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetProductStatusUseCase

import javax.inject.Inject

data class BasketUseCases @Inject constructor(
    val addToBasket: AddToBasketUseCase,
    val deleteFromBasket: DeleteFromBasketUseCase,
    val getBasketSummary: GetBasketSummaryUseCase,
    val getProductStatus: GetProductStatusUseCase,
    val getPayableInvoices: GetPayableInvoicesUseCase,
    val deletePayableInvoices: DeletePayableInvoiceUseCase,
    val getAddresses: GetAddressSummeryUseCase,
)
